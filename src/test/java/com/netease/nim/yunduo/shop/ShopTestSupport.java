package com.netease.nim.yunduo.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Signing the seed user in, waiting for the backend stand-in's answers and reading the shop screens. */
final class ShopTestSupport {

    /** The seed user (accounts.json), whose cart (cartLines.json) holds two checked lines and one unchecked. */
    static final String CUSTOMER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";

    private ShopTestSupport() {
    }

    static void signIn(StubBackend backend) {
        JSONObject session = new JSONObject();
        session.put("tokenId", "shop-test-token");
        session.put("customerUuid", CUSTOMER);
        backend.store().insert("sessions", session);
        SPUtils.getInstance("sp_user").put("sp_tokenId", "shop-test-token");
        SPUtils.getInstance("sp_user").put("sp_customerUuid", CUSTOMER);
    }

    /** Runs the main looper (answers arrive from OkHttp's threads) until done, at most 15 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("not shown within 15 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Opens the activity the screen before started. */
    static Activity open(Intent started) {
        assertTrue("nothing opened", started != null);
        try {
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The visible TextView whose text contains text, or null. */
    static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view above view (itself included) that is a row of a RecyclerView. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void click(View view) {
        assertTrue("not shown: " + view, view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
