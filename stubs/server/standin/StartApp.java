package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import downloader.videodownload.moviedownloader.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start of the app under Robolectric, its host here (not a test). It starts the stand-in
 * servers, points the settings at them, launches a launcher activity as the launcher does (the
 * name in -Dstart, DownloadVideoMainActivity by default), waits while it shows that it loads and
 * prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.servers();
        String name = System.getProperty("start", "DownloadVideoMainActivity");

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            String activityName = info.activityInfo.name;
            if (activityName.endsWith("." + name)) {
                Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName, activityName);
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activityName);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                waitForLists(activity.getWindow().getDecorView());
                System.out.println("== " + name + " shows:");
                print(activity.getWindow().getDecorView());
                return;
            }
        }
        throw new IllegalArgumentException("No launcher activity named " + name);
    }

    /** Waits, for at most twenty seconds, while a progress bar shows that something loads. */
    private static void waitForLists(View root) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && isLoading(root)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean isLoading(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (isLoading(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
