/*
 * Tests the NFT give-away against a fresh StubBackend for each test; every test logs in by itself.
 * The first test goes from the mine tab through the report centre and the real-name prompt to
 * ReportListActivity, and finds NFTReportDialog by its fragment tag. It then picks a serial on
 * NftSeqSelectActivity, shares, and checks in the store that the serial moved from the order to a
 * give-away and that a chooser was started. The serial page's commit fills the static
 * NFTReportDialog.nftSeqList, and the dialog shows the choice once the list activity is paused and
 * resumed. The other two tests fetch the access token with BaseGetRequest.getToken and start their
 * screens directly.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import static com.netease.nim.yunduo.health.HealthTestSupport.CUSTOMER;
import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.click;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.base.BaseGetRequest;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.reportcenter.dialog.NFTReportDialog;
import com.netease.nim.yunduo.ui.order.dialog.CommonAlert;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The report centre (我的报告 in the mine tab's grid) and its NFT reports (ReportListActivity, as the
 * centre opens a kind of report once the user has passed the real-name check): giving some of an
 * NFT away, the serial chosen on its page, takes them out of the serial numbers the owner holds and
 * shares the give-away.
 */
@RunWith(RobolectricTestRunner.class)
public class NftGiveAwayTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // There is no login here; each test calls AppLogin.logIn itself.
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void givingAnNftAwayTakesOneSerialAndSharesIt() {
        // 我的报告 in the mine tab's grid opens the report centre; its first platform call fetches
        // the app's access token.
        AppLogin.logIn();
        // The mine tab is looked up by its title string resource.
        View mine = tab(startMain(), RuntimeEnvironment.getApplication().getString(R.string.mineTitle)).getView();
        await(() -> shows(mine, "我的报告"));
        clearStarted();
        tap(find(mine, "我的报告"));
        ReportCenterActivity centre = open(awaitStarted());
        // Waits for two things: the access token stored in SPUtils under "access_token", and the
        // 数字藏品 section being shown.
        await(() -> !SPUtils.getInstance().getString("access_token").isEmpty() && shows(centre, "数字藏品"));
        // The NFT kinds show as pictures under their section's title; the first is 艺术藏品.
        RecyclerView kinds = ((View) find(centre.getWindow().getDecorView(), "数字藏品").getParent()).findViewById(R.id.report_list);
        // Both NFT kinds must be laid out as rows before the first one is clicked.
        await(() -> kinds.getChildCount() == 2);

        // A user without the real-name check is asked for it first.
        kinds.getChildAt(0).performClick();
        // Without the real-name check, the click opens CommonAlert. The test then marks the
        // account as certified directly in the stub's store and clicks again.
        assertEquals(CommonAlert.class.getName(), awaitStarted().getComponent().getClassName());
        backend.store().find("accounts", "customerUuid", CUSTOMER).put("isCertification", "true");
        kinds.getChildAt(0).performClick();
        // Built with a controller so that pause and resume can be driven after the serial is
        // chosen.
        ActivityController<ReportListActivity> listed = Robolectric.buildActivity(ReportListActivity.class, awaitStarted()).setup();
        ReportListActivity reports = listed.get();
        assertTrue(shows(reports, "艺术藏品"));
        await(() -> shows(reports, "山水长卷") && shows(reports, "转赠"));
        click(reports, "转赠");

        DialogFragment[] dialog = new DialogFragment[1];
        // The one-element array lets the lambda keep the fragment it found; the wait ends once the
        // dialog is added and has a view.
        await(() -> (dialog[0] = (DialogFragment) reports.getSupportFragmentManager().findFragmentByTag("NFTReportDialog")) != null
                && dialog[0].getView() != null);
        // The serial to give is chosen on its own page (the serials the owner still holds).
        clearStarted();
        dialog[0].getView().findViewById(R.id.seq_select).performClick();
        NftSeqSelectActivity serials = open(awaitStarted());
        await(() -> shows(serials, "0003"));
        click(serials, "0002");
        serials.findViewById(R.id.commit_btn).performClick();
        assertTrue(serials.isFinishing());
        // Pausing and resuming the list activity lets the dialog read the chosen serial into
        // seq_select.
        listed.pause().resume();
        await(() -> "0002".equals(((TextView) dialog[0].getView().findViewById(R.id.seq_select)).getText().toString()));
        View share = dialog[0].getView().findViewById(R.id.share_btn);
        share.performClick();

        await(() -> !backend.store().items("giveAways").isEmpty());
        JSONObject order = backend.store().find("nftOrders", "orderId", "NFT202404200001");
        // Of the order's serials, 0002 went to the give-away and 0001 and 0003 remain.
        assertEquals("[\"0001\",\"0003\"]", order.getJSONArray("serialNumbers").toJSONString());
        JSONObject giveaway = backend.store().items("giveAways").get(0);
        assertEquals("[\"0002\"]", giveaway.getJSONArray("serialNumbers").toJSONString());
        // The give-away is shared through the system's share sheet, its link in the text sent.
        Intent[] sheet = new Intent[1];
        // The chooser's inner intent carries the receive link, with its code, in EXTRA_TEXT.
        await(() -> (sheet[0] = shadowOf(reports).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, sheet[0].getAction());
        Intent sent = sheet[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/api/front/nft/receive?code="));
    }

    @Test
    public void anAmountClearedBeforeChoosingASerialBecomesTheChosenCount() {
        AppLogin.logIn();
        // The report centre is not opened here, so the access token it would fetch is fetched
        // directly before the list screen starts.
        BaseGetRequest.getToken(RuntimeEnvironment.getApplication());
        await(() -> !SPUtils.getInstance().getString("access_token").isEmpty());
        // The title, the "NFT" reportCategory and the "NFT_ART" enrollmentType select the art
        // kind's list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class)
                .putExtra("title", "艺术藏品").putExtra("reportCategory", "NFT").putExtra("enrollmentType", "NFT_ART");
        ActivityController<ReportListActivity> listed = Robolectric.buildActivity(ReportListActivity.class, intent).setup();
        ReportListActivity reports = listed.get();
        await(() -> shows(reports, "转赠"));
        click(reports, "转赠");
        DialogFragment[] dialog = new DialogFragment[1];
        await(() -> (dialog[0] = (DialogFragment) reports.getSupportFragmentManager().findFragmentByTag("NFTReportDialog")) != null
                && dialog[0].getView() != null);
        TextView amount = dialog[0].getView().findViewById(R.id.amount);
        amount.setText("");
        clearStarted();
        dialog[0].getView().findViewById(R.id.seq_select).performClick();
        NftSeqSelectActivity serials = open(awaitStarted());
        await(() -> shows(serials, "0003"));
        click(serials, "0002");
        serials.findViewById(R.id.commit_btn).performClick();
        listed.pause().resume();
        // An amount left empty when one serial is chosen reads "1" after the resume, the count of
        // chosen serials.
        await(() -> "1".equals(amount.getText().toString()));
    }

    @Test
    public void aSerialCheckedBeforeASearchHidesItIsStillChosen() {
        AppLogin.logIn();
        BaseGetRequest.getToken(RuntimeEnvironment.getApplication());
        await(() -> !SPUtils.getInstance().getString("access_token").isEmpty());
        // Set to a new empty list because no dialog fills it in this test; the commit below is
        // then the only thing that adds to it.
        NFTReportDialog.nftSeqList = new ArrayList<>();
        NftSeqSelectActivity serials = open(new Intent(RuntimeEnvironment.getApplication(), NftSeqSelectActivity.class)
                .putExtra("orderId", "NFT202404200001"));
        await(() -> shows(serials, "0003"));
        click(serials, "0002");
        ((TextView) serials.findViewById(R.id.seq_search)).setText("0003");
        serials.findViewById(R.id.commit_btn).performClick();
        assertEquals(1, NFTReportDialog.nftSeqList.size());
        assertEquals("0002", NFTReportDialog.nftSeqList.get(0).getSerialNumber());
    }
}
