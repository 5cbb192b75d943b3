package com.galsalor.lib_video_edit;

import static com.galsalor.lib_video_edit.VideoTestSupport.await;
import static com.galsalor.lib_video_edit.VideoTestSupport.click;
import static com.galsalor.lib_video_edit.VideoTestSupport.clickRow;
import static com.galsalor.lib_video_edit.VideoTestSupport.find;
import static com.galsalor.lib_video_edit.VideoTestSupport.launch;
import static com.galsalor.lib_video_edit.VideoTestSupport.next;
import static com.galsalor.lib_video_edit.VideoTestSupport.root;
import static com.galsalor.lib_video_edit.VideoTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.bean.VideoEditorInfoBean;
import com.galsalor.lib_video_edit.activity.AiCreateActivity;
import com.galsalor.lib_video_edit.activity.AiCreateEditActivity;
import com.galsalor.lib_video_edit.activity.AiCreateVideoListActivity;
import com.galsalor.lib_video_edit.activity.LogoFrameSelectActivity;
import com.galsalor.lib_video_edit.activity.MusicLibrarySelectActivity;
import com.galsalor.lib_video_edit.activity.PicAiCreateActivity;
import com.galsalor.lib_video_edit.activity.PicAiGenerateResultActivity;
import com.galsalor.lib_video_edit.activity.VideoLibActivity;
import com.galsalor.lib_video_edit.activity.VideoScriptActivity;
import com.galsalor.lib_video_edit.activity.VideoSelectEditActivity;
import com.galsalor.lib_video_edit.activity.VideoSubActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Making a video as a user starts it, from the app's launcher, with the home feed's icons
 * (vueC:/videoEditor and vueC:/aICreate/aICreate): picking a video of the library for the editor, writing an AI task's
 * video from its script, making the script's cover by picture creation, and editing a video's
 * subtitles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class VideoCreationTest {

    private StubBackend backend;
    private MainActivity home;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // The phone has its shared storage, where the editor keeps a video's sound and speech (Robolectric's has none by itself).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        home = launch();
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Taps the home feed's icon titled name. */
    private void tapFeedIcon(String name) throws Exception {
        VideoTestSupport.tapFeedIcon(home, name);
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
        // The public library (first tab) lists the published video; 自有视频库 the user's own.
        await(() -> shows(root(library), "城市的早晨"));
        clickRow(root(library), "自有视频库");
        await(() -> shows(root(library), "春雨"));
        clickRow(root(library), "春雨");
        // The 确定 of that tab's page.
        View page = find(root(library), "春雨");
        while (page.findViewById(R.id.saveData) == null) {
            page = (View) page.getParent();
        }
        click(page.findViewById(R.id.saveData));
        assertTrue(library.isFinishing());
        // The pick goes back to the editor entry, which opens the editor on that video.
        shadowOf(select).receiveResult(libraryRequest, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        Intent editor = shadowOf(select).getNextStartedActivity();
        assertEquals(VideoEditorMvvmActivity.class.getName(), editor.getComponent().getClassName());
        VideoEditorInfoBean bean = (VideoEditorInfoBean) editor.getSerializableExtra("bean");
        assertEquals("https://media.example/video/demo-edit.mp4", bean.getVidUrl());
        assertEquals("v-1001", bean.getUuid());
        // The editor lays the video's saved project on the timeline: two clips of 6 s.
        VideoEditorMvvmActivity opened = Robolectric.buildActivity(VideoEditorMvvmActivity.class, editor).setup().get();
        com.cyleto.video.timeline.widget.VideoFrameRecyclerView frames = opened.findViewById(R.id.rvFrame);
        await(() -> frames.getVideoData() != null && frames.getVideoData().size() == 2);
    }

    @Test
    public void aVideoOfThePhoneIsUploadedAndOpensInTheEditor() throws Exception {
        tapFeedIcon("视频剪辑");
        VideoSelectEditActivity select = next(home, VideoSelectEditActivity.class);
        // 导入 offers the sources; the user takes 本地视频 and picks a video of the phone (4 s, made by the FFmpeg program).
        click(select.findViewById(R.id.importTv));
        PopupWindow sources = shadowOf(select.getApplication()).getLatestPopupWindow();
        click(sources.getContentView().findViewById(R.id.native_video_tv));
        Activity gallery = Robolectric.buildActivity(cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        java.io.File video = new java.io.File(select.getCacheDir(), "outing.mp4");
        int[] made = {-1};
        com.frank.ffmpeg.FFmpegCmd.execute(("ffmpeg -y -f lavfi -i testsrc=size=180x320:rate=25:duration=4 -f lavfi -i sine=duration=4 -pix_fmt yuv420p -vcodec libx264 -acodec aac -shortest " + video).split(" "),
                new com.frank.ffmpeg.FFmpegCmd.OnHandleListener() {
                    public void onBegin() {
                    }

                    public void onMsg(String msg) {
                    }

                    public void onProgress(int progress, int duration) {
                    }

                    public void onEnd(int resultCode, String resultMsg) {
                        made[0] = resultCode;
                    }
                });
        assertEquals(com.frank.ffmpeg.FFmpegCmd.RESULT_SUCCESS, made[0]);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(gallery).getNextStartedActivityForResult();
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
        // The video is uploaded, and the editor opens on the uploaded copy.
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next;
            while (started[0] == null && (next = shadowOf(select).getNextStartedActivity()) != null) {
                started[0] = next.getComponent() != null ? next : null;
            }
            return started[0] != null;
        });
        Intent editor = started[0];
        assertEquals(VideoEditorMvvmActivity.class.getName(), editor.getComponent().getClassName());
        JSONObject file = backend.store().items("files").get(0);
        assertEquals(file.getString("url"), ((VideoEditorInfoBean) editor.getSerializableExtra("bean")).getVidUrl());
        assertEquals(video.length(), file.getLongValue("size"));
        assertTrue(select.isFinishing());
        // The backend reads the uploaded video: the editor shows it as one clip of its 4 s.
        VideoEditorMvvmActivity opened = Robolectric.buildActivity(VideoEditorMvvmActivity.class, editor).setup().get();
        com.cyleto.video.timeline.widget.VideoFrameRecyclerView frames = opened.findViewById(R.id.rvFrame);
        await(() -> frames.getVideoData() != null && frames.getVideoData().size() == 1);
        assertEquals(4000, frames.getVideoData().get(0).getDurationMs(), 50);
    }

    private ActivityController<AiCreateActivity> tasksScreen;
    private AiCreateActivity tasks;
    private View task;

    /** The AI task 春日城市宣传片 of the list that the feed's AI创作 icon opens. */
    private void openTask() throws Exception {
        tapFeedIcon("AI创作");
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        tasksScreen = Robolectric.buildActivity(AiCreateActivity.class, shadowOf(home).getNextStartedActivity());
        tasks = tasksScreen.setup().get();
        await(() -> shows(root(tasks), "春日城市宣传片"));
        task = find(root(tasks), "春日城市宣传片");
        while (!(task.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            task = (View) task.getParent();
        }
    }

    /** 脚本 of the AI task 春日城市宣传片. */
    private VideoScriptActivity openScript() throws Exception {
        openTask();
        click(task.findViewById(R.id.video_script));
        VideoScriptActivity script = next(tasks, VideoScriptActivity.class);
        // The models' tabs and the first one's lines and music.
        await(() -> shows(root(script), "DeepSeek") && shows(root(script), "樱花开满河岸"));
        return script;
    }

    @Test
    public void anAiTasksScriptMakesItsVideo() throws Exception {
        VideoScriptActivity script = openScript();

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

    @Test
    public void aTaskIsCreatedFromAWrittenScript() throws Exception {
        openTask();
        // The list's 新建: a task named, titled and given its script (文案), then saved.
        click(tasks.findViewById(R.id.include).findViewById(R.id.tv_head_right));
        AiCreateEditActivity create = next(tasks, AiCreateEditActivity.class);
        ((android.widget.EditText) create.findViewById(R.id.templateName)).setText("夏日模板");
        ((android.widget.EditText) create.findViewById(R.id.title)).setText("夏夜的河岸");
        click(create.findViewById(R.id.isAiTextYes));
        ((android.widget.EditText) create.findViewById(R.id.content)).setText("晚风吹过河岸，城市的灯一盏盏亮起。");
        click(create.findViewById(R.id.saveData));
        await(create::isFinishing);
        assertEquals("创建成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        JSONObject made = backend.store().find("aiGenTasks", "title", "夏夜的河岸");
        assertEquals("晚风吹过河岸，城市的灯一盏盏亮起。", made.getString("content"));
        // Back on the list, the new task shows.
        tasksScreen.pause().resume();
        await(() -> shows(root(tasks), "夏夜的河岸"));
    }

    @Test
    public void aTaskNeedsItsNameTitleAndScript() throws Exception {
        openTask();
        click(tasks.findViewById(R.id.include).findViewById(R.id.tv_head_right));
        AiCreateEditActivity create = next(tasks, AiCreateEditActivity.class);
        click(create.findViewById(R.id.saveData));
        assertEquals("请填写模名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) create.findViewById(R.id.templateName)).setText("夏日模板");
        click(create.findViewById(R.id.saveData));
        assertEquals("请填写视频标题", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) create.findViewById(R.id.title)).setText("夏夜的河岸");
        // The content asked for is the script (文案) when there is one, else the keywords to write it from.
        click(create.findViewById(R.id.isAiTextYes));
        click(create.findViewById(R.id.saveData));
        assertEquals("请输入视频文案", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.isAiTextNo));
        click(create.findViewById(R.id.saveData));
        assertEquals("请输入视频关键词", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(null, backend.store().find("aiGenTasks", "title", "夏夜的河岸"));
    }

    @Test
    public void aPictureIsMadeForTheScriptsCover() throws Exception {
        VideoScriptActivity script = openScript();
        // In 编辑, the cover tab's 添加 offers 星河AI, the picture creation, with its styles and sizes.
        View edit = script.findViewById(R.id.include).findViewById(R.id.tv_head_right);
        click(edit);
        click(script.findViewById(R.id.tv_tab_cover));
        click(script.findViewById(R.id.ll_cover_add));
        PopupWindow sources = shadowOf(script.getApplication()).getLatestPopupWindow();
        click(find(sources.getContentView(), "星河AI"));
        PicAiCreateActivity create = nextForResult(script, PicAiCreateActivity.class);
        await(() -> shows(root(create), "卡通") && shows(root(create), "9:16"));
        clickRow(root(create), "卡通");
        clickRow(root(create), "9:16");
        ((android.widget.EditText) create.findViewById(R.id.et_prompt)).setText("河岸的樱花");
        click(create.findViewById(R.id.btn_generate));
        // The made picture (720 x 1280) is shown and used as the cover.
        PicAiGenerateResultActivity made = nextForResult(create, PicAiGenerateResultActivity.class);
        click(made.findViewById(R.id.btn_use));
        await(made::isFinishing);
        List<JSONObject> files = backend.store().items("files");
        assertEquals(1, files.size());
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        android.graphics.BitmapFactory.decodeByteArray(backend.store().blob(files.get(0).getString("id")), 0, files.get(0).getIntValue("size"), size);
        assertEquals(720, size.outWidth);
        assertEquals(1280, size.outHeight);
        returnResult(create, made);
        assertTrue(create.isFinishing());
        returnResult(script, create);
        // 完成 saves the script with its new cover.
        click(edit);
        await(() -> files.get(0).getString("url").equals(backend.store().items("videoScripts").get(0).getString("cover")));
    }

    @Test
    public void aSourceNamedInTheMaterialsPreviewIsSaved() throws Exception {
        VideoScriptActivity script = openScript();
        View edit = script.findViewById(R.id.include).findViewById(R.id.tv_head_right);
        click(edit);
        // In 编辑, the first line's 添加 takes two digital humans; the last taken is the one shown.
        for (String name : new String[]{"主播 小云", "主播 阿朵"}) {
            click(firstLineMaterial(script, 0).findViewById(R.id.ll_add));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_digital_human));
            com.galsalor.lib_video_edit.activity.VideoDigitalHumanActivity humans = nextForResult(script, com.galsalor.lib_video_edit.activity.VideoDigitalHumanActivity.class);
            await(() -> shows(root(humans), name));
            clickRow(root(humans), name);
            click(humans.findViewById(R.id.saveData));
            click(humans.findViewById(R.id.btn_confirm));
            returnResult(script, humans);
        }
        // The other one's preview: its source named, then 选择.
        click(firstLineMaterial(script, 2).findViewById(R.id.iv_enlargement));
        Intent request = shadowOf(script).getNextStartedActivityForResult().intent;
        assertEquals(com.galsalor.lib_video_edit.activity.MaterialPreviewActivity.class.getName(), request.getComponent().getClassName());
        // Between screens the system hands over copies of the intents' materials.
        com.galsalor.lib_video_edit.activity.MaterialPreviewActivity preview = Robolectric.buildActivity(com.galsalor.lib_video_edit.activity.MaterialPreviewActivity.class, parcelled(request)).setup().get();
        ((android.widget.EditText) preview.findViewById(R.id.et_source)).setText("素材来源：自己拍的");
        click(preview.findViewById(R.id.ll_select));
        assertTrue(preview.isFinishing());
        shadowOf(script).receiveResult(request, shadowOf(preview).getResultCode(), parcelled(shadowOf(preview).getResultIntent()));
        // 完成 saves the script with the material's source.
        click(edit);
        await(() -> backend.store().items("videoScripts").get(0).getString("script").contains("\"sourceName\":\"自己拍的\""));
    }

    /** The view of the first script line's material at index (in 编辑, 0 is 添加), scrolled to as the user does. */
    private static View firstLineMaterial(VideoScriptActivity script, int index) throws Exception {
        androidx.recyclerview.widget.RecyclerView lines = script.findViewById(R.id.rv_lines);
        androidx.recyclerview.widget.RecyclerView materials = lines.getChildAt(0).findViewById(R.id.rv_material);
        materials.scrollToPosition(index);
        await(() -> materials.getLayoutManager().findViewByPosition(index) != null);
        return materials.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void musicFromTheLibraryJoinsTheScriptAndIsMovedUp() throws Exception {
        VideoScriptActivity script = openScript();
        View edit = script.findViewById(R.id.include).findViewById(R.id.tv_head_right);
        // In 编辑, the music tab's 添加 offers 音乐库; the user adds 雨声 to the script's 清晨.
        click(edit);
        click(script.findViewById(R.id.tv_tab_music));
        click(script.findViewById(R.id.include).findViewById(R.id.tv_head_right2));
        click(shadowOf(script.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_music_library));
        MusicLibrarySelectActivity library = nextForResult(script, MusicLibrarySelectActivity.class);
        await(() -> shows(root(library), "雨声"));
        clickRow(root(library), "雨声");
        click(library.findViewById(R.id.tv_confirm));
        returnResult(script, library);
        androidx.recyclerview.widget.RecyclerView music = script.findViewById(R.id.rv_music);
        await(() -> music.getChildCount() == 2 && shows(music.getChildAt(1), "雨声"));
        // 上移 puts 雨声 first; 完成 saves the script's music in that order.
        click(music.getChildAt(1).findViewById(R.id.tv_move_up));
        assertTrue(shows(music.getChildAt(0), "雨声"));
        click(edit);
        await(() -> backend.store().items("videoScripts").get(0).getJSONArray("bgMusic").size() == 2);
        com.alibaba.fastjson.JSONArray saved = backend.store().items("videoScripts").get(0).getJSONArray("bgMusic");
        assertEquals("雨声", saved.getJSONObject(0).getString("title"));
        assertEquals("清晨", saved.getJSONObject(1).getString("title"));
    }

    @Test
    public void aFramePickedForTheLogoShowsAndIsSaved() throws Exception {
        VideoScriptActivity script = openScript();
        View edit = script.findViewById(R.id.include).findViewById(R.id.tv_head_right);
        // In 编辑, the Logo tab's 添加 opens the frames; the user takes the first.
        click(edit);
        click(script.findViewById(R.id.tv_tab_logo));
        click(script.findViewById(R.id.ll_logo_add));
        LogoFrameSelectActivity frames = nextForResult(script, LogoFrameSelectActivity.class);
        androidx.recyclerview.widget.RecyclerView list = frames.findViewById(R.id.rv_logo_frame);
        await(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        returnResult(script, frames);
        assertEquals(View.VISIBLE, script.findViewById(R.id.fl_logo_image_wrap).getVisibility());
        click(edit);
        await(() -> String.valueOf(backend.store().items("videoScripts").get(0).get("frame")).contains("station-logo.png"));
    }

    /** 字幕 of the task's video, from its videos: the video's copy and subtitles. */
    private VideoSubActivity openSubtitles() throws Exception {
        openTask();
        click(task.findViewById(R.id.video));
        AiCreateVideoListActivity videos = next(tasks, AiCreateVideoListActivity.class);
        await(() -> videoRows(videos) == 1 && ((androidx.recyclerview.widget.RecyclerView) videos.findViewById(R.id.rv)).getChildCount() == 1);
        click(((androidx.recyclerview.widget.RecyclerView) videos.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.sub));
        VideoSubActivity subtitles = next(videos, VideoSubActivity.class);
        await(() -> shows(root(subtitles), "春天的第一场雨"));
        return subtitles;
    }

    @Test
    public void aVideosSubtitlesAreEditedAndExported() throws Exception {
        VideoSubActivity subtitles = openSubtitles();
        View headRight = subtitles.findViewById(R.id.include).findViewById(R.id.tv_head_right);
        // 编辑, the first line rewritten, 保存: the video is exported with it.
        click(headRight);
        android.widget.TextView line = find(subtitles.findViewById(R.id.rv), "春天的第一场雨");
        line.setText("春天的第一场细雨");
        click(headRight);
        // an export of the video besides the seed's earlier one, its project saved with it
        await(() -> backend.store().items("videoExports").size() == 2);
        String project = backend.store().find("videoCuts", "url", backend.store().items("videoExports").get(1).getString("videoUrl")).getString("data");
        assertTrue(project.contains("春天的第一场细雨"));
        assertTrue(project.contains("城市慢慢醒来"));
        // rendered with the clip's own sound
        JSONObject export = backend.store().items("videoExports").get(1);
        await(() -> export.getIntValue("handlerStatus") == 2);
        java.io.File rendered = java.io.File.createTempFile("exported", ".mp4");
        java.nio.file.Files.write(rendered.toPath(), backend.store().blob(backend.store().find("files", "url", export.getString("resultUrl")).getString("id")));
        String probe = com.frank.ffmpeg.FFmpegCmd.executeProbeSynchronize(com.frank.ffmpeg.util.FFmpegUtil.probeFormat(rendered.getPath()));
        assertTrue(probe.contains("\"codec_type\": \"audio\""));
    }

    @Test
    public void aSubtitleIsVoicedInThePickedVoice() throws Exception {
        // The voice's demo audio is there to be played (the device's media player knows it).
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("https://media.example/voice/female-gentle.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        VideoSubActivity subtitles = openSubtitles();
        clickRow(subtitles.findViewById(R.id.rv_menu), "字幕");
        voiceFirstLine(subtitles);
        // The line is spoken in that voice and the speech is laid under it in the saved project.
        await(() -> backend.store().items("ttsAudios").size() == 1);
        JSONObject speech = backend.store().items("ttsAudios").get(0);
        assertTrue(speech.getString("text").contains("春天的第一场雨"));
        await(() -> backend.store().items("videoCuts").stream().anyMatch(c -> String.valueOf(c).contains(speech.getString("url"))));
    }

    /** The first line's 设置配音 on 字幕: the voices open and the user takes 女声 温柔. */
    private static void voiceFirstLine(VideoSubActivity subtitles) throws Exception {
        await(() -> shows(root(subtitles), "设置配音"));
        android.widget.TextView line = find(root(subtitles), "设置配音");
        android.text.Spanned text = (android.text.Spanned) line.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(line);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(subtitles).getNextStartedActivityForResult();
        VideoVoiceActivity voices = Robolectric.buildActivity(VideoVoiceActivity.class, request.intent).setup().get();
        await(() -> shows(root(voices), "女声 温柔"));
        clickRow(root(voices), "女声 温柔");
        click(voices.findViewById(R.id.saveData));
        shadowOf(subtitles).receiveResult(request.intent, shadowOf(voices).getResultCode(), shadowOf(voices).getResultIntent());
    }

    @Test
    public void aPictureNeedsItsDescription() throws Exception {
        VideoScriptActivity script = openScript();
        click(script.findViewById(R.id.include).findViewById(R.id.tv_head_right));
        click(script.findViewById(R.id.tv_tab_cover));
        click(script.findViewById(R.id.ll_cover_add));
        click(find(shadowOf(script.getApplication()).getLatestPopupWindow().getContentView(), "星河AI"));
        PicAiCreateActivity create = nextForResult(script, PicAiCreateActivity.class);
        await(() -> shows(root(create), "9:16"));
        click(create.findViewById(R.id.btn_generate));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals("请输入图片描述", ((android.widget.TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString());
        // Nothing is made.
        VideoTestSupport.settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        while ((started = shadowOf(create).getNextStartedActivityForResult()) != null) {
            assertFalse(PicAiGenerateResultActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        }
    }

    @Test
    public void resetPutsBackTheSubtitlesAsOpened() throws Exception {
        VideoSubActivity subtitles = openSubtitles();
        click(subtitles.findViewById(R.id.include).findViewById(R.id.tv_head_right));
        find(subtitles.findViewById(R.id.rv), "春天的第一场雨").setText("改过的字幕");
        click(subtitles.findViewById(R.id.include).findViewById(R.id.tv_head_right2));
        assertTrue(shows(subtitles.findViewById(R.id.rv), "春天的第一场雨"));
        assertFalse(shows(subtitles.findViewById(R.id.rv), "改过的字幕"));
    }

    @Test
    public void backInEditingSubtitlesReturnsToThem() throws Exception {
        VideoSubActivity subtitles = openSubtitles();
        click(subtitles.findViewById(R.id.include).findViewById(R.id.tv_head_right));
        subtitles.onBackPressed();
        assertFalse(subtitles.isFinishing());
        assertEquals("编辑", ((android.widget.TextView) subtitles.findViewById(R.id.include).findViewById(R.id.tv_head_right)).getText().toString());
    }

    /** The activity that from started for a result (waiting for it), opened with its intent. */
    private static <T extends Activity> T nextForResult(Activity from, Class<T> expected) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next;
            while (found[0] == null && (next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (expected.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next.intent;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(expected, found[0]).setup().get();
    }

    /** The intent as the other screen gets it: written to a parcel and read back, as the system passes it. */
    private static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Hands the closed screen's result back to the screen that started it, as the system does. */
    private static void returnResult(Activity to, Activity closed) {
        shadowOf(to).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    private static int videoRows(Activity activity) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
