/*
 * Exercises complaints against a StubBackend started fresh for each test and closed after it. The
 * first test opens a recommended product's page, picks 投诉 from its more menu, and finds that a
 * reason typed without a chosen type stores nothing. Once a type is picked, the stored complaint
 * carries that type and the product's uuid, and the details screen opens. The second opens 我的投诉
 * and the details of a listed complaint. It then files an Other complaint and finds it first in a
 * two-row list.
 */
package com.netease.nim.yunduo.ui.complaint;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Complaints: a product's complaint, from its page's more menu, needs a reason and then shows its
 * details; 我的投诉 in the 我的 tab lists the user's complaints and files one of type Other.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {
    /**
     * Read after submits to see whether a complaint was stored and with which fields.
     */
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
        AppLogin.logIn();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void productComplaintNeedsAReason() {
        // A product of the mall home page's 猜你喜欢, its page's more menu, 投诉.
        View mall = tab(startMain(), app.getString(R.string.mallTitle)).getView();
        // The 猜你喜欢 list fills asynchronously, so its first child exists only after the wait below.
        RecyclerView liked = mall.findViewById(R.id.rlv_home_relate_product);
        await(() -> liked.getChildCount() > 0);
        clearStarted();
        click(liked.getChildAt(0).findViewById(R.id.rl_idt_container));
        // Kept so the product's KEY_UUID extra can be compared with the objectUuid the complaint
        // is saved with.
        Intent page = awaitStarted();
        ProductDetailActivity product = open(page);
        // The more button gets its click listener only once the page has loaded, so clicking
        // earlier would do nothing.
        await(() -> product.findViewById(R.id.fl_prod_detail_title_more_container).hasOnClickListeners());
        click(product.findViewById(R.id.fl_prod_detail_title_more_container));
        // The more menu opens as a dialog; its 投诉 entry is found by the app's string resource in
        // the dialog's decor view.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.text_common_complain)));
        ComplaintActivity form = open(awaitStarted());

        // Waits until the reason types and the masked mobile number have loaded into the form.
        await(() -> shows(root(form), "虚假宣传") && shows(root(form), "138****8000"));
        ((TextView) form.findViewById(R.id.ed_complaint_reason)).setText("宣传的功效与实际不符");
        // The count before submitting is the index the next stored complaint will take, e.g. 3
        // stored before means it lands at index 3.
        int filed = backend.store().items("complaints").size();
        click(form.findViewById(R.id.tv_submit));
        // With only the reason text and no type picked, the submit stores nothing and the count is
        // unchanged.
        assertEquals(filed, backend.store().items("complaints").size());

        // row() gives the row holding the label, and clicking that row picks 虚假宣传 as the type.
        click(row(find(root(form), "虚假宣传")));
        click(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        JSONObject saved = backend.store().items("complaints").get(filed);
        // The type is saved both as its code and as its shown name.
        assertEquals("false_ad", saved.getString("reasonType"));
        assertEquals("虚假宣传", saved.getString("reasonTypeName"));
        assertEquals(page.getStringExtra(ProductDetailActivity.KEY_UUID), saved.getString("objectUuid"));
        ComplaintDetailsActivity details = open(awaitStarted());
        await(() -> shows(root(details), "宣传的功效与实际不符"));
    }

    @Test
    public void myComplaintsListTheUsersOwnAndTakeANewOne() {
        View mine = tab(startMain(), app.getString(R.string.mineTitle)).getView();
        await(() -> shows(mine, "我的投诉"));
        clearStarted();
        tap(find(mine, "我的投诉"));
        ComplaintListActivity list = open(awaitStarted());
        // Waits for a complaint the backend already holds, with its handled status, before opening
        // its details.
        await(() -> shows(root(list), "客服电话一直打不通") && shows(root(list), "已处理"));
        click(row(find(root(list), "客服电话一直打不通")));
        ComplaintDetailsActivity details = open(awaitStarted());
        await(() -> shows(root(details), "已安排专人回电"));

        // 我要投诉 files a complaint of type Other: what happened and why, then its details.
        click(list.findViewById(R.id.tv_complaint));
        ComplaintActivity form = open(awaitStarted());
        // The list's 我要投诉 opens the form with objectType Other, not a product's complaint.
        assertEquals("Other", form.getIntent().getStringExtra("objectType"));
        await(() -> shows(root(form), "138****8000"));
        ((TextView) form.findViewById(R.id.ed_complaint_content)).setText("快递员态度恶劣");
        ((TextView) form.findViewById(R.id.ed_complaint_reason)).setText("送货时辱骂家人");
        // The description and reason are entered, and submitting opens the details screen for the
        // new complaint.
        click(form.findViewById(R.id.tv_submit));
        ComplaintDetailsActivity filed = open(awaitStarted());
        await(() -> shows(root(filed), "快递员态度恶劣") && shows(root(filed), "投诉已提交"));
        // 我的投诉 again: the new complaint is the first row.
        tap(find(mine, "我的投诉"));
        RecyclerView rows = ((ComplaintListActivity) open(awaitStarted())).findViewById(R.id.rv_complaint);
        // Two rows: the complaint held before plus the new one, which comes first.
        await(() -> rows.getChildCount() == 2 && shows(rows.getChildAt(0), "快递员态度恶劣"));
    }
}
