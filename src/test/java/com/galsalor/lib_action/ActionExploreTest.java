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
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ActionExploreTest {
    @Test
    public void explore() throws Exception {
        try (StubBackend backend = StubBackend.start()) {
            signIn(backend);
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            AppCompatActivity from = controller.get();
            from.setTheme(R.style.AppTheme);
            controller.setup();
            IActionService service = JGServiceFactory.getInstance().getService(IActionService.class);
            System.out.println("EXPLORE service " + service);
            service.startActionListActivity(from, "活动");
            Activity list = open(from);
            try { await(() -> shows(root(list), "峰会")); } catch (Throwable t) { t.printStackTrace(); }
            System.out.println("EXPLORE list " + texts(root(list)).toString().replace("\n", " "));
            service.startActionDetailActivity(from, "act_summit", "峰会");
            Activity detail = open(from);
            try { await(() -> shows(root(detail), "数实融合")); } catch (Throwable t) { t.printStackTrace(); }
            System.out.println("EXPLORE detail " + texts(root(detail)).toString().replace("\n", " "));
            service.startActionDetailActivity(from, "act_award", "评选");
            Activity award = open(from);
            try { await(() -> shows(root(award), "智能陪护机器人")); } catch (Throwable t) { t.printStackTrace(); }
            System.out.println("EXPLORE award " + texts(root(award)).toString().replace("\n", " "));
            System.out.println("EXPLORE unrouted " + backend.unrouted());
        }
    }
}
