/*
 * Walks the video screens reached from the mall tab against a stub backend that is started fresh
 * for each test. Most tests enter through openFromHome and reach each later screen the same way:
 * click a view, read the intent Robolectric recorded, and open it. Calling clearStarted before a
 * click empties the recorded intents, so getNextStartedActivity returns the one that click caused.
 * videoWithoutEpisodesYet instead seeds the backend store with a copied record and opens the
 * detail screen directly.
 */
package com.netease.nim.yunduo.ui.video;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.share.UmShareCommodityInfoActivity;
import com.netease.nim.yunduo.ui.tvcontrol.ConnectTvActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Videos, from the mall home page's 找视频: the member video page, its channel grid, the filter page, a video's details, the video search, a TV to cast to. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The mall home page's 找视频 entry: the videos' member page. */
    private VipVideo openFromHome() {
        // tab returns the mall tab's fragment, and its view is searched for the 找视频 entry once the
        // home data has loaded.
        View mall = tab(startMain(), app.getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "找视频"));
        // Earlier starts made while launching main are dropped so the next recorded intent belongs
        // to the tap.
        clearStarted();
        // row climbs from the matched text to its clickable row, since the text view itself may
        // not take the click.
        click(row(find(mall, "找视频")));
        return open(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void memberPageToVideoDetails() {
        VipVideo vip = openFromHome();
        // Waits for one video title and one channel name, so both the video list and the channel
        // list have arrived.
        await(() -> shows(root(vip), "长河落日") && shows(root(vip), "电视剧"));

        clearStarted();
        click(vip.findViewById(R.id.tv_all_search));
        VideoClassifyActivity classify = open(shadowOf(app).getNextStartedActivity());
        RecyclerView grid = classify.findViewById(R.id.rl_find_video_classify_list);
        // The stub serves two channels; the card at index 1 is the second one, whose channelId is
        // checked as 002 below.
        await(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(1).findViewById(R.id.cv_cardview_container));
        Intent filterIntent = shadowOf(app).getNextStartedActivity();
        assertEquals("002", filterIntent.getStringExtra("channelId"));

        VideoFilterActivity filter = open(filterIntent);
        await(() -> shows(root(filter), "城市之光") && shows(root(filter), "古装"));
        // A video from the other channel must be missing, which shows the filter page lists only
        // channel 002.
        assertFalse(shows(root(filter), "长河落日"));
        click(find(root(filter), "古装"));
        // Picking the 古装 tag must both drop the untagged 城市之光 and show 长安旧事, so the list is
        // replaced rather than appended.
        await(() -> !shows(root(filter), "城市之光") && shows(root(filter), "长安旧事"));
        click(row(find(root(filter), "长安旧事")));

        VideoDetailActivity detail = open(shadowOf(app).getNextStartedActivity());
        // Director and episode-count lines come from the detail response, proving it was fetched
        // and bound.
        await(() -> shows(root(detail), "导演：宋青") && shows(root(detail), "更新至30集，更多"));
        click(detail.findViewById(R.id.img_video_detail_share));
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(UmShareCommodityInfoActivity.class.getName(), share.getComponent().getClassName());
        // Opening the share intent checks that the share screen can start with what the detail
        // page passed.
        open(share);

        // No TV is connected (none can be found here): playing on the TV asks to connect one first.
        click(detail.findViewById(R.id.imgv_video_detail_play_by_tv));
        // The play-on-TV tap shows a dialog instead of starting anything; its text must be the
        // not-connected message.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(app.getString(R.string.didNotConnectTv), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void videoWithoutEpisodesYet() {
        // A video listed before its episodes are out: its page shows, and share and 更多 leave it open.
        JSONObject video = (JSONObject) backend.store().find("vipVideos", "vid", "v1001").clone();
        // The copy gets a new vid so insert adds a second record and v1001 stays as it was for
        // other tests' lookups.
        video.put("vid", "v1099");
        video.put("title", "即将上映");
        // An empty playlist is the case under test: the copy keeps v1001's other fields but has no
        // episodes.
        video.put("playlist", new JSONArray());
        backend.store().insert("vipVideos", video);
        VideoDetailActivity detail = open(new Intent(app, VideoDetailActivity.class)
                .putExtra("sourceId", "9").putExtra("vid", "v1099").putExtra("channelId", "001"));
        await(() -> shows(root(detail), "即将上映"));
        clearStarted();
        click(detail.findViewById(R.id.img_video_detail_share));
        click(detail.findViewById(R.id.tv_video_detail_more_chapter));
        // The clearStarted above means a null here proves neither the share tap nor the 更多 tap
        // started any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void searchVideos() {
        VipVideo vip = openFromHome();
        clearStarted();
        click(vip.findViewById(R.id.tv_searchs));
        SearchVideoActivity search = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(search), "星际归途"));
        ((EditText) search.findViewById(R.id.et_search_video_keyword)).setText("城市");
        click(search.findViewById(R.id.tv_search_video_search));
        // Both conditions are needed so the wait ends only after the keyword result has replaced
        // the initial list.
        await(() -> shows(root(search), "城市之光") && !shows(root(search), "星际归途"));
    }

    @Test
    public void noTelevisionFound() {
        VipVideo vip = openFromHome();
        clearStarted();
        click(vip.findViewById(R.id.tv_conentv));
        ConnectTvActivity connect = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(connect), "连接电视"));
        RecyclerView devices = connect.findViewById(R.id.rlv_connect_tv_device_list);
        // The stub finds no devices, so the list adapter must hold zero items once the page has
        // shown.
        assertEquals(0, devices.getAdapter().getItemCount());
    }
}
