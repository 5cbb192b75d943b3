package com.netease.nim.yunduo.ui.reportcenter;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.click;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The report centre's NFT reports (ReportListActivity, as the centre opens a kind of report):
 * giving some of an NFT away takes them out of the serial numbers the owner holds and shares the
 * give-away.
 */
@RunWith(RobolectricTestRunner.class)
public class NftGiveAwayTest {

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
    public void givingAnNftAwayTakesOneSerialAndSharesIt() {
        // The report centre, as the mine grid opens it: its first platform call fetches the app's
        // access token.
        open(ReportCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportCenterActivity.class));
        await(() -> !SPUtils.getInstance().getString("access_token").isEmpty());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class);
        intent.putExtra("title", "艺术藏品");
        intent.putExtra("reportCategory", "NFT");
        intent.putExtra("enrollmentType", "NFT_ART");
        ReportListActivity reports = open(ReportListActivity.class, intent);
        await(() -> shows(reports, "山水长卷") && shows(reports, "转赠"));
        click(reports, "转赠");

        DialogFragment[] dialog = new DialogFragment[1];
        await(() -> (dialog[0] = (DialogFragment) reports.getSupportFragmentManager().findFragmentByTag("NFTReportDialog")) != null
                && dialog[0].getView() != null);
        View share = dialog[0].getView().findViewById(R.id.share_btn);
        share.performClick();

        await(() -> !backend.store().items("giveAways").isEmpty());
        JSONObject order = backend.store().find("nftOrders", "orderId", "NFT202404200001");
        assertEquals(2, order.getJSONArray("serialNumbers").size());
        JSONObject giveaway = backend.store().items("giveAways").get(0);
        assertEquals("[\"0001\"]", giveaway.getJSONArray("serialNumbers").toJSONString());
        // The give-away is shared through the system's share sheet, its link in the text sent.
        Intent[] sheet = new Intent[1];
        await(() -> (sheet[0] = shadowOf(reports).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, sheet[0].getAction());
        Intent sent = sheet[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/api/front/nft/receive?code="));
    }
}
