package com.netease.nim.yunduo.ui.complaint;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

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
import org.robolectric.android.controller.ActivityController;

/** Complaints: filing one from the complaint list, its details, and the reasons a product's complaint needs. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {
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
    public void fileComplaintThenSeeItListed() {
        ActivityController<ComplaintListActivity> listController = Robolectric.buildActivity(ComplaintListActivity.class).setup();
        ComplaintListActivity list = listController.get();
        await(() -> list.findViewById(R.id.rl_no_data).isShown());
        click(list.findViewById(R.id.tv_complaint));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("Other", started.getStringExtra("objectType"));
        ComplaintActivity form = open(started);
        await(() -> shows(root(form), "138****8000"));
        ((TextView) form.findViewById(R.id.ed_complaint_content)).setText("客服电话一直无人接听");
        ((TextView) form.findViewById(R.id.ed_complaint_reason)).setText("周末拨打三次都没有人接");
        click(form.findViewById(R.id.tv_submit));

        await(form::isFinishing);
        ComplaintDetailsActivity details = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(details), "周末拨打三次都没有人接"));
        JSONObject saved = backend.store().items("complaints").get(0);
        assertEquals("13800138000", saved.getString("mobile"));

        listController.pause().resume();
        await(() -> find(root(list), "客服电话一直无人接听") != null);
        click(row(find(root(list), "客服电话一直无人接听")));
        assertEquals(saved.getString("uuid"), shadowOf(app).getNextStartedActivity().getStringExtra("uuid"));
    }

    @Test
    public void productComplaintNeedsAReason() {
        Intent intent = new Intent(app, ComplaintActivity.class).putExtra("objectType", "product")
                .putExtra("objectUuid", "prod_neck_massager_white_std").putExtra("name", "颈椎按摩仪");
        ComplaintActivity form = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        await(() -> shows(root(form), "虚假宣传") && shows(root(form), "138****8000"));
        ((TextView) form.findViewById(R.id.ed_complaint_reason)).setText("宣传的功效与实际不符");
        click(form.findViewById(R.id.tv_submit));
        assertTrue(backend.store().items("complaints").isEmpty());

        click(row(find(root(form), "虚假宣传")));
        click(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        JSONObject saved = backend.store().items("complaints").get(0);
        assertEquals("false_ad", saved.getString("reasonType"));
        assertEquals("虚假宣传", saved.getString("reasonTypeName"));
        assertEquals("prod_neck_massager_white_std", saved.getString("objectUuid"));
    }
}
