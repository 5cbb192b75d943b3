package com.netease.nim.yunduo.ui.voice;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A personal voice: the creation page in the in-app browser asks the app (its JavaScript bridge) to
 * record one; each sentence is read (the microphone records silence here), uploaded, and the
 * voice is saved with its recordings.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordingTest {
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
    public void recordAndSaveVoice() {
        MainActivity main = startMain();
        GoToH5PageUtils.start(main, "https://h5.example/creation/voice");
        BrowserActivity browser = open(shadowOf(app).getNextStartedActivity());
        WebView page = browser.findViewById(R.id.webview);
        MySonicJavaScriptInterface bridge = (MySonicJavaScriptInterface) shadowOf(page).getJavascriptInterface("jsobj");
        String customer = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        bridge.addAudio("{\"customerUuid\":\"" + customer + "\",\"id\":{\"type\":\"RECORDED\"}}");

        // The user lets the app use the microphone
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // and allows the app all-files access in the system settings, where the recording is kept
        // (on the phone's shared storage, which the emulated phone lacks until it is given one)
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        VoiceActivity voice = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(voice), "今天天气晴朗，适合出门散步。"));
        ((TextView) voice.findViewById(R.id.voice_name)).setText("我的朗读声");
        click(voice.findViewById(R.id.start_training));
        for (int i = 0; i < 3; i++) {
            int uploaded = i + 1;
            File recording = new File(Environment.getExternalStorageDirectory(), "jerboa_audio_cache.pcm");
            recording.delete();
            click(voice.findViewById(R.id.ll_transcribe));
            // the user reads the sentence for a moment before stopping
            await(() -> recording.length() > 0);
            click(voice.findViewById(R.id.ll_transcribe));
            // the sentence's recording goes up before the next one
            await(() -> voice.findViewById(R.id.rl_next).isShown() && backend.store().items("files").size() >= uploaded);
            click(voice.findViewById(R.id.tv_next));
        }
        open(shadowOf(app).getNextStartedActivity());
        await(() -> backend.store().find("voiceReps", "name", "我的朗读声") != null);
        JSONObject saved = backend.store().find("voiceReps", "name", "我的朗读声");
        assertEquals("personal", saved.getString("type"));
        assertEquals(3, saved.getJSONArray("datasets").size());
        assertEquals("健康的生活从规律的作息开始。", saved.getJSONArray("datasets").getJSONObject(1).getString("text"));
        assertTrue(saved.getJSONArray("datasets").getJSONObject(2).getString("audioUrl").contains("/stubfiles/"));
    }
}
