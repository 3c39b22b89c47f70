/*
 * Builds a bottom sheet for the activity given to the constructor, holding a title, a thumbnail
 * loaded by Glide, and one inflated row per format in the list. Tapping a row dismisses the sheet
 * and then calls onDownloadClicked. Every dismissal, whether from a row tap or from the user
 * closing the sheet, reaches onBsHidden through the dismiss listener. A row tap therefore produces
 * onDownloadClicked first and onBsHidden after it.
 */
package downloader.videodownload.moviedownloader.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.model.HLS.Format;

import java.util.List;

/**
 * Bottom sheet that offers a video's formats for download.
 */
public class BSUtils_D {

    private final Activity activity;

    public BSUtils_D(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the title, the thumbnail and one row per format, named by its id and "p". A row
     * closes the sheet and hands its format to onDownloadClicked.
     */
    public void showListSheet(String title, String thumbnail, List<Format> list, String tag, final BSCallBack callBack) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // The parent is null because setContentView gives the sheet its layout in the dialog.
        View sheet = LayoutInflater.from(activity).inflate(R.layout.sheet_dm_formats, null);
        ((TextView) sheet.findViewById(R.id.bs_title)).setText(title);
        Glide.with(activity).load(thumbnail).into((ImageView) sheet.findViewById(R.id.bs_thumbnail));

        LinearLayout formatList = sheet.findViewById(R.id.bs_format_list);
        // Each row's listener captures its own final format.
        for (final Format format : list) {
            // The row is inflated against formatList with attachToRoot false, so it takes the
            // list's layout params; addView below attaches it.
            View row = LayoutInflater.from(activity).inflate(R.layout.item_dm_format, formatList, false);
            ((TextView) row.findViewById(R.id.format_name)).setText(format.getFormatId() + "p");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.onDownloadClicked(format);
                }
            });
            formatList.addView(row);
        }

        // This runs on every dismissal, so onBsHidden also follows a row tap.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callBack.onBsHidden();
            }
        });
        dialog.setContentView(sheet);
        dialog.show();
    }

    public interface BSCallBack {
        void onDownloadClicked(Format format);

        void onBsHidden();
    }
}
