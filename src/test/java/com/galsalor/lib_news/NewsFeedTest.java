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

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_news.fragment.NewsFragment;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's news feed (NewsFragment, as the home page's layout holds it): the channels and the
 * first channel's articles from the backend stand-in, reading an article, and picking a channel
 * from the channel list screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp", shadows = NewsFeedTest.RecordingWebView.class)
public class NewsFeedTest {

    private StubBackend backend;
    private AppCompatActivity home;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        LOADED.clear();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        home = controller.get();
        home.setTheme(R.style.AppTheme);
        controller.setup();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsFragment()).commitNow();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void feedShowsTheChannelsAndTheFirstChannelsArticlesAndOpensOne() throws Exception {
        View root = home.findViewById(android.R.id.content);
        await(() -> shows(root, "新质生产力加快形成 制造业转型升级提速"));
        for (String channel : new String[]{"推荐", "要闻", "财经", "科技"}) {
            assertTrue(channel, shows(home.findViewById(R.id.rv_menu), channel));
        }
        assertTrue(shows(root, "一图读懂：2024年稳就业政策要点"));
        assertTrue(shows(root, "《企业家的长期主义》新书分享会在京举行"));
        assertTrue("another channel's article", !shows(root, "国产大模型加速落地 赋能千行百业"));

        // The details module's service (registered by its module App) opens the article's page,
        // which loads the article from the backend and puts its content into the page's WebView.
        clickRow(root, "新质生产力加快形成 制造业转型升级提速");
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsMainActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("art_tj_01", request.getStringExtra("news_id"));
        assertEquals("ch_tj", request.getStringExtra("channel_id"));
        ActivityController<DetailsMainActivity> details = Robolectric.buildActivity(DetailsMainActivity.class, request).setup();
        View page = details.get().findViewById(android.R.id.content);
        await(() -> shows(page, "新质生产力加快形成 制造业转型升级提速") && loaded("（本文为演示数据）"));
    }

    private static final List<String> LOADED = new ArrayList<>();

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
            LOADED.add(url);
            super.loadUrl(url);
        }
    }

    @Test
    public void channelListPicksTheChannelTheFeedTurnsTo() throws Exception {
        View root = home.findViewById(android.R.id.content);
        await(() -> shows(home.findViewById(R.id.rv_menu), "科技"));

        home.findViewById(R.id.iv_menu).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsChanneleActivity.class.getName(), request.getComponent().getClassName());

        ActivityController<NewsChanneleActivity> channels = Robolectric.buildActivity(NewsChanneleActivity.class, request).setup();
        View list = channels.get().findViewById(R.id.rv_channel_list);
        await(() -> shows(list, "特色频道"));
        assertTrue(shows(list, "热门频道"));
        clickRow(list, "科技");
        assertTrue(channels.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(channels.get()).getResultCode());
        Intent result = shadowOf(channels.get()).getResultIntent();
        assertEquals("ch_kj", result.getStringExtra("channelId"));

        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        await(() -> shows(root, "国产大模型加速落地 赋能千行百业"));
    }
}
