/*
 * Opens editor, tag and grid screens directly by intent and checks what each shows or does with a
 * real short video. A fresh StubBackend runs around each test, and AppLogin.agree() is called
 * before any screen starts. Helpers build an activity with string extras, encode a 4 s H.264 file
 * with the bundled FFmpeg executable and tell the shadow media player it lasts 4000 ms. Other
 * helpers hand every SurfaceView a surface and drag views with synthetic touch events while
 * advancing the main looper. The Kt editor tests share one opening path that waits until the
 * timeline holds exactly one clip.
 */
package com.frank.ffmpeg;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.widget.VideoFrameRecyclerView;
import com.cyleto.video.timeline.widget.ZoomFrameLayout;
import com.frank.ffmpeg.activity.DraggableGridActivity;
import com.frank.ffmpeg.activity.FlexboxActivity;
import com.frank.ffmpeg.activity.VideoEditorActivity;
import com.frank.ffmpeg.activity.VideoEditorKtActivity;
import com.frank.ffmpeg.view.TagFrameView;
import com.frank.ffmpeg.view.VideoPreviewBar;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.activity.VideoTestCreateActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

/**
 * Screens that no code of the app opens, started as their host starts them (README's start command
 * with -Dstart.activity and the extras each class reads): the video editors on a video file of the
 * user's, the tag frame, and the two grids of draggable items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h800dp")
public class HostStartedEditorsTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        AppLogin.agree();
    }

    @After
    public void stop() {
        backend.close();
    }

    private static <T extends Activity> T host(Class<T> type, String... extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(ApplicationProvider.getApplicationContext(), type.getName());
        // Extras are read as key, value pairs: index 0 is a key and 1 its value, and so on. An odd
        // count makes extras[i + 1] run past the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A 4 s video of the user's (320 x 240, H.264) made by the FFmpeg program; the phone's player
     * plays every video.
     */
    private static File userVideo() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/VID_0001.mp4");
        // Creates DCIM/Camera under the shadowed external storage so the encoder can write the
        // file.
        video.getParentFile().mkdirs();
        String ffmpeg = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffmpeg.class);
        // testsrc gives 25 frames a second for 4 s, 100 frames in all, encoded as baseline H.264
        // in yuv420p. -y overwrites a file left from an earlier call.
        Process process = new ProcessBuilder(ffmpeg, "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=4",
                "-c:v", "libx264", "-profile:v", "baseline", "-pix_fmt", "yuv420p", video.getPath()).redirectErrorStream(true).start();
        // Draining the merged output keeps the process from stalling on a full pipe. waitFor then
        // yields the exit code, which must be 0.
        process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        // Every data source is reported as 4000 ms long with no preparation delay, matching the
        // encoded file, because the shadow player does not read the file itself.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        return video;
    }

    @Test
    public void theVideoEditorTakesTheFramesOfTheVideoItPlays() throws Exception {
        File video = userVideo();
        VideoEditorActivity editor = host(VideoEditorActivity.class, "path", video.getPath());
        // The bar spans the video; its frames (one a second) go to the 1/Image folder.
        VideoPreviewBar bar = editor.findViewById(R.id.preview_video);
        File frames = new File(Environment.getExternalStorageDirectory(), "1/Image");
        // The wait ends only when the seek bar max equals the 4000 ms length and img_004.jpg
        // exists in the frames folder.
        await(() -> bar.getSeekBar().getMax() == 4000 && new File(frames, "img_004.jpg").isFile());
    }

    @Test
    public void theVideoEditorTakesTheFramesOfAVideoInAFolderWithASpace() throws Exception {
        // Same check as above, but a folder name in the path contains a space.
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/My Videos/VID_0001.mp4");
        video.getParentFile().mkdirs();
        // The file made by userVideo is moved into the folder with the space; the move must
        // succeed.
        assertTrue(userVideo().renameTo(video));
        VideoEditorActivity editor = host(VideoEditorActivity.class, "path", video.getPath());
        VideoPreviewBar bar = editor.findViewById(R.id.preview_video);
        File frames = new File(Environment.getExternalStorageDirectory(), "1/Image");
        await(() -> bar.getSeekBar().getMax() == 4000 && new File(frames, "img_004.jpg").isFile());
    }

    /** What the phone does once the screen shows: each SurfaceView of it gets its surface. */
    private static void surfacesMade(View view) {
        if (view instanceof SurfaceView) {
            // The proxy answers getSurface with the new Surface and returns null for every other
            // method. A callback that calls a method with a primitive return type would fail on
            // that null.
            Surface surface = new Surface(new SurfaceTexture(0));
            SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                    new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> "getSurface".equals(method.getName()) ? surface : null);
            // Every callback registered on the shadow's fake holder gets surfaceCreated.
            for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(holder);
            }
        } else if (view instanceof ViewGroup) {
            // Depth-first recursion reaches SurfaceViews nested at any level.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfacesMade(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static List<VideoClip> clips(Activity editor) {
        // The clip list of the timeline's frame strip, which the tests count and measure.
        return ((VideoFrameRecyclerView) editor.findViewById(R.id.rvFrame)).getVideoData();
    }

    private VideoEditorKtActivity openKtEditor() throws Exception {
        VideoEditorKtActivity editor = host(VideoEditorKtActivity.class, "filePath", userVideo().getPath());
        // Surfaces are handed out right after setup, and only then does the test wait for the
        // video to load as a single clip.
        surfacesMade(root(editor));
        await(() -> clips(editor).size() == 1);
        return editor;
    }

    @Test
    public void theKtEditorShowsTheVideoOnItsTimelineAndSplitsIt() throws Exception {
        VideoEditorKtActivity editor = openKtEditor();
        ZoomFrameLayout timeline = editor.findViewById(R.id.zoomFrameLayout);
        // The timeline spans the whole 4000 ms file before any edit.
        assertEquals(4000, timeline.getTimeLineValue().getDuration());
        // 剪辑, the timeline dragged to 1.5 s, 分割: two clips of 1.5 s and 2.5 s.
        tap(find(root(editor), "剪辑"));
        timeline.updateTimeByScroll(1500);
        tap(find(root(editor), "分割"));
        assertEquals(2, clips(editor).size());
        assertEquals(1500, clips(editor).get(0).getDurationMs());
        assertEquals(2500, clips(editor).get(1).getDurationMs());
        // Splitting keeps the total length: 1500 + 2500 = 4000 ms.
        assertEquals(4000, timeline.getTimeLineValue().getDuration());
    }

    @Test
    public void theKtEditorDeletesTheFirstClipWithTheTimelineAtItsStart() throws Exception {
        VideoEditorKtActivity editor = openKtEditor();
        ZoomFrameLayout timeline = editor.findViewById(R.id.zoomFrameLayout);
        // 剪辑, 分割 at 1.5 s, the timeline back at 0, 删除: the first clip goes.
        tap(find(root(editor), "剪辑"));
        timeline.updateTimeByScroll(1500);
        tap(find(root(editor), "分割"));
        timeline.updateTimeByScroll(0);
        // With the timeline at 0 the delete takes the clip there, the first one (0 to 1500 ms),
        // leaving the 2500 ms clip.
        tap(find(root(editor), "删除"));
        assertEquals(1, clips(editor).size());
        assertEquals(2500, clips(editor).get(0).getDurationMs());
    }

    @Test
    public void theKtEditorPlaysTheSecondPartFromWhereTheTimelineWasMoved() throws Exception {
        VideoEditorKtActivity editor = openKtEditor();
        ZoomFrameLayout timeline = editor.findViewById(R.id.zoomFrameLayout);
        tap(find(root(editor), "剪辑"));
        timeline.updateTimeByScroll(1500);
        tap(find(root(editor), "分割"));
        // Moved to 3 s (1.5 s into the second part) and played: the preview goes on from 3 s.
        timeline.updateTimeByScroll(3000);
        // Advances the main looper 50 ms so work posted by the scroll runs before the play tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        tap(editor.findViewById(R.id.play_img));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // 3000 ms reads as 00:03: the first clip's 1500 ms plus 1500 ms into the second.
        assertEquals("00:03", ((TextView) editor.findViewById(R.id.time_press_tv)).getText().toString());
    }

    @Test
    public void theKtEditorsPreviewStopsAtTheEndOfTheVideo() throws Exception {
        VideoEditorKtActivity editor = openKtEditor();
        // 5000 ms is more than the 4000 ms the player reports, so playback started on load has
        // reached the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // The time reads the whole length and the button offers to play again.
        assertEquals("00:04", ((TextView) editor.findViewById(R.id.time_press_tv)).getText().toString());
        ImageView play = editor.findViewById(R.id.play_img);
        // getCreatedFromResId tells which resource the shown drawable was loaded from.
        assertEquals(R.mipmap.ic_video_edit_start, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theKtEditorSavesTheVideoInItsFolder() throws Exception {
        VideoEditorKtActivity editor = openKtEditor();
        tap(find(root(editor), "保存"));
        // The cut of the whole clip is written beside the editor's other files (the 1 folder).
        File folder = new File(Environment.getExternalStorageDirectory(), "1");
        await(() -> {
            // listFiles returns null if the folder is missing. The wait holds until exactly one
            // non-empty cut_*.mp4 exists there.
            File[] cuts = folder.listFiles((dir, name) -> name.startsWith("cut_") && name.endsWith(".mp4"));
            return cuts != null && cuts.length == 1 && cuts[0].length() > 0;
        });
    }

    @Test
    public void theTagFrameShowsItsPictureAndHidesItsFrameForAWhile() {
        VideoTestCreateActivity screen = host(VideoTestCreateActivity.class);
        TagFrameView tag = screen.findViewById(R.id.tag);
        // The frame stands in the middle of the screen, around the picture.
        assertTrue(tag.getFrameRect().top > 0 && tag.getFrameRect().bottom < tag.getHeight());
        assertTrue(tag.isFrameVisible());
        // At 1100 ms the frame is hidden. After 4000 ms more, 5100 ms in all, it shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(!tag.isFrameVisible());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertTrue(tag.isFrameVisible());
        // The picture is the server's (4:3), not the square one shown when it can't be had.
        ImageView picture = (ImageView) tag.getChildAt(0);
        // A drawable wider than it is tall means the landscape picture has loaded.
        await(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > picture.getDrawable().getIntrinsicHeight());
    }

    /** Drags the view by (dx, dy) screen pixels, held in its middle. */
    private static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // All events share the down time. The pointer moves half way and then all the way, so the
        // view sees the motion in two steps.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        // Idling before the up lets work posted during the moves run first.
        shadowOf(Looper.getMainLooper()).idle();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Advances the looper 300 ms so timed work posted by the drop runs before the test reads
        // the margins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static FrameLayout.LayoutParams place(View view) {
        // The tests read positions as FrameLayout margins; a view in another kind of parent fails
        // this cast with ClassCastException.
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    @Test
    public void aGridItemDroppedOnAnotherGoesBackAndOneDroppedInFreeRoomSnapsToARow() {
        DraggableGridActivity grid = host(DraggableGridActivity.class);
        // The text is matched on a child view, and its parent is the item that moves.
        View item = (View) find(root(grid), "Item 0").getParent();
        drag(item, 100, 0);
        // A 100 px move right lands on another item, so the item goes back to left margin 0.
        assertEquals(0, place(item).leftMargin);
        // Below the four rows (270 px apart): it goes to the fifth.
        drag(item, 0, 1150);
        // 1080 = 4 × 270, the top of the fifth row.
        assertEquals(1080, place(item).topMargin);
    }

    @Test
    public void aFlexboxItemDroppedOnAnotherGoesBackAndOneDroppedInFreeRoomStays() {
        FlexboxActivity grid = host(FlexboxActivity.class);
        // Here the view carrying the text is itself the item that moves.
        View item = find(root(grid), "Item 0");
        drag(item, 100, 0);
        assertEquals(0, place(item).leftMargin);
        drag(item, 0, 900);
        // A 900 px move down lands in free room, and the top margin keeps the full 900.
        assertEquals(900, place(item).topMargin);
    }
}
