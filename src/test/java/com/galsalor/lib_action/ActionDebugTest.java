package com.galsalor.lib_action;

import static com.galsalor.lib_action.ActionTestSupport.*;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h2400dp")
public class ActionDebugTest {
    @Test
    public void explore() throws Exception {
        try (StubBackend backend = StubBackend.start()) {
            signIn(backend);
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            AppCompatActivity from = controller.get();
            from.setTheme(R.style.AppTheme);
            controller.setup();
            IActionService service = JGServiceFactory.getInstance().getService(IActionService.class);
            service.startMineWorkActivity(from);
            Activity works = open(from);
            try { await(() -> shows(root(works), "智能茶饮机")); } catch (Throwable t) { t.printStackTrace(); }
            System.out.println("EXPLORE works " + texts(root(works)).toString().replace("\n", " "));
            System.out.println("EXPLORE unrouted " + backend.unrouted());
        }
    }
}
