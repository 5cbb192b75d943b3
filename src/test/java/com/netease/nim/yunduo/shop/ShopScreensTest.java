/*
 * End-to-end Robolectric tests of the health shop as a user reaches it from the mall tab: category
 * and promotion lists, a product page, the spec sheet, the cart, a collectible's trial reading and
 * courseware lists. start() runs a fresh StubBackend, logs the seed user in and drains the
 * started-activity queue, so each next() in a test yields an activity that test caused. Each test
 * waits with await until the answers reach the screen, acts with click or tap, and checks visible
 * text, toasts or the records the backend's store now holds.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The health shop's jobs as the app leads there, for the seed user logged in through the app: a
 * category's product list, a product opened from a product link (price, benefit, comments,
 * favourite), a spec chosen and added to the cart, and the cart (total, quantity, delete).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShopScreensTest {

    /**
     * Fresh for each test; the store behind it is where tests check favourites, cart lines and
     * course documents.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // Login runs against the backend just started.
        AppLogin.logIn();
        // what logging in opened on its way is behind the test's start
        while (org.robolectric.Shadows.shadowOf(com.netease.nim.yunduo.App.application).getNextStartedActivity() != null) {
        }
    }

    @After
    public void stop() {
        backend.close();
        // Closing the main screen after each test leaves the next test to open its own through
        // mallTab().
        com.netease.nim.yunduo.ui.ScreenTestSupport.closeMain();
    }

    @Test
    public void categoryListsItsProducts() throws Exception {
        // the mall tab's 精选商城 icon of the category
        ShopTestSupport.tap(ShopTestSupport.mallTab(), "营养保健");
        // The tap started the category screen; next() waits for that start and builds the
        // activity.
        Activity category = next();
        // Both names belong to the category's products; the wait ends only when both are shown.
        await(() -> shows(category, "维生素C咀嚼片") && shows(category, "深海鱼油软胶囊"));
    }

    @Test
    public void productPageShowsPriceBenefitAndCommentsAndTakesAFavourite() throws Exception {
        Activity detail = ShopTestSupport.product("上臂式电子血压计");
        // The price, the benefit line and the comment count "（2）" all come from the product's
        // details; the wait ends only when all four show.
        await(() -> shows(detail, "上臂式电子血压计") && shows(detail, "189.00") && shows(detail, "买血压计送额温枪一支")
                && shows(detail, "商品评价（2）"));

        // Tapping the collection button sends the favourite; the label turns to 已收藏 once the
        // answer is back.
        click(detail.findViewById(R.id.ll_prod_detail_collection));
        await(() -> shows(detail, "已收藏"));
        // The favourite record is stored against the product's id and the seed user's customer id.
        JSONObject favourite = backend.store().find("favourites", "productUuid", "prod_bp_monitor");
        assertEquals(ShopTestSupport.CUSTOMER, favourite.getString("customerUuid"));
    }

    @Test
    public void customerServiceOpensAChatWithTheProductsCard() throws Exception {
        Activity detail = ShopTestSupport.product("上臂式电子血压计");
        await(() -> shows(detail, "189.00"));
        // The customer service button starts a chat screen, which must show the product's name as
        // its card.
        click(detail.findViewById(R.id.ll_prod_detail_kefu));
        Activity chat = next();
        await(() -> shows(chat, "上臂式电子血压计"));
    }

    @Test
    public void chosenSpecGoesIntoTheCart() throws Exception {
        ProductDetailActivity detail = (ProductDetailActivity) ShopTestSupport.product("颈椎按摩仪");
        await(() -> shows(detail, "象牙白，标准版"));

        click(detail.findViewById(R.id.tv_prod_detail_put_into_cart));
        DialogFragment spec = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog");
        // The sheet is ready once its spec list shows the black option.
        await(() -> spec.getDialog() != null && shows(spec.getDialog().getWindow().getDecorView(), "曜石黑"));
        View sheet = spec.getDialog().getWindow().getDecorView();
        // The parent of the label is the clickable spec item.
        click((View) find(sheet, "曜石黑").getParent());
        // The wait ensures the page's productUuid has switched to the black variant before the
        // sheet's confirm button is pressed.
        await(() -> "prod_neck_massager_black_std".equals(detail.productUuid));
        click(sheet.findViewById(R.id.bottom_button));

        // The app's own toast layout is read by toast(); 已添加 confirms the add succeeded.
        await(() -> "已添加".equals(toast()));
        JSONObject line = backend.store().find("cartLines", "productId", "prod_neck_massager_black_std");
        assertEquals(ShopTestSupport.CUSTOMER, line.getString("customerUuid"));
        // A first add of a spec makes a line of quantity 1 for the seed user.
        assertEquals("1", line.getString("quantity"));
        // The default white variant gets no line, so only the chosen spec went into the cart.
        assertNull(backend.store().find("cartLines", "productId", "prod_neck_massager_white_std"));
    }

    @Test
    public void aPromotionWithoutMainItemsStillOpensTheSpecSheet() throws Exception {
        // A gift promotion of the product that names no main items.
        backend.store().insert("shopPromotions", com.alibaba.fastjson.JSON.parseObject("{\"productUuid\": \"prod_neck_massager_white_std\","
                + " \"pid\": \"promo_neck_gift\", \"type\": \"PZP\", \"typeName\": \"赠品\", \"groupTitle\": \"买按摩仪送颈枕\","
                + " \"groupSubTitle\": \"赠完即止\", \"ids\": \"\", \"itemGroup\": {\"style\": \"STYLE2_2\", \"c\": []}}"));
        // The promotion inserted above has empty ids and an empty item list; the product page must
        // load despite it.
        ProductDetailActivity detail = (ProductDetailActivity) ShopTestSupport.product("颈椎按摩仪");
        await(() -> shows(detail, "象牙白，标准版"));

        click(detail.findViewById(R.id.tv_prod_detail_put_into_cart));
        DialogFragment spec = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog");
        // Passes once the spec sheet opens and lists its options.
        await(() -> spec.getDialog() != null && shows(spec.getDialog().getWindow().getDecorView(), "曜石黑"));
    }

    @Test
    public void cartShowsTheTotalChangesAQuantityAndDeletes() throws Exception {
        // Opened from the mall tab's cart button.
        Activity cart = ShopTestSupport.cart();
        // checked: 2 x 59.90 + 189.00; the unchecked fish oil is not counted
        await(() -> shows(root(cart), "合计：￥308.80"));

        // Increasing the thermometer line from 2 to 3 adds one more 59.90: 308.80 + 59.90 =
        // 368.70.
        click(row(find(root(cart), "红外额温枪")).findViewById(R.id.btn_Increase));
        await(() -> shows(root(cart), "合计：￥368.70"));
        // The new quantity reached the backend, not only the screen.
        assertEquals("3", backend.store().find("cartLines", "groupId", "cart_line_thermometer").getString("quantity"));

        // Edit mode shows the delete button used next.
        click(find(root(cart), "编辑"));
        click(cart.findViewById(R.id.tv_delete));
        // Deleting removes the checked lines, so the total falls to 0.00.
        await(() -> !shows(root(cart), "红外额温枪") && shows(root(cart), "合计：￥0.00"));
        // The unchecked fish oil line stays, in the cart and, below, as the store's only line.
        assertTrue(shows(root(cart), "深海鱼油软胶囊"));
        assertEquals(1, backend.store().items("cartLines").size());
    }

    @Test
    public void aCollectibleShowsItsModelAndItsTrialReadingOpensItsFirstPage() throws Exception {
        Activity detail = ShopTestSupport.product("数字藏品·本草图谱典藏版");
        // the cover opens the pages once their list has come
        await(() -> shows(detail, "试读") && shows(detail, "19.90") && detail.findViewById(R.id.pdf_cover).hasOnClickListeners());
        // The container holds the collectible's 3D model view as its first child.
        android.view.ViewGroup model = detail.findViewById(R.id.nft_module_container);
        assertTrue(model.isShown() && model.getChildAt(0) instanceof org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView);
        // The cover only gets its click listener after the page list has come, which the wait
        // above checks.
        click(detail.findViewById(R.id.pdf_cover));
        Activity reading = next();
        // The reader shows page 1 of 1 and a button to buy.
        await(() -> shows(reading, "1/1") && shows(reading, "去购买"));
    }

    @Test
    public void aPromotionListsItsProducts() throws Exception {
        // The promotion icon opens a screen listing the promotion's products with their spec text.
        ShopTestSupport.tap(ShopTestSupport.mallTab(), "满减活动");
        Activity promotion = next();
        await(() -> shows(promotion, "维生素C咀嚼片") && shows(promotion, "100片装 甜橙味"));
    }

    @Test
    public void aCoursewareLinkListsTheCoursesDocuments() throws Exception {
        // The courseware icon opens a list titled 课件 with the course's two documents.
        ShopTestSupport.tap(ShopTestSupport.mallTab(), "课件");
        Activity list = next();
        await(() -> shows(list, "课件") && shows(list, "第一讲 血压的正确测量") && shows(list, "第二讲 家庭常用器械"));
    }

    @Test
    public void pullingACoursewareListWhoseDocumentsAreGoneShowsThemNoMore() throws Exception {
        ShopTestSupport.tap(ShopTestSupport.mallTab(), "课件");
        Activity list = next();
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // Waiting for RefreshState.None means the first load has fully finished before the data
        // changes.
        await(() -> shows(list, "第一讲 血压的正确测量") && refresh.getState() == RefreshState.None);
        // Emptying the store's list makes the next load return no documents.
        backend.store().items("courseDocuments").clear();

        // autoRefresh returns true when the refresh starts; the wait below checks the list after
        // it ends.
        assertTrue(refresh.autoRefresh());
        // The old document must disappear, not just stay from the earlier load.
        await(() -> !shows(list, "第一讲 血压的正确测量") && refresh.getState() == RefreshState.None);
    }
}
