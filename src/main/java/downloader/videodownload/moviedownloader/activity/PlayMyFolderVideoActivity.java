/*
 * Binds the player layout, hands its VideoView the path from the launching intent and starts
 * playback at once; the back control only finishes the activity.
 */
package downloader.videodownload.moviedownloader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.PagePlayMyVideoBinding;

/**
 * Plays one video of My Folder, whose absolute path comes in the "videoFilePath" extra.
 */
public class PlayMyFolderVideoActivity extends AppCompatActivity {

    PagePlayMyVideoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.page_play_my_video);

        mBinding.videoView.setVideoPath(getIntent().getStringExtra("videoFilePath"));
        // start() may run before the file is prepared; VideoView then begins playing once
        // preparation ends.
        mBinding.videoView.start();

        mBinding.ibBack.setOnClickListener(v -> finish());
    }
}
