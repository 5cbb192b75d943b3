/*
 * Drives the product-comment flow end to end against a fresh StubBackend that setUp starts and
 * tearDown closes. The first test walks from the mine tab's finished orders into the comment
 * centre and writes a comment. It checks the stored record, the success and detail screens, the
 * centre's button after the result comes back, and the product's comment list. The other two tests
 * bind AllCommentAdapter rows directly, with no screen flow. Those tests check the name and text
 * shown and the like count after a click.
 */
package com.netease.nim.yunduo.ui.comment;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.product.AllCommentAdapter;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comments: a finished order's product commented on from the comment centre, its details, the product's comment list. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Started before each test and closed after it; the tests read what the app saved from its
     * store.
     */
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
        // Runs after the backend is up and before any screen is opened, in every test.
        AppLogin.logIn();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void commentOnOrderedProduct() {
        // The mine tab's 商城订单, its 已完成 tab, the finished order's 评价 button.
        MainActivity main = startMain();
        View mine = tab(main, app.getString(R.string.mineTitle)).getView();
        // Drops earlier recorded starts, so the awaitStarted that follows returns the screen this
        // tap opens.
        clearStarted();
        tap(find(mine, "商城订单"));
        Activity orders = open(awaitStarted());
        // The order tabs and their buttons appear only after the orders load, so each is waited
        // for before it is tapped.
        await(() -> find(root(orders), "已完成") != null);
        tap(find(root(orders), "已完成"));
        await(() -> find(root(orders), "评价") != null);
        tap(find(root(orders), "评价"));
        Intent centreIntent = awaitStarted();
        // The comment centre gets the finished order's id in the orderId extra, and the saved
        // comment is later checked for the same id.
        assertEquals("order_2024_0412", centreIntent.getStringExtra("orderId"));
        CommentCenterActivity centre = open(centreIntent);
        await(() -> shows(root(centre), "维生素C咀嚼片") && centre.findViewById(R.id.btn_comment) != null);
        assertEquals("评价", ((TextView) centre.findViewById(R.id.btn_comment)).getText().toString());
        click(centre.findViewById(R.id.btn_comment));
        // The write screen is started for a result, so its intent comes from the centre's
        // started-for-result queue. The same intent is needed again when the result is delivered
        // back to the centre.
        Intent writeIntent = shadowOf(centre).getNextStartedActivityForResult().intent;
        SendCommentActivity write = open(writeIntent);
        ((TextView) write.findViewById(R.id.et_comment_content)).setText("每天两片，口感不错");
        ((RatingBar) write.findViewById(R.id.comment_rating)).setRating(4);
        // The first submit also fetches the platform token the comment service asks for; it is
        // refused without one, so the user submits again once the token is there.
        click(write.findViewById(R.id.title_right_text));
        // Waits for the token to be stored in SPUtils under access_token, so the second submit
        // carries it.
        await(() -> !SPUtils.getInstance().getString("access_token").isEmpty());
        click(write.findViewById(R.id.title_right_text));
        // The write screen finishes only once the submit is accepted.
        await(write::isFinishing);

        // The saved comment is found by its text, and its relationId and orderId tie it to the
        // product and to the order it was written from.
        JSONObject comment = backend.store().find("comments", "text", "每天两片，口感不错");
        assertEquals("prod_vitamin_c", comment.getString("relationId"));
        assertEquals("order_2024_0412", comment.getString("orderId"));
        // The success screen is started through the application, so it is taken from the
        // application's queue, not the activity's.
        CommentSuccessActivity success = open(shadowOf(app).getNextStartedActivity());
        click(success.findViewById(R.id.btn_comment));
        CommentDetailActivity detail = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(detail), "每天两片，口感不错") && shows(root(detail), "明明"));

        // Robolectric does not deliver results by itself; handing RESULT_OK for the write intent
        // back to the centre makes its button change from 评价 to 查看评价.
        shadowOf(centre).receiveResult(writeIntent, Activity.RESULT_OK, null);
        await(() -> "查看评价".equals(((TextView) centre.findViewById(R.id.btn_comment)).getText().toString()));

        // The product's page from the mall tab's 猜你喜欢, its 查看全部 comments.
        View mall = tab(main, app.getString(R.string.mallTitle)).getView();
        // The mall's recommended products load asynchronously; starts are cleared only after the
        // row is there, so the tap's start is the one awaited.
        await(() -> find(mall, "维生素C咀嚼片") != null);
        clearStarted();
        tap(find(mall, "维生素C咀嚼片"));
        ProductDetailActivity product = open(awaitStarted());
        // The button to the comments is waited on until it is shown, as it appears only after the
        // product page has loaded.
        await(() -> product.findViewById(R.id.btn_go_product_comments).isShown());
        clearStarted();
        click(product.findViewById(R.id.btn_go_product_comments));
        ProductCommentListActivity list = open(awaitStarted());
        await(() -> shows(root(list), "每天两片，口感不错"));
        // A different comment text must be absent, so the list holds this product's comments
        // rather than every stored one.
        assertFalse(shows(root(list), "按摩力度合适，颈椎舒服多了。"));
    }

    /** A row of the product page's all-comments list: who wrote it, and below, what they wrote. */
    @Test
    public void aCommentRowShowsItsText() {
        // Built in code with only a name and text; no backend is involved.
        ProdCommentDetailBean comment = new ProdCommentDetailBean();
        comment.setCustomerName("张明");
        comment.setTextContent("每天两片，口感不错");
        AllCommentAdapter adapter = new AllCommentAdapter(app, new java.util.ArrayList<>(java.util.Arrays.asList(comment)));
        // The FrameLayout only serves as the parent the row is inflated into; 0 is the view type
        // passed.
        AllCommentAdapter.AllCommentViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        // The name goes to tv_icwp_text1 and the comment text to tv_icwp_text3.
        assertEquals("张明", ((TextView) row.itemView.findViewById(R.id.tv_icwp_text1)).getText().toString());
        assertEquals("每天两片，口感不错", ((TextView) row.itemView.findViewById(R.id.tv_icwp_text3)).getText().toString());
    }

    /** A comment liked in that list shows one like more than it had. */
    @Test
    public void aLikedCommentCountsOneLikeMore() {
        // Parsed from JSON through GsonUtil, so the like count and like state arrive as strings:
        // goodNumber "5", goodState "0".
        ProdCommentDetailBean comment = com.netease.nim.yunduo.utils.GsonUtil.changeGsonToBean(
                "{\"id\":\"c1\",\"customerName\":\"张明\",\"textContent\":\"每天两片，口感不错\",\"goodNumber\":\"5\",\"goodState\":\"0\"}",
                ProdCommentDetailBean.class);
        AllCommentAdapter adapter = new AllCommentAdapter(app, new java.util.ArrayList<>(java.util.Arrays.asList(comment)));
        AllCommentAdapter.AllCommentViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("5", ((TextView) row.itemView.findViewById(R.id.tv_icwp_text4)).getText().toString());
        // Marking row 0 as the clicked one and binding it again turns the shown count from 5 into
        // 5 + 1 = 6.
        adapter.setCurrentClickPos(0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("6", ((TextView) row.itemView.findViewById(R.id.tv_icwp_text4)).getText().toString());
    }
}
