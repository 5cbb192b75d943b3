/*
 * Static helpers that move through the member area the way a user does: reach the mine tab, tap a
 * view or a text, then build the activity that the tap started. The mine-tab helpers clear the
 * recorded starts before they tap, so next() reads the start that the tap made. clickText idles
 * the main looper after every tap, so posted work runs before the caller looks again. find and
 * findFirst search the view tree depth-first and return the first match.
 */
package com.netease.nim.yunduo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.settings.SettingsActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.ScreenTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Test support: the member area's pages as a user reaches them from the mine tab, and what they show.
 */
final class Screens {

    private Screens() {
    }

    private static App app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The mine tab of the main screen, logged in: taps the header's view, opens the page it starts. */
    static Activity fromMineHeader(int viewId, Class<? extends Activity> expected) {
        // The header's views can become visible after the tab opens, so the helper waits until the
        // view is present and shown.
        Activity main = mineTab();
        AppLogin.await(() -> {
            View v = main.findViewById(viewId);
            return v != null && v.getVisibility() == View.VISIBLE;
        });
        // Starts made while the main screen was opening are dropped, so next() sees only this
        // tap's start.
        shadowOf(app()).clearNextStartedActivities();
        main.findViewById(viewId).performClick();
        return next(expected);
    }

    /** The app started from its launcher, the main screen it opens, its 我的 tab tapped. */
    static Activity mineTab() {
        MainActivity main = ScreenTestSupport.startMain();
        // The tab bar is waited for first, so the tap on the mine title finds its tab.
        AppLogin.await(() -> main.findViewById(R.id.navigate_tab_bar) != null);
        // The title comes from the string resource, so it matches whatever text the tab bar shows.
        clickText(main, app().getString(R.string.mineTitle));
        return main;
    }

    /** The mine tab's function grid: taps the entry reading name, opens the page it starts. */
    static Activity fromMineGrid(String name, Class<? extends Activity> expected) {
        Activity main = mineTab();
        AppLogin.await(() -> shows(main, name));
        shadowOf(app()).clearNextStartedActivities();
        clickText(main, name);
        return next(expected);
    }

    /**
     * Goes in through the header's settings button, taps the row reading row, and returns the page
     * that row starts.
     */
    static Activity fromSettings(String row, Class<? extends Activity> expected) {
        Activity settings = fromMineHeader(R.id.setting_btn, SettingsActivity.class);
        AppLogin.await(() -> shows(settings, row));
        clickText(settings, row);
        return next(expected);
    }

    /**
     * Takes the next recorded start, fails with "nothing started" if there is none, and asserts
     * that it targets expected. It then builds that class from the same intent through create,
     * start and resume, so the extras reach the page.
     */
    static Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Returns the latest toast's text, or "" when there is no toast.
     */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a view falls back to the text that the shadow recorded for it.
        if (toast == null || toast.getView() == null) {
            return toast == null ? "" : String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        // A toast with the app's own layout carries its text in tv_toast. If that view is missing,
        // the result is "".
        TextView text = toast.getView().findViewById(R.id.tv_toast);
        return text == null ? "" : text.getText().toString();
    }

    /**
     * True when some visible TextView under the decor view contains text anywhere in its content.
     */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the shown view reading text, or the nearest of its parents that takes taps. */
    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view reads " + text, v);
        // The matched text is often a label inside a clickable row, so the loop climbs to the
        // nearest ancestor that has a click listener. If none has one, it stops at the topmost
        // view and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The click's posted work, such as dialogs or activity starts, has happened by the time
        // the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        // A view that is invisible or gone hides its whole subtree, so the search skips it.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is a substring test, so searching for "Order" would also match a view reading
        // "Order list".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T findFirst(View view, Class<T> type) {
        // Unlike find, this ignores visibility, and it returns the starting view itself when that
        // view already has the type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
