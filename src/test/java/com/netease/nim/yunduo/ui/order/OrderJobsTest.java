/*
 * Robolectric tests that take the seed user through the shop's order jobs screen by screen. Each
 * checks what the pages show and what StubBackend's store holds after each action. Most tests
 * reach a list through orders(status): it opens the mine tab's mall-orders entry and picks the tab
 * whose title the store gives for that status code, and page() then reads the current tab's view.
 * The main screen is started at most once per test and kept in main, so later trips to a list
 * reuse it. Checkout tests start from ShopTestSupport.cart(), and next() takes each started page.
 */
package com.netease.nim.yunduo.ui.order;

import static com.netease.nim.yunduo.shop.ShopTestSupport.await;
import static com.netease.nim.yunduo.shop.ShopTestSupport.click;
import static com.netease.nim.yunduo.shop.ShopTestSupport.find;
import static com.netease.nim.yunduo.shop.ShopTestSupport.next;
import static com.netease.nim.yunduo.shop.ShopTestSupport.row;
import static com.netease.nim.yunduo.shop.ShopTestSupport.shows;
import static com.netease.nim.yunduo.shop.ShopTestSupport.tap;

import com.netease.nim.yunduo.shop.ShopTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.mine.order.RecycleBinActivity;
import com.netease.nim.yunduo.ui.order.dialog.PayResultDialog;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;

/**
 * The shop's order jobs as the app leads there, for the seed user logged in through the app: the
 * checkout (the cart's checked items confirmed into an order that stays unpaid), the order lists
 * by state and the recycle bin, details, cancelling, refunds and after-sales, returns, invoices,
 * logistics and receipt, changing an order's address, and searching the shop. The seed user's
 * orders (orders.json): one paid and not shipped, one on its way, one received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OrderJobsTest {

    private StubBackend backend;
    /** The main screen the launcher opened, where the user comes back to. */
    private androidx.fragment.app.FragmentActivity main;

    @Before
    public void start() throws Exception {
        // A new backend and a login before every test.
        backend = StubBackend.start();
        AppLogin.logIn();
    }

    @After
    public void stop() {
        backend.close();
        // The main screen kept in main is closed along with the backend.
        ScreenTestSupport.closeMain();
    }

    /** The mall's order list that 我的's 商城订单 opens, on the tab of state status. */
    private Activity orders(String status) throws InterruptedException {
        Activity list = ordersOf("商城订单");
        // Tab titles are not written into the tests. The store's orderTitles record for this code
        // gives the name that the tab shows.
        String title = backend.store().find("orderTitles", "code", status).getString("name");
        // The tabs are asked for again on resume after an order changed (App.orderListReload); a
        // late answer builds them anew, so the user taps once the answers have come.
        await(() -> shows(list, "全部") && shows(list, title));
        ScreenTestSupport.awaitAnswers();
        tap(list, title);
        // The chosen tab's fragment builds its view after the tap, so the list is returned only
        // once page() can see that view.
        await(() -> page(list) != null);
        return list;
    }

    /** The order list that 我的's entry opens. */
    private Activity ordersOf(String entry) throws InterruptedException {
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // JUnit makes a new instance for each test, so main is null at the start of every test.
        // Later trips within the same test reuse the main screen.
        if (main == null) {
            main = ScreenTestSupport.startMain();
        }
        View mine = ScreenTestSupport.tab(main, app.getString(R.string.mineTitle)).getView();
        // Old starts are cleared so that next() reads the list this tap starts.
        ScreenTestSupport.clearStarted();
        ScreenTestSupport.tap(ScreenTestSupport.find(mine, entry));
        return next();
    }

    /** The page of the tab chosen in an order list. */
    private static View page(Activity list) {
        // Takes the current item from the pager's adapter and returns that fragment's view. The
        // result is null while no adapter is set, and also while the fragment has not yet built
        // its view, which is why callers wait on it.
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.order_viewpager);
        com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter adapter = (com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter) pager.getAdapter();
        return adapter == null ? null : adapter.getItem(pager.getCurrentItem()).getView();
    }

    /**
     * Looks among the pay page's fragments for the pay-result dialog. Only one that is added
     * counts, so waits on this end when the dialog is shown.
     */
    private static PayResultDialog resultDialog(FragmentActivity pay) {
        for (Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayResultDialog && f.isAdded()) {
                return (PayResultDialog) f;
            }
        }
        return null;
    }

    /**
     * The store's order with the given id.
     */
    private JSONObject order(String id) {
        return backend.store().find("orders", "id", id);
    }

    @Test
    public void checkoutMakesAnUnpaidOrderThatTheUnpaidListShows() throws Exception {
        Activity cart = ShopTestSupport.cart();
        // 308.80 is the total of the seed cart's checked items, and the same figure must carry
        // through to the confirm and pay pages.
        await(() -> shows(cart, "合计：￥308.80"));
        click(cart.findViewById(R.id.tv_settleaccounts));
        Activity confirm = next();
        assertTrue(confirm instanceof OrderConfirmActivity);
        await(() -> shows(confirm, "红外额温枪") && shows(confirm, "上臂式电子血压计") && shows(confirm, "¥308.80")
                && shows(confirm, "北京市北京市朝阳区望京街道10号院3号楼"));

        click(confirm.findViewById(R.id.orderconfirm_submit));
        Activity pay = next();
        assertTrue(pay instanceof OrderPayActivity);
        // The new order is found by its amount; get() fails the test if no such order was made.
        JSONObject order = backend.store().items("orders").stream().filter(o -> "308.80".equals(o.getString("payAmt"))).findFirst().get();
        // Submitting the order also removes the ordered line from the cart in the store.
        assertNull(backend.store().find("cartLines", "groupId", "cart_line_thermometer"));
        await(() -> shows(pay, "¥308.80"));

        click(pay.findViewById(R.id.go_pay_text));
        await(() -> resultDialog((FragmentActivity) pay) != null);
        // The result dialog shows without any payment having been made, so the order is still
        // WAIT_PAY.
        assertEquals("WAIT_PAY", order.getString("statusCode"));
        // 取消支付: the unpaid list
        click(resultDialog((FragmentActivity) pay).getView().findViewById(R.id.cancel_pay_text));
        // Cancelling the payment from the dialog starts the unpaid list, where the new order must
        // appear.
        Activity unpaid = next();
        await(() -> shows(unpaid, "红外额温枪") && shows(unpaid, "待付款"));
    }

    @Test
    public void aNewAddressTakesItsRegionFromThePicker() throws Exception {
        Activity cart = ShopTestSupport.cart();
        await(() -> shows(cart, "合计：￥308.80"));
        click(cart.findViewById(R.id.tv_settleaccounts));
        Activity confirm = next();
        await(() -> shows(confirm, "北京市北京市朝阳区望京街道10号院3号楼"));
        // The address block opens the address list, and its add button opens the edit page.
        click(confirm.findViewById(R.id.has_address_layout));
        click(next().findViewById(R.id.btn_add_address));
        Activity edit = next();
        click(edit.findViewById(R.id.tv_address_region));
        // The region picker moves down through province, city, district and street, one list at a
        // time. Each name is waited for because the next level loads after the tap.
        for (String place : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) {
            await(() -> shows(ShopTestSupport.dialog(), place));
            tap(ShopTestSupport.dialog(), place);
        }
        // The picked levels are joined, without separators, into the region line.
        await(() -> shows(edit, "广东省深圳市南山区粤海街道"));
        ((TextView) edit.findViewById(R.id.et_address_name)).setText("李四");
        ((TextView) edit.findViewById(R.id.et_address_phone)).setText("13900139000");
        ((TextView) edit.findViewById(R.id.et_address_detail)).setText("科技园路1号");
        click(edit.findViewById(R.id.btn_address_save));
        await(edit::isFinishing);

        // Opening the list again from the confirm page, which is still open, shows the new entry
        // with region and street joined.
        click(confirm.findViewById(R.id.has_address_layout));
        Activity addresses = next();
        await(() -> shows(addresses, "李四") && shows(addresses, "广东省深圳市南山区粤海街道科技园路1号"));
    }

    @Test
    public void anAddressAddedAtCheckoutComesBackWithTheBackKey() throws Exception {
        // a user who has no delivery address yet
        backend.store().items("addresses").clear();
        // With the addresses emptied, the seed user now has none.
        Activity cart = ShopTestSupport.cart();
        await(() -> shows(cart, "合计：￥308.80"));
        click(cart.findViewById(R.id.tv_settleaccounts));
        Activity confirm = next();
        // With no address, the confirm page shows a dialog. Its add button starts the address list
        // for a result.
        await(() -> ShopTestSupport.dialog() != null && ShopTestSupport.dialog().findViewById(R.id.noaddress_add) != null);
        click(ShopTestSupport.dialog().findViewById(R.id.noaddress_add));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        // the same start, as the application saw it: put aside
        shadowOf(confirm.getApplication()).getNextStartedActivity();
        // The list is built from the recorded intent, so it gets the extras the confirm page sent.
        ActivityController<AddressListActivity> addresses = Robolectric.buildActivity(AddressListActivity.class, pick.intent).setup();
        click(addresses.get().findViewById(R.id.btn_add_address));
        Activity edit = next();
        click(edit.findViewById(R.id.tv_address_region));
        for (String place : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) {
            await(() -> shows(ShopTestSupport.dialog(), place));
            tap(ShopTestSupport.dialog(), place);
        }
        ((TextView) edit.findViewById(R.id.et_address_name)).setText("李四");
        ((TextView) edit.findViewById(R.id.et_address_phone)).setText("13900139000");
        ((TextView) edit.findViewById(R.id.et_address_detail)).setText("科技园路1号");
        click(edit.findViewById(R.id.btn_address_save));
        await(edit::isFinishing);
        // Pausing and resuming the list makes it load its addresses again, as it would on coming
        // back from the edit page.
        addresses.pause().resume();
        await(() -> shows(addresses.get(), "李四"));

        // the phone's back key, not the header's arrow
        addresses.get().onBackPressed();
        assertTrue(addresses.get().isFinishing());
        // Back must still leave the new address as the list's result, and receiveResult hands that
        // to the confirm page by hand.
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(addresses.get()).getResultCode(), shadowOf(addresses.get()).getResultIntent());
        await(() -> shows(confirm, "广东省深圳市南山区粤海街道科技园路1号"));
    }

    @Test
    public void anAddressMovedToAnotherRegionDoesNotKeepItsOldAddressAsTheStreetLine() throws Exception {
        Activity cart = ShopTestSupport.cart();
        await(() -> shows(cart, "合计：￥308.80"));
        click(cart.findViewById(R.id.tv_settleaccounts));
        Activity confirm = next();
        await(() -> shows(confirm, "北京市北京市朝阳区望京街道10号院3号楼"));
        click(confirm.findViewById(R.id.has_address_layout));
        Activity addresses = next();
        await(() -> shows(addresses, "张三"));
        // The edit button of the existing home address opens it with its stored full address.
        click(addresses.findViewById(R.id.btn_address_edit));
        Activity edit = next();
        await(() -> shows(edit, "北京市北京市朝阳区望京街道10号院3号楼"));
        click(edit.findViewById(R.id.tv_address_region));
        for (String place : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) {
            await(() -> shows(ShopTestSupport.dialog(), place));
            tap(ShopTestSupport.dialog(), place);
        }
        await(() -> shows(edit, "广东省深圳市南山区粤海街道"));
        // Picking a new region takes the old full address out of the page.
        assertFalse(shows(edit, "北京市北京市朝阳区望京街道10号院3号楼"));
        // saved as it stands, the old full address is not stored as the new street line
        click(edit.findViewById(R.id.btn_address_save));
        // The save is refused: the page stays open.
        assertFalse(edit.isFinishing());
        assertEquals("北京市北京市朝阳区望京街道10号院3号楼", backend.store().find("addresses", "uuid", "addr_home").getString("fullAddress"));
    }

    @Test
    public void listsShowTheOrdersOfTheirStateAndTheRecycleBinTheRemovedOnes() throws Exception {
        // The in-transit tab lists only the order that is on its way.
        Activity all = orders("WAIT_RECEIVE");
        await(() -> shows(page(all), "折叠助行器"));
        assertFalse(shows(page(all), "维生素C咀嚼片"));

        // The completed tab swaps in the received order.
        tap(all.findViewById(R.id.order_module_tab), "已完成");
        await(() -> shows(page(all), "维生素C咀嚼片"));
        assertFalse(shows(page(all), "折叠助行器"));
        // Deleting asks for confirmation. The store then marks the order removed, and that marked
        // order is the one the recycle bin lists.
        tap(page(all), "删除订单");
        tap(ShopTestSupport.dialog(), "确定");
        await(() -> order("order_2024_0412").getBooleanValue("removed"));

        // right_ll in the list's header opens the recycle bin.
        click(all.findViewById(R.id.right_ll));
        Activity bin = next();
        assertTrue(bin instanceof RecycleBinActivity);
        await(() -> shows(bin, "维生素C咀嚼片"));
        assertFalse(shows(bin, "折叠助行器"));
    }

    @Test
    public void theOtherOrderKindsListTheirOrdersUnderTheirTabs() throws Exception {
        // Each pair is an entry on the mine tab and a product that only that kind's list holds.
        String[][] kinds = {{"数字藏品", "数字藏品·本草图谱典藏版"}, {"会员卡", "数字报年度会员卡"}, {"视频订单", "长河落日"}};
        View page = null;
        for (String[] kind : kinds) {
            // Each pass taps a new entry on the same main screen and starts a fresh list page.
            Activity list = ordersOf(kind[0]);
            await(() -> shows(list, "待付款") && shows(list, "已完成") && page(list) != null && shows(page(list), kind[1]));
            // Products of the mall's own orders and of another kind must not appear in this list.
            assertFalse(shows(page(list), "颈椎按摩仪"));
            assertFalse(shows(page(list), "经观数字报月度订阅"));
            // Kept after the loop: the page of the last kind, the video orders.
            page = page(list);
        }
        // The video order's row, the last list's: its price and its picture.
        assertEquals("6.00", ((TextView) page.findViewById(R.id.product_price)).getText().toString());
        ImageView picture = page.findViewById(R.id.product_image);
        // The picture loads asynchronously, so the test waits for a drawable.
        await(() -> picture.getDrawable() != null);
    }

    @Test
    public void detailsShowWhereAndWhatAndCancellingAPaidOrderAsksForItsMoneyBack() throws Exception {
        Activity list = orders("WAIT_DELIVERY");
        await(() -> shows(page(list), "颈椎按摩仪"));
        // Tapping the product opens the order's details.
        tap(page(list), "颈椎按摩仪");
        Activity details = next();
        await(() -> shows(details, "ord20240525001") && shows(details, "北京市北京市朝阳区望京街道10号院3号楼") && shows(details, "待发货"));

        // The list, still built, offers cancel on the same order, and its page starts with a
        // reason already filled in.
        tap(page(list), "取消订单");
        Activity cancel = next();
        await(() -> shows(cancel, "颈椎按摩仪") && shows(cancel, "我不想要了"));
        click(cancel.findViewById(R.id.commit_btn));
        await(cancel::isFinishing);
        // The paid order becomes CANCELED, and a CANCEL after-sale stores the preset reason as
        // NO_WANT.
        assertEquals("CANCELED", order("ord20240525001").getString("statusCode"));
        JSONObject afterSale = backend.store().find("afterSales", "orderMain", "ord20240525001");
        assertEquals("CANCEL", afterSale.getString("typeCode"));
        assertEquals("NO_WANT", afterSale.getString("reason"));
    }

    @Test
    public void aRefundAskedForShowsAmongTheOrdersAfterSales() throws Exception {
        Activity list = orders("WAIT_RECEIVE");
        await(() -> shows(page(list), "申请退款"));
        tap(page(list), "申请退款");
        Activity refund = next();
        // The refund page totals the order at 239.00.
        await(() -> shows(refund, "折叠助行器") && shows(refund, "合计：￥239.00"));
        click(refund.findViewById(R.id.commit_btn));
        await(refund::isFinishing);

        // The list is opened again so that its buttons reflect the new refund request.
        Activity again = orders("WAIT_RECEIVE");
        await(() -> shows(page(again), "查看售后"));
        tap(page(again), "查看售后");
        Activity afterSales = next();
        // The after-sale page lists the refund as pending, with its product.
        await(() -> shows(afterSales, "退款") && shows(afterSales, "待处理") && shows(afterSales, "折叠助行器"));
    }

    @Test
    public void anAfterSaleListPulledAgainKeepsTheRedLabelToRedRequests() throws Exception {
        // two requests in progress for the order on its way: a RED one above a refund
        for (String type : new String[]{"RED", "REFUND"}) {
            // JSONObject(true) keeps fields in insertion order, so the RED request is inserted
            // first and sits above the refund.
            JSONObject request = new JSONObject(true);
            request.put("id", "as_" + type);
            request.put("code", "AS_" + type);
            request.put("orderMain", "order_2024_0501");
            request.put("typeCode", type);
            request.put("statusCode", "PROCESSING");
            // Both requests reuse the order's own products.
            request.put("productInfo", order("order_2024_0501").getJSONArray("productInfo"));
            backend.store().insert("afterSales", request);
        }
        Activity list = orders("WAIT_RECEIVE");
        await(() -> shows(page(list), "查看售后"));
        tap(page(list), "查看售后");
        Activity afterSales = next();
        // Page 0 of the after-sale pager is the list of requests in progress.
        androidx.viewpager.widget.ViewPager pager = afterSales.findViewById(R.id.after_sale_viewpager);
        View processing = ((com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter) pager.getAdapter()).getItem(0).getView();
        SmartRefreshLayout refresh = processing.findViewById(R.id.refresh_layout);
        // RefreshState.None shows that the first load has ended, so the refresh below starts from
        // a quiet list.
        await(() -> shows(processing, "AS_RED") && shows(processing, "AS_REFUND") && refresh.getState() == RefreshState.None);

        // the RED request is done; the user pulls the list again and the refund moves up
        backend.store().find("afterSales", "id", "as_RED").put("statusCode", "COMPLETED");
        // autoRefresh returns true only when it could start a new refresh.
        assertTrue(refresh.autoRefresh());
        await(() -> !shows(processing, "AS_RED") && shows(processing, "AS_REFUND") && refresh.getState() == RefreshState.None);
        // The type label of the refund's row, which now sits where the RED request was.
        TextView type = row(find(processing, "AS_REFUND")).findViewById(R.id.type_label);
        assertEquals("退款", type.getText().toString());
        // The refund's label is grey 0xFF999999 with no background. A row that kept the RED
        // request's look fails here.
        assertEquals(0xFF999999, type.getCurrentTextColor());
        assertNull(type.getBackground());
    }

    @Test
    public void returningReceivedGoodsAsksForThemBack() throws Exception {
        Activity list = orders("COMPLETED");
        await(() -> shows(page(list), "申请退货"));
        tap(page(list), "申请退货");
        Activity returns = next();
        // The two items of the received order come to 176.00.
        await(() -> shows(returns, "维生素C咀嚼片") && shows(returns, "合计：￥176.00"));
        click(returns.findViewById(R.id.commit_btn));
        await(returns::isFinishing);
        JSONObject afterSale = backend.store().find("afterSales", "orderMain", "order_2024_0412");
        assertEquals("RETURN", afterSale.getString("typeCode"));
        // The return records the full quantity of the line, 2.
        assertEquals(2, afterSale.getJSONArray("productInfo").getJSONObject(0).getIntValue("productDealQty"));
    }

    @Test
    public void returningFewerThanAllCountsOnlyTheItemsTaken() throws Exception {
        Activity list = orders("COMPLETED");
        await(() -> shows(page(list), "申请退货"));
        tap(page(list), "申请退货");
        Activity returns = next();
        await(() -> shows(returns, "维生素C咀嚼片") && shows(returns, "共2件"));
        // One tap of minus takes the count from 2 to 1, and the total from 176.00 to 88.00, the
        // price of one item.
        click(returns.findViewById(R.id.reduce_btn));
        await(() -> shows(returns, "合计：￥88.00"));
        assertTrue(shows(returns, "共1件"));
    }

    @Test
    public void anInvoiceAskedForShowsOnTheInvoicePage() throws Exception {
        Activity list = orders("COMPLETED");
        await(() -> shows(page(list), "申请开票"));
        tap(page(list), "申请开票");
        Activity apply = next();
        await(() -> shows(apply, "商品明细"));
        ((TextView) apply.findViewById(R.id.personal_name)).setText("张明");
        ((TextView) apply.findViewById(R.id.personal_phone)).setText("13800138000");
        ((TextView) apply.findViewById(R.id.personal_email)).setText("zhang.ming@example.com");
        // Submitting with the person's details finishes the request page.
        click(apply.findViewById(R.id.commit_btn));
        await(apply::isFinishing);

        // The list is opened again so that its row offers the invoice view.
        Activity again = orders("COMPLETED");
        await(() -> shows(page(again), "查看发票"));
        tap(page(again), "查看发票");
        Activity invoice = next();
        // The invoice page shows the request as in progress, with the person and the amount.
        await(() -> shows(invoice, "开票中") && shows(invoice, "张明") && shows(invoice, "176.00"));
    }

    @Test
    public void anInvoiceToAPersonAskedForAfterALookAtTheVatTabIsAPersons() throws Exception {
        // the store also issues VAT invoices, to companies only
        backend.store().find("invoiceModes", "defaultValue", "NONE").getJSONArray("invoiceTypes").add(JSONObject.parseObject(
                "{\"label\": \"增值税专用发票\", \"value\": \"VAT\", \"isSelect\": false, \"hasVat\": \"true\", \"headers\": [{\"label\": \"单位\","
                        + " \"value\": \"COMPANY\", \"contentType\": [{\"label\": \"商品明细\", \"value\": \"DETAIL\"}]}], \"issuingMethods\": []}"));
        // Now the invoice modes offer a VAT type, and its only header is COMPANY.
        Activity list = orders("COMPLETED");
        await(() -> shows(page(list), "申请开票"));
        tap(page(list), "申请开票");
        Activity apply = next();
        await(() -> shows(apply, "增值税专用发票"));
        tap(apply, "增值税专用发票");
        // The answers the VAT tab asked for arrive before the user switches back to the ordinary
        // invoice.
        ScreenTestSupport.awaitAnswers();
        tap(apply, "普通发票");
        ((TextView) apply.findViewById(R.id.personal_name)).setText("张明");
        ((TextView) apply.findViewById(R.id.personal_phone)).setText("13800138000");
        ((TextView) apply.findViewById(R.id.personal_email)).setText("zhang.ming@example.com");
        click(apply.findViewById(R.id.commit_btn));
        await(apply::isFinishing);
        JSONObject invoice = order("order_2024_0412").getJSONObject("invoice");
        // The stored invoice must have the PERSONAL header chosen last, not the COMPANY header of
        // the VAT tab.
        assertEquals("PERSONAL", invoice.getString("header"));
        assertEquals("张明", invoice.getString("realName"));
    }

    @Test
    public void theDetailsOfTheOnlyVatHeaderOpenAtCheckout() throws Exception {
        // the store also issues VAT invoices, and the user has saved one VAT header
        backend.store().find("invoiceModes", "defaultValue", "NONE").getJSONArray("invoiceTypes").add(JSONObject.parseObject(
                "{\"label\": \"增值税专用发票\", \"value\": \"VAT\", \"isSelect\": false, \"hasVat\": \"true\", \"headers\": [{\"label\": \"单位\","
                        + " \"value\": \"COMPANY\", \"contentType\": [{\"label\": \"商品明细\", \"value\": \"DETAIL\"}]}], \"issuingMethods\": []}"));
        // Adds a saved VAT header for the seed customer, marked as default, so it is the only
        // header of that type.
        backend.store().items("invoiceTitles").add(JSONObject.parseObject("{\"id\": \"inv_title_vat\", \"customerUuid\": \"" + ShopTestSupport.CUSTOMER
                + "\", \"type\": \"VAT\", \"companyName\": \"北京云朵健康科技有限公司\", \"taxCode\": \"91110105MA01XXXX0A\", \"isDefault\": 1, \"checkState\": \"3\"}"));
        Activity cart = ShopTestSupport.cart();
        await(() -> shows(cart, "合计：￥308.80"));
        click(cart.findViewById(R.id.tv_settleaccounts));
        Activity confirm = next();
        await(() -> shows(confirm, "不开发票"));
        // The invoice line, which reads no invoice, opens the invoice dialog.
        tap(confirm, "不开发票");
        await(() -> shows(ShopTestSupport.dialog(), "增值税专用发票"));
        tap(ShopTestSupport.dialog(), "增值税专用发票");
        await(() -> shows(ShopTestSupport.dialog(), "北京云朵健康科技有限公司"));
        // the header's more-toggle
        click(ShopTestSupport.row(ShopTestSupport.find(ShopTestSupport.dialog(), "北京云朵健康科技有限公司")).findViewById(R.id.ll_invoice_more));
        // The collapse text appears once the header's details have opened.
        await(() -> shows(ShopTestSupport.dialog(), "北京云朵健康科技有限公司") && shows(ShopTestSupport.dialog(), "收起"));
    }

    @Test
    public void logisticsShowTheRouteAndConfirmingReceiptCompletesTheOrder() throws Exception {
        Activity list = orders("WAIT_RECEIVE");
        await(() -> shows(page(list), "查看物流"));
        tap(page(list), "查看物流");
        Activity logistics = next();
        // The logistics page shows the carrier and the tracking number.
        await(() -> shows(logistics, "顺丰速运") && shows(logistics, "SF1402837716201"));

        // Back on the list, confirming receipt opens the receipt page for that order.
        tap(page(list), "确认收货");
        Activity receipt = next();
        await(() -> shows(receipt, "折叠助行器"));
        click(receipt.findViewById(R.id.commit_btn));
        await(receipt::isFinishing);
        // Confirming moves the order in the store to COMPLETED.
        assertEquals("COMPLETED", order("order_2024_0501").getString("statusCode"));
    }

    @Test
    public void theLogisticsOfAParcelToAnAddressWithoutAMapPointStillShow() throws Exception {
        // the address the parcel goes to was never placed on the map
        order("order_2024_0501").getJSONArray("deliveries").getJSONObject(0).getJSONObject("receivedAddress").put("latitude", "");
        Activity list = orders("WAIT_RECEIVE");
        await(() -> shows(page(list), "查看物流"));
        tap(page(list), "查看物流");
        Activity logistics = next();
        // With an empty latitude, the carrier and the tracking number must still show.
        await(() -> shows(logistics, "顺丰速运") && shows(logistics, "SF1402837716201"));
    }

    @Test
    public void changingTheAddressOfAnUnshippedOrder() throws Exception {
        Activity list = orders("WAIT_DELIVERY");
        await(() -> shows(page(list), "颈椎按摩仪"));
        tap(page(list), "颈椎按摩仪");
        Activity details = next();
        // The details of an unshipped order offer an address change.
        await(() -> shows(details, "修改地址"));
        tap(details, "修改地址");
        Activity change = next();
        await(() -> shows(change, "张三"));
        ((TextView) change.findViewById(R.id.contact_person)).setText("李四");
        ((TextView) change.findViewById(R.id.contact_tel)).setText("13900139000");
        ((TextView) change.findViewById(R.id.address)).setText("上海市浦东新区世纪大道100号");
        click(change.findViewById(R.id.commit_btn));
        await(change::isFinishing);
        // The new address and contact are stored on the order itself.
        assertEquals("上海市浦东新区世纪大道100号", order("ord20240525001").getString("address"));
        assertEquals("李四", order("ord20240525001").getString("contactPerson"));
    }

    @Test
    public void searchingAKeywordListsTheProductsThatHoldIt() throws Exception {
        // the mall tab's search field
        click(ShopTestSupport.mallTab().findViewById(R.id.home_search_layout));
        Activity search = next();
        // The field sits inside the search bar's layout, so it is found within that layout.
        EditText input = search.findViewById(R.id.layout_search_prod_title2).findViewById(R.id.edt_lsb_input_text);
        input.setText("血压");
        // IME_ACTION_SEARCH plays the keyboard's search key, and idling runs the start that it
        // makes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        Activity products = next();
        await(() -> shows(products, "上臂式电子血压计"));
        // A product whose name lacks the keyword must not be listed.
        assertFalse(shows(products, "深海鱼油软胶囊"));
    }
}
