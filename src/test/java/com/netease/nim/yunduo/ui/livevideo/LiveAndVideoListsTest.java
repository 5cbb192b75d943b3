package com.netease.nim.yunduo.ui.livevideo;

import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.await;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.host;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.next;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_shared.dialog.SharedActivity;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.message.MessageDetailActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The live and video lists as the app opens them (the live list from the mall tab's live card, the
 * videos of the video tab, the video list of a notice's link), and swiping between the lives and
 * videos they open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LiveAndVideoListsTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        AppLogin.logIn();
    }

    @After
    public void stop() {
        LiveTestSupport.closeAll();
        backend.close();
    }

    @Test
    public void liveListShowsLivesByStateAndSwipesBetweenThem() {
        // the mall tab's live card
        MainActivity main = startMain();
        tap(main, "商城");
        await(() -> main.findViewById(R.id.home_live_ll) != null && main.findViewById(R.id.home_live_ll).isShown());
        // scrolled to, it is tapped
        main.findViewById(R.id.home_live_ll).performClick();
        LiveListActivity list = next(LiveListActivity.class);
        tap(list, "预约");
        await(() -> shows(list, "睡眠门诊：失眠的自我调理"));
        await(() -> !shows(list, "家庭常备药品怎么选"));

        tap(list, "直播中");
        tap(list, "家庭常备药品怎么选");

        MoveSmoothActivity lives = next(MoveSmoothActivity.class);
        ViewPager2 pager = lives.findViewById(R.id.view_pager2);
        assertEquals(1, pager.getCurrentItem());
        await(() -> shows(lives, "药师说"));
        pager.setCurrentItem(0);
        await(() -> shows(lives, "健康频道"));
        assertFalse(shows(lives, "药师说"));
    }

    @Test
    public void swipesWhileTheNextLivesLoadAskForThemOnce() {
        // more lives on air than one page of 20 holds
        JSONObject live = backend.store().find("liveRooms", "id", "lr002");
        for (int i = 1; i <= 60; i++) {
            JSONObject more = (JSONObject) live.clone();
            more.put("id", "lr2" + i);
            more.put("objectUuid", "lr2" + i);
            more.put("title", "用药问答第" + i + "期");
            backend.store().insert("liveRooms", more);
        }
        MainActivity main = startMain();
        tap(main, "商城");
        await(() -> main.findViewById(R.id.home_live_ll) != null && main.findViewById(R.id.home_live_ll).isShown());
        main.findViewById(R.id.home_live_ll).performClick();
        LiveListActivity list = next(LiveListActivity.class);
        tap(list, "直播中");
        tap(list, "家庭常备药品怎么选");
        MoveSmoothActivity lives = next(MoveSmoothActivity.class);
        ViewPager2 pager = lives.findViewById(R.id.view_pager2);
        assertEquals(20, pager.getAdapter().getItemCount());

        // two swipes on before the next lives are in: the next page is asked for once
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(3, false);
        await(() -> pager.getAdapter().getItemCount() > 20);
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled);
        assertEquals(40, pager.getAdapter().getItemCount());
        // past the first page's lives, the page after is asked for
        pager.setCurrentItem(21, false);
        await(() -> pager.getAdapter().getItemCount() == 60);
    }

    @Test
    public void collectionLiveStaysOpenWhenItsPreheatCountdownEnds() {
        // a pick of a live in a live's collection bar opens the collection's lives at it
        MainActivity main = startMain();
        JGServiceFactory.getInstance().getService(IMainService.class)
                .startRelationPlayLive(main, "Live", "col_sleep", "lr003", "睡眠门诊", "1");
        MoveSmoothRelationActivity lives = next(MoveSmoothRelationActivity.class);
        // its preheat page counts down the 3 s to the start, then asks whether the live has begun
        await(() -> shows(lives, "2024-03-20 19:30:00开播时间"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(lives.isFinishing());
        assertTrue(shows(lives, "2024-03-20 19:30:00开播时间"));
    }

    @Test
    public void videoTabOpensAVideoAndSwipesToTheNext() {
        MainActivity main = startMain();
        tap(main, "视频");
        tap(main, "三分钟学会颈椎放松操");

        VideoSlideActivity videos = next(VideoSlideActivity.class);
        await(() -> shows(videos, "三分钟学会颈椎放松操"));
        // a swipe up: the player's list scrolls on to the next video
        ViewGroup player = videos.findViewById(R.id.super_short_video_view_play);
        ((RecyclerView) player.getChildAt(0)).smoothScrollToPosition(1);
        await(() -> shows(videos, "感冒药不能和哪些药一起吃"));
    }

    @Test
    public void sharingAVideoAddsOneToItsForwardCount() {
        MainActivity main = startMain();
        tap(main, "视频");
        await(() -> shows(main, "三分钟学会颈椎放松操"));
        // the row's share button shows its forward count, 15
        tap(main, "15");
        SharedActivity board = next(SharedActivity.class);
        board.findViewById(R.id.ll_wx).performClick();
        await(() -> shows(main, "16"));
        assertEquals(16, backend.store().find("videos", "id", "vd001").getIntValue("forwardingAmount"));
    }

    @Test
    public void videoNoticeOpensTheVideoListAndAVideoOfIt() {
        // the message tab's notice of new videos carries the app's video-list link
        MainActivity main = startMain();
        tap(main, main.getString(R.string.messageTitle));
        tap(main, main.getString(R.string.text_message_activity));
        MessageDetailActivity notices = next(MessageDetailActivity.class);
        tap(notices, "健康视频精选上新啦，点击观看。");

        VideoListActivity list = next(VideoListActivity.class);
        await(() -> shows(list, "健康视频精选") && shows(list, "三分钟学会颈椎放松操"));
        tap(list, "三分钟学会颈椎放松操");
        VideoSlideActivity video = next(VideoSlideActivity.class);
        await(() -> shows(video, "三分钟学会颈椎放松操"));
    }

    @Test
    public void playerStartedByTheHostPlaysAVideoCountsThePlayAndLikes() {
        // started as the host starts it, with the extras its class reads: no screen of the app opens it
        VideoPlayerActivity player = host(VideoPlayerActivity.class, new Intent()
                .putExtra("pusher_id", "author_pharm").putExtra("room_id", "vd002").putExtra("file_id", "file_vd002")
                .putExtra("member_count", "0").putExtra("title_name", "感冒药不能和哪些药一起吃").putExtra("praise", "45")
                .putExtra("isPraise", 0));
        await(() -> shows(player, "药师说") && shows(player, "感冒药不能和哪些药一起吃"));
        await(() -> backend.store().find("videos", "id", "vd002").getIntValue("playAmount") == 981);
        // 赞 adds the user's like to the video's 45, and taken back leaves 45
        player.findViewById(R.id.btn_like).performClick();
        await(() -> shows(player, "46"));
        player.findViewById(R.id.btn_like).performClick();
        await(() -> shows(player, "45"));
    }
}
