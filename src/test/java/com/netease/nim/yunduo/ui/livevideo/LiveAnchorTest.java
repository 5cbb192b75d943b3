package com.netease.nim.yunduo.ui.livevideo;

import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.await;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.followLink;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.grant;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.next;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.openNotice;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Going live as an anchor: the message tab's notice of the seed user's approved live opens the live's
 * page, whose "gotoStartLive" link opens the anchor's room; the user grants camera and microphone, starts, and the live is on air in the
 * backend; ending it shows the live's figures and leaves it finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LiveAnchorTest {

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
    public void anchorGoesLiveAndEndsTheLive() {
        // the notice of the approved live opens its live page, whose 开始直播 link the user follows
        followLink(openNotice("系统通知", "您的直播「明明的健康小课堂」已审核通过，点击进入直播管理。"), "https://h5.example/live/gotoStartLive?type=live&pushType=0&userType=1"
                + "&id=lr005&liveId=lr005&groupId=grp_live005&authorId=author_mingming&pushUrl=rtmp%3A%2F%2Fpush.example%2Flive%2Fgrp_live005"
                + "&rtmppullUrl=rtmp%3A%2F%2Flive.example%2Flive%2Fgrp_live005&customerUuid=5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60&title=明明的健康小课堂");
        LiveAnchorActivity anchor = next(LiveAnchorActivity.class);
        grant(anchor);
        await(() -> shows(anchor, "明明的健康小课堂"));
        // the panels stay closed until asked for
        assertEquals(View.GONE, anchor.findViewById(R.id.beauty_panel).getVisibility());
        assertEquals(View.GONE, anchor.findViewById(R.id.anchor_audio_control).getVisibility());

        anchor.findViewById(R.id.start_live_text).performClick();
        await(() -> "ONLINE_LIVE".equals(backend.store().find("liveRooms", "id", "lr005").getString("mediaStatus")));
        TextView time = anchor.findViewById(R.id.anchor_tv_broadcasting_time);
        await(() -> !"00:00:00".equals(time.getText().toString()));
        assertEquals("grp_live005", MLVBLiveRoom.sharedInstance(anchor).getGroupID());
        assertTrue(!shows(anchor, "开始直播"));

        anchor.findViewById(R.id.tv_over_live).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "直播已结束".equals(String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle())));
        assertEquals("REPLAY", backend.store().find("liveRooms", "id", "lr005").getString("mediaStatus"));
        assertEquals(8, backend.store().find("liveStates", "streamName", "grp_live005").getIntValue("status"));
    }
}
