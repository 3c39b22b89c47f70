/*
 * Sets up the link page like the others, but wires two download buttons to the same helper. Both
 * read the same link field and ask the info server again on every tap; they differ only in which
 * end of the returned format list they save.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PageTikTokBinding;

/**
 * tvWithMark downloads the link's first format and tvWithoutMark its last.
 */
public class VideoTikTokPage extends AppCompatActivity {

    PageTikTokBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_tik_tok);
        SocialPageHelper helper = new SocialPageHelper(this, mBinding.etText, mBinding.tvPaste,
                mBinding.LLOpenTikTok, mBinding.imBack, "com.zhiliaoapp.musically", "https://www.tiktok.com/");
        // Passing true selects index 0 of the format list.
        helper.downloadOnClick(mBinding.tvWithMark, true);
        helper.downloadOnClick(mBinding.tvWithoutMark, false);
    }
}
