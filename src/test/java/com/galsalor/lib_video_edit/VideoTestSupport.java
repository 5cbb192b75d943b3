package com.galsalor.lib_video_edit;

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

import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opening the screens the app starts, waiting for the backend stand-in, and reading what shows. */
final class VideoTestSupport {

    private VideoTestSupport() {
    }

    /** Runs the main looper (answers arrive from OkHttp's threads) until done, at most 15 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("not shown within 15 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Lets a request that changes nothing on screen come back (1 s). */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            Thread.sleep(20);
        }
    }

    /** The activity that from starts next (waiting for it), opened with the intent it was started with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertTrue("started " + intent.getComponent().getClassName(), expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * The app as a user starts it, the first run's agreement given: the launcher, then the main
     * screen on its home tab, whose feed carries the 创作 icons (视频剪辑, AI创作).
     */
    static MainActivity launch() {
        return com.netease.nim.yunduo.ui.ScreenTestSupport.startMain();
    }

    /** Taps the home feed's icon titled name; its link is a vueC route. */
    static void tapFeedIcon(MainActivity main, String name) throws InterruptedException {
        View feed = main.findViewById(com.netease.nim.yunduo.R.id.main_container);
        await(() -> shows(feed, name));
        clickRow(feed, name);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The visible TextView whose text contains text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Clicks the list row (the RecyclerView's child) that holds the text. */
    static void clickRow(View root, String text) {
        View view = find(root, text);
        assertNotNull("no row showing " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
