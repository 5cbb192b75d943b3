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

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's news feed (NewsFragment, as the home page's layout holds it): the channels and the
 * first channel's articles from the backend stand-in, reading an article, and picking a channel
 * from the channel list screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class NewsFeedTest {

    private StubBackend backend;
    private AppCompatActivity home;
    private final List<Object[]> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // The details module's service, as its module App registers it; it records the article asked for.
        JGServiceFactory.getInstance().putService(IDetailsService.class, (IDetailsService) Proxy.newProxyInstance(
                IDetailsService.class.getClassLoader(), new Class<?>[]{IDetailsService.class}, (proxy, method, args) -> {
                    opened.add(args);
                    return null;
                }));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        home = controller.get();
        home.setTheme(R.style.AppTheme);
        controller.setup();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsFragment()).commitNow();
    }

    @After
    public void stop() {
        backend.close();
        JGServiceFactory.getInstance().putService(IDetailsService.class, null);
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

        clickRow(root, "新质生产力加快形成 制造业转型升级提速");
        assertEquals(1, opened.size());
        assertEquals("art_tj_01", ((IArticleBean) opened.get(0)[1]).getId());
        assertEquals("ch_tj", opened.get(0)[2]);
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
