package com.netease.nim.yunduo.ui.capacity_detection;

import static com.netease.nim.yunduo.health.HealthTestSupport.CUSTOMER;
import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Measuring with a bound blood-pressure meter (CapacityDetectionActivity, as the device list opens
 * it for oneself): the test plays the meter's driver handing its reading to the screen; the app
 * parses it, shows it and creates the report, which joins the user's test reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        AppLogin.logIn();
        // The phone: Bluetooth LE present and switched on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void bloodPressureReadingBecomesAReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapacityDetectionActivity.class);
        intent.putExtra("intent_report_position", 1);
        intent.putExtra("deviceid", "NI0001");
        intent.putExtra("checkUserUuid", "");
        intent.putExtra("isWorker", "0");
        CapacityDetectionActivity measuring = open(CapacityDetectionActivity.class, intent);
        measuring.findViewById(R.id.btn_start).performClick();
        await(() -> shows(measuring, "检测中"));

        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60000));
        measuring.call("{\"code\":\"contec08a\",\"time\":\"" + time + "\",\"high\":128,\"low\":82,\"avg\":97,\"pulse\":72}");
        ShadowActivity.IntentForResult[] report = new ShadowActivity.IntentForResult[1];
        await(() -> (report[0] = shadowOf(measuring).getNextStartedActivityForResult()) != null);
        DetectionCreationReportActivity created = open(DetectionCreationReportActivity.class, report[0].intent);
        await(() -> shows(created, "128") && shows(created, "82") && backend.store().items("checkReports").size() == 1);

        JSONObject checked = backend.store().items("checkReports").get(0);
        assertEquals(CUSTOMER, checked.getString("customerUuid"));
        assertEquals("1", checked.getString("deviceType"));
        JSONObject listed = backend.store().find("healthReports", "uuid", checked.getString("reportUuid"));
        assertNotNull(listed);
        assertEquals("A1", listed.getString("jsonType"));
    }
}
