/*
 * Keeps at most one progress dialog in a static field. Showing a new dialog first closes any
 * earlier one, and closing does nothing when none is open.
 */
package downloader.videodownload.moviedownloader.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, shown while a request runs.
 */
public class DialogUtils {

    private static ProgressDialog mProgressDialog;

    public static void showSimpleProgressDialog(Context context) {
        closeProgressDialog();
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage("Please wait...");
        // Because the dialog is not cancelable, only closeProgressDialog removes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public static void closeProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }
}
