package com.netease.nim.yunduo.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the backend stand-in's answers, following the screens the app opens and reading them. */
public final class ShopTestSupport {

    /** The seed user (accounts.json), whose cart (cartLines.json) holds two checked lines and one unchecked. */
    public static final String CUSTOMER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";

    private ShopTestSupport() {
    }

    /** Runs the main looper (answers arrive from OkHttp's threads) until done, at most 15 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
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

    /** Opens the activity started. */
    public static Activity open(Intent started) {
        assertTrue("nothing opened", started != null);
        try {
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start the next activity and opens it. */
    public static Activity next() throws InterruptedException {
        await(() -> shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).peekNextStartedActivity() != null);
        return open(shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity());
    }

    /** The mall tab of the main screen that the launcher opens (the user logged in before). */
    public static View mallTab() {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        View mall = com.netease.nim.yunduo.ui.ScreenTestSupport.tab(com.netease.nim.yunduo.ui.ScreenTestSupport.startMain(),
                app.getString(R.string.mallTitle)).getView();
        com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted();
        return mall;
    }

    /** Opens the product named from the mall tab's 猜你喜欢, as a user finds it there. */
    public static Activity product(String name) throws InterruptedException {
        View mall = mallTab();
        View liked = mall.findViewById(R.id.rlv_home_relate_product);
        await(() -> shows(liked, name));
        tap(liked, name);
        return next();
    }

    /** Opens the cart from the mall tab's cart button. */
    public static Activity cart() throws InterruptedException {
        View mall = mallTab();
        click(mall.findViewById(R.id.iv_car));
        return next();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(root(activity), text) != null;
    }

    /** The visible TextView whose text contains text, or null. */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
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

    /** The nearest view above view (itself included) that is a row of a RecyclerView. */
    public static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static void click(View view) {
        assertTrue("not shown: " + view, view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text the user sees (the nearest clickable view holding it). */
    public static void tap(Activity activity, String text) {
        tap(root(activity), text);
    }

    /** The same within a window's views. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("not shown: " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The latest dialog shown over the activities: its window's views. */
    @SuppressWarnings("unchecked")
    public static View dialog() {
        try {
            Class<?> c = Class.forName("android.view.WindowManagerGlobal");
            Object global = c.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = c.getDeclaredField("mViews");
            views.setAccessible(true);
            View last = null;
            for (View window : (java.util.List<View>) views.get(global)) {
                if (window.isShown() && ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).type
                        != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                    last = window;
                }
            }
            return last;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast, the app's own toast layout included. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.tv_toast);
            return text == null ? null : text.getText().toString();
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
