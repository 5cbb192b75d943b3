/*
 * Checks news-module rules one at a time, each test opening only as much of the app as the rule
 * needs. Tests that need data start their own backend in try-with-resources, so it closes even
 * when an assertion fails. Module features come through INewsService from JGServiceFactory.
 * Screens are hosted by a bare AppCompatActivity, themed before setup, or built from the intent
 * the service starts. Some tests change the backend's stored records before anything is opened, so
 * the first load already sees them.
 */
package com.galsalor.lib_news;

import static com.galsalor.lib_news.NewsTestSupport.await;
import static com.galsalor.lib_news.NewsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_news.activity.NewsFragmentActivity;
import com.galsalor.lib_news.adapter.ReputationAdapter;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Rules the news jobs rest on: heat figures, channel names, empty channels, leaving the channel list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class NewsRulesTest {

    @Test
    public void heatIsShownInTenThousandsAboveTenThousandCutNotRounded() {
        // Exactly 10000 stays plain, so only values above it switch to tens of thousands; 19999
        // gives 1.9w, cut down rather than rounded to 2.0w; 0 gives -1.
        assertEquals("10000", ReputationAdapter.format(10000));
        assertEquals("1.9w", ReputationAdapter.format(19999));
        assertEquals("-1", ReputationAdapter.format(0));
    }

    @Test
    public void channelNameComesFromTheChannelsTheFeedLoaded() throws Exception {
        INewsService news = JGServiceFactory.getInstance().getService(INewsService.class);
        try (StubBackend backend = StubBackend.start()) {
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before setup because the activity's views are created during setup.
            controller.get().setTheme(R.style.AppTheme);
            controller.setup();
            // commitNow attaches the fragment at once, so its channel load is under way before the
            // wait begins.
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, news.getNewsFragment()).commitNow();
            // getChannelName answers null until the fragment has loaded the channels, hence the
            // wait before the exact checks.
            await(() -> news.getChannelName("ch_kj") != null);
            assertEquals("科技", news.getChannelName("ch_kj"));
            // Both an unknown id and an empty id come back null rather than failing.
            assertNull(news.getChannelName("no_such_channel"));
            assertNull(news.getChannelName(""));
        }
    }

    @Test
    public void channelWithoutArticlesSaysSo() throws Exception {
        INewsService news = JGServiceFactory.getInstance().getService(INewsService.class);
        try (StubBackend backend = StubBackend.start()) {
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            controller.setup();
            // The service starts the channel screen from the host, so the started intent is taken
            // and built as NewsFragmentActivity.
            news.startNewsChannelListActivity(controller.get(), "ch_empty", "文化");
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            Activity channel = Robolectric.buildActivity(NewsFragmentActivity.class, started).setup().get();
            View root = channel.getWindow().getDecorView();
            // The ch_empty channel returns no articles, and the screen is expected to say so
            // instead of staying blank.
            await(() -> shows(root, "暂无资讯"));
        }
    }

    @Test
    public void closingTheChannelListPicksNothing() {
        // An empty tabs list is enough for the channel list screen to set up.
        NewsChanneleActivity channels = Robolectric.buildActivity(NewsChanneleActivity.class,
                new Intent().putExtra("tabs", new ArrayList<>())).setup().get();
        channels.findViewById(R.id.iv_menu).performClick();
        // The same iv_menu id here closes the list without a pick, so the result stays
        // RESULT_CANCELED.
        assertTrue(channels.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(channels).getResultCode());
    }

    /** A tab-strip row (icon style 4) with no tabs yet. */
    private static JSONObject emptyTabStrip() {
        JSONObject strip = new JSONObject();
        // Style 4 selects the tab-strip row type; items is left empty so the row has nothing to
        // lay out.
        strip.put("iconStyle", "4");
        strip.put("iconSplit", "");
        strip.put("items", new JSONArray());
        return strip;
    }

    @Test
    public void anEmptyTabStripLeavesTheFeedShowing() throws Exception {
        try (StubBackend backend = StubBackend.start()) {
            // The strip is appended to the 推荐 channel's stored rows before the app opens, so the
            // first feed load includes it.
            backend.store().find("newsIndexCategorys", "channelId", "ch_tj").getJSONArray("itemList").add(emptyTabStrip());
            View root = HomeTab.feed(HomeTab.open(false));
            // Both an icon-row label and the first article still show, so the empty strip does not
            // stop the rest of the feed from showing.
            await(() -> shows(root, "视频剪辑") && shows(root, "新质生产力加快形成 制造业转型升级提速"));
        }
    }

    @Test
    @Config(qualifiers = "zh-w400dp-h1600dp")
    public void aFlashChannelWithAnEmptyTabStripOpens() throws Exception {
        INewsService news = JGServiceFactory.getInstance().getService(INewsService.class);
        try (StubBackend backend = StubBackend.start()) {
            // A new category record for ch_kx whose only row is the empty strip, inserted before
            // the channel screen loads.
            JSONObject tabs = new JSONObject();
            tabs.put("id", "ic_kx");
            tabs.put("channelId", "ch_kx");
            JSONArray rows = new JSONArray();
            rows.add(emptyTabStrip());
            tabs.put("itemList", rows);
            backend.store().insert("newsIndexCategorys", tabs);
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            controller.setup();
            news.startNewsChannelListActivity(controller.get(), "ch_kx", "快讯");
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            Activity channel = Robolectric.buildActivity(NewsFragmentActivity.class, started).setup().get();
            // The wait ends once rv_tab is shown, meaning the screen opened and kept its tab strip
            // even with no tabs.
            await(() -> channel.findViewById(R.id.rv_tab).isShown());
        }
    }
}
