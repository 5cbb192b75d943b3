package com.netease.nim.yunduo.ui.capacity_detection;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A health worker's clients, as a course's product page opens them (ClientDetectionActivity,
 * type "course"): a client added by their id card is listed; an unregistered one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientDetectionTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        AppLogin.logIn();
    }

    @After
    public void stop() {
        backend.close();
    }

    private ClientDetectionActivity clients() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientDetectionActivity.class);
        intent.putExtra("title", "为客户报名");
        intent.putExtra("type", "course");
        intent.putExtra("intent_report_position", 1);
        intent.putExtra("workDoctorId", "");
        intent.putExtra("isWorker", "1");
        return open(ClientDetectionActivity.class, intent);
    }

    private AddDetectionClientActivity addClient(ClientDetectionActivity clients, ShadowActivity.IntentForResult[] asked) {
        clients.findViewById(R.id.tv_head_right).performClick();
        asked[0] = shadowOf(clients).getNextStartedActivityForResult();
        return open(AddDetectionClientActivity.class, asked[0].intent);
    }

    @Test
    public void clientAddedByIdCardIsListed() {
        ClientDetectionActivity clients = clients();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        AddDetectionClientActivity add = addClient(clients, asked);
        ((EditText) add.findViewById(R.id.et_idcard)).setText("440305199001010028");
        await(() -> "李芳".equals(((EditText) add.findViewById(R.id.et_realname)).getText().toString()));
        add.findViewById(R.id.save_btn).performClick();
        await(add::isFinishing);
        assertEquals(501, shadowOf(add).getResultCode());

        shadowOf(clients).receiveResult(asked[0].intent, 501, shadowOf(add).getResultIntent());
        await(() -> shows(clients, "李芳") && shows(clients, "13800138001"));
    }

    @Test
    public void unregisteredIdCardIsRefused() {
        ClientDetectionActivity clients = clients();
        AddDetectionClientActivity add = addClient(clients, new ShadowActivity.IntentForResult[1]);
        ((EditText) add.findViewById(R.id.et_idcard)).setText("110101199912319996");
        await(() -> {
            add.findViewById(R.id.save_btn).performClick();
            return toastShows("该身份证或手机号未注册");
        });
        assertFalse(add.isFinishing());
    }
}
