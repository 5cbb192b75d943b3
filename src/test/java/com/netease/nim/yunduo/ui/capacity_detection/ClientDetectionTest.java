/*
 * Tests a health worker's client list against a stub backend that is started before each test and
 * closed after it. workersClients() logs the worker in, goes from the mall tab through the devices
 * screen and the whom-to-measure dialog, and opens the client list that the devices screen starts
 * for a result. addClient() opens the add-client screen from that list and keeps the request in
 * the caller's array, because Robolectric returns no result by itself: the test passes it back
 * with receiveResult under that same intent. Each test starts from workersClients(), so each one
 * runs the whole path again.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.clickInWindows;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A health worker's clients: measuring with the worker's bound meter (血压检测 in the mall tab's
 * health-service grid) for a client lists the worker's clients (ClientDetectionActivity, type
 * "health_check"); a client added by their id card is listed and measured; an unregistered one is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientDetectionTest {

    /**
     * A fresh backend for each test, closed in stop().
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        backend.close();
    }

    /**
     * The header's right-hand button starts the add-client screen for a result. asked[0] receives
     * that request so the caller can later deliver the result under the same intent.
     */
    private AddDetectionClientActivity addClient(ClientDetectionActivity clients, ShadowActivity.IntentForResult[] asked) {
        clients.findViewById(R.id.tv_head_right).performClick();
        asked[0] = shadowOf(clients).getNextStartedActivityForResult();
        return open(AddDetectionClientActivity.class, asked[0].intent);
    }

    /** 张建国, a health worker with a blood-pressure meter bound, measures for a client: his clients. */
    private ClientDetectionActivity workersClients() {
        // Logs in as the health worker before the main screen starts. His bound meter must show as
        // NI0002 further on.
        AppLogin.logIn("13800138002", AppLogin.PASSWORD);
        // Bluetooth LE is present and switched on before the devices screen opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        View mall = tab(startMain(), RuntimeEnvironment.getApplication().getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "血压检测"));
        // Drops earlier starts, so awaitStarted() returns the screen that the tap on 血压检测 opens.
        clearStarted();
        tap(find(mall, "血压检测"));
        AddEquipmentActivity devices = ScreenTestSupport.open(awaitStarted());
        // Waits both for the bound meter's id and for the measure button, since the button is
        // tapped next.
        await(() -> shows(devices, "NI0002") && devices.findViewById(R.id.btn_binding).isShown());
        tap(devices.findViewById(R.id.btn_binding));
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "为客户检测"));
        Dialog whom = ShadowDialog.getLatestDialog();
        // The label is only text, so row() climbs to its RecyclerView row, and that row's checkbox
        // cb_shop picks the for-a-client choice.
        row(find(whom.getWindow().getDecorView(), "为客户检测")).findViewById(R.id.cb_shop).performClick();
        // Confirm is found by its text in any window, so it is matched in the dialog and not on
        // the screen behind it.
        clickInWindows(RuntimeEnvironment.getApplication().getString(R.string.text_common_sure));
        ShadowActivity.IntentForResult[] listed = new ShadowActivity.IntentForResult[1];
        // Polls because the client list is started only after confirm has been handled.
        await(() -> (listed[0] = shadowOf(devices).getNextStartedActivityForResult()) != null);
        return ScreenTestSupport.open(listed[0].intent);
    }

    @Test
    public void clientAddedByIdCardIsListedAndMeasured() {
        ClientDetectionActivity clients = workersClients();
        // 立即检测 is waited for, since it shows once the client list has loaded.
        await(() -> shows(clients, "立即检测"));

        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        AddDetectionClientActivity add = addClient(clients, asked);
        ((EditText) add.findViewById(R.id.et_idcard)).setText("440305199001010028");
        // Typing the id card number makes the screen fill in the registered person's real name.
        // Waiting for it means save runs with the looked-up data.
        await(() -> "李芳".equals(((EditText) add.findViewById(R.id.et_realname)).getText().toString()));
        add.findViewById(R.id.save_btn).performClick();
        await(add::isFinishing);
        // The add-client screen finishes with result code 501, and the same code is handed back to
        // the list below.
        assertEquals(501, shadowOf(add).getResultCode());
        shadowOf(clients).receiveResult(asked[0].intent, 501, shadowOf(add).getResultIntent());
        // The new client appears with both the name and the phone number the backend holds.
        await(() -> shows(clients, "李芳") && shows(clients, "13800138001"));

        // Tapping the name selects that client before the measure button is pressed.
        tap(find(clients.getWindow().getDecorView(), "李芳"));
        clients.findViewById(R.id.btn_jiance).performClick();
        Intent measuring = shadowOf(clients).getNextStartedActivityForResult().intent;
        assertEquals(CapacityDetectionActivity.class.getName(), measuring.getComponent().getClassName());
        // The measuring screen gets the selected client's uuid as the backend holds it, together
        // with the worker's meter id.
        assertEquals("a7c9e1b3d5f74a2c8e0b2d4f6a8c0e63", measuring.getStringExtra("checkUserUuid"));
        assertEquals("NI0002", measuring.getStringExtra("deviceid"));
    }

    /** Before any client is added, the empty list offers 去添加, which opens the add-client screen. */
    @Test
    public void workerWithoutClientsSeesAddShortcut() {
        ClientDetectionActivity clients = workersClients();
        // With no clients, the list offers 去添加 in place of 立即检测.
        await(() -> shows(clients, "去添加"));

        tap(find(clients.getWindow().getDecorView(), "去添加"));
        Intent adding = shadowOf(clients).getNextStartedActivityForResult().intent;
        assertEquals(AddDetectionClientActivity.class.getName(), adding.getComponent().getClassName());
    }

    @Test
    public void unregisteredIdCardIsRefused() {
        ClientDetectionActivity clients = workersClients();
        // A fresh array is passed only to satisfy addClient(), since this test expects no result.
        AddDetectionClientActivity add = addClient(clients, new ShadowActivity.IntentForResult[1]);
        ((EditText) add.findViewById(R.id.et_idcard)).setText("110101199912319996");
        // Save is clicked on every pass of the poll, so the check succeeds on whichever click
        // first meets the refusal toast, whenever the lookup answer arrives.
        await(() -> {
            add.findViewById(R.id.save_btn).performClick();
            return toastShows("该身份证或手机号未注册");
        });
        // The refusal keeps the add-client screen open.
        assertFalse(add.isFinishing());
    }
}
