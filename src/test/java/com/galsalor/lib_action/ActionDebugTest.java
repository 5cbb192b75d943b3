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
    static void dump(android.view.View v) {
        if (v instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) {
            com.scwang.smart.refresh.layout.SmartRefreshLayout l = (com.scwang.smart.refresh.layout.SmartRefreshLayout) v;
            System.out.println("EXPLORE srl state=" + l.getState() + " header=" + l.getRefreshHeader() + " attached=" + l.isAttachedToWindow() + " h=" + l.getHeight());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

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
            clickRow(root(works), "审核中");
            try { await(() -> shows(root(works), "xxxx")); } catch (Throwable t) { }
            dump(root(works));
            System.out.println("EXPLORE works2 " + texts(root(works)).toString().replace("\n", " "));
            System.out.println("EXPLORE unrouted " + backend.unrouted());
        }
    }
}
