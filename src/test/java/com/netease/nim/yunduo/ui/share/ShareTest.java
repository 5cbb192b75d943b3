package com.netease.nim.yunduo.ui.share;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.closeMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.shop.ShopTestSupport;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing a product from its page (reached from the mall tab's 猜你喜欢): its link to WeChat, and its poster saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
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
        closeMain();
    }

    @Test
    public void productSharedAndPosterSaved() throws Exception {
        ProductDetailActivity product = (ProductDetailActivity) ShopTestSupport.product("颈椎按摩仪");
        View share = product.findViewById(R.id.imgv_prod_detail_title_share);
        await(share::isShown);

        // The share panel's 微信 row hands the product's link on to the system share sheet.
        click(share);
        PopupWindow panel = shadowOf(app).getLatestPopupWindow();
        clearStarted();
        click(panel.getContentView().findViewById(R.id.ll_friend));
        Intent chooser = awaitStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://mall.example/share/detail?productUuid=prod_neck_massager_white_std"));
        assertEquals("颈椎按摩仪", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(panel.isShowing());

        // The panel opened again shows the product's poster; tapped, it opens the poster page, which saves it to the album.
        click(share);
        PopupWindow again = shadowOf(app).getLatestPopupWindow();
        View poster = again.getContentView().findViewById(R.id.iv_short_poster);
        await(poster::hasOnClickListeners);
        assertEquals("productPosterShare", backend.store().items("shares").get(0).getString("shareType"));
        clearStarted();
        click(poster);
        Intent posterIntent = awaitStarted();
        assertTrue(posterIntent.getStringExtra("posterUrl").endsWith("/poster/prod_neck_massager_white_std.png"));
        Poster2ShareActivity page = open(posterIntent);
        // Saving waits until the poster has been drawn; once saved to the album the page closes.
        await(() -> {
            click(page.findViewById(R.id.ll_save));
            return page.isFinishing();
        });
    }
}
