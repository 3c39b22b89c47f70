/*
 * Adapter that shows status files with their names and a Glide preview. Rows use data binding for
 * the item layout, and the only interaction, the download control, hands the row's current
 * position and its File back to the host.
 */
package downloader.videodownload.moviedownloader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import downloader.videodownload.moviedownloader.Interface.FileListClickInterface;
import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.databinding.ItemsWhatsappViewBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of WhatsApp status files; a row's Save is reported through FileListClickInterface.
 */
public class WhatsappStatusAdapter extends RecyclerView.Adapter<WhatsappStatusAdapter.StatusViewHolder> {
    private Context context;
    /**
     * Shared with the caller by reference; its order decides row order and which File is passed
     * back on a click.
     */
    private ArrayList<File> fileList;
    private FileListClickInterface fileListClickInterface;

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        ItemsWhatsappViewBinding mBinding;

        public StatusViewHolder(ItemsWhatsappViewBinding itemsWhatsappViewBinding) {
            super(itemsWhatsappViewBinding.getRoot());
            this.mBinding = itemsWhatsappViewBinding;
        }
    }

    public WhatsappStatusAdapter(Context context, ArrayList<File> fileList, FileListClickInterface fileListClickInterface) {
        this.context = context;
        this.fileList = fileList;
        this.fileListClickInterface = fileListClickInterface;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false: RecyclerView attaches rows itself, and the parent only
        // supplies layout params.
        ItemsWhatsappViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.items_whatsapp_view, viewGroup, false);
        return new StatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final StatusViewHolder holder, int i) {
        File file = fileList.get(i);
        // Only the file name is shown, without its folder.
        holder.mBinding.tvName.setText(file.getName());
        // Glide shows an image as itself and a video by one of its frames.
        Glide.with(context).load(file).into(holder.mBinding.ivThumbnail);
        holder.mBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time so the File handed back matches the row as it
                // sits now, after any list changes.
                int position = holder.getAdapterPosition();
                fileListClickInterface.getPosition(position, fileList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size.
        return fileList.size();
    }
}
