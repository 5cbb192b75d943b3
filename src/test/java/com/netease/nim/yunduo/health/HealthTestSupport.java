package com.netease.nim.yunduo.health;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the backend stand-in's answers, following the screens the app opens and reading them. */
public final class HealthTestSupport {

    /** The seed user (accounts.json). */
    public static final String CUSTOMER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";

    private HealthTestSupport() {
    }

    /** Runs the main looper (answers arrive from OkHttp's threads) until done, at most 15 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("not shown within 15 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen the app started last (by startActivity or for a result). */
    public static Activity openNext() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", started);
        try {
            return open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible TextView under the activity's window showing text, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    public static boolean shows(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text) != null;
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    /** Waits for text under root and clicks it (or the list row holding it when it takes no clicks). */
    public static void click(View root, String text) {
        await(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(text + " takes no clicks", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root views of the windows shown now (activities, dialogs, popups), the latest last. */
    @SuppressWarnings("unchecked")
    public static java.util.List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks text in the latest window showing it (e.g. a popup's choice). */
    public static void clickInWindows(String text) {
        await(() -> {
            for (View root : windows()) {
                if (find(root, text) != null) {
                    return true;
                }
            }
            return false;
        });
        java.util.List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (find(roots.get(i), text) != null) {
                click(roots.get(i), text);
                return;
            }
        }
    }

    /** The latest toast (a plain one, or one with a view of its own) holds text. */
    public static boolean toastShows(String text) {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return false;
        }
        if (toast.getView() != null) {
            return findText(toast.getView(), text);
        }
        String latest = ShadowToast.getTextOfLatestToast();
        return latest != null && latest.contains(text);
    }

    private static boolean findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (findText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
