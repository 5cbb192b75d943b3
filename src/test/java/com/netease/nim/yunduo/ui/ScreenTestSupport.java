package com.netease.nim.yunduo.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.device.FreshProcess;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.welcome.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the backend stand-in's answers, opening what the app starts and reading the screens. */
public final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    /** Runs the main looper (answers arrive from OkHttp's threads) until done, at most 15 s. */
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
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The app started from its launcher (the agreement given on the first run): the main screen the
     * launcher opens, with what was started before it put aside.
     */
    public static MainActivity startMain() {
        AppLogin.agree();
        clearStarted();
        Robolectric.buildActivity(SplashActivity.class).setup();
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // the ad cached on an earlier run, shown over the main screen, is passed over
        await(() -> {
            while ((started[0] = shadowOf(app).getNextStartedActivity()) != null) {
                if (MainActivity.class.getName().equals(started[0].getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        main = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main.get();
    }

    /** The main screen startMain() opened, until closeMain(). */
    private static ActivityController<MainActivity> main;

    /** The user comes back to the main screen startMain() opened: it is shown again. */
    public static void backToMain() {
        main.pause().stop().restart().start().resume();
    }

    /**
     * Closes the main screen startMain() opened, as the user leaves the app, so that it no longer
     * answers the app's events (a login prompt) in the tests after.
     */
    public static void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        main = null;
    }

    /**
     * Puts aside what was started so far (the agreement's and the login's pages, the login prompt
     * a tourist's page asks for), so that the next started activity is what the next tap opens.
     */
    public static void clearStarted() {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // the answers still on their way come first (a tourist's late login prompt among them)
        awaitAnswers();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // put aside
        }
    }

    /**
     * Runs the main looper until no request is on its way and the answers that came are handled,
     * at most 15 s: what a page asks the backend for (twice, or a tourist's login prompt) has come
     * before the user taps.
     */
    public static void awaitAnswers() {
        await(() -> !FreshProcess.requestOnItsWay());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started, once the backend's answer it waits for has come. */
    public static Intent awaitStarted() {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the bottom bar's tab titled title; the tab page it shows. */
    public static Fragment tab(FragmentActivity main, String title) {
        tap(find(main.findViewById(R.id.navigate_tab_bar), title));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getId() == R.id.main_container) {
                return fragment;
            }
        }
        throw new AssertionError("no tab page " + title);
    }

    /** Opens the activity that was started. */
    public static <T extends Activity> T open(Intent started) {
        assertTrue("nothing opened", started != null && started.getComponent() != null);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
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
        assertTrue("not shown", view != null);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the label: clicks the nearest view above it (itself included) that takes clicks. */
    public static void tap(View label) {
        while (label != null && !label.hasOnClickListeners() && !label.isClickable()) {
            label = label.getParent() instanceof View ? (View) label.getParent() : null;
        }
        click(label);
    }

    public static void click(View view) {
        assertTrue("not shown: " + view, view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
