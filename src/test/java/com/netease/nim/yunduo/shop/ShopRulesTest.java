/*
 * Robolectric tests for shop rules that hold below the happy path: which cart lines the total
 * counts, the quantity floor, the price shown for a chosen spec, the page for a withdrawn product,
 * and the real-name check before buying a collectible. Each test gets a fresh StubBackend and a
 * logged-in seed user from start(). It opens a screen, waits with await for the backend's answers
 * to reach the views, and acts through click. It then checks visible text, the latest toast, the
 * next started activity or the records in the backend's store.
 */
package com.netease.nim.yunduo.shop;

import static com.netease.nim.yunduo.shop.ShopTestSupport.await;
import static com.netease.nim.yunduo.shop.ShopTestSupport.click;
import static com.netease.nim.yunduo.shop.ShopTestSupport.find;
import static com.netease.nim.yunduo.shop.ShopTestSupport.next;
import static com.netease.nim.yunduo.shop.ShopTestSupport.root;
import static com.netease.nim.yunduo.shop.ShopTestSupport.row;
import static com.netease.nim.yunduo.shop.ShopTestSupport.shows;
import static com.netease.nim.yunduo.shop.ShopTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.GotoProductUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The rules the shop's jobs rest on: what the cart total counts, the quantity floor, spec choice,
 * and a product page for a product that is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShopRulesTest {

    /**
     * A new backend for each test; tests read its store to check what the app sent, not only what
     * the screen shows.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // The backend is started before AppLogin.logIn runs.
        backend = StubBackend.start();
        AppLogin.logIn();
    }

    @After
    public void stop() {
        // Closed after each test, along with the main screen, so no test starts from another's
        // backend or screens.
        backend.close();
        com.netease.nim.yunduo.ui.ScreenTestSupport.closeMain();
    }

    @Test
    public void totalAddsACheckedProductOfAnotherStore() throws Exception {
        // The cart is built directly; setup() runs the activity through create, start and resume
        // so it asks for its lines.
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The starting total counts only the two checked seed lines: 2 x 59.90 + 189.00 = 308.80.
        await(() -> shows(root(cart), "合计：￥308.80"));
        // row() climbs to the fish oil's RecyclerView row, so the cb_shop checkbox clicked is that
        // row's own and not the first one in the list.
        click(row(find(root(cart), "深海鱼油软胶囊")).findViewById(R.id.cb_shop));
        // 308.80 + 158.00 of the nutrition store
        await(() -> shows(root(cart), "合计：￥466.80"));
    }

    @Test
    public void quantityDoesNotGoBelowOne() throws Exception {
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        await(() -> shows(root(cart), "上臂式电子血压计"));
        // The blood pressure monitor's line holds quantity 1 (189.00 once in the 308.80 total), so
        // decreasing it hits the floor.
        click(row(find(root(cart), "上臂式电子血压计")).findViewById(R.id.btn_Decrease));
        assertEquals("受不了了，商品不能再减少了哦", toast());
        // The stored quantity is still "1", so pressing decrease did not change the line in the
        // backend.
        assertEquals("1", backend.store().find("cartLines", "groupId", "cart_line_bp_monitor").getString("quantity"));
    }

    @Test
    public void choosingASpecShowsThatProductsPrice() throws Exception {
        // Opened the way a user finds it, from the mall tab's recommended list; the cast allows
        // reading productUuid later.
        ProductDetailActivity detail = (ProductDetailActivity) ShopTestSupport.product("颈椎按摩仪");
        // The default spec's label shows once the product's details have loaded.
        await(() -> shows(root(detail), "象牙白，标准版"));
        click(detail.findViewById(R.id.tv_prod_detail_put_into_cart));
        // The spec sheet is a DialogFragment looked up by its tag; its Dialog is only there after
        // the fragment transaction has run, so the next await checks for null first.
        DialogFragment spec = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog");
        await(() -> spec.getDialog() != null && shows(spec.getDialog().getWindow().getDecorView(), "热敷版"));
        View sheet = spec.getDialog().getWindow().getDecorView();
        // ¥299.00 is the price of the default spec before any choice.
        assertTrue(shows(sheet, "¥299.00"));

        // The label's parent is clicked because that container, not the TextView, is the spec item
        // that takes the click.
        click((View) find(sheet, "热敷版").getParent());
        await(() -> shows(sheet, "¥399.00") && shows(sheet, "颈椎按摩仪 热敷版"));
        // Choosing a spec also switches the page's productUuid to that variant's id.
        assertEquals("prod_neck_massager_white_heat", detail.productUuid);
    }

    /**
     * A bare AppCompatActivity to launch from; the theme is set on the unstarted activity so it is
     * in place when setup() runs onCreate.
     */
    private static AppCompatActivity from() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void aProductThatIsGoneShowsTheUnavailablePage() throws Exception {
        // The product id travels as the link's productUuid parameter; next() opens whichever
        // activity the call started.
        GotoProductUtils.toOpen(from(), "https://mall.example/share/detail?productUuid=p2023withdrawn");
        Activity detail = next();
        // Passes once the unavailable container is shown; the scroll view with the normal details
        // must then be hidden.
        await(() -> detail.findViewById(R.id.rl_prod_detail_unavailable_container).isShown());
        assertTrue(!detail.findViewById(R.id.nsv_prod_detail_scroll_view).isShown());
    }

    @Test
    public void buyingACollectibleAsksForRealNameVerificationFirst() throws Exception {
        // the seed user has not verified a real name (accounts.json isCertification "false")
        Activity detail = ShopTestSupport.product("数字藏品·本草图谱典藏版");
        await(() -> shows(root(detail), "￥19.90"));
        click(detail.findViewById(R.id.tv_prod_detail_put_into_cart));
        Activity verification = next();
        // Compared by class name: the activity started is the real-name verification screen, not a
        // cart or order step.
        assertEquals("com.dalrevex.lib_mine.activity.NewRealNameAuthActivity", verification.getClass().getName());
        // No order carries the collectible's 19.90 price, so nothing was ordered before
        // verification.
        assertTrue(backend.store().items("orders").stream().noneMatch(o -> o.getString("payAmt").equals("19.90")));
    }
}
