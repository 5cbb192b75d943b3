package com.galsalor.lib_news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.ScreenTestSupport;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support: the app opened from its launcher the way a user opens it (after the first run's
 * agreement, logged in through the app when asked), on its home tab whose page is the news feed;
 * tapping what the feed and later screens show, and opening the screen a tap starts.
 */
public final class HomeTab {

    private HomeTab() {
    }

    /** The launcher, then the main screen it opens: its home tab shows the news feed. */
    public static MainActivity open(boolean logIn) {
        if (logIn) {
            AppLogin.logIn();
        }
        return ScreenTestSupport.startMain();
    }

    /**
     * Runs the main looper, its clock moving on (the feed shows its pages after a delay), until
     * done holds, for up to 15 s while the backend answers.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("not shown within 15 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** The home tab's news feed (its container, fl_home_news, named as the start part names it). */
    public static View feed(Activity main) {
        return main.findViewById(main.getResources().getIdentifier("fl_home_news", "id", main.getPackageName()));
    }

    /** Taps the feed's icon titled name (an icon row of the 推荐 channel): the screen its link opens. */
    public static Activity icon(Activity main, String name) {
        await(() -> icon(feed(main), name) != null);
        View view = icon(feed(main), name);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        return next(main);
    }

    /** The TextView titled name inside an icon row (rv_view) under view, or null. */
    private static TextView icon(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == com.netease.nim.yunduo.R.id.rv_view) {
            return find(view, name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = icon(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the view shows text, then taps it (the nearest clickable view holding it). */
    public static void tap(View in, String text) {
        await(() -> find(in, text) != null);
        View view = find(in, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Waits until a list under view shows text, scrolling the lists down a row at a time (and round
     * again) the way a user looks for it: a list lays out only the rows on screen.
     */
    public static void scrollTo(View view, String text) {
        int[] row = {0};
        await(() -> {
            if (find(view, text) == null) {
                row[0]++;
                scroll(view, row[0]);
            }
            return find(view, text) != null;
        });
    }

    private static void scroll(View view, int row) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            ((RecyclerView) view).scrollToPosition(row % ((RecyclerView) view).getAdapter().getItemCount());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    /** The screen the one before started (once it has), opened as the app opens it. */
    public static Activity next(Activity before) {
        await(() -> shadowOf(before).peekNextStartedActivity() != null);
        Intent started = shadowOf(before).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible TextView under view showing text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts the view shows text within the wait. */
    public static void showsSoon(View view, String text) {
        await(() -> find(view, text) != null);
        assertNotNull(find(view, text));
    }
}
