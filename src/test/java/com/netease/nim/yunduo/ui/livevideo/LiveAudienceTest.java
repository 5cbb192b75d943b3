package com.netease.nim.yunduo.ui.livevideo;

import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.await;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.next;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.SchemeActivity;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Watching a live as a user gets there from the app's start (the video tab's lives, or a live shared
 * to the user; the live of the backend stand-in's seed), logged in through the app: the room plays
 * the live's stream, joins its chat and shows the anchor; the viewer likes it, comments and sends a
 * danmaku.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveAudienceTest {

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
    public void audienceWatchesLikesCommentsAndSendsDanmaku() {
        MainActivity main = startMain();
        tap(main, main.getString(R.string.videoTitle));
        tap(main, "直播");
        tap(main, "春季养生直播课：中医专家讲四时调养");
        Activity room = next(MoveSmoothActivity.class);

        TextView anchor = room.findViewById(R.id.anchor_tv_broadcasting_time);
        await(() -> "健康频道".equals(anchor.getText().toString()));
        assertTrue(((TextView) room.findViewById(R.id.anchor_tv_member_counts)).getText().toString().endsWith("人观看"));
        MLVBLiveRoom liveRoom = MLVBLiveRoom.sharedInstance(room);
        assertTrue(liveRoom.isPlaying());
        assertEquals("grp_live001", liveRoom.getGroupID());
        // the chat opens once the live's group is joined
        await(() -> room.findViewById(R.id.rl_message_input).getVisibility() == View.VISIBLE);

        // a like reaches the backend, which answers the live's new total
        TextView likes = room.findViewById(R.id.live_like_num_text);
        await(() -> "56".equals(likes.getText().toString()));
        room.findViewById(R.id.btn_like).performClick();
        await(() -> "57".equals(likes.getText().toString()));
        assertEquals(57, backend.store().find("mediaLikes", "mediaUuid", "lr001").getIntValue("likes"));

        send(room, "老师讲得真好", false);
        ListView chat = room.findViewById(R.id.im_msg_listview);
        await(() -> chat.getCount() == 1);
        assertEquals("老师讲得真好", ((TCChatEntity) chat.getItemAtPosition(0)).getContent());

        // a danmaku flies across the video instead
        View danmaku = room.findViewById(R.id.anchor_danmaku_view);
        assertEquals(0, paintedPixels(danmaku));
        send(room, "弹幕来啦", true);
        // it enters at the right edge and scrolls in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue("danmaku view " + danmaku.getWidth() + "x" + danmaku.getHeight(), paintedPixels(danmaku) > 0);
    }

    /**
     * A live shared to the user: the link (the share page hands it to the app under its scheme)
     * opens the live's own room, which plays the stream, shows the anchor and takes a comment.
     */
    @Test
    public void aSharedLiveOpensItsRoomForWatching() {
        startMain();
        String shared = Base64.encodeToString("https://share.example/front/live/toLive/lr001".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("jgxwapp://com.hk.jgxw/x?detail=live_" + shared + "_live"))).setup();
        Activity room = next(LiveAudienceActivity.class);

        TextView anchor = room.findViewById(R.id.anchor_tv_broadcasting_time);
        await(() -> "健康频道".equals(anchor.getText().toString()));
        MLVBLiveRoom liveRoom = MLVBLiveRoom.sharedInstance(room);
        assertTrue(liveRoom.isPlaying());
        assertEquals("grp_live001", liveRoom.getGroupID());
        await(() -> room.findViewById(R.id.rl_message_input).getVisibility() == View.VISIBLE);
        send(room, "请问老师，春天适合喝什么茶？", false);
        ListView chat = room.findViewById(R.id.im_msg_listview);
        await(() -> chat.getCount() == 1);
        assertEquals("请问老师，春天适合喝什么茶？", ((TCChatEntity) chat.getItemAtPosition(0)).getContent());
    }

    /** A shared live link whose query holds a path (the page it was shared from) opens the live's room too. */
    @Test
    public void aSharedLiveLinkWithAPathInItsQueryOpensItsRoom() {
        startMain();
        String shared = Base64.encodeToString("https://share.example/front/live/toLive/lr001?from=https://share.example/h5/live"
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("jgxwapp://com.hk.jgxw/x?detail=live_" + shared + "_live"))).setup();
        Activity room = next(LiveAudienceActivity.class);
        await(() -> "健康频道".equals(((TextView) room.findViewById(R.id.anchor_tv_broadcasting_time)).getText().toString()));
        assertEquals("grp_live001", MLVBLiveRoom.sharedInstance(room).getGroupID());
    }

    /** Opens the message box from the input bar, types the text and sends it. */
    private static void send(Activity room, String text, boolean danmaku) {
        room.findViewById(R.id.btn_message_input).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        if (danmaku) {
            box.findViewById(R.id.input_message_danmu).performClick();
        }
        ((TextView) box.findViewById(R.id.input_message_text)).setText(text);
        box.findViewById(R.id.input_message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int paintedPixels(View view) {
        Bitmap picture = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        int painted = 0;
        for (int x = 0; x < picture.getWidth(); x += 2) {
            for (int y = 0; y < picture.getHeight(); y += 2) {
                if (picture.getPixel(x, y) != 0) {
                    painted++;
                }
            }
        }
        return painted;
    }
}
