/*
 * Tests the whom-to-measure dialog and a repeated measurement for a health worker's bound meter,
 * against a stub backend that start() creates and stop() closes. Each test walks the same path:
 * the mall tab, 血压检测, the devices screen showing meter NI0002, and the measure button, which opens
 * the dialog. From there one test cancels, one checks and then unchecks the member before
 * confirming, and one measures twice. Looper time is advanced by hand, so the second measurement's
 * countdown runs out without real waiting.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.clickInWindows;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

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
import java.time.Duration;
import java.util.Date;

/**
 * Measuring twice with a bound meter (张建国's blood-pressure meter, 血压检测 in the mall tab's
 * health-service grid): a second test that brings no reading makes no report.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureAgainTest {

    /**
     * A fresh backend for each test, closed in stop().
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // Logs in the worker whose bound meter shows as NI0002, and sets up Bluetooth LE as
        // present and on, before any screen starts.
        AppLogin.logIn("13800138002", AppLogin.PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Cancel on the whom-to-measure dialog closes it. */
    @Test
    public void cancelClosesTheWhomToMeasureDialog() {
        View mall = tab(startMain(), RuntimeEnvironment.getApplication().getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "血压检测"));
        // Drops earlier starts, so awaitStarted() returns the screen that the tap on 血压检测 opens.
        clearStarted();
        tap(find(mall, "血压检测"));
        AddEquipmentActivity devices = ScreenTestSupport.open(awaitStarted());
        // Waits for the backend's answer that lists the bound meter and shows the measure button.
        await(() -> shows(devices, "NI0002") && devices.findViewById(R.id.btn_binding).isShown());
        tap(devices.findViewById(R.id.btn_binding));
        // The dialog appears only after an answer, so the test polls for the latest dialog and its
        // for-oneself row.
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "为自己报名"));
        Dialog whom = ShadowDialog.getLatestDialog();
        // tap() clicks the nearest clickable view at or above btn_cancel and then runs the main
        // looper, so the dismissal has happened before the check.
        tap(whom.findViewById(R.id.btn_cancel));
        assertFalse(whom.isShowing());
    }

    /** A member checked and unchecked again on the whom-to-measure dialog is not measured: confirm asks whom to measure. */
    @Test
    public void anUncheckedMemberIsNotMeasured() {
        View mall = tab(startMain(), RuntimeEnvironment.getApplication().getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "血压检测"));
        clearStarted();
        tap(find(mall, "血压检测"));
        AddEquipmentActivity devices = ScreenTestSupport.open(awaitStarted());
        await(() -> shows(devices, "NI0002") && devices.findViewById(R.id.btn_binding).isShown());
        tap(devices.findViewById(R.id.btn_binding));
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "为自己报名"));
        Dialog whom = ShadowDialog.getLatestDialog();
        // The checkbox is clicked twice, with the looper run between the clicks, so the first
        // toggle is handled before the second undoes it. The row is looked up again from the
        // dialog before the second click.
        row(find(whom.getWindow().getDecorView(), "为自己报名")).findViewById(R.id.cb_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(find(whom.getWindow().getDecorView(), "为自己报名")).findViewById(R.id.cb_shop).performClick();
        clickInWindows(RuntimeEnvironment.getApplication().getString(R.string.text_common_sure));
        // With nobody checked, confirm only shows a toast asking who is to be measured.
        await(() -> toastShows("请选择检测对象"));
        // The dialog stays open so that a member can still be chosen.
        assertTrue(whom.isShowing());
    }

    @Test
    public void aSecondTestWithoutAReadingReportsNothing() {
        View mall = tab(startMain(), RuntimeEnvironment.getApplication().getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "血压检测"));
        clearStarted();
        tap(find(mall, "血压检测"));
        AddEquipmentActivity devices = ScreenTestSupport.open(awaitStarted());
        await(() -> shows(devices, "NI0002") && devices.findViewById(R.id.btn_binding).isShown());
        tap(devices.findViewById(R.id.btn_binding));
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "为自己报名"));
        Dialog whom = ShadowDialog.getLatestDialog();
        row(find(whom.getWindow().getDecorView(), "为自己报名")).findViewById(R.id.cb_shop).performClick();
        clickInWindows(RuntimeEnvironment.getApplication().getString(R.string.text_common_sure));
        ShadowActivity.IntentForResult[] measure = new ShadowActivity.IntentForResult[1];
        // Polls because the measuring screen is started for a result only after confirm has been
        // handled.
        await(() -> (measure[0] = shadowOf(devices).getNextStartedActivityForResult()) != null);
        CapacityDetectionActivity measuring = ScreenTestSupport.open(measure[0].intent);

        // The first test: the meter hands its reading over, and the report screen opens.
        measuring.findViewById(R.id.btn_start).performClick();
        // The reading's time is a minute after the clock's current time, in yyyy-MM-dd HH:mm:ss
        // form: 10:00:00 gives 10:01:00.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60000));
        // call() hands the screen the JSON a driver would pass on, with high 128, low 82, avg 97
        // and pulse 72.
        measuring.call("{\"code\":\"contec08a\",\"time\":\"" + time + "\",\"high\":128,\"low\":82,\"avg\":97,\"pulse\":72}");
        // The report screen being started for a result marks the first test as done.
        await(() -> shadowOf(measuring).getNextStartedActivityForResult() != null);

        // The second test: no reading comes before its countdown ends.
        clearStarted();
        measuring.findViewById(R.id.btn_start).performClick();
        // Runs 201 seconds of looper time with no reading handed over, to let the second test's
        // countdown end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201));
        // No activity is started, so no report screen opens for the empty test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After the countdown, a dialog asks the user to confirm that the device is on and the
        // test is complete.
        assertTrue(shows(ShadowDialog.getLatestDialog(), "请确认设备已打开并测试完成!"));
    }
}
