package com.netease.nim.yunduo.ui.health_examination;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.capacity_detection.AddEquipmentActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Health examinations, medicines, doctors and insurance: 去购买 on the measuring-device page (血压检测
 * in the mall tab's health-service grid) opens the examinations with the devices on sale; a
 * package's page in the app's browser then asks the app for the other tabs
 * (MySonicJavaScriptInterface.appOriginalBack: "6" doctors, "4" insurance), each with its page from
 * the backend. The host starts the page at the medicines and the hospitals.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthMainTest {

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
    public void examinationDoctorAndInsuranceTabsShowTheirPages() {
        View mall = tab(startMain(), RuntimeEnvironment.getApplication().getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "血压检测"));
        clearStarted();
        tap(find(mall, "血压检测"));
        AddEquipmentActivity devices = open(awaitStarted());
        await(() -> devices.findViewById(R.id.btn_shop).isShown());
        clearStarted();
        tap(devices.findViewById(R.id.btn_shop));
        HealthMainActivity examinations = open(awaitStarted());
        await(() -> shows(examinations, "电子血压计"));
        tap(find(examinations.getWindow().getDecorView(), "体检套餐"));
        await(() -> shows(examinations, "年度健康体检套餐") && shows(examinations, "入职体检"));

        clearStarted();
        tap(find(examinations.getWindow().getDecorView(), "年度健康体检套餐"));
        BrowserActivity browser = open(awaitStarted());
        WebView web = browser.findViewById(R.id.webview);
        MySonicJavaScriptInterface bridge = (MySonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("jsobj");

        bridge.appOriginalBack("6");
        HealthMainActivity doctors = open(awaitStarted());
        await(() -> shows(doctors, "李医生 主任医师"));

        bridge.appOriginalBack("4");
        HealthMainActivity insurance = open(awaitStarted());
        await(() -> shows(insurance, "理财"));
    }

    @Test
    public void medicinesAndHospitalsAsTheHostStartsThem() {
        // No screen of the app asks for positions 1 (medicines) and 3 (hospitals): the host starts
        // the page with the position.
        Intent medicines = new Intent(RuntimeEnvironment.getApplication(), HealthMainActivity.class).putExtra("position", 1);
        HealthMainActivity drugs = open(medicines);
        await(() -> shows(drugs, "感冒发烧") && shows(drugs, "降压"));
        Intent hospitals = new Intent(RuntimeEnvironment.getApplication(), HealthMainActivity.class).putExtra("position", 3);
        HealthMainActivity hospitalList = open(hospitals);
        await(() -> shows(hospitalList, "市第一人民医院") && shows(hospitalList, "市中医院"));
    }
}
