/*
 * Each test starts one shop or home screen directly with the extras its host would pass, against a
 * fresh stub backend with the seed user logged in. It then waits for what the backend's answers
 * put on that screen before pressing anything. hostStarts turns name and value pairs into the
 * intent's extras. What the app then starts is read back through ScreenTestSupport.awaitStarted
 * and checked by class name and extras. After each test the backend is closed and any main screen
 * is closed.
 */
package com.netease.nim.yunduo.shop;

import static com.netease.nim.yunduo.shop.ShopTestSupport.await;
import static com.netease.nim.yunduo.shop.ShopTestSupport.click;
import static com.netease.nim.yunduo.shop.ShopTestSupport.shows;
import static com.netease.nim.yunduo.shop.ShopTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mall.fragment.MallActivity;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.alert.AlertActivity;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionActivity;
import com.netease.nim.yunduo.ui.mine.mywallet.VoucherAccountActivity;
import com.netease.nim.yunduo.ui.nearby.StoreDetailActivity;
import com.netease.nim.yunduo.ui.product.CustomerService2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shop and home screens that no screen of the app opens, started as their host starts them
 * (the activity with the extras its class reads), each doing its own job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HostStartedShopScreensTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // A new backend per test, so data inserted or orders made by one test do not reach the
        // next.
        backend = StubBackend.start();
        AppLogin.logIn();
        ScreenTestSupport.clearStarted();
    }

    @After
    public void stop() {
        backend.close();
        ScreenTestSupport.closeMain();
    }

    /**
     * Extras come as name then value, so ("orgType", "300", "orgUuid", "store_wensan") gives two
     * string extras; an odd count throws at extras[i + 1].
     */
    private static Activity hostStarts(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(App.application, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume, so its first requests to
        // the backend are already sent when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theMallScreenShowsTheMallAndGoesBack() throws Exception {
        // the app was opened from its launcher before: its start cached the switches the mall reads
        ScreenTestSupport.startMain();
        // The main screen is closed again and its started screens dropped, so the mall built next
        // is the only screen on show.
        ScreenTestSupport.closeMain();
        ScreenTestSupport.clearStarted();
        Activity mall = hostStarts(MallActivity.class);
        // The category, the recommendation heading and a product each come from a different
        // answer, so all three must be on screen before the back button is tried.
        await(() -> shows(mall, "营养保健") && shows(mall, "猜你喜欢") && shows(mall, "上臂式电子血压计"));
        click(mall.findViewById(R.id.back));
        assertTrue(mall.isFinishing());
    }

    @Test
    public void aStorePageShowsTheStoreItsShelfAndItsService() throws Exception {
        Activity store = hostStarts(StoreDetailActivity.class, "orgType", "300", "orgUuid", "store_wensan");
        await(() -> shows(store, "云朵健康文三路店") && shows(store, "浙江省杭州市西湖区文三路259号")
                && shows(store, "上臂式电子血压计") && shows(store, "179.00"));

        EditText search = store.findViewById(R.id.et_search_store);
        // The search runs on the keyboard's search action, not on typing: after "额温" only the
        // thermometer is listed and the blood pressure monitor is gone.
        search.setText("额温");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shows(store, "红外额温枪") && shows(store, "55.00"));
        assertFalse(shows(store, "上臂式电子血压计"));

        ScreenTestSupport.awaitAnswers();
        tap(store, "客服");
        Intent service = ScreenTestSupport.awaitStarted();
        assertEquals(CustomerService2Activity.class.getName(), service.getComponent().getClassName());
        // The service page's url carries the store's seller id, kj_1000_wensan for store_wensan.
        assertTrue(service.getStringExtra("url").contains("sellerid=kj_1000_wensan"));
    }

    @Test
    public void aPushAlertShowsItsMessageAndOpensWhatItIsAbout() throws Exception {
        Activity alert = hostStarts(AlertActivity.class, "title", "新卡券到账", "content", "您有一张<b>满100减10</b>优惠券", "type", "coupon");
        // The content's <b> tags are rendered, not shown: the text on screen reads 您有一张满100减10优惠券
        // with the tags dropped.
        assertTrue(shows(alert, "新卡券到账") && shows(alert, "您有一张满100减10优惠券"));
        click(alert.findViewById(R.id.ok_btn));
        // An alert of type coupon opens the voucher account, and pressing OK also finishes the
        // alert.
        assertEquals(VoucherAccountActivity.class.getName(), ScreenTestSupport.awaitStarted().getComponent().getClassName());
        assertTrue(alert.isFinishing());
    }

    @Test
    public void anExhibitionPageShowsItsArticle() throws Exception {
        Activity exhibition = hostStarts(ExhibitionActivity.class, "uuid", "ex01");
        await(() -> shows(exhibition, "2024中国国际医疗器械博览会") && shows(exhibition, "作者：云朵健康编辑部"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void anExhibitionOnADenseScreenSetsItsTextAtFourteenCssPixels() throws Exception {
        Activity exhibition = hostStarts(ExhibitionActivity.class, "uuid", "ex01");
        await(() -> shows(exhibition, "2024中国国际医疗器械博览会"));
        ViewGroup content = exhibition.findViewById(R.id.content_layout);
        // Under xxhdpi the article's WebView, the first child of content_layout, still has its
        // default font size set to 14.
        assertEquals(14, ((WebView) content.getChildAt(0)).getSettings().getDefaultFontSize());
    }
}
