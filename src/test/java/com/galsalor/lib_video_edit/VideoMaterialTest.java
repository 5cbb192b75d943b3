package com.galsalor.lib_video_edit;

import static com.galsalor.lib_video_edit.VideoTestSupport.await;
import static com.galsalor.lib_video_edit.VideoTestSupport.click;
import static com.galsalor.lib_video_edit.VideoTestSupport.clickRow;
import static com.galsalor.lib_video_edit.VideoTestSupport.launch;
import static com.galsalor.lib_video_edit.VideoTestSupport.next;
import static com.galsalor.lib_video_edit.VideoTestSupport.root;
import static com.galsalor.lib_video_edit.VideoTestSupport.shows;
import static com.galsalor.lib_video_edit.VideoTestSupport.tapFeedIcon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.galsalor.lib_video_edit.activity.AiCreateActivity;
import com.galsalor.lib_video_edit.activity.AiCreateEditActivity;
import com.galsalor.lib_video_edit.activity.MainVideoEditActivity;
import com.galsalor.lib_video_edit.activity.VideoDigitalHumanActivity;
import com.galsalor.lib_video_edit.activity.VideoVoiceActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What a new AI video is made with, picked as the AI task screen asks for it: a voice heard from its
 * demo, and a digital human, for a task that the home feed's AI创作 icon starts; and the video home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class VideoMaterialTest {

    private static final String DEMO = "https://media.example/voice/female-gentle.mp3";

    private StubBackend backend;
    private MainActivity home;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        home = launch();
    }

    @After
    public void stop() {
        backend.close();
    }

    /** A new AI task: the home feed's AI创作 icon, then the task list's 新建. */
    private AiCreateEditActivity newTask() throws Exception {
        tapFeedIcon(home, "AI创作");
        AiCreateActivity tasks = next(home, AiCreateActivity.class);
        click(tasks.findViewById(R.id.include).findViewById(R.id.tv_head_right));
        return next(tasks, AiCreateEditActivity.class);
    }

    /** Hands the picker's result back to the task screen, as the system does when it closes. */
    private static void returnTo(AiCreateEditActivity task, Activity picker) {
        Intent request = shadowOf(task).getNextStartedActivityForResult().intent;
        shadowOf(task).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aVoiceIsHeardAndTakenForTheTask() throws Exception {
        // The demo audio is there to be played (the device's media player knows it).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(DEMO), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AiCreateEditActivity task = newTask();
        click(task.findViewById(R.id.mateVoiceLl));
        Intent request = shadowOf(task).peekNextStartedActivityForResult().intent;
        VideoVoiceActivity voices = Robolectric.buildActivity(VideoVoiceActivity.class, request).setup().get();
        await(() -> shows(root(voices), "女声 温柔"));
        clickRow(root(voices), "女声 温柔");
        click(voices.findViewById(R.id.saveData));
        assertTrue(voices.isFinishing());
        returnTo(task, voices);
        assertEquals("女声 温柔", ((TextView) task.findViewById(R.id.mateVoice)).getText().toString());
    }

    @Test
    public void theEmptyRowOfAVoiceSearchIsNoVoice() throws Exception {
        AiCreateEditActivity task = newTask();
        click(task.findViewById(R.id.mateVoiceLl));
        Intent request = shadowOf(task).peekNextStartedActivityForResult().intent;
        VideoVoiceActivity voices = Robolectric.buildActivity(VideoVoiceActivity.class, request).setup().get();
        await(() -> shows(root(voices), "女声 温柔"));
        // The public voices searched for a name that none has: 暂无数据, which a tap takes not.
        android.view.View publicVoices = voices.getSupportFragmentManager().getFragments().get(0).getView();
        android.widget.EditText search = publicVoices.findViewById(R.id.et_input);
        search.setText("没有这个声音");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> shows(publicVoices, "暂无数据"));
        clickRow(publicVoices, "暂无数据");
        click(publicVoices.findViewById(R.id.saveData));
        assertFalse(voices.isFinishing());
    }

    @Test
    public void aDigitalHumanIsTakenForTheTask() throws Exception {
        AiCreateEditActivity task = newTask();
        click(task.findViewById(R.id.digitalHumanLl));
        Intent request = shadowOf(task).peekNextStartedActivityForResult().intent;
        VideoDigitalHumanActivity humans = Robolectric.buildActivity(VideoDigitalHumanActivity.class, request).setup().get();
        await(() -> shows(root(humans), "主播 小云"));
        clickRow(root(humans), "主播 小云");
        // 下一步 opens the settings of the pick; 确定 takes it.
        click(humans.findViewById(R.id.saveData));
        click(humans.findViewById(R.id.btn_confirm));
        assertTrue(humans.isFinishing());
        returnTo(task, humans);
        assertEquals("主播 小云", ((TextView) task.findViewById(R.id.digitalHumanSelect)).getText().toString());
    }

    @Test
    public void theVideoHomeListsTheHomeVideos() throws Exception {
        // The module's own entry (IVideoEditService.startVideoEdit); nothing in the app calls it.
        JGServiceFactory.getInstance().getService(IVideoEditService.class).startVideoEdit(home);
        MainVideoEditActivity videoHome = next(home, MainVideoEditActivity.class);
        await(() -> shows(root(videoHome), "春雨") && shows(root(videoHome), "城市的早晨"));
        assertTrue(!shows(root(videoHome), "樱花海报"));
        // Its 我的视频 tab: the user's unpublished videos.
        click(videoHome.findViewById(R.id.tab_my_video));
        await(() -> shows(root(videoHome), "春雨") && !shows(root(videoHome), "城市的早晨"));
    }
}
