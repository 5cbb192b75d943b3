/*
 * Walks the 报告 tab's list of other reports against a fresh StubBackend for each test, with the
 * user logged in. product starts the main screen, waits for a product's name and returns that
 * product's row, whose buttons the tests click. Results are checked by the activity a click starts
 * and its BrowserActivity.PARAM_URL, or by the dialogs and windows that appear. Each expected
 * address is PAGES, then a path, then TV, then a query.
 */
package com.netease.nim.yunduo.ui.report_new;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.click;
import static com.netease.nim.yunduo.health.HealthTestSupport.clickInWindows;
import static com.netease.nim.yunduo.health.HealthTestSupport.find;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.health.HealthTestSupport.windows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 报告 tab's other reports (the user's products by category): a product's report details and
 * its parts, its web pages, its scrapping choices, a supplement's term and usage.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherReportsTest {

    private static final String PAGES = "https://report-host.example/api/front/platFormReportController/";
    private static final String TV = "pr01a2b3c4d5e6f7a8b9c0d1e2f3a4b501";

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

    /** The report of a product, as the tab's list of other reports shows it, once its answers are in. */
    private static View product(String name) {
        // Clears the record of started activities before returning, so that awaitStarted gives the
        // screen the next click opens; row climbs from the name's text to the row that holds it.
        View home = tab(startMain(), "报告").getView();
        await(() -> shows(home, name));
        clearStarted();
        return row(find(home, name));
    }

    @Test
    public void aProductsReportShowsItsDetailsAndParts() {
        click(product("智能电视 65T3"), "智能电视 65T3");
        ReportDetailActivity details = open(awaitStarted());
        // The details screen shows its title and a 部件清单 entry, which opens the parts list with
        // each part's name and model.
        await(() -> shows(details, "报告详情") && shows(details, "部件清单"));
        click(details, "部件清单");
        ReportUnitActivity parts = open(awaitStarted());
        await(() -> shows(parts, "部件列表") && shows(parts, "名称:主机芯片") && shows(parts, "型号：65T3"));
    }

    @Test
    public void aProductsWebPagesOpenForItsReport() {
        View tv = product("智能电视 65T3");
        // Each label pairs with the path and query its page must carry. Only 购买记录 adds the order
        // number as ou; for example, 使用说明 expects PAGES + "toInstructionsView/" + TV +
        // "?belongsPlatform=1".
        String[][] pages = {
                {"购买记录", "getReportPurchaseHistory/" + TV + "?belongsPlatform=1&ou=ORD20240301001"},
                {"使用说明", "toInstructionsView/" + TV + "?belongsPlatform=1"},
                {"服务记录", "toServiceRecords/" + TV + "?belongsPlatform=1"},
                {"售后服务", "toAfterSaleService/" + TV + "?belongsPlatform=1"}};
        for (String[] page : pages) {
            click(tv, page[0]);
            Intent started = awaitStarted();
            assertEquals(PAGES + page[1], started.getStringExtra(BrowserActivity.PARAM_URL));
            BrowserActivity browser = open(started);
            // Each browser is opened as well, to check that it does not finish at once with the
            // given address.
            assertFalse(browser.isFinishing());
        }
    }

    @Test
    public void scrappingAProductOffersItsRenewalAndRecycling() {
        View tv = product("智能电视 65T3");
        String[][] choices = {{"续保", "toRenew/" + TV + "?belongsPlatform=1"}, {"回收", "toRecycling/" + TV + "?belongsPlatform=1"}};
        // Counts the windows before scrapping. 报废 opens one more, and choosing must close it
        // again, so a count of 3 before must be 3 again after each choice.
        int shown = windows().size();
        for (String[] choice : choices) {
            // 报废 is clicked again on each pass because the previous choice closed its window.
            click(tv, "报废");
            clickInWindows(choice[0]);
            assertEquals(PAGES + choice[1], awaitStarted().getStringExtra(BrowserActivity.PARAM_URL));
            assertEquals("the choices still show", shown, windows().size());
        }
    }

    @Test
    public void aSupplementShowsItsTermAndUsage() {
        View supplement = product("维生素 D3");
        click(supplement, "期限");
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "过期时间为:\n2025-04-10"));
        Dialog term = ShadowDialog.getLatestDialog();
        // 确定 must close the term dialog before usage is opened.
        click(term, "确定");
        assertFalse(term.isShowing());
        click(supplement, "用法用量");
        await(() -> shows(ShadowDialog.getLatestDialog(), "用法:口服\n用量:每日一粒"));
    }

    @Test
    public void aSupplementsTermShownWhileTheScreenIsMadeAgainCanBeClosed() {
        MainActivity main = startMain();
        View home = tab(main, "报告").getView();
        await(() -> shows(home, "维生素 D3"));
        click(row(find(home, "维生素 D3")), "期限");
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "过期时间为:\n2025-04-10"));
        // The system makes the screen again (the phone is turned) while the term shows.
        main.recreate();
        // An await that passes at once, so the recreated screen gets a chance to settle before the
        // dialogs are read.
        await(() -> true);
        // Clicks 确定 on every dialog still showing with that button, including any dialog from
        // before the recreation; the assertion then requires that none of them is left showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog, "确定")) {
                click(dialog, "确定");
            }
        }
        assertTrue("a dialog stays that 确定 does not close",
                ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && shows(d, "确定")));
    }
}
