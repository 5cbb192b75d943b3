package com.galsalor.lib_action;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.galsalor.lib_news.HomeTab;
import com.netease.nim.yunduo.ui.ScreenTestSupport;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Signing the seed user in, waiting for the backend stand-in's answers and reading the events screens. */
final class ActionTestSupport {

    /** The seed user (accounts.json), who has one entry in the innovation award. */
    static final String CUSTOMER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";

    private ActionTestSupport() {
    }

    /** The events list, as the 活动 icon of the home tab's feed opens it. */
    static Activity eventList() {
        return HomeTab.icon(HomeTab.open(false), "活动");
    }

    /** An event's page, as the events list's row naming it opens it. */
    static Activity event(String name) {
        Activity list = eventList();
        HomeTab.await(() -> named(root(list), name) != null);
        ScreenTestSupport.awaitAnswers();
        View row = named(root(list), name);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return HomeTab.next(list);
    }

    /** My works, as 我的作品 in the 我的 tab's grid opens it for the user logged in before. */
    static Activity myWorks() {
        Activity main = HomeTab.open(false);
        View tabs = main.findViewById(com.netease.nim.yunduo.R.id.navigate_tab_bar);
        HomeTab.tap(tabs, main.getString(com.netease.nim.yunduo.R.string.mineTitle));
        View grid = main.findViewById(com.netease.nim.yunduo.R.id.main_container);
        HomeTab.tap(grid, "我的作品");
        return HomeTab.next(main);
    }

    static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    /** Opens the activity the screen before started. */
    static Activity open(Activity before) {
        Intent started = shadowOf(before).getNextStartedActivity();
        assertTrue("nothing opened", started != null);
        return start(started);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the visible TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static boolean shows(View root, String text) {
        for (String t : texts(root)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The latest toast (a plain one, or one with its own view) holds text. */
    static boolean toastShows(String text) {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return false;
        }
        String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return toast.getView() != null ? shows(toast.getView(), text) : plain != null && plain.contains(text);
    }

    /** The visible TextView showing exactly text (not a live named after the event), or null. */
    private static TextView named(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = named(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible TextView showing text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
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

    /**
     * Clicks the list row (the RecyclerView's child) that holds the text, once the page's answers
     * have come: a late one rebuilds the list under the user's tap (the events list's lives go on
     * top), or opens a tourist's login prompt over what the tap opens.
     */
    static void clickRow(View root, String text) {
        ScreenTestSupport.awaitAnswers();
        View view = find(root, text);
        assertTrue("no row showing " + text, view != null);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
