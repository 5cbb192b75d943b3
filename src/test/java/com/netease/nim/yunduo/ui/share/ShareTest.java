package com.netease.nim.yunduo.ui.share;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing a product, as its page in the app's browser asks: the share panel makes a poster, and the poster is saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void productPosterSaved() {
        // A product's page in the app's browser asks the app (its JavaScript bridge) to share it.
        String page = "https://shop.example/api/front/product/toProduct/prod_neck_massager_white_std";
        GoToH5PageUtils.start(startMain(), page);
        BrowserActivity browser = open(shadowOf(app).getNextStartedActivity());
        WebView web = browser.findViewById(R.id.webview);
        JSONObject share = new JSONObject(true);
        share.put("url", page);
        share.put("titleText", "颈椎按摩仪");
        share.put("titleCon", "低频脉冲 三档力度");
        share.put("imgUrl", "https://assets.example/shop/neck_massager_white.png");
        share.put("action", "2");
        share.put("paramStr", "{\"productUuid\":\"prod_neck_massager_white_std\",\"toUrl\":\"" + page + "\"}");
        ((MySonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("jsobj")).toMyShare(share.toJSONString());
        UmShareCommodityInfoActivity panel = open(shadowOf(app).getNextStartedActivity());
        click(panel.findViewById(R.id.share_hb));
        await(panel::isFinishing);
        assertEquals("productPosterShare", backend.store().items("shares").get(0).getString("shareType"));

        Intent posterIntent = shadowOf(app).getNextStartedActivity();
        assertTrue(posterIntent.getStringExtra("posterUrl").endsWith("/poster/prod_neck_massager_white_std.png"));
        Poster2ShareActivity poster = open(posterIntent);
        // Saving waits until the poster has been drawn; once saved to the album the page closes.
        await(() -> {
            click(poster.findViewById(R.id.ll_save));
            return poster.isFinishing();
        });
    }
}
