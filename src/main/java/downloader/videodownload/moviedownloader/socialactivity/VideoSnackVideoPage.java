/*
 * Binds the link page, whose layout also includes a how-to section that this activity leaves
 * alone, and passes its link field, paste, open and back views to SocialPageHelper. The download
 * button saves the last format the info server lists for the link.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageSnackvideoBinding;

public class VideoSnackVideoPage extends AppCompatActivity {

    PageSnackvideoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_snackvideo);
        SocialPageHelper helper = new SocialPageHelper(this, mBinding.etText, mBinding.tvPaste,
                mBinding.LLOpenSnackvideo, mBinding.imBack, "com.kwai.bulldog", "https://www.snackvideo.com/");
        helper.downloadOnClick(mBinding.loginBtn1, false);
    }
}
