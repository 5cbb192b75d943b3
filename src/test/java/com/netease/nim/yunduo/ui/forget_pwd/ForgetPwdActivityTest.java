/*
 * Tests password recovery by building the three recovery screens directly with Robolectric rather
 * than from the login screen. setUp sets stub.code before the backend starts, so the picture code
 * and the texted code both equal CODE. The first test walks all three screens and checks the
 * stored password. The second checks that the send button is disabled during the countdown and
 * enabled again after a wrong code. The class has its own await, which idles the main looper, and
 * next, which builds the screen a given one started.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.Accounts;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Password recovery as the login screen opens it (its account extra): the picture code, the code
 * sent to the account's mobile, a new password; the account then has that password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    /**
     * Passed as the account extra and used to find the account in the backend's store.
     */
    private static final String MOBILE = "13800138000";

    /**
     * Entered as both the picture code and the texted code.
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
        System.clearProperty("stub.code");
    }

    @Test
    public void codesAndNewPasswordResetTheAccountsPassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity.class);
        intent.putExtra("account", MOBILE);
        Activity first = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        // Waits until a picture code has been issued, i.e. a captchas record exists, before the
        // code is typed.
        await(() -> !backend.store().items("captchas").isEmpty());

        ((TextView) first.findViewById(R.id.et_code)).setText(CODE);
        first.findViewById(R.id.btn_next).performClick();
        Activity note = next(first, ForgetPwdNoteActivity.class);
        // Waits until a texted code is recorded for the mobile, so the note screen has one to
        // check against.
        await(() -> Accounts.lastCode(backend.store(), MOBILE) != null);

        ((TextView) note.findViewById(R.id.et_code)).setText(CODE);
        note.findViewById(R.id.btn_next).performClick();
        Activity setPwd = next(note, ForgetSetPwdActivity.class);

        ((TextView) setPwd.findViewById(R.id.et_newpwd)).setText("new12345");
        ((TextView) setPwd.findViewById(R.id.et_pwd)).setText("new12345");
        setPwd.findViewById(R.id.btn_next).performClick();
        await(setPwd::isFinishing);

        JSONObject account = backend.store().find("accounts", "mobile", MOBILE);
        // The account's stored pwd is now the new password given in both fields.
        assertEquals("new12345", account.getString("pwd"));
    }

    @Test
    public void theSendButtonWaitsOutTheCountdownUnlessTheCodeIsWrong() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity.class);
        intent.putExtra("account", MOBILE);
        Activity first = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        await(() -> !backend.store().items("captchas").isEmpty());
        ((TextView) first.findViewById(R.id.et_code)).setText(CODE);
        first.findViewById(R.id.btn_next).performClick();
        Activity note = next(first, ForgetPwdNoteActivity.class);
        await(() -> Accounts.lastCode(backend.store(), MOBILE) != null);

        TextView send = note.findViewById(R.id.btn_register_verify);
        // Three seconds later on the main looper's clock, the button shows the seconds left
        // followed by S and stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(send.getText().toString().matches("\\d+S"));
        assertFalse(send.isEnabled());

        ((TextView) note.findViewById(R.id.et_code)).setText("1357");
        note.findViewById(R.id.btn_next).performClick();
        await(send::isEnabled);
    }

    /** The screen the given one starts next, opened with the intent it started. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // peek leaves the start queued; the get that follows removes it.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started.getComponent());
        // Checks the started screen's class before building it, so a wrong screen fails here
        // rather than as a bad cast.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 15 s, idling the main looper each round so posted callbacks
        // and backend answers run.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer within 15 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
