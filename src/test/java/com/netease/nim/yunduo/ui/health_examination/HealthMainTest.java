package com.netease.nim.yunduo.ui.health_examination;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Health examinations, medicines, doctors and insurance, each tab opened as the web pages in the
 * app's browser ask the app to (MySonicJavaScriptInterface.appOriginalBack: "3" examinations, "6"
 * doctors, "4" insurance), with their pages from the backend.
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
        GoToH5PageUtils.start(startMain(), "https://mall.example/api/front/health/checkup");
        BrowserActivity browser = open(awaitStarted());
        WebView web = browser.findViewById(R.id.webview);
        MySonicJavaScriptInterface bridge = (MySonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("jsobj");

        bridge.appOriginalBack("3");
        HealthMainActivity examinations = open(awaitStarted());
        await(() -> shows(examinations, "年度健康体检套餐") && shows(examinations, "入职体检"));

        bridge.appOriginalBack("6");
        HealthMainActivity doctors = open(awaitStarted());
        await(() -> shows(doctors, "李医生 主任医师"));

        bridge.appOriginalBack("4");
        HealthMainActivity insurance = open(awaitStarted());
        await(() -> shows(insurance, "理财"));
    }
}
