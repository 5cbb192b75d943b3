/*
 * These tests drive the digital newspaper through the mall tab's 数字报 entry or the mine tab's
 * virtual orders against a stub backend. They check either what the screens show or the orders the
 * backend store holds afterwards. subscribe carries a subscription page through order confirmation
 * to the cashier and stops before paying, so newestSubscription finds the order still waiting for
 * payment. Two tests put their own categories and products into the store before the list is
 * opened. countdownRuns looks into java.util.Timer's queue by reflection to see whether a
 * NewspaperAdapter countdown for a given screen is still scheduled.
 */
package com.netease.nim.yunduo.shop;

import static com.netease.nim.yunduo.shop.ShopTestSupport.await;
import static com.netease.nim.yunduo.shop.ShopTestSupport.click;
import static com.netease.nim.yunduo.shop.ShopTestSupport.next;
import static com.netease.nim.yunduo.shop.ShopTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_digital_newspaper.adapter.NewspaperAdapter;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The digital newspaper's jobs for the seed user logged in through the app: an issue's catalogue,
 * subscribing (an order that stays unpaid) and renewing a subscription from the subscription
 * orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewspaperJobsTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // A fresh backend for each test, so an order one test makes is not the one another test's
        // newestSubscription finds.
        backend = StubBackend.start();
        AppLogin.logIn();
        // what logging in opened on its way is behind the test's start
        while (org.robolectric.Shadows.shadowOf(com.netease.nim.yunduo.App.application).getNextStartedActivity() != null) {
        }
    }

    @After
    public void stop() {
        backend.close();
        com.netease.nim.yunduo.ui.ScreenTestSupport.closeMain();
    }

    /** Subscribes on the subscription page shown: agrees, picks the shown price, confirms the order; the cashier. */
    private Activity subscribe(Activity subscription) throws InterruptedException {
        // The ¥15.00 price shows only once the page's answer has arrived, so the clicks below act
        // on a loaded page.
        await(() -> shows(subscription, "¥15.00"));
        click(subscription.findViewById(R.id.cb_form_agree));
        click(subscription.findViewById(R.id.ll_subscription));
        // Each step must open the expected screen: the confirmation after the price is picked, the
        // cashier after submitting.
        Activity confirm = next();
        assertTrue(confirm instanceof OrderConfirmActivity);
        await(() -> shows(confirm, "¥15.00"));
        click(confirm.findViewById(R.id.orderconfirm_submit));
        Activity pay = next();
        assertTrue(pay instanceof OrderPayActivity);
        // The cashier is returned without paying, so the order made here keeps the status
        // WAIT_PAY.
        await(() -> shows(pay, "¥15.00"));
        return pay;
    }

    /**
     * The first virtual order waiting for payment in the store's listing order; get() throws when
     * there is none, which fails the test.
     */
    private JSONObject newestSubscription() {
        return backend.store().items("orders").stream()
                .filter(o -> o.getBooleanValue("virtual") && "WAIT_PAY".equals(o.getString("statusCode"))).findFirst().get();
    }

    /** The mall tab's 数字报 category, once its issue of number 2650 shows. */
    private static Activity issues() throws InterruptedException {
        // 数字报 is tapped in the mall title bar; the category screen it starts is opened by next().
        ShopTestSupport.tap(ShopTestSupport.mallTab().findViewById(R.id.mallTitleLayout), "数字报");
        Activity category = next();
        // Issue 2650 and its 订阅 button show only after the category's answers arrive, so callers
        // can tap either at once.
        await(() -> shows(category, "第2650期") && shows(category, "订阅"));
        return category;
    }

    @Test
    public void anIssuesCatalogueListsItsPagesArticles() throws Exception {
        ShopTestSupport.tap(issues(), "第2650期");
        Activity catalogue = next();
        await(() -> shows(catalogue, "第A1版 要闻") && shows(catalogue, "一季度经济运行开局良好") && shows(catalogue, "医疗器械企业加速出海"));
    }

    @Test
    public void subscribingMakesAnUnpaidSubscriptionOrder() throws Exception {
        // an issue the user has not subscribed to offers 订阅
        ShopTestSupport.tap(issues(), "订阅");
        // The same subscribe steps serve both a first subscription and a renewal; only the page
        // that leads to them differs.
        subscribe(next());
        JSONObject order = newestSubscription();
        // The order keeps the page's price as the string 15.00, and orderCategory 0 marks it as
        // made by subscribing rather than renewing.
        assertEquals("15.00", order.getString("payAmt"));
        assertEquals("0", order.getString("orderCategory"));
    }

    @Test
    public void renewingASubscriptionFromTheSubscriptionOrders() throws Exception {
        // the mine tab's 虚拟订单, its 生效中 tab
        android.view.View mine = com.netease.nim.yunduo.ui.ScreenTestSupport.tab(com.netease.nim.yunduo.ui.ScreenTestSupport.startMain(),
                ApplicationProvider.getApplicationContext().getString(R.string.mineTitle)).getView();
        // Started screens are dropped after the main screen opens, so next() opens what the 虚拟订单
        // tap starts.
        com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted();
        ShopTestSupport.tap(mine, "虚拟订单");
        Activity list = next();
        await(() -> shows(list, "生效中"));
        ShopTestSupport.tap(list, "生效中");
        // 续订 shows only on the 生效中 tab, after that tab's answer arrives.
        await(() -> shows(list, "续订"));
        ShopTestSupport.tap(list, "续订");
        subscribe(next());
        // The renewal's order names the subscription it renews: order_2024_0301 is the effective
        // one the list showed.
        assertEquals("order_2024_0301", newestSubscription().getString("renewId"));
    }

    /** The 数字报 category's back years, fewer than its two rows of years hold, all show. */
    @Test
    public void aFewBackYearsAllShow() throws Exception {
        // Three years, each saying it lays out in two lines, are put under the 数字报 category before
        // issues() opens it, so its first load already holds them.
        JSONObject years = new JSONObject();
        years.put("parentCategoryUuid", "cat_epaper");
        years.put("categoryUuid", "cat_epaper_years");
        years.put("categoryName", "往期");
        com.alibaba.fastjson.JSONArray list = new com.alibaba.fastjson.JSONArray();
        for (String name : new String[] {"2024年", "2023年", "2022年"}) {
            JSONObject year = new JSONObject();
            year.put("categoryUuid", "cat_epaper_" + name);
            year.put("categoryName", name);
            year.put("showLineNumber", "2");
            list.add(year);
        }
        years.put("subCategoryList", list);
        backend.store().insert("shopSubCategories", years);
        Activity category = issues();
        await(() -> shows(category, "2024年") && shows(category, "2023年") && shows(category, "2022年"));
    }

    /**
     * The 数字报 category gains a 数字藏品 category (show type 12) of two collectibles whose sale
     * counts down: the first's countdown has finished ("-1"), the second's sale opens in 2.5 s and
     * none are left then. The user opens it from the mall tab's 数字报.
     */
    private ActivityController<ProductCategoryActivity> collectibles() throws InterruptedException {
        // A category of show type 12 placed under the mall's 数字报 (mall_paper), where its products
        // are listed with countdowns.
        JSONObject category = new JSONObject();
        category.put("uuid", "cat_nft_art");
        category.put("categoryUuid", "cat_nft_art");
        category.put("categoryName", "数字藏品");
        category.put("showType", "12");
        category.put("parentUuid", "mall_paper");
        backend.store().insert("shopCategories", category);
        // Each row is uuid, name and onSaleTime: -1 for a countdown already finished, 2500 for a
        // sale opening 2.5 s on. With xnStockCount 0 on both, none are left once a sale opens.
        String[][] goods = {{"nft_finished", "藏品·创刊号", "-1"}, {"nft_soon", "藏品·百期纪念", "2500"}};
        for (String[] good : goods) {
            JSONObject sale = new JSONObject();
            sale.put("saleTimeFlag", "2");
            sale.put("onSaleTime", good[2]);
            sale.put("xnStockCount", "0");
            JSONObject product = new JSONObject();
            product.put("productUuid", good[0]);
            product.put("productName", good[1]);
            product.put("unityPrice", "9.90");
            product.put("unityPriceMark", "￥");
            product.put("categoryUuid", "cat_nft_art");
            product.put("listed", "1");
            product.put("virtualProductDesc", sale);
            backend.store().insert("shopProducts", product);
        }
        ShopTestSupport.tap(ShopTestSupport.mallTab().findViewById(R.id.mallTitleLayout), "数字报");
        // peek leaves the started intent in place; getNextStartedActivity then takes it to build
        // the list through a controller, so the caller can drive the list's lifecycle itself.
        await(() -> shadowOf(App.application).peekNextStartedActivity() != null);
        ActivityController<ProductCategoryActivity> list = Robolectric.buildActivity(ProductCategoryActivity.class,
                shadowOf(App.application).getNextStartedActivity()).setup();
        await(() -> shows(list.get(), "数字藏品"));
        ShopTestSupport.tap(list.get(), "数字藏品");
        // The first collectible showing means the 数字藏品 list has loaded after the tap.
        await(() -> shows(list.get(), "藏品·创刊号"));
        return list;
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void aCollectibleAfterAFinishedCountdownStillCountsDownToItsSale() throws Exception {
        Activity list = collectibles().get();
        // the user scrolls down to the second; its sale opens: none are left
        ((RecyclerView) ShopTestSupport.row(ShopTestSupport.find(ShopTestSupport.root(list), "藏品·创刊号")).getParent())
                .scrollToPosition(1);
        // 已售罄 only shows once the second's 2.5 s countdown has run out and its stock of 0 applies,
        // so this waits through the countdown.
        await(() -> shows(list, "藏品·百期纪念") && shows(list, "已售罄"));
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void collectiblesLeftNoLongerCountDown() throws Exception {
        ActivityController<ProductCategoryActivity> list = collectibles();
        // While the list is on screen its adapter has a countdown task scheduled on a Timer.
        assertTrue(countdownRuns(list.get()));
        // The user leaves the list.
        list.pause().stop().destroy();
        // After pause, stop and destroy, the adapter's task must leave the Timer's queue.
        await(() -> !countdownRuns(list.get()));
    }

    /** A timer ticks the countdown of a newspaper list on the screen (java.util is opened to the tests). */
    private static boolean countdownRuns(Activity screen) {
        try {
            // Each Timer runs a TimerThread whose queue field holds a TaskQueue, and that
            // TaskQueue keeps its tasks in an array also named queue.
            java.lang.reflect.Field queue = Class.forName("java.util.TimerThread").getDeclaredField("queue");
            queue.setAccessible(true);
            java.lang.reflect.Field tasks = queue.getType().getDeclaredField("queue");
            tasks.setAccessible(true);
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (queue.getDeclaringClass().isInstance(thread)) {
                    Object waiting = queue.get(thread);
                    // The queue is locked as the Timer itself locks it, so the array is not read
                    // while the Timer changes it.
                    synchronized (waiting) {
                        for (java.util.TimerTask task : (java.util.TimerTask[]) tasks.get(waiting)) {
                            // The array has empty slots, hence the null check; only tasks whose
                            // class is declared inside NewspaperAdapter count.
                            if (task != null && task.getClass().getEnclosingClass() == NewspaperAdapter.class) {
                                java.lang.reflect.Field adapter = task.getClass().getDeclaredField("this$0");
                                adapter.setAccessible(true);
                                // The inner task's this$0 is its adapter, and the adapter's
                                // inflater context tells which screen the countdown belongs to.
                                if (((NewspaperAdapter) adapter.get(task)).mInflater.getContext() == screen) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // No Timer thread holds such a task for this screen.
            return false;
        } catch (ReflectiveOperationException e) {
            // A missing field or class fails the test instead of reading as no countdown.
            throw new AssertionError(e);
        }
    }
}
