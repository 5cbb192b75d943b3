package com.netease.nim.yunduo.ui.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.tencent.liteav.tuiroom.model.TUIRoomCore;
import com.tencent.liteav.tuiroom.ui.MoreViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Joining a meeting: the meeting notice's h5 page's "live/liveStudioHost" link, taken by the app's browser, opens
 * the meeting room (roomType "meeting"), with the meeting of the backend stand-in's seed. The backend says this
 * user hosts it; the room is created, the host's cell shows in the members' video area, and the
 * members panel lists the host with what the backend says they did. And the anchors' room page that
 * the host starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class MeetingRoomTest {

    private static final String USER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";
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
    public void hostJoinsTheMeetingAndSeesThemselvesInTheRoom() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MeetingActivity meeting = openMeeting();

        View members = meeting.findViewById(R.id.anchor_list);
        await(() -> TUIRoomCore.getInstance(meeting).getRoomInfo() != null && shows(members, "主持人"));
        assertEquals("880001", TUIRoomCore.getInstance(meeting).getRoomInfo().roomId);
        assertEquals("季度经营分析会", ((TextView) meeting.findViewById(R.id.live_title_text)).getText().toString());

        // 参会人员: the members panel lists the host, with what they did in the meeting
        meeting.findViewById(R.id.live_meet_text).performClick();
        View panel = meeting.findViewById(R.id.view_remote_user);
        await(() -> shows(panel, "张明"));
        // the backend says the host spoke: the speak chip is lit
        await(() -> ((TextView) panel.findViewById(R.id.speak)).getCurrentTextColor() == Color.parseColor("#FF3000"));
        assertTrue(!meeting.isFinishing());
    }

    /**
     * A user answers the microphone request after the meeting's state has come back, which turns the
     * camera off: the room waits, then is entered with the host's cell, the camera off.
     */
    @Test
    public void hostGrantsTheDevicesAfterTheMeetingStateArrived() throws Exception {
        MeetingActivity meeting = openMeeting();
        Activity microphone = LiveTestSupport.next(UtilsTransActivity.class);
        // the meeting's state is in: the room is made while the question is still open
        await(() -> TUIRoomCore.getInstance(meeting).getRoomInfo() != null);
        assertTrue(!meeting.isFinishing());
        View members = meeting.findViewById(R.id.anchor_list);
        assertTrue(!shows(members, "主持人"));

        LiveTestSupport.grant(microphone);
        await(() -> shows(members, "主持人"));
        assertEquals("开启视频", ((TextView) meeting.findViewById(R.id.video_text)).getText().toString());
        assertTrue(!meeting.isFinishing());
    }

    /**
     * The anchors' room page, as the host starts it with the extras its class reads (no screen of
     * the app opens it): the devices granted, 开始直播 creates the room and goes.
     */
    @Test
    public void anchorsRoomStartedByTheHostCreatesTheRoom() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MoreViewActivity room = LiveTestSupport.host(MoreViewActivity.class, new Intent()
                .putExtra(MoreViewActivity.KEY_ROOM_ID, "880002").putExtra(MoreViewActivity.KEY_USER_ID, USER)
                .putExtra(MoreViewActivity.KEY_USER_NAME, "张明").putExtra(MoreViewActivity.KEY_IS_CREATE_ROOM, true));
        View start = room.findViewById(R.id.start_text);
        start.performClick();
        await(() -> start.getVisibility() == View.GONE);
        assertEquals("880002", TUIRoomCore.getInstance(room).getRoomInfo().roomId);
        assertTrue(!room.isFinishing());
    }

    /**
     * The anchors' room page started with the camera off: the microphone allowed, the host's cell
     * shows before the room is created.
     */
    @Test
    public void anchorsRoomWithTheCameraOffShowsTheHost() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MoreViewActivity room = LiveTestSupport.host(MoreViewActivity.class, new Intent()
                .putExtra(MoreViewActivity.KEY_ROOM_ID, "880002").putExtra(MoreViewActivity.KEY_USER_ID, USER)
                .putExtra(MoreViewActivity.KEY_USER_NAME, "张明").putExtra(MoreViewActivity.KEY_IS_CREATE_ROOM, true)
                .putExtra(MoreViewActivity.KEY_OPEN_CAMERA, false));
        View members = room.findViewById(R.id.anchor_list);
        await(() -> shows(members, "主持人"));
        assertTrue(!room.isFinishing());
    }

    /**
     * A user allows the microphone but refuses the camera: the room is entered all the same, the
     * camera off.
     */
    @Test
    public void hostWhoRefusesTheCameraStillJoinsTheMeeting() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MeetingActivity meeting = openMeeting();
        Activity camera = LiveTestSupport.next(UtilsTransActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        View members = meeting.findViewById(R.id.anchor_list);
        await(() -> shows(members, "主持人"));
        assertTrue(!meeting.isFinishing());
    }

    /**
     * The meeting as the user opens it: the message tab's notice of the meeting shows its page in the
     * app's browser, whose "live/liveStudioHost" link opens the room, for the seed meeting's host.
     */
    private static MeetingActivity openMeeting() {
        LiveTestSupport.followLink(LiveTestSupport.openNotice("系统通知", "「季度经营分析会」即将开始，点击进入会议。"),
                "https://h5.example/live/liveStudioHost?type=live"
                + "&roomType=meeting&meetingUUid=meet001&showMettingTimeText=&userType=1&pushType=&groupId=meet_group_001&id=meet001"
                + "&liveId=meet001&authorId=" + USER + "&thumbnailUrl=&title=季度经营分析会&customerUuid=" + USER
                + "&scene=MANY&roomId=880001&token=&userId=" + USER);
        return LiveTestSupport.next(MeetingActivity.class);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("not shown within 15 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            Thread.sleep(20);
        }
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
