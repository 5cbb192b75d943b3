package com.galsalor.lib_video_edit;

import static com.galsalor.lib_video_edit.VideoTestSupport.await;
import static com.galsalor.lib_video_edit.VideoTestSupport.click;
import static com.galsalor.lib_video_edit.VideoTestSupport.clickRow;
import static com.galsalor.lib_video_edit.VideoTestSupport.find;
import static com.galsalor.lib_video_edit.VideoTestSupport.next;
import static com.galsalor.lib_video_edit.VideoTestSupport.root;
import static com.galsalor.lib_video_edit.VideoTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.bean.VideoEditorInfoBean;
import com.galsalor.lib_news.fragment.NewsFragment;
import com.galsalor.lib_video_edit.activity.AiCreateActivity;
import com.galsalor.lib_video_edit.activity.AiCreateVideoListActivity;
import com.galsalor.lib_video_edit.activity.VideoLibActivity;
import com.galsalor.lib_video_edit.activity.VideoScriptActivity;
import com.galsalor.lib_video_edit.activity.VideoSelectEditActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Making a video as a user starts it from the home feed's icons (vueC:/videoEditor and
 * vueC:/aICreate/aICreate): picking a video of the library for the editor, and writing an AI
 * task's video from its script.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class VideoCreationTest {

    private StubBackend backend;
    private AppCompatActivity home;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        home = controller.get();
        home.setTheme(com.netease.nim.yunduo.R.style.AppTheme);
        controller.setup();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsFragment()).commitNow();
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Taps the feed's icon titled name. */
    private void tapFeedIcon(String name) throws Exception {
        View feed = home.findViewById(android.R.id.content);
        await(() -> shows(feed, name));
        clickRow(feed, name);
    }

    @Test
    public void aVideoOfTheLibraryOpensInTheEditor() throws Exception {
        tapFeedIcon("视频剪辑");
        VideoSelectEditActivity select = next(home, VideoSelectEditActivity.class);
        // 导入 offers the sources; the user takes 视频库.
        click(select.findViewById(R.id.importTv));
        PopupWindow sources = shadowOf(select.getApplication()).getLatestPopupWindow();
        click(sources.getContentView().findViewById(R.id.video_tv));
        Intent libraryRequest = shadowOf(select).getNextStartedActivityForResult().intent;
        VideoLibActivity library = Robolectric.buildActivity(VideoLibActivity.class, libraryRequest).setup().get();
        // The public library (first tab) lists the published video.
        await(() -> shows(root(library), "城市的早晨"));
        clickRow(root(library), "城市的早晨");
        click(library.findViewById(R.id.saveData));
        assertTrue(library.isFinishing());
        // The pick goes back to the editor entry, which opens the editor on that video.
        shadowOf(select).receiveResult(libraryRequest, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        Intent editor = shadowOf(select).getNextStartedActivity();
        assertEquals(VideoEditorMvvmActivity.class.getName(), editor.getComponent().getClassName());
        VideoEditorInfoBean bean = (VideoEditorInfoBean) editor.getSerializableExtra("bean");
        assertEquals("https://media.example/video/morning.mp4", bean.getVidUrl());
        assertEquals("v-1002", bean.getUuid());
    }

    @Test
    public void anAiTasksScriptMakesItsVideo() throws Exception {
        tapFeedIcon("AI创作");
        AiCreateActivity tasks = next(home, AiCreateActivity.class);
        await(() -> shows(root(tasks), "春日城市宣传片"));
        View task = find(root(tasks), "春日城市宣传片");
        while (!(task.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            task = (View) task.getParent();
        }
        click(task.findViewById(R.id.video_script));
        VideoScriptActivity script = next(tasks, VideoScriptActivity.class);
        // The models' tabs and the first one's lines and music.
        await(() -> shows(root(script), "DeepSeek") && shows(root(script), "樱花开满河岸"));

        click(script.findViewById(R.id.tv_generate_video));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(find(confirm.getWindow().getDecorView(), "确认"));
        await(script::isFinishing);
        List<JSONObject> made = backend.store().items("aiRelVideos");
        assertEquals(2, made.size());
        assertEquals("t1", made.get(1).getString("aiGenTaskUuid"));

        // The task's videos now list the one just made.
        click(task.findViewById(R.id.video));
        AiCreateVideoListActivity videos = next(tasks, AiCreateVideoListActivity.class);
        await(() -> videoRows(videos) == 2);
    }

    private static int videoRows(Activity activity) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
