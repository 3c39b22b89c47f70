/*
 * Binds the link page and passes its field and buttons to SocialPageHelper, which handles pasting,
 * opening the site's app or web page, and going back. The download button asks the info server
 * about the link and saves the final format in the returned list.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageSharechatBinding;

public class VideoShareChatPage extends AppCompatActivity {

    PageSharechatBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_sharechat);
        SocialPageHelper helper = new SocialPageHelper(this, mBinding.etText, mBinding.tvPaste,
                mBinding.LLOpenSharechat, mBinding.imBack, "in.mohalla.sharechat", "https://sharechat.com/");
        helper.downloadOnClick(mBinding.loginBtn1, false);
    }
}
