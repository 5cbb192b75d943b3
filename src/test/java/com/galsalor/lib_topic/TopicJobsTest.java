/*
 * Robolectric test that follows a home-feed article to the topic it belongs to and checks the
 * topic page's sections and items, with a stub backend started and closed around the test. The
 * article page is scrolled to its end until the topic card's name shows, the card is tapped, and
 * the started intent is rebuilt into the topic screen. Local await and shows helpers pump the main
 * looper and search the visible text depth first.
 */
package com.galsalor.lib_topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.HomeTab;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Opening a topic from an article that belongs to it (the article page's topic card, through the
 * ITopicService the topic module registers), with the topic's page built from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h2400dp")
public class TopicJobsTest {

    /**
     * Started before and closed after the test.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void openingATopicShowsItsSectionsArticlesVideosAndFlashes() throws Exception {
        // the article of a 推荐 feed row of the home tab names the topic it belongs to below its text
        MainActivity main = HomeTab.open(false);
        // Scrolled into view before the tap, because a RecyclerView has child views only for rows
        // that are laid out.
        HomeTab.scrollTo(HomeTab.feed(main), "新质生产力加快形成 制造业转型升级提速");
        HomeTab.tap(HomeTab.feed(main), "新质生产力加快形成 制造业转型升级提速");
        Activity article = HomeTab.next(main);
        RecyclerView page = article.findViewById(R.id.rv_details);
        // Each pass scrolls to the last adapter position, which can grow as the page loads, then
        // checks whether the topic card's name shows.
        await(() -> {
            page.scrollToPosition(page.getAdapter().getItemCount() - 1);
            return shows(page, "聚焦数字经济");
        });
        // Tapping root_ll records the topic screen's start; its intent is read right away and
        // rebuilt into a live TopicDetailsActivity.
        article.findViewById(R.id.root_ll).performClick();
        Intent started = shadowOf(article).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), started.getComponent().getClassName());
        Activity topic = Robolectric.buildActivity(TopicDetailsActivity.class, started).setup().get();
        View root = topic.getWindow().getDecorView();

        // Waits for an item of each of two sections before checking the section titles and the
        // remaining item.
        await(() -> shows(root, "新质生产力加快形成") && shows(root, "国务院常务会议部署进一步优化营商环境"));
        assertTrue(shows(root, "聚焦数字经济"));
        assertTrue(shows(root, "政策解读"));
        assertTrue(shows(root, "产业动态"));
        assertTrue(shows(root, "我国首艘自主设计大型邮轮完成首航一周年"));
    }

    /** Runs the main looper (answers arrive from OkHttp's threads) until done, at most 15 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // A 15 s wall-clock deadline; each pass runs 150 ms of looper time, then sleeps 20 ms of
        // real time for the network threads.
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

    private static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree; the walk stops at the first TextView whose text
        // contains the given text.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
