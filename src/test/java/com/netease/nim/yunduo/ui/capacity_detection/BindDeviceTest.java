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
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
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

/**
 * Binding a measuring device (血压检测 in the mall tab's health-service grid opens AddEquipmentActivity
 * for the blood-pressure meter): the phone's radio finds the meter, the user binds it, and the binding
 * is kept for the user.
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
    public void meterFoundNearbyIsBound() {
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
        await(() -> toastShows("绑定成功") && backend.store().items("deviceBinds").size() == 1);
        JSONObject bound = backend.store().items("deviceBinds").get(0);
        assertEquals(CUSTOMER, bound.getString("customerUuid"));
        assertEquals("NI0001", bound.getString("deviceId"));
        assertEquals("1", bound.getString("deviceType"));
    }
}
