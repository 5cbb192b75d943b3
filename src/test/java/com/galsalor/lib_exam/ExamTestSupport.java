package com.galsalor.lib_exam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalor.lib_news.HomeTab;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.R;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Logging the seed user in and reaching a course, waiting for the backend stand-in's answers and reading the exam screens. */
final class ExamTestSupport {

    /** The article of the 财经 channel recommending the course. */
    static final String ARTICLE = "一季度GDP同比增长5.3% 经济开局良好";

    /** The course product, as the product row of the article recommending it names it. */
    static final String COURSE = "证券市场基础知识（证券从业资格课程）";

    private ExamTestSupport() {
    }

    /**
     * The seed user logs in through the app, reads the article of the home tab's 财经 channel that
     * recommends the course, opens the course from the article's product row and taps the course
     * page's tag named tag: returns the screen the tag opens.
     */
    static Activity courseTag(String tag) throws InterruptedException {
        MainActivity main = HomeTab.open(true);
        HomeTab.tap(main.findViewById(R.id.rv_menu), "财经");
        HomeTab.scrollTo(HomeTab.feed(main), ARTICLE);
        HomeTab.tap(HomeTab.feed(main), ARTICLE);
        Activity article = HomeTab.next(main);
        androidx.recyclerview.widget.RecyclerView page = article.findViewById(R.id.rv_details);
        // the product row sits below the article and its recommendations: the reader scrolls down,
        // and taps once the page has all its rows (rows added above a row move it down)
        int[] rows = {-1, 0};
        await(() -> {
            int now = page.getAdapter().getItemCount();
            page.scrollToPosition(now - 1);
            rows[1] = now == rows[0] ? rows[1] + 1 : 0;
            rows[0] = now;
            return rows[1] >= 3 && shows(page, COURSE);
        });
        clickRow(root(article), COURSE);
        Activity course = open(shadowOf(article).getNextStartedActivity());
        // more tags than fit scroll sideways: the user scrolls along the row to the tag
        androidx.recyclerview.widget.RecyclerView tags = course.findViewById(R.id.rl_course_tag);
        int[] at = {0};
        await(() -> {
            if (tags.getAdapter() != null && !shows(tags, tag)) {
                tags.scrollToPosition(Math.min(at[0]++, tags.getAdapter().getItemCount() - 1));
            }
            return shows(tags, tag);
        });
        click(find(tags, tag));
        await(() -> shadowOf(course).peekNextStartedActivity() != null);
        return open(shadowOf(course).getNextStartedActivity());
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

    /** Opens the activity the screen before started (or the one started from the app context). */
    static Activity open(Intent started) {
        assertTrue("nothing opened", started != null);
        try {
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
        return find(root, text) != null;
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

    /** The list row (the RecyclerView's child) holding the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the list row (the RecyclerView's child) that holds the text. */
    static void clickRow(View root, String text) {
        View view = find(root, text);
        assertTrue("no row showing " + text, view != null);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, or the nearest clickable view holding it. */
    static void click(View view) {
        assertTrue("not shown: " + view, view != null && view.isShown());
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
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
