package com.netease.nim.yunduo.ui.livevideo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.message.MessageDetailActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test support of the live and chat screens: what a screen shows, the user's tap on a text, and the
 * screen the app opens next.
 */
final class LiveTestSupport {
    /** The screens next() opened, to close them as the system does once they finish. */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private LiveTestSupport() {
    }

    /** The view of root's tree on screen whose text is text, or null. */
    static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.getGlobalVisibleRect(new Rect())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper, its clock going on (animations, delays), until done holds, for up to 15 s
     * while the backend answers.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("not done within 15 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Whether the text is on screen, after a frame is drawn (scrolls and pagers move on in frames). */
    static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        return find(root, text) != null;
    }

    /** Waits until the text shows, then taps it (or the row it sits in) as the user does. */
    static void tap(Activity activity, String text) {
        await(() -> shows(activity, text));
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens the next screen of type the app starts (screens it started before are passed over). */
    static <T extends Activity> T next(Class<T> type) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        ActivityController<T> controller = Robolectric.buildActivity(type, found[0]).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Opens a screen as its host starts it (one that no screen of the app opens), with the extras
     * its class reads.
     */
    static <T extends Activity> T host(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(ApplicationProvider.getApplicationContext(), type)).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Closes the screens next(), host() and startMain() opened, as leaving them does (their players and timers stop). */
    static void closeAll() {
        for (ActivityController<?> controller : CONTROLLERS.values()) {
            controller.pause().stop().destroy();
        }
        CONTROLLERS.clear();
        ScreenTestSupport.closeMain();
    }

    /** The user answers the permission request activity made: granted. */
    static void grant(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission asked for", request);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // a screen that only asked closes
        if (activity.isFinishing() && CONTROLLERS.containsKey(activity)) {
            CONTROLLERS.remove(activity).pause().stop().destroy();
        }
    }

    /**
     * The user, from the app's start, opens a notice of the message tab (kind: the message grid's
     * cell, notice: the notice's text) and gets its page in the app's browser.
     */
    static BrowserActivity openNotice(String kind, String notice) {
        MainActivity main = ScreenTestSupport.startMain();
        tap(main, main.getString(R.string.messageTitle));
        tap(main, kind);
        MessageDetailActivity notices = next(MessageDetailActivity.class);
        tap(notices, notice);
        return next(BrowserActivity.class);
    }

    /**
     * The user follows a link of the page the browser shows: the browser's page client takes the
     * link (the h5 pages themselves can't run here).
     */
    static void followLink(BrowserActivity browser, String link) {
        WebView web = browser.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
    }
}
