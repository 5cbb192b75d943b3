/*
 * Tests how ReportCameraActivity adds a photographed report, against a StubBackend started for
 * each test with the user logged in. The first test fills the form through the dialogs the screen
 * opens, returns a JPEG as the gallery's result, submits, and then reads the saved report from the
 * backend's store. The second test takes a photo through the camera intent's output Uri and
 * recreates the activity before the result arrives, checking that the picture still reaches the
 * list. The pictures are made on the spot as 40x30 JPEGs at quality 90.
 */
package com.netease.nim.yunduo.ui.report;

import static com.netease.nim.yunduo.health.HealthTestSupport.CUSTOMER;
import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.click;
import static com.netease.nim.yunduo.health.HealthTestSupport.clickInWindows;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * A paper report photographed into the app (ReportCameraActivity, as AddReportActivity opens it):
 * its picture chosen from the gallery, its kind, date and institution, uploaded and kept among the
 * user's reports.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoReportTest {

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

    @Test
    public void photographedReportIsUploadedAndKept() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportCameraActivity.class);
        // The screen opens with templateId "t01", yet the report saved later must carry templatVal
        // "t04", not this extra's value.
        intent.putExtra("templateId", "t01");
        ReportCameraActivity camera = open(ReportCameraActivity.class, intent);

        // The click is repeated inside await until a dialog is showing, so the test does not
        // depend on when the kinds become ready.
        await(() -> {
            camera.findViewById(R.id.test_type).performClick();
            Dialog types = ShadowDialog.getLatestDialog();
            return types != null && types.isShowing();
        });
        click(ShadowDialog.getLatestDialog(), "门诊病历");
        // The kind picked in the dialog is written back into report_test_type.
        assertEquals("门诊病历", ((TextView) camera.findViewById(R.id.report_test_type)).getText().toString());

        camera.findViewById(R.id.test_time).performClick();
        // tv_finish closes the date picker and accepts whatever date it shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        ((EditText) camera.findViewById(R.id.test_mechanism_edit)).setText("市第一人民医院");

        camera.findViewById(R.id.iv_add).performClick();
        clickInWindows("从相册选择");
        // 从相册选择 must have started the gallery pick for a result; its intent is reused below to
        // deliver the answer.
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertNotNull(pick);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The JPEG written into the cache directory comes back as the result's data Uri, the way a
        // gallery answers.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        RecyclerView pictures = camera.findViewById(R.id.report_add_rv);
        // A single picture row shows once the chosen image has loaded.
        await(() -> pictures.getChildCount() == 1);
        camera.findViewById(R.id.report_add_submit).performClick();
        await(() -> toastShows("添加成功"));
        assertTrue(camera.isFinishing());
        // The saved report is looked up in healthReports by its kind's name. It must belong to the
        // customer, and its comma-separated imgNames must hold exactly one name, for the one
        // picture.
        JSONObject report = backend.store().find("healthReports", "reportNm", "门诊病历");
        assertNotNull(report);
        assertEquals(CUSTOMER, report.getString("customerUuid"));
        assertEquals("t04", report.getString("templatVal"));
        assertEquals(1, report.getString("imgNames").split(",").length);
    }

    @Test
    public void aPhotoShotWhileTheScreenIsMadeAgainStillArrives() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportCameraActivity.class);
        intent.putExtra("templateId", "t01");
        // Built with an ActivityController instead of open so that the same controller can
        // recreate the activity later.
        ActivityController<ReportCameraActivity> screen = Robolectric.buildActivity(ReportCameraActivity.class, intent).setup();
        screen.get().findViewById(R.id.iv_add).performClick();
        clickInWindows("拍照");
        ShadowActivity.IntentForResult shot = shadowOf(screen.get()).getNextStartedActivityForResult();
        assertNotNull(shot);
        // The camera intent names in EXTRA_OUTPUT where the photo must be written, and the test
        // writes the JPEG there itself.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The system makes the screen again while the camera is open; then the camera answers.
        screen.recreate();
        // The result reaches the recreated instance through screen.get() with no data Intent, so
        // the picture can only be found through the output Uri chosen before the screen was
        // recreated.
        shadowOf(screen.get()).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null);

        RecyclerView pictures = screen.get().findViewById(R.id.report_add_rv);
        await(() -> pictures.getChildCount() == 1);
    }
}
