package com.netease.nim.yunduo.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExploreTmpTest {
    @Test
    public void explore() throws Exception {
        try (StubBackend backend = StubBackend.start()) {
            App app = ApplicationProvider.getApplicationContext();
            AppLogin.logIn();
            String[] acts = System.getProperty("explore.acts", "").split(";");
            for (String a : acts) {
                if (a.isEmpty()) continue;
                String[] p = a.split("#");
                Intent i = new Intent().setClassName(app, p[0]);
                if (p.length > 1) i.putExtra(p[1].split("=")[0], p[1].contains(":int") ? Integer.parseInt(p[1].split("=")[1]) : (Object) null == null ? 0 : 0);
                if (p.length > 1) { String k = p[1].split("=")[0]; String v = p[1].split("=")[1]; if (k.endsWith(":int")) i.putExtra(k.substring(0,k.length()-4), Integer.parseInt(v)); else i.putExtra(k, v);} 
                int before = backend.unrouted().size();
                try {
                    Activity act = Robolectric.buildActivity((Class<Activity>) Class.forName(p[0]), i).setup().get();
                    for (int k = 0; k < 10; k++) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); }
                } catch (Throwable t) {
                    System.out.println("EXPLORE " + p[0] + " THROWS " + t);
                    t.printStackTrace(System.out);
                }
                for (String u : backend.unrouted().subList(before, backend.unrouted().size())) System.out.println("EXPLORE " + p[0] + " UNROUTED " + u);
            }
        }
    }
}
