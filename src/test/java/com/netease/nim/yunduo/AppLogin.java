package com.netease.nim.yunduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Test support: a user of the app agrees to the first run's privacy agreement and logs in with the
 * backend stand-in's seed account through the app's own screens, the way 我的's login prompt leads.
 */
public final class AppLogin {
    public static final String MOBILE = "13800138000";
    public static final String PASSWORD = "abc12345";

    private AppLogin() {
    }

    /** Agrees on the first run's agreement screen, unless agreed before: the app then runs its start. */
    public static void agree() {
        App app = ApplicationProvider.getApplicationContext();
        if (app.getSharedPreferences("privacy", 0).getInt("agree_privacy", 0) == 1) {
            return;
        }
        ProtocolPrivacyActivity agreement = Robolectric.buildActivity(ProtocolPrivacyActivity.class).setup().get();
        agreement.findViewById(R.id.ok_btn).performClick();
        idle();
    }

    /**
     * Agrees, then logs the seed account in: the login prompt that 我的 opens for a tourist, its
     * password login, the account typed in, the agreement ticked, login tapped; returns once the
     * login screen and the prompt have closed.
     */
    public static void logIn() {
        logIn(MOBILE, PASSWORD);
    }

    /** As logIn(), with another account. */
    public static void logIn(String mobile, String password) {
        agree();
        App app = ApplicationProvider.getApplicationContext();
        AlertLoginActivity prompt = Robolectric.buildActivity(AlertLoginActivity.class).setup().get();
        prompt.findViewById(R.id.account_login_btn).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((TextView) login.findViewById(R.id.et_login_number)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.cb_register_agree).performClick();
        login.findViewById(R.id.btn_login_next).performClick();
        await(() -> login.isFinishing() && prompt.isFinishing());
    }

    /** Runs the main looper until done holds, for up to 15 s while the backend answers. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer within 15 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
