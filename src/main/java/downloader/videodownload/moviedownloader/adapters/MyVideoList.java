/*
 * Shows a list of saved videos as thumbnails. The caller hands in the video list, a context and an
 * optional listener. onCreateViewHolder inflates each row through data binding. onBindViewHolder
 * fills the row from the list item at that position, and a tap on the row's card reports the
 * current position and item to the listener.
 */
package downloader.videodownload.moviedownloader.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.RowLayoutVideoListBinding;
import downloader.videodownload.moviedownloader.model.MyCreationVideoData;
import downloader.videodownload.moviedownloader.utils.Globals;

import java.io.File;
import java.util.ArrayList;

public class MyVideoList extends RecyclerView.Adapter<MyVideoList.VideoViewHolder> {
    private Context context;
    /**
     * The constructor keeps this reference rather than a copy, so changes the owner makes to the
     * list show up in getItemCount and in click lookups.
     */
    public ArrayList<MyCreationVideoData> videoList;
    /**
     * May be null, and then taps do nothing.
     */
    VideoSelectListener videoSelectListener;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RowLayoutVideoListBinding mBinding;

        public VideoViewHolder(RowLayoutVideoListBinding rowLayoutVideoListBinding) {
            super(rowLayoutVideoListBinding.getRoot());
            this.mBinding = rowLayoutVideoListBinding;
        }
    }

    public MyVideoList(ArrayList<MyCreationVideoData> arrayList, Context context, VideoSelectListener videoSelectListener) {
        this.context = context;
        this.videoList = arrayList;
        this.videoSelectListener = videoSelectListener;
    }

    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        RowLayoutVideoListBinding rowLayoutVideoListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_video_list, viewGroup, false);
        return new VideoViewHolder(rowLayoutVideoListBinding);
    }

    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        final MyCreationVideoData myCreationVideoData = this.videoList.get(position);
        // The name area is hidden for every row, so only the thumbnail shows.
        videoViewHolder.mBinding.layoutVideoName.setVisibility(View.GONE);
        Globals.getDensity(8.0d);
        // Glide loads the thumbnail straight from the stored local path, turned into a file Uri.
        Glide.with(this.context).load(Uri.fromFile(new File(myCreationVideoData.getFilePath()))).into(videoViewHolder.mBinding.videoListThumb);
        videoViewHolder.mBinding.cvVideoList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A row whose removal is still pending has no position (-1).
                if (MyVideoList.this.videoSelectListener != null && videoViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position is read when the tap happens, not kept from bind time, so rows
                    // that have moved still report their current index.
                    MyVideoList.this.videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), MyVideoList.this.videoList.get(videoViewHolder.getAdapterPosition()));
                }
            }
        });
    }

    public int getItemCount() {
        return this.videoList.size();
    }

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, MyCreationVideoData myCreationVideoData);
    }
}
