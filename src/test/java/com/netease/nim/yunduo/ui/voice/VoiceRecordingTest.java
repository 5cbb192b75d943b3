package com.netease.nim.yunduo.ui.voice;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers;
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

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_video_edit.activity.AiCreateEditActivity;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A personal voice, recorded from the AI task's voice choice (自有声库, 新建); each sentence is read (the microphone records silence here), uploaded, and the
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
        // The home feed's AI创作, a new task, its 配音 choice, 自有声库, 新建.
        MainActivity main = startMain();
        await(() -> find(root(main), "AI创作") != null);
        clearStarted();
        tap(find(root(main), "AI创作"));
        Activity tasks = open(awaitStarted());
        click(tasks.findViewById(com.galsalor.lib_video_edit.R.id.tv_head_right));
        AiCreateEditActivity task = open(awaitStarted());
        click(task.findViewById(com.galsalor.lib_video_edit.R.id.mateVoiceLl));
        Activity voices = open(shadowOf(task).getNextStartedActivityForResult().intent);
        await(() -> shows(root(voices), "自有声库"));
        tap(find(root(voices), "自有声库"));
        clearStarted();
        click(voices.findViewById(com.galsalor.lib_video_edit.R.id.tv_head_right));

        // The user lets the app use the microphone
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // and allows the app all-files access in the system settings, where the recording is kept
        // (on the phone's shared storage, which the emulated phone lacks until it is given one)
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        VoiceActivity voice = open(awaitStarted());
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
            // and its answer has come (it names the recording's address and deletes the local file)
            awaitAnswers();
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
