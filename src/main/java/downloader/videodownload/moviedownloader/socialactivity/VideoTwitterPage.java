/*
 * Binds the link page and passes its controls to SocialPageHelper for pasting, opening the site's
 * app or web page, and going back. The download button saves the last format the info server
 * returns for the link.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageTwitterBinding;

public class VideoTwitterPage extends AppCompatActivity {

    PageTwitterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_twitter);
        SocialPageHelper helper = new SocialPageHelper(this, mBinding.etText, mBinding.tvPaste,
                mBinding.LLOpenTwitter, mBinding.imBack, "com.twitter.android", "https://twitter.com/");
        helper.downloadOnClick(mBinding.loginBtn1, false);
    }
}
