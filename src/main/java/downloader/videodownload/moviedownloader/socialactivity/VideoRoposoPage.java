/*
 * Sets up the link page and leaves all behavior to SocialPageHelper: paste, back, and an open
 * button that falls back to the browser when the app is missing. A tap on the download button
 * saves the last format the info server reports.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageRoposoBinding;

public class VideoRoposoPage extends AppCompatActivity {

    PageRoposoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_roposo);
        SocialPageHelper helper = new SocialPageHelper(this, mBinding.etText, mBinding.tvPaste,
                mBinding.LLOpenRoposo, mBinding.imBack, "com.roposo.android", "https://www.roposo.com/");
        helper.downloadOnClick(mBinding.loginBtn1, false);
    }
}
