/*
 * Drives the login screen against the stub backend. Each test builds LoginActivity with the
 * "tourists" extra once the user has agreed, so the screen is already created, started and
 * resumed. Login tests type the seed mobile and a password, tick the agreement and click login,
 * then pump the main looper until the screen finishes or a toast appears. A good password must
 * leave the backend session's token, session id, customer id and the typed account in the
 * "sp_user" preferences. A wrong one must keep the screen open, leave no token stored and toast
 * the server's message.
 */
package com.netease.nim.yunduo.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Account login as a tourist reaches it from the login prompt: LoginActivity with the "tourists"
 * extra, the seed account typed in, the agreement ticked, the login button clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String MOBILE = "13800138000";

    private StubBackend backend;
    private LoginActivity activity;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // The login screen asks for a location fix on opening: the SDKs work once the user agreed.
        AppLogin.agree();
        // The intent targets the application context so the "tourists" extra is what the activity
        // reads from getIntent(); setup() runs the lifecycle to resumed, so the views login()
        // touches exist.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("tourists", "tourists");
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void seedAccountLogsInAndItsTokenIsStored() throws Exception {
        // The password that the backend's seed accepts for MOBILE; the success assertions below
        // depend on it.
        login("abc12345");
        // The screen finishes only after the login answer has been handled, so await keeps
        // draining the main looper until then.
        await(activity::isFinishing);

        // The stored values are compared with this row rather than with fixed strings, since the
        // backend issues the token and session id.
        JSONObject session = backend.store().find("sessions", "customerUuid", "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60");
        assertNotNull(session);
        SPUtils user = SPUtils.getInstance("sp_user");
        assertEquals(session.getString("tokenId"), user.getString("sp_tokenId"));
        assertEquals(session.getString("sessionId"), user.getString("sp_sessionId"));
        assertEquals("5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60", user.getString("sp_customerUuid"));
        // After a single login the saved account list holds just the one number typed.
        assertEquals(MOBILE, user.getString("accountList"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // One digit more than the working password, so the backend refuses it.
        login("abc123456");
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("用户名或密码错误", toastText());
        assertFalse(activity.isFinishing());
        // The "" default makes a missing key count as empty, so a token that was never written
        // passes.
        assertTrue(SPUtils.getInstance("sp_user").getString("sp_tokenId", "").isEmpty());
    }

    /** The notice dialog made with a content and an index other than 1 names its cancel button. */
    @Test
    public void theNoticeDialogWithCancelNamesItsCancelButton() {
        com.netease.nim.yunduo.utils.view.OutAccountDialog dialog = new com.netease.nim.yunduo.utils.view.OutAccountDialog(activity, "此账号已在其他设备上登录，请重新登录", 2);
        dialog.show();
        TextView cancel = dialog.findViewById(R.id.button_cancel);
        assertTrue(cancel.isShown());
        assertEquals(activity.getString(R.string.text_common_cancel), cancel.getText().toString());
    }

    private void login(String password) {
        ((TextView) activity.findViewById(R.id.et_login_number)).setText(MOBILE);
        ((TextView) activity.findViewById(R.id.et_login_pwd)).setText(password);
        activity.findViewById(R.id.cb_register_agree).performClick();
        // Without an enabled button performClick() would do nothing and the test would only fail
        // by timing out; this assertion fails earlier and says why.
        assertTrue(activity.findViewById(R.id.btn_login_next).isEnabled());
        activity.findViewById(R.id.btn_login_next).performClick();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toast carries its own view with tv_toast, so the text is read from that view.
        return ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Unlike the other screens' helpers, idle() runs only the tasks already due and never moves
     * the clock on; the sleep gives the backend's answer time to arrive, and after 15 s the
     * assertion fails.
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
