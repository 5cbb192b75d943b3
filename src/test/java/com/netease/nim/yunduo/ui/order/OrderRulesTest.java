/*
 * Drives the shopping screens under Robolectric against a local backend that is started for each
 * test after logging in, and checks results both on screen and in the backend's store. confirm()
 * is the shared path: it settles the cart and returns the confirmation page once that page shows
 * the total and the address. Three tests go on from there to submit and reach the pay screen
 * through next(). Stored orders are picked out by payAmt, so the assertions depend on the seed
 * cart totalling 308.80. The last test reads Timer internals to see whether an order list's
 * countdown task is still queued.
 */
package com.netease.nim.yunduo.ui.order;

import static com.netease.nim.yunduo.shop.ShopTestSupport.await;
import static com.netease.nim.yunduo.shop.ShopTestSupport.click;
import static com.netease.nim.yunduo.shop.ShopTestSupport.next;
import static com.netease.nim.yunduo.shop.ShopTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.shop.ShopTestSupport;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderListAdapter;
import com.netease.nim.yunduo.ui.order.dialog.PayResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules checkout and paying rest on: vouchers paying part of an order, the one question after
 * a payment that went nowhere, and an unpaid order's time to pay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OrderRulesTest {

    /**
     * Started in start() and closed in stop(), so each test gets its own running backend.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        AppLogin.logIn();
        // what logging in opened on its way is behind the test's start
        com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted();
    }

    @After
    public void stop() {
        backend.close();
    }

    /** The cart's checked items confirmed: the confirmation page. */
    private static Activity confirm() throws InterruptedException {
        // setup() takes the cart through create, start and resume, and the await holds the settle
        // click until the total is displayed.
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        await(() -> shows(cart, "合计：￥308.80"));
        click(cart.findViewById(R.id.tv_settleaccounts));
        // next() is taken as the activity the settle click started, and the await keeps callers
        // from acting before that page has loaded.
        Activity confirm = next();
        await(() -> shows(confirm, "¥308.80") && shows(confirm, "北京市北京市朝阳区望京街道10号院3号楼"));
        return confirm;
    }

    /**
     * Counts PayResultDialog fragments currently added to the pay screen, so a dismissed one is
     * not counted and 1 means exactly one question is showing.
     */
    private static int resultDialogs(FragmentActivity pay) {
        int n = 0;
        for (Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayResultDialog && f.isAdded()) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void vouchersPayPartOfTheOrder() throws Exception {
        Activity confirm = confirm();
        // the seed user holds 100.00 + 50.00 in vouchers (vouchers.json)
        click(confirm.findViewById(R.id.voucher_layout));
        // The dialog offers both vouchers together: 100.00 + 50.00 = 150.00.
        await(() -> ShopTestSupport.dialog() != null && shows(ShopTestSupport.dialog(), "使用￥150.00"));
        click(ShopTestSupport.dialog().findViewById(R.id.ll_select));
        click(ShopTestSupport.dialog().findViewById(R.id.ensure_way));
        // 308.80 − 150.00 = 158.80 is what remains to pay.
        await(() -> shows(confirm, "-¥150.00") && shows(confirm, "¥158.80"));

        click(confirm.findViewById(R.id.orderconfirm_submit));
        Activity pay = next();
        await(() -> shows(pay, "¥158.80"));
        // get() fails the test if no stored order has a payAmt of 158.80.
        JSONObject order = backend.store().items("orders").stream().filter(o -> "158.80".equals(o.getString("payAmt"))).findFirst().get();
        assertEquals("150.00", order.getString("vchAmt"));
        // vc_01's amount falling to 0.00 shows the voucher was spent in the store.
        assertEquals("0.00", backend.store().find("vouchers", "id", "vc_01").getString("amount"));
    }

    @Test
    public void payingAgainWhileAskedAboutThePaymentAsksOnce() throws Exception {
        Activity confirm = confirm();
        click(confirm.findViewById(R.id.orderconfirm_submit));
        FragmentActivity pay = (FragmentActivity) next();
        await(() -> shows(pay, "¥308.80"));
        click(pay.findViewById(R.id.go_pay_text));
        // The first tap has to raise exactly one result question before the second tap is made.
        await(() -> resultDialogs(pay) == 1);
        click(pay.findViewById(R.id.go_pay_text));
        await(() -> true);
        // After the second tap the count stays at one, and the order stays WAIT_PAY because
        // nothing was paid.
        assertEquals(1, resultDialogs(pay));
        assertEquals("WAIT_PAY", backend.store().items("orders").stream()
                .filter(o -> "308.80".equals(o.getString("payAmt"))).findFirst().get().getString("statusCode"));
    }

    @Test
    public void anOrderNotPaidInTimeShowsExpiredAndCannotBePaid() throws Exception {
        Activity confirm = confirm();
        click(confirm.findViewById(R.id.orderconfirm_submit));
        next();
        // The test relies on this object being the stored record, so the list opened afterwards
        // reads the backdated createTime.
        JSONObject order = backend.store().items("orders").stream().filter(o -> "308.80".equals(o.getString("payAmt"))).findFirst().get();
        // made 31 minutes ago: its 30 minutes to pay are over
        order.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - 31 * 60 * 1000L)));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderListActivity.class);
        intent.putExtra("status", "WAIT_PAY");
        intent.putExtra("code", "mall");
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        await(() -> shows(list, "红外额温枪"));
        // The expired order shows no 剩余 text.
        assertTrue(!shows(list, "剩余"));

        ShopTestSupport.tap(list, "去支付");
        Activity pay = next();
        // The pay screen opened for the expired order finishes itself, and its pay button is not
        // shown.
        await(pay::isFinishing);
        assertTrue(!pay.findViewById(R.id.go_pay_text).isShown());
    }

    @Test
    public void anOrderListLeftNoLongerCountsDownItsOrders() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderListActivity.class);
        intent.putExtra("status", "WAIT_RECEIVE");
        intent.putExtra("code", "mall");
        // The controller is kept, not just the activity, so the test can later take the list
        // through pause, stop and destroy.
        org.robolectric.android.controller.ActivityController<OrderListActivity> list =
                Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        await(() -> shows(list.get(), "折叠助行器"));
        // While the list is showing, a TimerTask declared in OrderListAdapter sits in a timer
        // queue.
        assertTrue(countdownRuns());
        // The user leaves the list.
        list.pause().stop().destroy();
        // Polled rather than checked once, since the task may leave the queue only after destroy
        // returns.
        await(() -> !countdownRuns());
    }

    /** A timer ticks an order list's countdown (java.util is opened to the tests). */
    private static boolean countdownRuns() {
        try {
            // TimerThread's private field queue holds its TaskQueue, whose own field queue is the
            // TimerTask array read below.
            java.lang.reflect.Field queue = Class.forName("java.util.TimerThread").getDeclaredField("queue");
            queue.setAccessible(true);
            java.lang.reflect.Field tasks = queue.getType().getDeclaredField("queue");
            tasks.setAccessible(true);
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // Only timer threads carry that field, so all other threads are skipped.
                if (queue.getDeclaringClass().isInstance(thread)) {
                    Object waiting = queue.get(thread);
                    // The TaskQueue is locked, so the array is not read while a timer thread is
                    // changing it.
                    synchronized (waiting) {
                        for (java.util.TimerTask task : (java.util.TimerTask[]) tasks.get(waiting)) {
                            // Unused slots in the array are null, and a task counts when its class
                            // is declared inside OrderListAdapter.
                            if (task != null && task.getClass().getEnclosingClass() == OrderListAdapter.class) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            // A failed reflective lookup, such as one caused by java.util not being opened, fails
            // the test instead of returning false.
            throw new AssertionError(e);
        }
    }
}
