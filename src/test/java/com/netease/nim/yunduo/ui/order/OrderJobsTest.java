package com.netease.nim.yunduo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The shop's order jobs as the app leads there: settling the cart's checked items confirms them
 * into an order that the order list then shows and that stays unpaid, and searching the shop for a
 * product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class OrderJobsTest {

    /** The seed user (accounts.json): two checked cart lines, one unchecked, a default address. */
    private static final String CUSTOMER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        JSONObject session = new JSONObject();
        session.put("tokenId", "order-test-token");
        session.put("customerUuid", CUSTOMER);
        backend.store().insert("sessions", session);
        SPUtils.getInstance("sp_user").put("sp_tokenId", "order-test-token");
        SPUtils.getInstance("sp_user").put("sp_customerUuid", CUSTOMER);
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void confirmingTheCartsItemsMakesAnUnpaidOrderTheOrderListShows() throws Exception {
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        await(() -> shows(cart, "合计：￥308.80"));
        click(cart.findViewById(R.id.tv_settleaccounts));
        await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity confirm = open(shadowOf(cart).getNextStartedActivity());
        assertTrue(confirm instanceof OrderConfirmActivity);
        await(() -> shows(confirm, "红外额温枪") && shows(confirm, "上臂式电子血压计") && shows(confirm, "¥308.80"));
        assertTrue(shows(confirm, "北京市北京市朝阳区望京街道10号院3号楼"));

        click(confirm.findViewById(R.id.orderconfirm_submit));
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        JSONObject order = backend.store().items("orders").get(0);
        assertEquals("WAIT_PAY", order.getString("statusCode"));
        assertEquals("308.80", order.getString("payAmt"));
        assertNull(backend.store().find("cartLines", "groupId", "cart_line_thermometer"));

        Activity pay = open(shadowOf(confirm).getNextStartedActivity());
        assertTrue(pay instanceof OrderPayActivity);
        await(() -> shows(pay, "¥308.80"));
        assertEquals("WAIT_PAY", backend.store().items("orders").get(0).getString("statusCode"));

        Intent list = new Intent(cart, OrderListActivity.class);
        list.putExtra("status", "WAIT_PAY");
        list.putExtra("code", "mall");
        Activity orders = open(list);
        await(() -> shows(orders, "红外额温枪") && shows(orders, "云朵健康自营店"));
    }

    @Test
    public void searchingAKeywordListsTheProductsThatHoldIt() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.layout_search_prod_title2).findViewById(R.id.edt_lsb_input_text);
        input.setText("血压");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        Activity products = open(shadowOf(search).getNextStartedActivity());
        await(() -> shows(products, "上臂式电子血压计"));
        assertTrue(!shows(products, "深海鱼油软胶囊"));
    }

    /** Runs the main looper (answers arrive from OkHttp's threads) until done, at most 15 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("not shown within 15 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static Activity open(Intent started) {
        assertTrue("nothing opened", started != null);
        try {
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(View view) {
        assertTrue("not shown: " + view, view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (find(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
