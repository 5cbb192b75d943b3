package com.netease.nim.yunduo.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Scratch explorer (not committed). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class, qualifiers = "h1600dp")
public class Scratch {

    @Test
    public void parse() throws Exception {
        try (StubBackend backend = StubBackend.start()) {
            for (JSONObject p : backend.store().items("shopProducts")) {
                try {
                    new com.google.gson.Gson().fromJson("{\"list\":[" + p.toJSONString() + "]}", com.netease.nim.yunduo.ui.product_category.beans.ResultListsBean.class);
                } catch (Exception e) {
                    System.out.println("SCR parse " + p.getString("productUuid") + " " + e);
                }
            }
        }
    }

    @Test
    public void run() throws Exception {
        try (StubBackend backend = StubBackend.start()) {
            if (!"false".equals(System.getProperty("scr.login"))) com.netease.nim.yunduo.AppLogin.logIn();
            else com.netease.nim.yunduo.AppLogin.agree();
            App app = (App) org.robolectric.RuntimeEnvironment.getApplication();
            Intent intent = new Intent();
            intent.setClassName(app, System.getProperty("start.activity"));
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            Activity shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            run(6);
            for (String step : System.getProperty("scr.steps", "").split(";")) {
                if (step.isEmpty()) continue;
                System.out.println("SCR: step " + step + " on " + shown.getClass().getSimpleName());
                String[] kv = step.split(":", 2);
                View root0 = shown.getWindow().getDecorView();
                if (kv[0].equals("click")) {
                    View v = shown.findViewById(app.getResources().getIdentifier(kv[1], "id", app.getPackageName()));
                    if (v == null) System.out.println("SCR: no view " + kv[1]); else v.performClick();
                } else if (kv[0].equals("text")) {
                    View v = findText(root0, kv[1]);
                    if (v == null) System.out.println("SCR: no text " + kv[1]); else { while (v != null && !v.isClickable()) v = (View) v.getParent(); if (v != null) v.performClick(); }
                } else if (kv[0].equals("dialogtext")) {
                    for (View r : windows()) {
                        View v = findText(r, kv[1]);
                        if (v != null) { while (v != null && !v.isClickable()) v = (View) v.getParent(); if (v != null) { v.performClick(); break; } }
                    }
                } else if (kv[0].equals("follow")) {
                    Intent next = shadowOf(app).getNextStartedActivity();
                    if (next == null) System.out.println("SCR: nothing started");
                    else { System.out.println("SCR: opening " + next.getComponent().getClassName() + " " + next.getExtras()); shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get(); }
                } else if (kv[0].equals("type")) {
                    String[] it = kv[1].split("=", 2);
                    TextView v = shown.findViewById(app.getResources().getIdentifier(it[0], "id", app.getPackageName()));
                    if (v == null) System.out.println("SCR: no view " + it[0]); else v.setText(it[1]);
                } else if (kv[0].equals("open")) {
                    String[] ce = kv[1].split("~");
                    Intent in = new Intent();
                    in.setClassName(app, ce[0]);
                    if (ce.length > 1) for (String pair : ce[1].split("&")) { int eq = pair.indexOf('='); if (eq > 0) in.putExtra(pair.substring(0, eq), pair.substring(eq + 1)); }
                    shown = Robolectric.buildActivity(Class.forName(ce[0]).asSubclass(Activity.class), in).setup().get();
                } else if (kv[0].equals("wait")) {
                    run(Integer.parseInt(kv[1]));
                    continue;
                }
                run(3);
            }
            for (View r : windows()) {
                if (r != shown.getWindow().getDecorView() && r.isShown() && ((android.view.WindowManager.LayoutParams) r.getLayoutParams()).type != 1) { System.out.println("SCR: window " + r); print(r, 1); }
            }
            android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
            if (t != null && t.getView() != null) { System.out.println("SCR: toast view:"); print(t.getView(), 1); }
            if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) System.out.println("SCR: toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            View root = shown.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream stream = new FileOutputStream(new File("target/scratch.png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            print(root, 0);
            for (String c : System.getProperty("scr.dump", "").split(",")) if (!c.isEmpty()) System.out.println("SCR: dump " + c + " " + backend.store().items(c));
            System.out.println("SCR: finishing " + shown.isFinishing());
            for (String path : backend.unrouted()) System.out.println("SCR: no route " + path);
        }
    }

    @SuppressWarnings("unchecked")
    static java.util.List<View> windows() throws Exception {
        Class<?> c = Class.forName("android.view.WindowManagerGlobal");
        Object g = c.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = c.getDeclaredField("mViews");
        f.setAccessible(true);
        return new java.util.ArrayList<>((java.util.List<View>) f.get(g));
    }

    static void run(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = findText(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    static void print(View v, int d) {
        if (!v.isShown()) return;
        String id = ""; try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = "#" + v.getId(); }
        String t = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (System.getProperty("scr.tree") != null || !t.isEmpty())
            System.out.println("SCR: " + "  ".repeat(d) + v.getClass().getSimpleName() + " " + id + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]" + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), d + 1);
    }
}
