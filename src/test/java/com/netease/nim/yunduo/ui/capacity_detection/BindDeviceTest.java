package com.netease.nim.yunduo.ui.capacity_detection;

import static com.netease.nim.yunduo.health.HealthTestSupport.CUSTOMER;
import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static com.netease.nim.yunduo.health.HealthTestSupport.clickInWindows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Binding a measuring device (血压检测 in the mall tab's health-service grid opens AddEquipmentActivity
 * for the blood-pressure meter): the phone's radio finds the meter, the user binds it, and the binding
 * is kept for the user; the bound meter then measures the user (the test plays the meter's driver
 * handing its reading to the screen), and the app creates the report.
 */
@RunWith(RobolectricTestRunner.class)
public class BindDeviceTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        AppLogin.logIn();
        // The phone: Bluetooth LE present and switched on, location on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void meterFoundNearbyIsBoundThenMeasuresAReport() {
        // 血压检测 in the mall tab's health-service grid.
        View mall = tab(startMain(), RuntimeEnvironment.getApplication().getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "血压检测"));
        clearStarted();
        tap(find(mall, "血压检测"));
        AddEquipmentActivity devices = ScreenTestSupport.open(awaitStarted());
        // No device bound yet: the screen asks to add one.
        await(() -> !devices.findViewById(R.id.tv_connect).isShown() && devices.findViewById(R.id.btn_equipment).isShown());
        devices.findViewById(R.id.btn_equipment).performClick();

        // The radio finds the meter nearby.
        BluetoothDevice meter = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(meter).setName("NI0001");
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, meter));
        await(() -> shows(devices, "电子血压计") && shows(devices, "NI0001"));

        devices.findViewById(R.id.btn_tobinding).performClick();
        await(() -> toastShows("绑定成功") && backend.store().find("deviceBinds", "customerUuid", CUSTOMER) != null);
        JSONObject bound = backend.store().find("deviceBinds", "customerUuid", CUSTOMER);
        assertEquals("NI0001", bound.getString("deviceId"));
        assertEquals("1", bound.getString("deviceType"));

        // The bound meter measures the user: whom to measure is asked first.
        await(() -> devices.findViewById(R.id.btn_binding).isShown());
        clearStarted();
        tap(devices.findViewById(R.id.btn_binding));
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "为自己报名"));
        Dialog whom = ShadowDialog.getLatestDialog();
        ScreenTestSupport.row(find(whom.getWindow().getDecorView(), "为自己报名")).findViewById(R.id.cb_shop).performClick();
        clickInWindows(RuntimeEnvironment.getApplication().getString(R.string.text_common_sure));
        ShadowActivity.IntentForResult[] measure = new ShadowActivity.IntentForResult[1];
        await(() -> (measure[0] = shadowOf(devices).getNextStartedActivityForResult()) != null);
        CapacityDetectionActivity measuring = ScreenTestSupport.open(measure[0].intent);
        measuring.findViewById(R.id.btn_start).performClick();
        await(() -> shows(measuring, "检测中"));

        // The meter's driver hands its reading to the screen; the app parses it and creates the
        // report, which joins the user's test reports.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60000));
        measuring.call("{\"code\":\"contec08a\",\"time\":\"" + time + "\",\"high\":128,\"low\":82,\"avg\":97,\"pulse\":72}");
        ShadowActivity.IntentForResult[] report = new ShadowActivity.IntentForResult[1];
        await(() -> (report[0] = shadowOf(measuring).getNextStartedActivityForResult()) != null);
        DetectionCreationReportActivity created = ScreenTestSupport.open(report[0].intent);
        await(() -> shows(created, "128") && shows(created, "82") && backend.store().items("checkReports").size() == 1);

        JSONObject checked = backend.store().items("checkReports").get(0);
        assertEquals(CUSTOMER, checked.getString("customerUuid"));
        assertEquals("1", checked.getString("deviceType"));
        JSONObject listed = backend.store().find("healthReports", "uuid", checked.getString("reportUuid"));
        assertNotNull(listed);
        assertEquals("A1", listed.getString("jsonType"));
    }

    @Test
    public void withBluetoothOffTheScreenAsksToSwitchItOn() {
        // Bluetooth is off, and the app is not allowed to switch it on by itself.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        View mall = tab(startMain(), RuntimeEnvironment.getApplication().getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "血压检测"));
        clearStarted();
        tap(find(mall, "血压检测"));
        AddEquipmentActivity devices = ScreenTestSupport.open(awaitStarted());
        await(() -> devices.findViewById(R.id.btn_equipment).isShown());
        devices.findViewById(R.id.btn_equipment).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(devices).getNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.intent.getAction());
    }
}
