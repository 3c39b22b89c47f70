/*
 * Sets up the link page from its layout and passes the link field, paste button, open button and
 * back arrow to SocialPageHelper, which opens the site's app or its web page. The one download
 * button used here saves the last format the info server returns for the pasted link.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageInstagramBinding;

/**
 * The login and stories views of page_instagram are not used.
 */
public class VideoInstagramPage extends AppCompatActivity {

    PageInstagramBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_instagram);
        SocialPageHelper helper = new SocialPageHelper(this, mBinding.etText, mBinding.tvPaste,
                mBinding.LLOpenInstagram, mBinding.imBack, "com.instagram.android", "https://www.instagram.com/");
        helper.downloadOnClick(mBinding.loginBtn1, false);
    }
}
