/*
 * Covers two family-doctor screens against a StubBackend started and closed around each test, with
 * a logged-in user. The first loads a doctor's page in the app's browser and calls the page's
 * JavaScript interface as the page would. It then waits for the video screen to show the upload
 * time. The second opens the address screen directly, picks four levels through successive
 * dialogs, saves, and checks the account the backend stored.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import static com.netease.nim.yunduo.health.HealthTestSupport.CUSTOMER;
import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.click;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Family doctors: a doctor's course video as the doctor's web page in the app's browser opens it
 * (toMyCourse), and the home
 * address the doctor serves, chosen level by level and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorTest {

    /**
     * Started before each test and closed after it; the address test reads the saved account from
     * its store.
     */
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
    public void courseVideoShowsItsUploadDate() {
        // The family doctor's web page in the app's browser asks the app to play one of the
        // doctor's courses.
        GoToH5PageUtils.start(startMain(), "https://health.example/api/front/familyDoctor/doc001");
        // ScreenTestSupport.open takes the started intent, unlike the statically imported open,
        // which also takes the activity class.
        BrowserActivity browser = ScreenTestSupport.open(awaitStarted());
        WebView web = browser.findViewById(R.id.webview);
        ((MySonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("jsobj"))
                .toMyCourse("{\"doctorId\":\"doc001\",\"serviceuuid\":\"fd01a2b3c4d5e6f708192a3b4c5d6e80\"}");
        VideoPlayActivity video = ScreenTestSupport.open(awaitStarted());
        await(() -> shows(video, "上传时间:2024-04-02"));
    }

    @Test
    public void homeAddressIsChosenLevelByLevelAndSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFamilyDoctorsAddressActivity.class);
        // showuuid names the account whose address is loaded and saved; it is the same CUSTOMER
        // read back from the store below.
        intent.putExtra("showuuid", CUSTOMER);
        AddFamilyDoctorsAddressActivity address = open(AddFamilyDoctorsAddressActivity.class, intent);
        // the page shows the stored address first (a late answer would overwrite what is chosen)
        awaitAnswers();
        address.findViewById(R.id.et_area).performClick();
        // Each pick opens the next level's dialog once its places load, so each loop waits for the
        // latest showing dialog to list the place before clicking it.
        for (String place : new String[]{"广东省", "深圳市", "福田区", "华强北街道"}) {
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && shows(ShadowDialog.getLatestDialog(), place));
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog, place);
        }
        // The field shows the four chosen levels joined with no separator.
        assertEquals("广东省深圳市福田区华强北街道", ((EditText) address.findViewById(R.id.et_area)).getText().toString());
        ((EditText) address.findViewById(R.id.et_address)).setText("华强北路 1 号");
        address.findViewById(R.id.btn_sub).performClick();
        await(() -> toastShows("修改成功"));
        assertTrue(address.isFinishing());
        JSONObject account = backend.store().find("accounts", "customerUuid", CUSTOMER);
        // The street is stored as a code rather than as its shown name.
        assertEquals("440304001", account.getString("street"));
        assertEquals("华强北路 1 号", account.getString("address"));
    }
}
