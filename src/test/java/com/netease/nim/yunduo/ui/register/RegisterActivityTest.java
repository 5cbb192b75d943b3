/*
 * Runs one registration from start to end under Robolectric. The backend is started with a fixed
 * code read from a system property, and the register screen is opened the way the login prompt
 * opens it. The form is then filled and submitted, and the store and saved preferences are
 * checked. The local await drains the main looper between checks, so answers posted to the main
 * thread are handled while it waits.
 */
package com.netease.nim.yunduo.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.Accounts;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Registration as the login prompt opens it: a new mobile, the code the backend sent to it, a
 * password; the screen registers and then logs the new account in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static final String MOBILE = "13900005678";

    /**
     * Must match the stub.code value set in start(), because the backend's record for MOBILE holds
     * that code.
     */
    private static final String CODE = "2468";

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // The codes a phone would show: the stand-in's fixed code setting for this machine.
        System.setProperty("stub.code", CODE);
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        backend.close();
        // Cleared so that later tests do not start with the fixed code.
        System.clearProperty("stub.code");
    }

    @Test
    public void newMobileRegistersWithTheSentCodeAndIsLoggedIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra("tourists", "tourists");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // The form is used only once a registerTickets entry exists in the store.
        await(() -> !backend.store().items("registerTickets").isEmpty());

        ((TextView) activity.findViewById(R.id.et_register_number)).setText(MOBILE);
        activity.findViewById(R.id.btn_register_verify).performClick();
        // Waits until the backend has recorded a code for MOBILE, which shows the verify request
        // arrived.
        await(() -> Accounts.lastCode(backend.store(), MOBILE) != null);

        ((TextView) activity.findViewById(R.id.et_register_verify)).setText(CODE);
        ((TextView) activity.findViewById(R.id.et_register_pwd)).setText("pw123456");
        activity.findViewById(R.id.cb_register_agree).performClick();
        activity.findViewById(R.id.btn_register_next).performClick();
        // The screen finishing is taken as registration and login both being done.
        await(activity::isFinishing);

        JSONObject account = backend.store().find("accounts", "mobile", MOBILE);
        assertNotNull(account);
        assertEquals("pw123456", account.getString("pwd"));
        JSONObject session = backend.store().find("sessions", "customerUuid", account.getString("customerUuid"));
        assertNotNull(session);
        SPUtils user = SPUtils.getInstance("sp_user");
        // The token and login name saved under sp_user must match the backend's session and the
        // mobile.
        assertEquals(session.getString("tokenId"), user.getString("sp_tokenId"));
        assertEquals(MOBILE, user.getString("sp_login_name"));
    }

    /**
     * Checks the condition first, so a condition that is already true returns without idling.
     * Otherwise it sleeps 20 ms and idles the main looper on each round, and fails once 15 s have
     * passed.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer within 15 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
