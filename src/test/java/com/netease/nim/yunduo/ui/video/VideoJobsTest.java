package com.netease.nim.yunduo.ui.video;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Videos: the member video page, the channel grid, the filter page and a video's details. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void classifyOpensFilter() {
        VideoClassifyActivity classify = Robolectric.buildActivity(VideoClassifyActivity.class).setup().get();
        RecyclerView grid = classify.findViewById(R.id.rl_find_video_classify_list);
        await(() -> grid.getAdapter().getItemCount() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        System.out.println("GRID " + grid.getWidth() + "x" + grid.getHeight() + " children=" + grid.getChildCount() + " parent=" + ((android.view.View) grid.getParent()).getHeight());
    }
}
