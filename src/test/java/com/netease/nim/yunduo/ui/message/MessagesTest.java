/*
 * Exercises the message screens against the stub backend while logged in. Each test starts the
 * main screen, clears the screens started so far and clicks the message button. It then opens the
 * started MessageActivity and, from its system kind's row, the MessageDetailActivity, taking each
 * from the app's next started intent. Rows a test needs are inserted into the backend's
 * innerMessages table before the main screen starts, so the first load sees them. The tests check
 * read-all against the backend's readState, and which product screen and uuid a broadcast's row
 * starts. They also check the list's row count after paging and read-all.
 */
package com.netease.nim.yunduo.ui.message;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages: the home page's message button, a kind of messages, all of them read at once. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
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
    }

    @Test
    public void systemMessagesReadAll() {
        MainActivity main = startMain();
        // Drops the intents started while the main screen opened, so the next started activity is
        // the one the message button starts.
        clearStarted();
        click(main.findViewById(R.id.ll_message));
        MessageActivity messages = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(messages), app.getString(R.string.text_message_system)));
        // row() climbs from the kind's label to the clickable row holding it.
        click(row(find(root(messages), app.getString(R.string.text_message_system))));
        MessageDetailActivity list = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(list), "您的账号已完成实名认证。"));
        // The empty-list placeholder must not show next to the rows.
        assertFalse(shows(root(list), app.getString(R.string.text_common_no_data)));

        click(list.findViewById(R.id.tv_head_right));
        // Read-all answers asynchronously, so the test waits on the backend's row rather than on
        // the screen; m0002 must still be "0" afterwards.
        await(() -> "1".equals(backend.store().find("innerMessages", "id", "m0001").getString("readState")));
        assertEquals("0", backend.store().find("innerMessages", "id", "m0002").getString("readState"));
    }

    /** A product broadcast whose link carries a return address in its query opens that product. */
    @Test
    public void productBroadcastWithAnAddressInItsQueryOpensTheProduct() {
        JSONObject message = new JSONObject();
        message.put("id", "m0901");
        message.put("uuid", "goodsBroadcast_prod_bp_monitor");
        message.put("customerUuid", "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60");
        message.put("type", "1");
        // The link holds a second address in its backUrl query, so the product must be taken from
        // the path's last segment, "prod_bp_monitor", and not from the query.
        message.put("newsUrl", "https://mall.example/front/product/toProduct/prod_bp_monitor?backUrl=https://mall.example/front/index");
        message.put("title", "新品上架");
        message.put("content", "电子血压计新品上架。");
        message.put("readState", "1");
        message.put("createTime", "2024-03-05 10:00:00");
        // Inserted before startMain() so the kind's first load includes it.
        backend.store().insert("innerMessages", message);
        MainActivity main = startMain();
        clearStarted();
        click(main.findViewById(R.id.ll_message));
        MessageActivity messages = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(messages), app.getString(R.string.text_message_system)));
        click(row(find(root(messages), app.getString(R.string.text_message_system))));
        MessageDetailActivity list = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(list), "电子血压计新品上架。"));

        // Cleared again so the next started intent is the one the row's click starts.
        clearStarted();
        click(row(find(root(list), "电子血压计新品上架。")));
        Intent product = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("prod_bp_monitor", product.getStringExtra(ProductDetailActivity.KEY_UUID));
    }

    /** Reading all after the next page was loaded shows the kind's first page again, each message once. */
    @Test
    public void readAllAfterTheNextPageShowsEachMessageOnce() {
        // Eight extra unread rows of type "1"; with the seed's rows of that kind the counts below
        // are 10 on the first page and 12 after the next.
        for (int i = 1; i <= 8; i++) {
            JSONObject message = new JSONObject();
            message.put("id", "m090" + i);
            message.put("customerUuid", "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60");
            message.put("type", "1");
            message.put("title", "系统通知");
            message.put("content", "健康提醒第" + i + "期。");
            message.put("readState", "0");
            // Each message gets its own createTime; i stays one digit, so the format holds.
            message.put("createTime", "2024-02-0" + i + " 10:00:00");
            backend.store().insert("innerMessages", message);
        }
        MainActivity main = startMain();
        clearStarted();
        click(main.findViewById(R.id.ll_message));
        MessageActivity messages = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(messages), app.getString(R.string.text_message_system)));
        click(row(find(root(messages), app.getString(R.string.text_message_system))));
        MessageDetailActivity list = open(shadowOf(app).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter is set once the first answer arrives, and the first page holds 10 rows.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.srl_layout)).autoLoadMore();
        // 10 rows from the first page plus the 2 that are left gives 12.
        await(() -> rows.getAdapter().getItemCount() == 12);

        click(list.findViewById(R.id.tv_head_right));
        // Waits until the backend has marked the last inserted message read.
        await(() -> "1".equals(backend.store().find("innerMessages", "id", "m0908").getString("readState")));
        // Lets the list's reload answer arrive before the count is read.
        awaitAnswers();
        // Back to 10: the list is replaced by the first page, not added to the 12 already shown.
        assertEquals(10, rows.getAdapter().getItemCount());
    }
}
