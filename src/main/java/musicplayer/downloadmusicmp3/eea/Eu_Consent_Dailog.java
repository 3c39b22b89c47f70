/*
 * Static helpers for app-wide actions: sharing the app's store link, opening a more-apps page,
 * checking connectivity, showing short toasts and ending the app. Each share or open call stores
 * its context in the shared static field before use, and launch failures are caught and printed
 * rather than thrown.
 */
package musicplayer.downloadmusicmp3.eea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.wang.avi.R;

import downloader.videodownload.moviedownloader.MyApplication;

public class Eu_Consent_Dailog {

    private static Context mContext;
    private static String TAG = "TranslateClass: ";
    public static boolean is_online;


    public Eu_Consent_Dailog(Context context) {
        mContext = context;
    }

    public static void ShareApp(Context context) {
        try {
            mContext = context;
            String shareBody = mContext.getResources().getString(R.string.app_name) + " :";
            // The shared text is the app name plus " :", a newline, then the rate URL with this
            // package name appended.
            String shareSub = MyApplication.rate_url + mContext.getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + shareSub);
            mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void MoreApps(Context context) {
        try {
            mContext = context;
            Intent myAppLinks = new Intent(Intent.ACTION_VIEW);
            myAppLinks.setData(Uri.parse(MyApplication.more_url));
            mContext.startActivity(myAppLinks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Online needs a non-null active network that is connected; the result is also cached in
        // the static is_online flag.
        if (netInfo != null && netInfo.isConnectedOrConnecting()
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected()) {
            is_online = true;
            return true;
        }
        is_online = false;
        return false;
    }




    public static void ShowSuccessToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    public static void ShowErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    public static void ExitApp(Activity activity) {
        // Removes the task from recents, then kills this process outright.
        activity.finishAndRemoveTask();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
