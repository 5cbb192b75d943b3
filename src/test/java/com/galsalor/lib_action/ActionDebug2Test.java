package com.galsalor.lib_action;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.yunduo.App;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ActionDebug2Test {
    @Test
    public void refresh() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SmartRefreshLayout l = new SmartRefreshLayout(a);
        l.addView(new TextView(a));
        a.setContentView(l);
        final int[] n = {0};
        l.setOnRefreshListener(r -> n[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("DBG auto=" + l.autoRefresh() + " state=" + l.getState());
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); }
        System.out.println("DBG n=" + n[0] + " state=" + l.getState() + " header=" + l.getRefreshHeader());
    }
}
