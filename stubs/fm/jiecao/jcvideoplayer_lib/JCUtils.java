// Stand-in for the served video player's (fm.jiecao jiecaovideoplayer 5.7) JCUtils, which it
// replaces: the served one finds the player's page only when the page is a support-library
// activity, which no page of this app is (they are androidx), so releasing or finishing a video
// failed. This one finds the page (an Activity, through any wrapping contexts) and hands the player
// the support-library view of it (android.support.v7.app.AppCompatActivity in stubs/); the other
// helpers keep the player's time text, wifi check, sizes and saved positions.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import java.util.Locale;

public class JCUtils {
    private static final String PROGRESS = "JCVD_PROGRESS";

    /** A time in milliseconds as the player shows it: "mm:ss", or "h:mm:ss" from an hour on. */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        int seconds = timeMs / 1000;
        int hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.getDefault(), "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static Activity scanForActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static AppCompatActivity getAppCompActivity(Context context) {
        Activity activity = scanForActivity(context);
        return activity == null ? null : new AppCompatActivity(activity);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void saveProgress(Context context, String url, int progress) {
        if (JCVideoPlayer.SAVE_PROGRESS) {
            context.getSharedPreferences(PROGRESS, Context.MODE_PRIVATE).edit().putInt(url, progress).apply();
        }
    }

    public static int getSavedProgress(Context context, String url) {
        return JCVideoPlayer.SAVE_PROGRESS ? context.getSharedPreferences(PROGRESS, Context.MODE_PRIVATE).getInt(url, 0) : 0;
    }

    /** Forgets the saved position of url, or of every video when url is empty. */
    public static void clearSavedProgress(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            context.getSharedPreferences(PROGRESS, Context.MODE_PRIVATE).edit().clear().apply();
        } else {
            context.getSharedPreferences(PROGRESS, Context.MODE_PRIVATE).edit().putInt(url, 0).apply();
        }
    }
}
