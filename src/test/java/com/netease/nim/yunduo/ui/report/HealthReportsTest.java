/*
 * Drives the health report screens for one's own reports and a family member's through
 * Robolectric, against a StubBackend started before each test and closed after it, with AppLogin
 * logging the user in between. Each test reaches a screen either as the app does, through the main
 * screen's 报告 tab and then a grid entry, or by starting it directly with the extras its class
 * reads. It then waits with await until the stub's answers appear, and checks the shown text, the
 * next started activity or that activity's extras. The dates and ids it asserts are those the stub
 * serves for CUSTOMER and the accounts linked to it.
 */
package com.netease.nim.yunduo.ui.report;

import static com.netease.nim.yunduo.health.HealthTestSupport.CUSTOMER;
import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.click;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.openNext;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Health reports as the report home's grid (the main screen's 报告 tab) opens them: one's own
 * test reports by kind and year, a family member's (whose accounts the user manages), a doctor's
 * advice on them.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthReportsTest {

    /**
     * Assigned anew in start before every test, so no test sees a backend another test has used.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        AppLogin.logIn();
    }

    @After
    public void stop() {
        // As an @After method this runs whether the test passed or failed, so the next test's
        // start never meets a backend still running.
        backend.close();
    }

    @Test
    public void ownReportsByKindAndYear() {
        // Takes the 报告 tab's fragment view from a freshly started main screen; the await holds
        // until the grid's entries have come back from the stub.
        android.view.View home = ScreenTestSupport.tab(ScreenTestSupport.startMain(), "报告").getView();
        await(() -> shows(home, "我的报告") && shows(home, "我自己"));
        // Forgets the activities started so far, so that awaitStarted returns the screen the 我自己
        // click opens and not one left over from starting the main screen.
        ScreenTestSupport.clearStarted();
        click(home, "我自己");
        ReportSelfNewActivity mine = ScreenTestSupport.open(ScreenTestSupport.awaitStarted());
        // Before any kind is picked, both 2024 reports are listed: the one measured on May 6 and
        // the one measured on April 11.
        await(() -> shows(mine, "2024年") && shows(mine, "测量时间:2024-05-06 10:20:00") && shows(mine, "测量时间:2024-04-11 07:30:00"));
        // Picking 体检报告 in the left list filters the right one: the April report is of another kind
        // and disappears, while the May report stays.
        click(mine.findViewById(R.id.leftListView), "体检报告");
        await(() -> !shows(mine, "测量时间:2024-04-11 07:30:00"));
        assertTrue(shows(mine, "测量时间:2024-05-06 10:20:00"));

        // the unread report's count (on 全部报告 and 体检报告) goes once it is opened
        android.view.View kinds = mine.findViewById(R.id.leftListView);
        // The unread count of 1 shows in the kinds list at this point; it must be gone after the
        // report has been opened.
        assertTrue(shows(kinds, "1"));
        ScreenTestSupport.clearStarted();
        click(mine, "测量时间:2024-05-06 10:20:00");
        // Opening the report starts a page whose param_url extra is the report-details address,
        // with the customer as showUuid and this report's uuid.
        String details = ScreenTestSupport.awaitStarted().getStringExtra("param_url");
        assertTrue(details, details.startsWith("https://reports.example/api/customerhealthyportrait/reportDetails?")
                && details.contains("&showUuid=" + CUSTOMER + "&reportUuid=hr01c2d3e4f5a6b7c8d9e0f1a2b3c4d501"));
        assertFalse(shows(kinds, "1"));
    }

    // One's health page (ReportSelfActivity) and what it opens: no first-commit code starts it (the
    // tab's 我自己 opens ReportSelfNewActivity), so these tests start it, and the examinations list
    // and doctor's advice it opens, as the host does: with the extras each class reads.
    @Test
    public void ownHealthPageWithTheFamilyDoctorWhoseContractEnds() {
        // The extras ReportSelfActivity reads: the customer's uuid, showtype "11", a display name
        // and list position 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportSelfActivity.class);
        intent.putExtra("uuid", CUSTOMER);
        intent.putExtra("showtype", "11");
        intent.putExtra("name", "张明");
        intent.putExtra("posItem", 0);
        ReportSelfActivity page = open(ReportSelfActivity.class, intent);
        await(() -> shows(page, "李医生") && shows(page, "门诊病历") && shows(page, "慢病管理"));

        click(page, "门诊病历");
        // 门诊病历 starts the examinations list for a result; the test checks that intent's class and
        // its showuuid extra rather than opening the list.
        Intent kinds = org.robolectric.Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        assertTrue(kinds.getComponent().getClassName().endsWith("HealthJianChaActivity"));
        assertTrue(CUSTOMER.equals(kinds.getStringExtra("showuuid")));

        // Ending the contract shows a toast; the page then offers to sign a family doctor again
        // and no longer shows the doctor's hospital.
        click(page, "解除绑定");
        await(() -> toastShows("解约成功") && shows(page, "签约家庭医生"));
        assertFalse(shows(page, "市第一人民医院"));
    }

    @Test
    public void healthCheckKindsOpenTheirReports() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthJianChaActivity.class);
        intent.putExtra("showuuid", CUSTOMER);
        intent.putExtra("pos", 0);
        HealthJianChaActivity kinds = open(HealthJianChaActivity.class, intent);
        await(() -> shows(kinds, "智能设备自测") && shows(kinds, "门诊病历"));
        RecyclerView rows = kinds.findViewById(R.id.recyclerView);

        // Each row's btn_look opens that kind's report page: row 0 opens the smart-device self
        // tests and row 1 opens the checkups.
        rows.getChildAt(0).findViewById(R.id.btn_look).performClick();
        Activity smart = openNext();
        await(() -> shows(smart, "2024血压自测报告"));

        rows.getChildAt(1).findViewById(R.id.btn_look).performClick();
        Activity checkups = openNext();
        // The checkup page lists only the May report, because the April one is of another kind.
        await(() -> shows(checkups, "2024 年度体检报告") && shows(checkups, "2024-05-06 10:20:00"));
        assertFalse(shows(checkups, "2024-04-11 07:30:00"));

        // the title bar's 添加, tapped where it shows, adds a report
        View add = kinds.findViewById(R.id.tv_head_right);
        // 添加 is tapped through the decor view at its centre in window coordinates, a down and then
        // an up, so the touch passes through normal dispatch. For example, a view at (300, 40)
        // that is 80 wide and 40 high is touched at (340, 60).
        int[] at = new int[2];
        add.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            kinds.getWindow().getDecorView().dispatchTouchEvent(
                    MotionEvent.obtain(0, 0, action, at[0] + add.getWidth() / 2f, at[1] + add.getHeight() / 2f, 0));
        }
        // View posts its click on ACTION_UP, so the main looper has to run before the started
        // AddReportActivity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(openNext() instanceof AddReportActivity);
    }

    @Test
    public void aReportCategoryPageGoesBackByItsArrow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class);
        intent.putExtra("parentMenuName", "体检报告");
        ReportListActivity page = open(ReportListActivity.class, intent);
        // The title bar's left arrow finishes the page.
        page.findViewById(R.id.img_head_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void familyMembersReportsOpenFromTheirAccount() {
        // ReportAccountsTest.relation opens the 父母 relation's account list through the report tab.
        ReportOthersActivity parents = ReportAccountsTest.relation("父母");
        click(parents, "张建国");
        Activity reports = openNext();
        // The parent's report page lists the parent's report, measured on April 20, and not the
        // user's own May report.
        await(() -> shows(reports, "张建国的检测报告") && shows(reports, "测量时间:2024-04-20 06:45:00"));
        assertFalse(shows(reports, "测量时间:2024-05-06 10:20:00"));
    }

    @Test
    public void reportsOfSomeoneNotManagedAreRefused() {
        // 李芳 asks to manage the user's reports; the user manages none of hers
        ReportOthersActivity mates = ReportAccountsTest.relation("配偶");
        click(mates, "李芳");
        // openNext is called only to start the reports screen; the refusal arrives as a toast, not
        // as shown content.
        openNext();
        await(() -> toastShows("无权查看该用户的报告"));
    }

    @Test
    public void doctorsAdviceListAndDetails() {
        // The extras carry the doctor's id and name, and the list then shows both pieces of advice
        // the stub holds for that doctor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorAdviceActivity.class);
        intent.putExtra("doctirid", "doc001");
        intent.putExtra("name", "李医生");
        DoctorAdviceActivity advice = open(DoctorAdviceActivity.class, intent);
        await(() -> shows(advice, "每周运动三次") && shows(advice, "减少盐的摄入"));

        Intent details = new Intent(RuntimeEnvironment.getApplication(), DoctorAdviceDetailsActivity.class);
        // The details screen is opened directly with one advice item's messageUuid and shows that
        // item's text.
        details.putExtra("messageUuid", "da01a2b3c4d5e6f7a8b9c0d1e2f3a4b501");
        DoctorAdviceDetailsActivity one = open(DoctorAdviceDetailsActivity.class, details);
        await(() -> shows(one, "每天早晚各测一次血压"));
    }
}
