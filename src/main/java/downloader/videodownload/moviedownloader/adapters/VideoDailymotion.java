/*
 * RecyclerView adapter that shows a caller-owned list of DmVideo items and turns taps into
 * CustomItemClickListener callbacks. Each bound row gets its title, a thumbnail loaded by Glide
 * and three click handlers, and every handler reports the row's current adapter position rather
 * than the index it was bound with.
 */
package downloader.videodownload.moviedownloader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import downloader.videodownload.moviedownloader.Interface.CustomItemClickListener;
import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.model.DmVideo;

import java.util.List;

/**
 * Rows of Dailymotion videos: thumbnail and title, with share and play controls. A tap on the
 * row itself asks for the download formats.
 */
public class VideoDailymotion extends RecyclerView.Adapter<VideoDailymotion.VideoHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied: after changing the list the caller must call a notify method,
     * or the item count and the shown rows drift apart.
     */
    private List<DmVideo> mVideos;
    private CustomItemClickListener mListener;

    public class VideoHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;
        View share;
        View play;

        public VideoHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.dm_thumbnail);
            title = itemView.findViewById(R.id.dm_title);
            share = itemView.findViewById(R.id.dm_share);
            play = itemView.findViewById(R.id.dm_play);
        }
    }

    /**
     * The load-more bar belongs to the caller's layout; this adapter only hides it.
     */
    public VideoDailymotion(Context context, List<DmVideo> videos, CustomItemClickListener listener, String tag, ProgressBar progressLoadMore) {
        this.mContext = context;
        this.mVideos = videos;
        this.mListener = listener;
        // The whole list comes in one page, so the load-more bar is never needed.
        progressLoadMore.setVisibility(View.GONE);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dm_video, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, int position) {
        DmVideo video = mVideos.get(position);
        holder.title.setText(video.getTitle());
        // Glide fetches the thumbnail URL off the main thread and replaces any earlier request on
        // this recycled ImageView, so fast scrolling doesn't leave a stale image.
        Glide.with(mContext).load(video.getThumbnail_480_url()).into(holder.thumbnail);
        // Listeners are attached again on every bind; reading getAdapterPosition at click time
        // gives the row's place after any inserts or removals made since binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        // Share and play report through their own callbacks under the same position rule.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onShareClick(v, holder.getAdapterPosition());
            }
        });
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onPlayClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it follows changes the caller makes.
        return mVideos.size();
    }
}
