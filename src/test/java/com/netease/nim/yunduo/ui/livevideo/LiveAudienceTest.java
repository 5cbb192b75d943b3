package com.netease.nim.yunduo.ui.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.utils.SPUtils;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Watching a live: the live room opened as the home page's live entry opens it (HomeFragment.goLive,
 * the live of the backend stand-in's seed). The room plays the live's stream, joins its chat, and
 * shows the anchor from the backend and the viewers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h800dp")
public class LiveAudienceTest {

    private static final String USER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        SPUtils.getInstance("sp_user").put("sp_customerUuid", USER);
        SPUtils.getInstance("sp_user").put("sp_nick_name", "明明");
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void audienceWatchesTheLiveAndSeesItsAnchor() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LiveAudienceActivity.class);
        intent.putExtra("user_id", USER);
        intent.putExtra("pusher_id", "author_health");
        intent.putExtra("room_id", "lr001");
        intent.putExtra("member_count", "128");
        intent.putExtra("group_id", "grp_live001");
        intent.putExtra("pull_url", "rtmp://live.example/live/grp_live001");
        ActivityController<LiveAudienceActivity> controller = Robolectric.buildActivity(LiveAudienceActivity.class, intent).setup();
        LiveAudienceActivity room = controller.get();

        TextView anchor = room.findViewById(R.id.anchor_tv_broadcasting_time);
        await(() -> "健康频道".equals(anchor.getText().toString()));
        assertTrue(((TextView) room.findViewById(R.id.anchor_tv_member_counts)).getText().toString().endsWith("人观看"));
        MLVBLiveRoom liveRoom = MLVBLiveRoom.sharedInstance(room);
        assertTrue(liveRoom.isPlaying());
        assertEquals("grp_live001", liveRoom.getGroupID());
        // the chat opens once the live's group is joined
        await(() -> room.findViewById(R.id.rl_message_input).getVisibility() == View.VISIBLE);
        controller.pause().stop().destroy();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("not shown within 15 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            Thread.sleep(20);
        }
    }
}
