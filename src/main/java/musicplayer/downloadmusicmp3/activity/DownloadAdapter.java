/*
 * Backs a RecyclerView with one row per MpPlayerModel. The row count comes from the list given to
 * the constructor, and each row's views are looked up once in ViewHolder. onBindViewHolder does no
 * work itself: it passes the holder and position to whatever OnBindViewHolderListener was set.
 */
package musicplayer.downloadmusicmp3.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import downloader.videodownload.moviedownloader.R;

import java.util.ArrayList;

/**
 * Rows of the download list. The adapter only inflates rows; filling them and their clicks are
 * left to the OnBindViewHolderListener, which gets every bind.
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MpPlayerModel> items;
    /**
     * Optional; without a listener, rows keep their inflated layout unchanged.
     */
    private OnBindViewHolderListener onBindViewHolderListener;

    /**
     * The list is kept by reference, so adding or removing items changes getItemCount, and the
     * caller must notify the adapter after such changes.
     */
    public DownloadAdapter(Context context, ArrayList<MpPlayerModel> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnBindViewHolderListener(OnBindViewHolderListener onBindViewHolderListener) {
        this.onBindViewHolderListener = onBindViewHolderListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.mus_download_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (onBindViewHolderListener != null) {
            onBindViewHolderListener.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are public so the bind listener can fill the text and set click listeners
         * directly.
         */
        public Button btnPlay, btnShare, btnDelete;
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            btnPlay = itemView.findViewById(R.id.btnPlay);
            btnShare = itemView.findViewById(R.id.btnShare);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }

    public interface OnBindViewHolderListener {
        /**
         * position is the adapter position, which the listener maps to its own item.
         */
        void onBindViewHolder(ViewHolder viewHolder, int position);
    }
}
