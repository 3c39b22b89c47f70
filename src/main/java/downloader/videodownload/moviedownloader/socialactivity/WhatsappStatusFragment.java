/*
 * Lists status media files found in a fixed folder of external storage, and copies a chosen one
 * into a public Downloads subfolder. onCreateView reads the videos flag that newInstance stored in
 * the arguments, and getStatuses filters the folder by extension and sorts it newest first. When
 * the list is non-empty it goes to WhatsappStatusAdapter; when it is empty the list is hidden and
 * the no-result text is shown instead. The fragment passes itself to the adapter as the click
 * interface, so a row's save arrives in getPosition.
 */
package downloader.videodownload.moviedownloader.socialactivity;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import downloader.videodownload.moviedownloader.Interface.FileListClickInterface;
import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.adapters.WhatsappStatusAdapter;
import downloader.videodownload.moviedownloader.databinding.FragmentWhatsappImageBinding;
import downloader.videodownload.moviedownloader.utils.CompareVideo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One tab of the WhatsApp page: the status images (or videos) of WhatsApp/Media/.Statuses, newest
 * first. A row's Save copies that status into Downloads/VideoDownloaderPlayer/MoreVideo.
 */
public class WhatsappStatusFragment extends Fragment implements FileListClickInterface {

    /**
     * The same key is written by newInstance and read by onCreateView.
     */
    private static final String KEY_VIDEOS = "videos";

    FragmentWhatsappImageBinding mBinding;

    /**
     * The framework recreates fragments through the no-argument constructor, so the flag travels
     * in the arguments bundle, which survives recreation.
     */
    public static WhatsappStatusFragment newInstance(boolean videos) {
        WhatsappStatusFragment fragment = new WhatsappStatusFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_VIDEOS, videos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);

        // The arguments exist only when the fragment was built through newInstance; true selects
        // videos and false selects images.
        ArrayList<File> fileList = getStatuses(getArguments().getBoolean(KEY_VIDEOS));
        if (fileList.isEmpty()) {
            mBinding.rvFileList.setVisibility(View.GONE);
            mBinding.tvNoResult.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvFileList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.rvFileList.setAdapter(new WhatsappStatusAdapter(getActivity(), fileList, this));
        }
        return mBinding.getRoot();
    }

    /**
     * Images are the .jpg and .png files, videos the .mp4 files. A missing folder lists nothing.
     */
    private ArrayList<File> getStatuses(boolean videos) {
        File statusDir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        ArrayList<File> fileList = new ArrayList<>();
        File[] files = statusDir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Lowercasing makes the extension test case-insensitive, so "CLIP.MP4" counts as a
                // video.
                String name = file.getName().toLowerCase();
                boolean isVideo = name.endsWith(".mp4");
                boolean isImage = name.endsWith(".jpg") || name.endsWith(".png");
                // A file with any other extension goes in neither list.
                if (videos ? isVideo : isImage) {
                    fileList.add(file);
                }
            }
        }
        Collections.sort(fileList, CompareVideo.compareVideo);
        return fileList;
    }

    @Override
    public void getPosition(int position, File file) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloaderPlayer/MoreVideo");
        // mkdirs returns false when the folder already exists, which is harmless here, so its
        // result is ignored.
        dir.mkdirs();
        // try-with-resources closes both streams even when a read or write throws; a file of the
        // same name already in the target folder is truncated and overwritten.
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(dir, file.getName()))) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks; read returns -1 at the end of the file, which ends the loop.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            Toast.makeText(getActivity(), "Saved to Downloads/VideoDownloaderPlayer/MoreVideo", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Any IO failure while opening, reading or writing ends here with a short message.
            Toast.makeText(getActivity(), "Could not save the status", Toast.LENGTH_SHORT).show();
        }
    }
}
