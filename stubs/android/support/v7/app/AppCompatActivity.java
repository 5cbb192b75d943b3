// Stand-in for the support-library activity type that the served video player (fm.jiecao
// jiecaovideoplayer 5.7) reaches its page through: its window, orientation and action bar. The
// app's pages are androidx activities, so the player's JCUtils (replaced in stubs/) hands it this
// view of the page, which passes each call on to the page itself.
package android.support.v7.app;

import android.app.Activity;
import android.view.Window;

public class AppCompatActivity {
    private final Activity activity;

    public AppCompatActivity(Activity activity) {
        this.activity = activity;
    }

    public Window getWindow() {
        return activity.getWindow();
    }

    public void setRequestedOrientation(int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    public ActionBar getSupportActionBar() {
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar bar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar();
            return bar == null ? null : new ActionBar(bar);
        }
        return null;
    }
}
