/*
 * Shows the page layout for one site and hands its link field, paste, open and back controls to
 * SocialPageHelper. The page's single download button sends the link to the info server and saves
 * the last format the server lists for it.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageFacebookBinding;

public class VideoFacebookPage extends AppCompatActivity {

    PageFacebookBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_facebook);
        SocialPageHelper helper = new SocialPageHelper(this, mBinding.etText, mBinding.tvPaste,
                mBinding.LLOpenFacebbook, mBinding.imBack, "com.facebook.katana", "https://www.facebook.com/");
        // Passing false selects the last entry of the returned format list.
        helper.downloadOnClick(mBinding.loginBtn1, false);
    }
}
