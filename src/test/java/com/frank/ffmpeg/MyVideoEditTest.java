package com.frank.ffmpeg;

import static com.frank.ffmpeg.VideoEditorTest.await;
import static com.frank.ffmpeg.VideoEditorTest.clickRow;
import static com.frank.ffmpeg.VideoEditorTest.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.widget.VideoFrameRecyclerView;
import com.cyleto.video.timeline.widget.ZoomFrameLayout;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.tool.JsonParseTool;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_video_edit.R;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SuperShortVideoView;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/**
 * 编辑 of a video in the main screen's 我的视频, as the user edits it: a clip is split at the
 * playhead; music is laid on the video and it is exported, which the backend renders as a file of
 * the timeline's length that 我的视频 then plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class MyVideoEditTest {

    private StubBackend backend;
    private MainActivity main;
    private VideoEditorMvvmActivity editor;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // The phone has its shared storage, where the editor keeps the video's sound (Robolectric's has none by itself).
        ShadowEnvironment.addExternalDir("sdcard");
        main = ScreenTestSupport.startMain();
        View videos = ScreenTestSupport.tab(main, "我的视频").getView();
        await(() -> ScreenTestSupport.shows(videos, "春雨"));
        awaitAnswers();
        clickRow(row(ScreenTestSupport.find(videos, "春雨")), "编辑");
        editor = ScreenTestSupport.open(shadowOf(main).getNextStartedActivity());
        // the video's saved project: two clips of 6 s
        await(() -> frames().getVideoData() != null && frames().getVideoData().size() == 2);
    }

    @After
    public void stop() {
        backend.close();
    }

    private VideoFrameRecyclerView frames() {
        return editor.findViewById(R.id.rvFrame);
    }

    @Test
    public void splittingCutsTheClipUnderThePlayhead() throws Exception {
        // The user drags the timeline to 3 s, opens 视频图片 and taps 分割.
        ZoomFrameLayout timeline = editor.findViewById(R.id.zoomFrameLayout);
        timeline.updateTimeByScroll(3000);
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "视频图片");
        clickRow(functions, "分割");
        List<VideoClip> clips = frames().getVideoData();
        assertEquals(3, clips.size());
        assertEquals(3000, clips.get(0).getDurationMs(), 1);
        assertEquals(3000, clips.get(1).getDurationMs(), 1);
        assertEquals(6000, clips.get(2).getDurationMs());
        // Cutting moves nothing on the timeline.
        assertEquals(12000, timeline.getTimeLineValue().getDuration(), 1);
    }

    @Test
    public void anExportWithMusicIsAFileOfTheTimelinesLength() throws Exception {
        // 音乐, 背景音乐: the user downloads 清晨 of the library and uses it. The phone has granted
        // the app all-files access (Android 11 on: in settings), plays the music and reads its length.
        Application app = main.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        String file = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/audio/morning.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VideoEditorTest.MUSIC), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaMetadataRetriever.addMetadata(file, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        View functions = editor.findViewById(R.id.functionRvLl);
        clickRow(functions, "音乐");
        clickRow(functions, "背景音乐");
        View screen = editor.getWindow().getDecorView();
        await(() -> find(screen, "清晨") != null);
        awaitAnswers();
        clickRow(screen, "清晨");
        click(find(screen, "下载"));
        await(() -> find(screen, "使用") != null);
        click(find(screen, "使用"));
        // the music lies on the audio track once its waveform has come
        await(() -> VideoEditorTest.countAudio(screen) == 1);
        // 导出: the backend renders the project; the editor closes once it is done.
        click(editor.findViewById(R.id.export));
        await(editor::isFinishing);
        // Back in 我的视频, 播放 of the video plays the exported file.
        ScreenTestSupport.backToMain();
        awaitAnswers();
        View videos = main.findViewById(com.netease.nim.yunduo.R.id.main_container);
        ScreenTestSupport.clearStarted();
        click(row(ScreenTestSupport.find(videos, "春雨")).findViewById(R.id.play));
        Intent player = shadowOf(main).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        VideoInfoBean played = ((List<VideoInfoBean>) player.getSerializableExtra("LIST")).get(player.getIntExtra("POSITION", -1));
        assertNotEquals(played.getVidUrl(), played.getVideoUrl());
        File exported = File.createTempFile("exported", ".mp4");
        try (InputStream in = new URL(played.getVideoUrl()).openStream()) {
            Files.write(exported.toPath(), in.readAllBytes());
        }
        String probe = FFmpegCmd.executeProbeSynchronize(FFmpegUtil.probeFormat(exported.getPath()));
        assertEquals(12, JsonParseTool.parseMediaFormat(probe).getDuration());
        assertTrue(probe.contains("\"codec_type\": \"audio\""));
        // The player page plays that file and shows its length.
        Activity page = ScreenTestSupport.open(player);
        SuperShortVideoView video = page.findViewById(com.netease.nim.yunduo.R.id.super_short_video_view_play);
        assertEquals(played.getVideoUrl(), video.getVideoUrl());
        TextView length = page.findViewById(com.netease.nim.yunduo.R.id.duration_time);
        await(() -> "00:12".equals(length.getText().toString()));
    }
}
