package com.frank.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.util.SaveDataUtil;
import com.cyleto.video.timeline.widget.VideoFrameRecyclerView;
import com.cyleto.video.timeline.widget.ZoomFrameLayout;
import com.frank.ffmpeg.activity.EditCoverActivity;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.play.VideoTransitionImageManager;
import com.frank.ffmpeg.view.TagItemView;
import com.frank.ffmpeg.view.VideoPlayListView;
import com.frank.ffmpeg.view.VideoPlayView;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.api.VideoEditApp;
import com.galsalor.lib_video_edit.util.AudioPlayController;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The video editor as the app opens it (the web page hands IVideoEditService the video as JSON):
 * the project loads from the backend stand-in onto the timeline, a cut too near a clip's edge is
 * refused, a transition is made between two clips, a frame becomes the cover, a draft is saved and
 * opens as it was left; the engine (VideoEditorUtil through the FFmpeg program) saves a clip with
 * music as a video of the clip's length. Splitting and exporting as the user reaches the editor
 * from the start: MyVideoEditTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h1200dp")
public class VideoEditorTest {

    static final String VIDEO = "https://media.example/video/demo-edit.mp4";
    static final String MUSIC = "https://files.example/music/morning.wav";
    static final String PROJECT_JSON = "{\"vidUrl\":\"" + VIDEO + "\",\"name\":\"春雨\",\"uuid\":\"v-1001\",\"customerUuid\":\"c-1\"}";

    private StubBackend backend;
    private AppCompatActivity host;
    private VideoEditorMvvmActivity editor;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        // The editor needs all-files access (Android 11 on), as the user grants it in settings.
        ShadowAppOpsManager appOps = shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE));
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        // What the app's start (App.onCreate) sets up: the shared context and the module's service.
        BaseApp.appContext = app;
        new VideoEditApp().initModuleData(app);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        host = controller.get();
        host.setTheme(com.netease.nim.yunduo.R.style.AppTheme);
        controller.setup();
    }

    @After
    public void stop() {
        backend.close();
        JGServiceFactory.getInstance().putService(IVideoEditService.class, null);
    }

    private void openEditor() throws Exception {
        openEditor(2);
    }

    private void openEditor(int clips) throws Exception {
        JGServiceFactory.getInstance().getService(IVideoEditService.class).startVideoEdit(host, PROJECT_JSON);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoEditorMvvmActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<VideoEditorMvvmActivity> controller = Robolectric.buildActivity(VideoEditorMvvmActivity.class, started);
        editor = controller.get();
        editor.setTheme(com.netease.nim.yunduo.R.style.AppTheme);
        controller.setup();
        await(() -> frames().getVideoData() != null && frames().getVideoData().size() == clips);
    }

    private VideoFrameRecyclerView frames() {
        return editor.findViewById(R.id.rvFrame);
    }

    private ZoomFrameLayout timeline() {
        return editor.findViewById(R.id.zoomFrameLayout);
    }

    @Test
    public void openingAVideoShowsItsClipsOnTheTimeline() throws Exception {
        openEditor();
        // Two clips of 6 s each: 12 s on the timeline, every clip as thumbnails.
        assertEquals(12000, timeline().getTimeLineValue().getDuration());
        assertTrue(frames().getListData().size() >= 2);
        assertEquals(0, frames().getListData().get(0).clipIndex);
        assertEquals(1, frames().getListData().get(frames().getListData().size() - 1).clipIndex);
    }

    @Test
    public void aCutTooNearAClipsEdgeIsRefused() throws Exception {
        openEditor();
        // 100 ms into the second clip: one part would be shorter than 200 ms.
        timeline().updateTimeByScroll(6100);
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "视频图片");
        clickRow(functions, "分割");
        assertEquals(2, frames().getVideoData().size());
        assertEquals("当前位置不可分割", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPinchEndedWithOneFingerMovesTheTimeOnlyAsFarAsThatFinger() throws Exception {
        openEditor();
        timeline().updateTimeByScroll(6000);
        // On the ruler two fingers at 100 and 300 px; the first lifts, the other goes on 10 px to the left.
        int[] ruler = new int[2];
        editor.findViewById(R.id.rulerView).getLocationInWindow(ruler);
        View window = editor.getWindow().getDecorView();
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, ruler[1] + 5, 100));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, ruler[1] + 5, 100, 300));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 20, ruler[1] + 5, 100, 300));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, ruler[1] + 5, Float.NaN, 290));
        assertEquals(6000 + timeline().getTimeLineValue().px2time(10), timeline().getTimeLineValue().getTime());
    }

    /** A touch at time ms with finger i (id i) at (xs[i], y); a NaN leaves out a finger that has lifted. */
    private static MotionEvent touch(int action, long time, float y, float... xs) {
        List<MotionEvent.PointerProperties> fingers = new java.util.ArrayList<>();
        List<MotionEvent.PointerCoords> places = new java.util.ArrayList<>();
        for (int i = 0; i < xs.length; i++) {
            if (!Float.isNaN(xs[i])) {
                MotionEvent.PointerProperties finger = new MotionEvent.PointerProperties();
                finger.id = i;
                MotionEvent.PointerCoords place = new MotionEvent.PointerCoords();
                place.x = xs[i];
                place.y = y;
                fingers.add(finger);
                places.add(place);
            }
        }
        return MotionEvent.obtain(0, time, action, fingers.size(), fingers.toArray(new MotionEvent.PointerProperties[0]),
                places.toArray(new MotionEvent.PointerCoords[0]), 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aPictureFromTheLibraryIsAddedAsAClip() throws Exception {
        openEditor();
        // The library page hands back the chosen picture (request 1, result 2) with the playhead
        // at the start, so the picture goes before the first clip.
        Intent picked = new Intent().putExtra("PATH", "https://media.example/pic/library_720_1280_spring.jpg");
        Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        onResult.invoke(editor, 1, 2, picked);
        await(() -> frames().getVideoData().size() == 3);
        assertEquals("image", frames().getVideoData().get(0).getType());
        assertEquals(15000, timeline().getTimeLineValue().getDuration());
    }

    @Test
    public void aPicturePlaysAtTheClocksPace() throws Exception {
        openEditor();
        Intent picked = new Intent().putExtra("PATH", "https://media.example/pic/library_720_1280_spring.jpg");
        Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        onResult.invoke(editor, 1, 2, picked);
        await(() -> frames().getVideoData().size() == 3);
        // The player takes the playhead (the 3 s picture's start) 500 ms after the clips change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(editor.findViewById(R.id.play_img));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals("00:02", ((TextView) editor.findViewById(R.id.time_press_tv)).getText().toString());
    }

    @Test
    public void aPublicMarkIsPutOnTheVideo() throws Exception {
        openEditor();
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "标识");
        clickRow(functions, "公共标识");
        // The public marks of the backend come as pictures; the user taps the first (台标).
        RecyclerView marks = lists(editor.findViewById(R.id.tagLl), new java.util.ArrayList<>()).get(0);
        await(() -> marks.getAdapter().getItemCount() == 2 && marks.getChildCount() > 0);
        marks.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mark covers 3 s from the playhead and shows on the mark track at once.
        ViewGroup track = editor.findViewById(R.id.llTagBg);
        assertEquals(1, countTags(track));
    }

    @Test
    public void twoMarksOneAfterTheOtherBothShowOnTheMarkTrack() throws Exception {
        openEditor();
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "标识");
        clickRow(functions, "公共标识");
        RecyclerView marks = lists(editor.findViewById(R.id.tagLl), new java.util.ArrayList<>()).get(0);
        await(() -> marks.getAdapter().getItemCount() == 2 && marks.getChildCount() > 0);
        // 台标 at 2 s (to 5 s), then again at 6 s: the two don't overlap and share the first row.
        timeline().updateTimeByScroll(2000);
        click(marks.getChildAt(0));
        timeline().updateTimeByScroll(6000);
        click(marks.getChildAt(0));
        assertEquals(2, countTags(editor.findViewById(R.id.llTagBg)));
    }

    @Test
    @Config(qualifiers = "+xxhdpi")
    public void wordsTypedOnATextMarkBecomeItsPicture() throws Exception {
        openEditor();
        // 标识, 文字: the user puts the 花字 mark on the video, taps it and types its words.
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "标识");
        clickRow(functions, "文字");
        // The list shown is the 文字 one once its marks have come (a single mark, laid out).
        View tags = editor.findViewById(R.id.tagLl);
        await(() -> {
            List<RecyclerView> shown = lists(tags, new java.util.ArrayList<>());
            return !shown.isEmpty() && shown.get(0).getAdapter().getItemCount() == 1 && shown.get(0).getChildCount() > 0;
        });
        click(lists(tags, new java.util.ArrayList<>()).get(0).getChildAt(0));
        ViewGroup tagView = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.tag)).getChildAt(0);
        await(() -> tagView.getChildCount() == 1);
        View mark = tagView.getChildAt(0);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            tagView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, mark.getLeft() + mark.getWidth() / 2f, mark.getTop() + mark.getHeight() / 4f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(editor.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.subtitle_edit)).setText("春雨");
        click(popup.getContentView().findViewById(R.id.subtitle_tv));
        // The words' picture is made and the mark track shows the words.
        await(() -> find(editor.findViewById(R.id.llTagBg), "春雨") != null);
        assertEquals("春雨", backend.store().items("wordPictures").get(0).getString("text"));
    }

    @Test
    public void aSavedDraftOpensAsItWasLeft() throws Exception {
        openEditor();
        timeline().updateTimeByScroll(3000);
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "视频图片");
        clickRow(functions, "分割");
        editor.findViewById(R.id.functionTopLl).findViewById(R.id.save).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Opened again, the video shows the three clips it was saved with.
        openEditor(3);
        assertEquals(3000, frames().getVideoData().get(1).getDurationMs(), 1);
    }

    @Test
    public void aRatioPickedAtTheTopIsTheSavedVideosSize() throws Exception {
        openEditor();
        // 比例 offers the ratios; the user takes 1:1 and saves: the 720 x 1280 video is widened to a square.
        click(editor.findViewById(R.id.scaleTv));
        clickRow(shadowOf(editor.getApplication()).getLatestPopupWindow().getContentView(), "1:1");
        assertEquals("1:1", ((TextView) editor.findViewById(R.id.scaleTv)).getText().toString());
        editor.findViewById(R.id.functionTopLl).findViewById(R.id.save).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject project = backend.store().find("videoCuts", "url", VIDEO).getJSONObject("data");
        assertEquals(1280, project.getIntValue("width"));
        assertEquals(1280, project.getIntValue("height"));
    }

    /** 封面 of the timeline: the cover screen, showing the frames of the editor's clips. */
    private EditCoverActivity openCover() throws Exception {
        openEditor();
        editor.findViewById(R.id.setCover).performClick();
        Intent started = shadowOf(editor).getNextStartedActivity();
        EditCoverActivity cover = Robolectric.buildActivity(EditCoverActivity.class, started).setup().get();
        VideoFrameRecyclerView strip = cover.findViewById(R.id.rvFrame);
        await(() -> strip.getVideoData() == frames().getVideoData() && strip.getChildCount() > 0);
        return cover;
    }

    @Test
    public void aFrameOfTheVideoBecomesItsCover() throws Exception {
        // The user saves the frame at the playhead.
        EditCoverActivity cover = openCover();
        cover.findViewById(R.id.saveTv).performClick();
        assertTrue(cover.isFinishing());
        await(() -> !SaveDataUtil.getInstance().coverImg.isEmpty());
        List<JSONObject> files = backend.store().items("files");
        assertEquals("image/jpeg", files.get(0).getString("contentType"));
        // Saved, the project carries the picture as its cover.
        editor.findViewById(R.id.functionTopLl).findViewById(R.id.save).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject project = backend.store().find("videoCuts", "url", VIDEO).getJSONObject("data");
        assertEquals(files.get(0).getString("url"), project.getString("cover"));
    }

    @Test
    public void theCoverScreenMadeAgainClosesWhenTheUserClosesIt() throws Exception {
        openEditor();
        editor.findViewById(R.id.setCover).performClick();
        ActivityController<EditCoverActivity> cover = Robolectric.buildActivity(EditCoverActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
        // The phone turns: the screen is made again; then the user closes it.
        cover.recreate();
        cover.get().findViewById(R.id.close).performClick();
        assertTrue(cover.get().isFinishing());
        cover.pause().stop().destroy();
    }

    @Test
    public void aCoverFromTheAlbumNeedsAPicture() throws Exception {
        EditCoverActivity cover = openCover();
        // 本地 opens the album; the user comes back without a picture and saves.
        cover.findViewById(R.id.selectLocLl).performClick();
        cover.findViewById(R.id.saveTv).performClick();
        assertEquals("请选择本地图片后保存", ShadowToast.getTextOfLatestToast());
        assertTrue(!cover.isFinishing());
        assertTrue(backend.store().items("files").isEmpty());
    }

    @Test
    public void aTransitionIsMadeBetweenTwoClips() throws Exception {
        openEditor();
        clickRow(editor.findViewById(R.id.functionRvLl), "转场");
        // The user picks the boundary after the first clip, then 淡入淡出 of the transitions, and applies it.
        RecyclerView boundaries = editor.findViewById(R.id.transitionRv);
        await(() -> boundaries.getChildCount() > 0);
        boundaries.getChildAt(0).findViewById(R.id.item).performClick();
        View transitions = editor.findViewById(R.id.transitionLl);
        await(() -> find(transitions, "淡入淡出") != null);
        clickRow(transitions, "淡入淡出");
        transitions.findViewById(R.id.yes).performClick();
        // The server makes the transition clip from the first clip into the second; the first clip keeps it.
        VideoClip first = frames().getVideoData().get(0);
        await(() -> !android.text.TextUtils.isEmpty(first.getTransitionData().getTransitionUrl()));
        List<JSONObject> made = backend.store().items("videoTransitions");
        assertEquals(1, made.size());
        assertEquals("tr1", made.get(0).getString("transition"));
        assertEquals(made.get(0).getString("url"), first.getTransitionData().getTransitionUrl());
        assertEquals("transition", first.getTransitionData().getType());
    }

    @Test
    public void aBoundaryWithATransitionIsHighlightedOnlyWhilePicked() throws Exception {
        openEditor();
        clickRow(editor.findViewById(R.id.functionRvLl), "转场");
        RecyclerView boundaries = editor.findViewById(R.id.transitionRv);
        await(() -> boundaries.getChildCount() > 0);
        boundaries.getChildAt(0).findViewById(R.id.item).performClick();
        View transitions = editor.findViewById(R.id.transitionLl);
        await(() -> find(transitions, "淡入淡出") != null);
        clickRow(transitions, "淡入淡出");
        transitions.findViewById(R.id.yes).performClick();
        // Applied, the boundary is no longer picked; picked again, it is highlighted.
        await(() -> boundaryIcon(boundaries) == R.mipmap.ic_video_tr_have_unselect);
        boundaries.getChildAt(0).findViewById(R.id.item).performClick();
        await(() -> boundaryIcon(boundaries) == R.mipmap.ic_video_tr_have);
    }

    private static int boundaryIcon(RecyclerView boundaries) {
        android.widget.ImageView icon = boundaries.getChildAt(0).findViewById(R.id.img);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aWaveformGivenANewWidthIsLaidOutAtIt() throws Exception {
        com.cyleto.video.timeline.widget.WaveformView waveform = new com.cyleto.video.timeline.widget.WaveformView(host);
        host.setContentView(waveform, new ViewGroup.LayoutParams(100, 40));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(100, waveform.getWidth());
        waveform.updateWidth(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(200, waveform.getWidth());
    }

    @Test
    public void aWipeToTheLeftBringsTheNextFrameInFromTheRight() {
        ImageView current = new ImageView(host);
        ImageView next = new ImageView(host);
        ImageView previous = new ImageView(host);
        next.layout(0, 0, 100, 100);
        VideoTransitionImageManager transition = new VideoTransitionImageManager(new StyledPlayerView(host), current, next, previous);
        transition.startTransition("wipeLeft", 1000);
        assertEquals(100f, next.getTranslationX(), 0f);
        // A tenth of the way in, the next frame has come only a little way in from the right edge.
        transition.setTransitionFraction(0.1f);
        assertTrue("next frame at " + next.getTranslationX(), next.getTranslationX() > 90f && next.getTranslationX() < 100f);
    }

    private static VideoClip clip(String path, long startAtMs, long endAtMs) {
        return new VideoClip("video", path, path, "", 4000, startAtMs, 0, endAtMs, 0, false, -1, -1, -1, -1, -1, -1, -1, -1, null);
    }

    /** What the phone does once the player shows: its SurfaceView gets its surface. */
    private static void surfaceMade(SurfaceView view) {
        Surface surface = new Surface(new SurfaceTexture(0));
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> "getSurface".equals(method.getName()) ? surface : null);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    private LinearLayout parent;

    /** The clip player on a clip of the first second of one 4 s file, then seconds 2 to 4 of another. */
    private VideoPlayView trimmedClipsPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        parent = new LinearLayout(host);
        List<VideoClip> clips = new java.util.ArrayList<>(List.of(clip("/sdcard/a.mp4", 0, 1000), clip("/sdcard/b.mp4", 2000, 4000)));
        VideoPlayView player = new VideoPlayView(host, parent, clips);
        surfaceMade(parent.findViewById(R.id.surface_view));
        return player;
    }

    @Test
    public void theClipPlayerCountsATrimmedClipFromItsStart() {
        trimmedClipsPlayer();
        // Played on for 1.5 s: half a second into the second clip, 1.5 s into the 3 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:01", ((TextView) parent.findViewById(R.id.time_press_tv)).getText().toString());
        assertEquals("00:03", ((TextView) parent.findViewById(R.id.time_total_tv)).getText().toString());
    }

    @Test
    public void theClipPlayerPausedAndMovedIntoTheNextClipGoesOnFromThere() {
        VideoPlayView player = trimmedClipsPlayer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(parent.findViewById(R.id.play_img));
        // Paused in the first clip and moved to 2 s, a second into the second clip: it goes on from there.
        player.seekTo(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("00:02", ((TextView) parent.findViewById(R.id.time_press_tv)).getText().toString());
    }

    private static AudioSubtitleBean voice(String path, long startAtMs) {
        AudioSubtitleBean voice = new AudioSubtitleBean("v" + startAtMs, path, "", "", 4000, startAtMs, 4000);
        VideoFrameBean line = new VideoFrameBean();
        line.setText("你好");
        line.setFontSize(14);
        line.setColor("#FFFFFF");
        voice.setSubTitleList(new java.util.ArrayList<>(List.of(line)));
        return voice;
    }

    @Test
    public void theListPlayerMovedInAClipTakesThatClipsVoiceAsFarIntoIt() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Two clips of 1 s and 3 s; the second one's voice starts 2 s into its file.
        VideoEditorViewModel model = new VideoEditorViewModel();
        model.videos.add(clip("/sdcard/a.mp4", 0, 1000));
        model.videos.add(clip("/sdcard/b.mp4", 0, 3000));
        model.audioSubtitleBeans.add(voice("/sdcard/a.wav", 0));
        model.audioSubtitleBeans.add(voice("/sdcard/b.wav", 2000));
        parent = new LinearLayout(host);
        VideoPlayListView player = new VideoPlayListView(host, parent, model);
        surfaceMade(parent.findViewById(R.id.videoPreviewView));
        // Played on into the second clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(1, player.getCurIndex());
        // Paused in the second clip and moved to 1.5 s: half a second into it, 2.5 s into its voice.
        player.pauseVideo();
        player.seekTo(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Field field = VideoPlayListView.class.getDeclaredField("audioPlayController");
        field.setAccessible(true);
        assertEquals(2500, ((AudioPlayController) field.get(player)).currentPosition());
    }

    @Test
    public void aLineRewrittenInTheMixIsVoicedAndTranslated() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        openEditor();
        // 混编: the user taps the first voice clip, then its Chinese line twice, and rewrites the line.
        clickRow(editor.findViewById(R.id.functionRvLl), "混编");
        ViewGroup voices = editor.findViewById(R.id.rvAudio);
        await(() -> find(voices, "春天的第一场雨") != null);
        float x = voices.getChildAt(0).getLeft() + 10;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            voices.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, 20, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        View line = (View) find(voices, "春天的第一场雨").getParent().getParent();
        click(line);
        click(line);
        PopupWindow popup = shadowOf(editor.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.subtitle_edit)).setText("春天的第一场细雨");
        click(popup.getContentView().findViewById(R.id.subtitle_tv));
        // The line is spoken onto the clip, and the clip's English line is its translation.
        await(() -> find(voices, "[en] 春天的第一场细雨") != null);
        // the speech's answer has come (its loading dialog closed) before the user saves
        com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers();
        await(() -> backend.store().items("ttsAudios").size() == 1);
        JSONObject speech = backend.store().items("ttsAudios").get(0);
        assertEquals("春天的第一场细雨", speech.getString("text"));
        // Saved, the project's first voice clip is the speech.
        editor.findViewById(R.id.functionTopLl).findViewById(R.id.save).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store().find("videoCuts", "url", VIDEO).getString("data").contains(speech.getString("url")));
    }

    @Test
    public void theBlankFirstRowOfTheSubtitleLanguagesAsksNothing() throws Exception {
        openEditor();
        clickRow(editor.findViewById(R.id.functionRvLl), "混编");
        // The language list: a blank row, then one row a language of the lines.
        RecyclerView languages = editor.findViewById(R.id.recyclerView);
        await(() -> languages.getChildCount() > 1);
        click(languages.getChildAt(0));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing() || find(dialog.getWindow().getDecorView(), "确定设置为主字幕？") == null);
    }

    @Test
    public void aBackgroundMusicIsDownloadedAndLaidOnTheAudioTrack() throws Exception {
        openEditor();
        // The device plays the track and reads its length once it has the file.
        String file = android.os.Environment.getExternalStorageDirectory().getPath() + "/Download/temp/audio/morning.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MUSIC), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaMetadataRetriever.addMetadata(file, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "音乐");
        clickRow(functions, "背景音乐");
        // The music library lists 清晨; tapped, it plays and offers 下载, then 使用 once downloaded.
        View screen = editor.getWindow().getDecorView();
        // The list is asked for twice (as the view is made and as 背景音乐 opens it); a late answer
        // fills it anew, so the user taps once both have come.
        await(() -> find(screen, "清晨") != null);
        com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers();
        clickRow(screen, "清晨");
        click(find(screen, "下载"));
        await(() -> find(screen, "使用") != null);
        assertEquals(44 + 30 * 8000, new java.io.File(file).length());
        assertEquals(0, countAudio(screen));
        click(find(screen, "使用"));
        // The music lies on the audio track from the playhead, as long as the track.
        await(() -> find(screen, "背景音乐") != null && countAudio(screen) == 1);
    }

    @Test
    public void aSearchOfTheMusicLibraryListsWhatMatches() throws Exception {
        openEditor();
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "音乐");
        clickRow(functions, "背景音乐");
        View screen = editor.getWindow().getDecorView();
        await(() -> find(screen, "清晨") != null && find(screen, "雨声") != null);
        com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers();
        View list = find(screen, "清晨");
        while (list.findViewById(R.id.searchAudio) == null) {
            list = (View) list.getParent();
        }
        // The user opens the search box, types 雨 and taps search: the library lists 雨声 alone.
        click(list.findViewById(R.id.searchAudioIc));
        ((EditText) list.findViewById(R.id.editSearch)).setText("雨");
        click(list.findViewById(R.id.searchAudio));
        await(() -> find(screen, "雨声") != null);
        assertTrue(find(screen, "清晨") == null);
    }

    @Test
    public void aClipSavedWithMusicIsUploadedAsAVideoOfItsLength() throws Exception {
        // The user's own 4 s video (a key frame a second, as a phone records), and a sound file.
        String phone = android.os.Environment.getExternalStorageDirectory().getPath();
        String video = phone + "/Movies/outing.mp4";
        String music = phone + "/Music/birds.wav";
        new java.io.File(video).getParentFile().mkdirs();
        new java.io.File(music).getParentFile().mkdirs();
        int[] made = {-1, -1};
        FFmpegCmd.execute(("ffmpeg -y -f lavfi -i testsrc=size=180x320:rate=25:duration=4 -f lavfi -i sine=duration=4 -g 25 -pix_fmt yuv420p -vcodec libx264 -acodec aac " + video).split(" "), ended(made, 0));
        FFmpegCmd.execute(("ffmpeg -y -f lavfi -i sine=frequency=300:duration=6 " + music).split(" "), ended(made, 1));
        assertEquals(FFmpegCmd.RESULT_SUCCESS, made[0]);
        assertEquals(FFmpegCmd.RESULT_SUCCESS, made[1]);
        // The engine as the editor joins it: its music's waveform, then 保存 of the clip from 1 s to 3 s.
        com.frank.ffmpeg.util.VideoEditorUtil engine = com.frank.ffmpeg.util.VideoEditorUtil.getInstance(host);
        int[] change = {-1};
        engine.setOnChangeListener((result, type) -> change[0] = type);
        engine.initData(host);
        // the editor's silent track is made as it opens, before the user picks the music
        java.lang.reflect.Field handler = engine.getClass().getDeclaredField("ffmpegHandler");
        handler.setAccessible(true);
        com.frank.ffmpeg.handler.FFmpegHandler commands = (com.frank.ffmpeg.handler.FFmpegHandler) handler.get(engine);
        await(() -> new java.io.File(phone + "/1/mute.aac").exists() && !commands.isContinue());
        shadowOf(Looper.getMainLooper()).idle();
        engine.setFileAudioPath(music, 300, 40);
        await(() -> change[0] == 0);
        com.frank.ffmpeg.bean.VideoEditorInfoBean bean = JSON.parseObject(PROJECT_JSON, com.frank.ffmpeg.bean.VideoEditorInfoBean.class);
        engine.setVideoEditorInfoBean(bean);
        engine.cutVideo(video, 1000L, 2000L);
        await(() -> change[0] == 1);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The uploaded video is 2 s long, with sound, and is the video's address now.
        JSONObject file = backend.store().items("files").get(0);
        assertEquals(file.getString("url"), backend.store().find("videoMains", "uuid", "v-1001").getString("vidUrl"));
        java.io.File uploaded = java.io.File.createTempFile("uploaded", ".mp4");
        java.nio.file.Files.write(uploaded.toPath(), backend.store().blob(file.getString("id")));
        String probe = FFmpegCmd.executeProbeSynchronize(com.frank.ffmpeg.util.FFmpegUtil.probeFormat(uploaded.getPath()));
        assertEquals(2, com.frank.ffmpeg.tool.JsonParseTool.parseMediaFormat(probe).getDuration());
        assertTrue(probe.contains("\"codec_type\": \"audio\""));
    }

    @Test
    public void anUploadWhoseLastPartTheServerHasSendsTheFirstAndEnds() throws Exception {
        // A video whose last part an earlier try got to the server.
        java.io.File video = new java.io.File(host.getCacheDir(), "long.mp4");
        byte[] bytes = writeTwoParts(video);
        String md5 = com.galsalor.lib_common.utils.uploadfile.MD5Util.getFileMD5(video.getPath());
        backend.store().putBlob(md5 + "-1", java.util.Arrays.copyOfRange(bytes, 5 * 1024 * 1024, bytes.length));
        String[] done = {null};
        com.galsalor.lib_common.utils.uploadfile.UploadFileUtils.with(host).loadFile(video.getPath(), video.getName(), new com.galsalor.lib_common.utils.uploadfile.FileCutUtils())
                .setUpLoadListener(new com.galsalor.lib_common.utils.uploadfile.UploadFileUtils.OnUpLoadListener() {
                    public void start() {
                    }

                    public void onTotal(int total) {
                    }

                    public void onUpload(int progress, int total) {
                    }

                    public void onComplete(com.galsalor.lib_common.bean.file.BeforeBean bean) {
                        done[0] = bean.getRemotePaths();
                    }

                    public void onUploadFailed(String msg) {
                        done[0] = "failed: " + msg;
                    }
                }).launch();
        await(() -> done[0] != null);
        JSONObject file = backend.store().find("files", "md5", md5);
        assertEquals(file.getString("url"), done[0]);
        assertTrue(java.util.Arrays.equals(bytes, backend.store().blob(file.getString("id"))));
    }

    @Test
    public void anUploadWithoutAListenerSendsEveryPart() throws Exception {
        // A video uploaded by a caller that follows no progress.
        java.io.File video = new java.io.File(host.getCacheDir(), "quiet.mp4");
        byte[] bytes = writeTwoParts(video);
        String md5 = com.galsalor.lib_common.utils.uploadfile.MD5Util.getFileMD5(video.getPath());
        com.galsalor.lib_common.utils.uploadfile.UploadFileUtils.with(host).loadFile(video.getPath(), video.getName(), new com.galsalor.lib_common.utils.uploadfile.FileCutUtils()).launch();
        await(() -> backend.store().find("files", "md5", md5) != null);
        assertTrue(java.util.Arrays.equals(bytes, backend.store().blob(backend.store().find("files", "md5", md5).getString("id"))));
    }

    @Test
    public void aPartThatFailsAgainWhenTheServerAsksForItEndsTheUploadAsFailed() throws Exception {
        // The first part can't be sent (its file is gone), neither the first time nor when the
        // server asks for it again.
        java.io.File video = new java.io.File(host.getCacheDir(), "lost.mp4");
        writeTwoParts(video);
        com.galsalor.lib_common.utils.uploadfile.FileCutUtils parts = new com.galsalor.lib_common.utils.uploadfile.FileCutUtils();
        String[] done = {null};
        com.galsalor.lib_common.utils.uploadfile.UploadFileUtils.with(host).loadFile(video.getPath(), video.getName(), parts)
                .setUpLoadListener(new com.galsalor.lib_common.utils.uploadfile.UploadFileUtils.OnUpLoadListener() {
                    public void start() {
                    }

                    public void onTotal(int total) {
                        parts.getLittlefilelist().get(0).getFile().delete();
                    }

                    public void onUpload(int progress, int total) {
                    }

                    public void onComplete(com.galsalor.lib_common.bean.file.BeforeBean bean) {
                        done[0] = bean.getRemotePaths();
                    }

                    public void onUploadFailed(String msg) {
                        done[0] = "failed: " + msg;
                    }
                }).launch();
        await(() -> done[0] != null);
        assertTrue(done[0].startsWith("failed"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** Writes 6 MB of random bytes to file, two upload parts of 5 MB, and returns them. */
    private static byte[] writeTwoParts(java.io.File file) throws java.io.IOException {
        byte[] bytes = new byte[6 * 1024 * 1024];
        new java.util.Random(file.getName().hashCode()).nextBytes(bytes);
        java.nio.file.Files.write(file.toPath(), bytes);
        return bytes;
    }

    /** A listener that keeps the result code of a command at index. */
    private static FFmpegCmd.OnHandleListener ended(int[] results, int index) {
        return new FFmpegCmd.OnHandleListener() {
            public void onBegin() {
            }

            public void onMsg(String msg) {
            }

            public void onProgress(int progress, int duration) {
            }

            public void onEnd(int resultCode, String resultMsg) {
                results[index] = resultCode;
            }
        };
    }

    private static int countTags(View view) {
        return count(view, TagItemView.class);
    }

    static int countAudio(View view) {
        return count(view, com.frank.ffmpeg.view.AudioItemView.class);
    }

    private static int count(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return count;
    }

    private static void click(View view) {
        assertTrue("nothing to click", view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("not shown within 15 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list row holding the text, scrolling the lists under root to it first. */
    static void clickRow(View root, String text) {
        View view = find(root, text);
        for (RecyclerView list : lists(root, new java.util.ArrayList<>())) {
            for (int i = 0; view == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                view = find(root, text);
            }
        }
        assertTrue("no row showing " + text, view != null);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
