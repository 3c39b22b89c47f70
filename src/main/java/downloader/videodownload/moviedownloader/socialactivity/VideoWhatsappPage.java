/*
 * Shows a two-tab pager of status fragments together with back and open-app buttons. Unlike the
 * link pages, this page has no link field or download button, so it uses SocialPageHelper only for
 * openApp. The adapter builds one WhatsappStatusFragment per page and tells it whether it is the
 * video page, and the tab strip takes its titles from that adapter.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageWhatsappBinding;

/**
 * Lists the WhatsApp statuses on the phone in two tabs, Images and Videos.
 */
public class VideoWhatsappPage extends AppCompatActivity {

    PageWhatsappBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_whatsapp);
        // The support fragment manager of this activity owns the two tab fragments.
        mBinding.viewpager.setAdapter(new StatusPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates one tab per adapter page, reads the tab titles from
        // getPageTitle, and keeps the selected tab and the visible page in step.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);

        mBinding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.LLOpenWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocialPageHelper.openApp(VideoWhatsappPage.this, "com.whatsapp", "https://www.whatsapp.com/");
            }
        });
    }

    /**
     * Page 0 holds the images, page 1 the videos.
     */
    class StatusPagerAdapter extends FragmentPagerAdapter {

        StatusPagerAdapter(FragmentManager fm) {
            // With this behavior only the fragment of the visible page is resumed; the other
            // page's fragment stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 passes true for the videos page, and position 0 passes false for the
            // images page.
            return WhatsappStatusFragment.newInstance(position == 1);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the videos title, which covers page 1.
            return getString(position == 0 ? R.string.social_tab_images : R.string.social_tab_videos);
        }
    }
}
