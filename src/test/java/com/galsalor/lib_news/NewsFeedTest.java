/*
 * Each test starts a fresh backend, clears the shared load record and opens the app's main screen
 * without logging in, then drives the feed through taps and started intents. Screens a tap starts
 * are read from the shadowed activity's started intents and built with Robolectric from that same
 * intent, so their extras reach them. RecordingWebView, registered for the whole class in @Config,
 * copies every url a WebView is told to load into the static LOADED list. loaded() lets a test
 * wait for page content that only ever reaches a WebView and never a TextView.
 */
package com.galsalor.lib_news;

import static com.galsalor.lib_news.NewsTestSupport.await;
import static com.galsalor.lib_news.NewsTestSupport.clickRow;
import static com.galsalor.lib_news.NewsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_action.activity.OnlinePreviewActivity;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's news feed, the app opened from its launcher: the channels and the first channel's
 * articles from the backend stand-in, reading an article, picking a channel from the channel list,
 * a banner's topic, and a research report opened as the document the stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp", shadows = NewsFeedTest.RecordingWebView.class)
public class NewsFeedTest {

    private StubBackend backend;
    private MainActivity home;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // LOADED is static and outlives a test, so it is emptied before the app opens; otherwise
        // an earlier test's loads could satisfy loaded().
        LOADED.clear();
        // false opens the app without logging in, so these tests cover what the feed shows to a
        // logged-out user.
        home = HomeTab.open(false);
    }

    @After
    public void stop() {
        // Only the backend is closed; the main screen built in start() is left for Robolectric to
        // discard with the test's environment.
        backend.close();
    }

    @Test
    public void feedShowsTheChannelsAndTheFirstChannelsArticlesAndOpensOne() throws Exception {
        View root = HomeTab.feed(home);
        await(() -> shows(root, "新质生产力加快形成 制造业转型升级提速"));
        for (String channel : new String[]{"推荐", "要闻", "财经", "科技"}) {
            assertTrue(channel, shows(home.findViewById(R.id.rv_menu), channel));
        }
        assertTrue(shows(root, "一图读懂：2024年稳就业政策要点"));
        assertTrue(shows(root, "《企业家的长期主义》新书分享会在京举行"));

        // The details module's service (registered by its module App) opens the article's page,
        // which loads the article from the backend and puts its content into the page's WebView.
        clickRow(root, "新质生产力加快形成 制造业转型升级提速");
        // The intent is read right after the click with no wait, so this relies on the row
        // starting the details screen during the click itself.
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsMainActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("art_tj_01", request.getStringExtra("news_id"));
        assertEquals("ch_tj", request.getStringExtra("channel_id"));
        // Building from the captured request hands the screen the news_id and channel_id just
        // checked.
        ActivityController<DetailsMainActivity> details = Robolectric.buildActivity(DetailsMainActivity.class, request).setup();
        View page = details.get().findViewById(android.R.id.content);
        // loaded() matches by substring over every recorded url, so the marker counts once it
        // appears in any loaded url or javascript: call.
        await(() -> shows(page, "新质生产力加快形成 制造业转型升级提速") && loaded("（本文为演示数据）"));
        // Recommended from the channel: its own request, answered after the article.
        await(() -> shows(page, "一图读懂：2024年稳就业政策要点"));
    }

    /**
     * Static because Robolectric creates the shadow instances itself and they hold no reference to
     * the test object.
     */
    private static final List<String> LOADED = new ArrayList<>();

    /**
     * A linear scan that stops at the first recorded url containing text; with nothing recorded it
     * returns false.
     */
    private static boolean loaded(String text) {
        for (String url : LOADED) {
            if (url.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps every url (and javascript: call) a WebView is told to load. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        @Implementation
        protected void loadUrl(String url) {
            // The url is recorded before delegating, so the base shadow's own handling of the load
            // still runs.
            LOADED.add(url);
            super.loadUrl(url);
        }
    }

    @Test
    public void channelListPicksTheChannelTheFeedTurnsTo() throws Exception {
        View root = HomeTab.feed(home);
        await(() -> shows(home.findViewById(R.id.rv_menu), "科技"));

        // iv_menu on the main screen opens the channel list, and the request is kept to deliver
        // its result back.
        home.findViewById(R.id.iv_menu).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsChanneleActivity.class.getName(), request.getComponent().getClassName());

        ActivityController<NewsChanneleActivity> channels = Robolectric.buildActivity(NewsChanneleActivity.class, request).setup();
        View list = channels.get().findViewById(R.id.rv_channel_list);
        await(() -> shows(list, "特色频道"));
        assertTrue(shows(list, "热门频道"));
        clickRow(list, "科技");
        // Tapping a channel both sets RESULT_OK with the channel's id and finishes the list, as
        // the next three assertions check.
        assertTrue(channels.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(channels.get()).getResultCode());
        Intent result = shadowOf(channels.get()).getResultIntent();
        assertEquals("ch_kj", result.getStringExtra("channelId"));

        // The result goes back under the original request, as the home screen would receive it,
        // then the main looper runs so the page change it posts takes effect.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        // 3 is 科技's place counting from 0 in the channel order 推荐, 要闻, 财经, 科技 that the first test
        // sees in rv_menu.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        await(() -> shows(root, "国产大模型加速落地 赋能千行百业"));
    }

    @Test
    public void bannerOpensItsTopic() throws Exception {
        // HomeTab.tap waits for the banner text before tapping, since the feed shows its rows only
        // after the backend answers.
        HomeTab.tap(HomeTab.feed(home), "专题：聚焦数字经济");
        Activity topic = HomeTab.next(home);
        assertEquals(TopicDetailsActivity.class, topic.getClass());
        HomeTab.showsSoon(topic.getWindow().getDecorView(), "政策解读");
    }

    @Test
    public void researchReportOfAChannelOpensItsDocument() throws Exception {
        View root = HomeTab.feed(home);
        // Tapping 财经 in the channel strip turns the feed to that channel, whose list holds the
        // report row.
        HomeTab.tap(home.findViewById(R.id.rv_menu), "财经");
        await(() -> shows(root, "2024年一季度宏观经济研究报告"));
        clickRow(root, "2024年一季度宏观经济研究报告");

        Activity preview = HomeTab.next(home);
        assertEquals(OnlinePreviewActivity.class, preview.getClass());
        // Waiting on the exact document address shows the preview screen handed it to its WebView.
        // The same address is then fetched directly to check the served document is HTML holding
        // the expected figure.
        await(() -> loaded("https://files.example/stubfiles/doc_macro_q1_preview/report.html"));
        URLConnection document = new URL("https://files.example/stubfiles/doc_macro_q1_preview/report.html").openConnection();
        // The actual content type is the assertion message, so a failure shows what was served.
        assertTrue(document.getContentType(), document.getContentType().startsWith("text/html"));
        String page = new String(document.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("一季度国内生产总值同比增长5.3%"));
    }
}
