/*
 * Drives the engineer-calling flow screen by screen against a stub backend that is started before
 * each test and closed after it. Each screen is opened by hand from the intent the screen before
 * it started: the appliance grid, then the engineer selection with the chosen type, then the
 * address picker, then the detail, install and order screens. The address picker is started for a
 * result, and Robolectric does not return that result by itself, so the test takes it from the
 * finished picker and hands it to the selection screen before going on.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.click;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.openNext;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Calling an engineer: the kind of appliance, an engineer near the address chosen level by level
 * (the places come from the backend), the engineer's services, ordering one.
 */
@RunWith(RobolectricTestRunner.class)
public class CallEngineerTest {

    /**
     * A fresh backend for each test: start() creates it and stop() closes it.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void chooseKindAddressAndEngineerThenOrderAService() {
        Activity types = open(EngineerTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EngineerTypeActivity.class));
        RecyclerView grid = types.findViewById(R.id.rv_engineer_type);
        // A RecyclerView creates its row views only during layout, so measuring it and laying it
        // out at 1080 by 1920 makes getChildAt(1) exist.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The second cell, at index 1, is tapped, and the assertion below expects type 1 in the
        // intent it starts.
        grid.getChildAt(1).findViewById(R.id.view_engineer_type).performClick();
        Intent selectIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The -1 default makes a missing extra fail the assertion rather than pass as type 0.
        assertEquals(1, selectIntent.getIntExtra("type", -1));
        SelectEngineerActivity select = open(SelectEngineerActivity.class, selectIntent);

        select.findViewById(R.id.view_select_address).performClick();
        // The picker's start is only recorded, and its request intent is kept so the result can be
        // matched to it later.
        ShadowActivity.IntentForResult forAddress = shadowOf(select).getNextStartedActivityForResult();
        SelectAddressActivity address = open(SelectAddressActivity.class, forAddress.intent);
        // Four levels are chosen: province, city, district and street, each tap showing the next
        // level's names. The picker finishes after the fourth.
        click(address, "广东省");
        click(address, "深圳市");
        click(address, "南山区");
        click(address, "南头街道");
        assertTrue(address.isFinishing());
        // The picker's own result code and intent are passed back under the original request
        // intent, as the system would do when the picker closes.
        shadowOf(select).receiveResult(forAddress.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        // Lets the selection screen handle the result before its text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The address shows as the four level names joined with nothing between them.
        assertTrue(shows(select, "广东省深圳市南山区南头街道"));

        click(select, "查看");
        Activity detail = openNext();
        detail.findViewById(R.id.view_engineer_detail_debug).performClick();
        Activity install = openNext();
        // 下单 is awaited rather than clicked at once, because the install screen shows it only
        // after its backend answer has come.
        await(() -> shows(install, "下单"));
        click(install, "下单");
        Activity order = openNext();
        assertTrue(order instanceof EngineerOrderActivity);
        assertTrue(shows(order, "联系工程师"));
    }
}
