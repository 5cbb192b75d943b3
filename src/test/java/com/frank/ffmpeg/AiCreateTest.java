/*
 * Checks that opening AI creation through IVideoEditService starts AiCreateActivity, and that its
 * list shows a newer task title above an older one. Each test starts a StubBackend and runs the
 * video edit module's initialisation against the Robolectric application. Afterwards it closes the
 * backend and clears the service entry. The test catches the intent the host would launch, builds
 * the activity from that intent, waits for the list to fill, then compares the items' on-screen
 * heights.
 */
package com.frank.ffmpeg;

import static com.frank.ffmpeg.VideoEditorTest.await;
import static com.frank.ffmpeg.VideoEditorTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.galsalor.lib_video_edit.activity.AiCreateActivity;
import com.galsalor.lib_video_edit.api.VideoEditApp;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The AI video tasks as the app opens them (the web route asks IVideoEditService for AI creation):
 * the user's tasks from the backend stand-in, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h1200dp")
public class AiCreateTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The static context is set before initModuleData runs against the same application.
        BaseApp.appContext = app;
        new VideoEditApp().initModuleData(app);
    }

    @After
    public void stop() {
        backend.close();
        // Removing the service lets the next test's initialisation register it afresh.
        JGServiceFactory.getInstance().putService(IVideoEditService.class, null);
    }

    @Test
    public void theAiVideoTasksAreListedNewestFirst() throws Exception {
        ActivityController<AppCompatActivity> hostController = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity host = hostController.get();
        // The theme is set before setup(), which runs onCreate and inflates the host's views with
        // it.
        host.setTheme(com.netease.nim.yunduo.R.style.AppTheme);
        hostController.setup();
        JGServiceFactory.getInstance().getService(IVideoEditService.class).startAiCreateActivity(host);
        // Robolectric records the start request rather than launching it, so the activity is built
        // from this intent below.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AiCreateActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AiCreateActivity> controller = Robolectric.buildActivity(AiCreateActivity.class, started);
        controller.get().setTheme(com.netease.nim.yunduo.R.style.AppTheme);
        controller.setup();
        AiCreateActivity tasks = controller.get();
        // The titles appear only once the backend has answered, so the first title is awaited
        // before any position is read.
        await(() -> find(tasks.getWindow().getDecorView(), "春日城市宣传片") != null);
        android.view.View newest = find(tasks.getWindow().getDecorView(), "春日城市宣传片");
        android.view.View older = find(tasks.getWindow().getDecorView(), "新品咖啡上市");
        int[] a = new int[2];
        int[] b = new int[2];
        // getLocationOnScreen fills x at index 0 and y at index 1; a smaller y is higher on the
        // screen.
        newest.getLocationOnScreen(a);
        older.getLocationOnScreen(b);
        assertTrue("newest first", a[1] < b[1]);
    }
}
