/*
 * Binds the site's link page and passes its controls to SocialPageHelper: paste fills the link
 * field, open launches the app or the site, and back closes the page. The download button saves
 * the last format the info server lists for the link.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageLikeeBinding;

public class VideoLikeePage extends AppCompatActivity {

    PageLikeeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_likee);
        SocialPageHelper helper = new SocialPageHelper(this, mBinding.etText, mBinding.tvPaste,
                mBinding.LLOpenLikee, mBinding.imBack, "video.like", "https://likee.video/");
        helper.downloadOnClick(mBinding.loginBtn1, false);
    }
}
