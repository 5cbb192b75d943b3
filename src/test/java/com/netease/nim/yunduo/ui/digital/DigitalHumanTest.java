package com.netease.nim.yunduo.ui.digital;

import static com.netease.nim.yunduo.health.HealthTestSupport.CUSTOMER;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_video_edit.activity.AiCreateEditActivity;
import com.galsalor.lib_video_edit.activity.VideoDigitalHumanActivity;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Digital human: made from the AI task's digital human choice (自有数字人, 新建), a name, a picture and the voice it is given. */
@RunWith(RobolectricTestRunner.class)
public class DigitalHumanTest {
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
        AppLogin.logIn();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aDigitalHumanIsMadeFromAPicture() throws Exception {
        // The home feed's AI创作, a new task, its 数字人 choice, 创建.
        MainActivity main = startMain();
        await(() -> find(root(main), "AI创作") != null);
        clearStarted();
        tap(find(root(main), "AI创作"));
        Activity tasks = open(awaitStarted());
        click(tasks.findViewById(com.galsalor.lib_video_edit.R.id.tv_head_right));
        AiCreateEditActivity task = open(awaitStarted());
        click(task.findViewById(com.galsalor.lib_video_edit.R.id.digitalHumanLl));
        VideoDigitalHumanActivity humans = open(shadowOf(task).getNextStartedActivityForResult().intent);
        await(() -> shows(root(humans), "自有数字人"));
        tap(find(root(humans), "自有数字人"));
        clearStarted();
        click(humans.findViewById(com.galsalor.lib_video_edit.R.id.tv_head_right));
        DigitalHumanActivity create = open(awaitStarted());
        // The voice it speaks with is the first of the system's voices.
        await(() -> !((TextView) create.findViewById(R.id.tv_voice)).getText().toString().isEmpty());

        // Without a picture it is not saved.
        ((TextView) create.findViewById(R.id.digitahuman_name)).setText("小云主播");
        click(create.findViewById(R.id.btn_next));
        assertTrue(backend.store().items("digitalHumans").stream().noneMatch(h -> "小云主播".equals(h.getString("name"))));

        // 上传 a picture of the phone, through the system's picker.
        click(create.findViewById(R.id.iv_cover));
        PopupWindow sources = shadowOf(app).getLatestPopupWindow();
        click(sources.getContentView().findViewById(R.id.tv_img));
        Activity gallery = open(shadowOf(create).getNextStartedActivity());
        File picture = new File(create.getCacheDir(), "face.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ShadowActivity.IntentForResult picker = shadowOf(gallery).getNextStartedActivityForResult();
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> create.findViewById(R.id.iv_delete).isShown());
        click(create.findViewById(R.id.btn_next));
        await(create::isFinishing);

        List<JSONObject> saved = backend.store().items("digitalHumans");
        JSONObject human = saved.get(saved.size() - 1);
        assertEquals("小云主播", human.getString("name"));
        assertTrue(human.getString("assetUrl").startsWith("http"));
        // The task's 数字人 choice lists it among the user's own.
        click(task.findViewById(com.galsalor.lib_video_edit.R.id.digitalHumanLl));
        VideoDigitalHumanActivity again = open(shadowOf(task).getNextStartedActivityForResult().intent);
        await(() -> shows(root(again), "自有数字人"));
        tap(find(root(again), "自有数字人"));
        // it comes after the one made before, further down the list
        await(() -> shows(root(again), "小云主播") || scrollLists(root(again)));
    }

    @Test
    public void aVoiceListThatFailsToLoadEndsItsRefresh() {
        // The digital human library's web page asks the app to make one (code 5); its voice is
        // picked from the app's voice list.
        GoToH5PageUtils.start(startMain(), "https://h5.example/digitalHuman/library");
        BrowserActivity browser = open(awaitStarted());
        WebView web = browser.findViewById(R.id.webview);
        ((MySonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("jsobj"))
                .transferJsonData("{\"code\":5,\"type\":1,\"customerUuid\":\"" + CUSTOMER + "\"}");
        DigitalHumanActivity create = open(awaitStarted());
        await(() -> !((TextView) create.findViewById(R.id.tv_voice)).getText().toString().isEmpty());
        click(create.findViewById(R.id.ll_voice));
        VoiceListActivity voices = open(shadowOf(create).getNextStartedActivityForResult().intent);
        SmartRefreshLayout refresh = voices.findViewById(R.id.refresh_layout);
        await(() -> shows(root(voices), "男声 沉稳") && refresh.getState() == RefreshState.None);

        // The network is gone when the list is pulled down to refresh: the refresh ends.
        backend.close();
        assertTrue(refresh.autoRefresh());
        await(() -> refresh.getState() == RefreshState.None);
        assertTrue(shows(root(voices), "男声 沉稳"));
    }

    /** Scrolls each list under view down a step, as a user does; false, so that waiting goes on. */
    private static boolean scrollLists(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.scrollBy(0, 200);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                scrollLists(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return false;
    }
}
