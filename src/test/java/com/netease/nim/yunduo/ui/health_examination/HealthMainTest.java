package com.netease.nim.yunduo.ui.health_examination;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;

import android.content.Intent;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Health examinations, medicines, doctors and insurance, each tab opened as the web pages ask the
 * app to (MySonicJavaScriptInterface.appOriginalBack: "3" examinations, "6" doctors, "4"
 * insurance), with their pages from the backend.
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

    private static HealthMainActivity tab(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthMainActivity.class);
        intent.putExtra("position", position);
        return open(HealthMainActivity.class, intent);
    }

    @Test
    public void examinationDoctorAndInsuranceTabsShowTheirPages() {
        HealthMainActivity examinations = tab(0);
        await(() -> shows(examinations, "年度健康体检套餐") && shows(examinations, "入职体检"));

        HealthMainActivity doctors = tab(2);
        await(() -> shows(doctors, "李医生 主任医师"));

        HealthMainActivity insurance = tab(4);
        await(() -> shows(insurance, "理财"));
    }
}
