package com.netease.nim.yunduo.ui.livevideo;

import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.await;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.followLink;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.host;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.next;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.openNotice;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.shows;
import static com.netease.nim.yunduo.ui.livevideo.LiveTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A finished live's replays as the live page's links open them: the replay list, a replay watched
 * and deleted; a product's replay clip with the product it explains; a replay's page as the host
 * starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LiveReplaysTest {

    /** The message tab's notice of the live's replays: it opens the live's replay page. */
    private static final String REPLAY_NOTICE = "「高血压患者的饮食管理」的回放已生成，点击查看。";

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
    public void replaysListWatchAndDeleteOne() {
        followLink(openNotice("系统通知", REPLAY_NOTICE), "https://h5.example/live/gotoStartLive?type=replay&liveId=lr004"
                + "&authorId=author_heart&customerUuid=5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60&userType=1&title=高血压患者的饮食管理");
        ReplyActivity list = next(ReplyActivity.class);
        await(() -> shows(list, "高血压患者的饮食管理（下）"));
        tap(list, "高血压患者的饮食管理（上）");

        ReplySlideActivity replay = next(ReplySlideActivity.class);
        tap(replay, "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.negativeButton).performClick();
        await(() -> backend.store().find("liveReplays", "id", "rp001") == null);
        // the list follows the deletion
        await(() -> !shows(list, "高血压患者的饮食管理（上）") && shows(list, "高血压患者的饮食管理（下）"));
        assertNull(backend.store().find("liveReplays", "id", "rp001"));
    }

    /**
     * A replay's page, as the host starts it with the extras its class reads (no screen of the app
     * opens it): its cover loads under the loading box, which then goes, and the replay is deleted.
     */
    @Test
    public void replayPageStartedByTheHostShowsItsCoverAndDeletesTheReplay() {
        PlayBackActivity page = host(PlayBackActivity.class, new Intent()
                .putExtra("id", "rp001").putExtra("playbackId", "rp001").putExtra("liveId", "lr004")
                .putExtra("authorId", "author_heart").putExtra("fileId", "file_rp001").putExtra("userType", "1")
                .putExtra("title", "高血压患者的饮食管理（上）").putExtra("thumbnailUrl", "https://assets.example/live/rp001.jpg"));
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertNotNull(((ImageView) page.findViewById(R.id.live_start_bg_img)).getDrawable());

        tap(page, "删除");
        Button sure = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("确定", sure.getText().toString());
        sure.performClick();
        await(() -> backend.store().find("liveReplays", "id", "rp001") == null && page.isFinishing());
    }

    /**
     * A replay's page without a cover address, as the host starts it: the cover can't load, and the
     * loading box still goes.
     */
    @Test
    public void replayPageWithoutACoverClosesItsLoadingBox() {
        host(PlayBackActivity.class, new Intent()
                .putExtra("id", "rp001").putExtra("playbackId", "rp001").putExtra("liveId", "lr004")
                .putExtra("authorId", "author_heart").putExtra("fileId", "file_rp001").putExtra("userType", "1")
                .putExtra("title", "高血压患者的饮食管理（上）").putExtra("thumbnailUrl", ""));
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    @Test
    public void productReplayShowsTheProductItExplains() {
        followLink(openNotice("系统通知", REPLAY_NOTICE), "https://h5.example/live/productReplayVideo?liveId=lr004"
                + "&authorId=author_heart&fileId=file_rp001&productId=prod_bp_monitor");
        VideoReplayActivity replay = next(VideoReplayActivity.class);
        await(() -> shows(replay, "精彩回放") && shows(replay, "上臂式电子血压计") && shows(replay, "189.00"));
    }

    /** A link of the notice's page to another site opens that site on a page of its own, without the app's bridge. */
    @Test
    public void aLinkToAnotherSiteOpensWithoutTheAppsBridge() {
        followLink(openNotice("系统通知", REPLAY_NOTICE), "https://www.who.int/health-topics/hypertension");
        BrowserActivity site = next(BrowserActivity.class);
        assertNull(shadowOf((WebView) site.findViewById(R.id.webview)).getJavascriptInterface("jsobj"));
    }
}
