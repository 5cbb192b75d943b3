package com.galsalor.lib_video_edit;

import static com.galsalor.lib_video_edit.VideoTestSupport.await;
import static com.galsalor.lib_video_edit.VideoTestSupport.clickRow;
import static com.galsalor.lib_video_edit.VideoTestSupport.find;
import static com.galsalor.lib_video_edit.VideoTestSupport.next;
import static com.galsalor.lib_video_edit.VideoTestSupport.shows;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * 编辑 of a video in the main screen's 我的视频: the editor's timeline shows the video's frames, as
 * the backend serves the video's file (real pixels, so drawn natively).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class VideoEditFramesTest {

    @Test
    public void editingAVideoShowsItsFrames() throws Exception {
        try (StubBackend backend = StubBackend.start()) {
            // The phone has its shared storage, where the editor keeps the video's sound (Robolectric's has none by itself).
            org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
            MainActivity main = ScreenTestSupport.startMain();
            View videos = ScreenTestSupport.tab(main, "我的视频").getView();
            await(() -> shows(videos, "春雨"));
            ScreenTestSupport.awaitAnswers();
            View row = find(videos, "春雨");
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            clickRow(row, "编辑");
            VideoEditorMvvmActivity editor = next(main, VideoEditorMvvmActivity.class);
            // Each thumbnail of the video track is a frame of the video (its test pattern), none black.
            RecyclerView frames = editor.findViewById(R.id.rvFrame);
            await(() -> frames.getChildCount() > 1 && java.util.stream.IntStream.range(0, frames.getChildCount())
                    .allMatch(i -> showsPicture((ImageView) frames.getChildAt(i))));
        }
    }

    private static boolean showsPicture(ImageView cell) {
        if (!(cell.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap frame = ((BitmapDrawable) cell.getDrawable()).getBitmap();
        return (frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2) & 0xffffff) != 0;
    }
}
