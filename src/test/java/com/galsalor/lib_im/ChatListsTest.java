package com.galsalor.lib_im;

import static com.galsalor.lib_im.ChatTest.USER;
import static com.galsalor.lib_im.ChatTest.await;
import static com.galsalor.lib_im.ChatTest.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.galsalor.lib_im.ChatTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_im.activity.HistoryDataActivity;
import com.galsalor.lib_im.activity.RoleTabActivity;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubchat.StubChatServer;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat lists: the main screen's message tab lists the user's conversations under the message kinds and opens
 * one with its history, a chat handed on to another team goes there as a record; the service-message
 * tabs (我的 > 客服中心) list the conversations of each of the user's chat roles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ChatListsTest {

    private StubBackend backend;
    private StubChatServer chat;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        chat = StubChatServer.start(backend);
        AppLogin.logIn();
        await(() -> chat.online().contains(USER));
    }

    @After
    public void stop() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        ChatTest.closeChats();
        IMSImpl.loginOut();
        chat.close();
        backend.close();
    }

    @Test
    public void messagePageOpensAConversationWithItsHistory() throws Exception {
        MainActivity messages = startMain();
        View page = messages.getWindow().getDecorView();
        tap(page, "消息");
        await(() -> shows(page, "商城客服") && shows(page, "已为您查询，订单预计明天送达。"));
        tap(page, "商城客服");

        SingleImActivity conversation = open(messages, SingleImActivity.class);
        View list = conversation.findViewById(R.id.message_chat_rlv);
        await(() -> shows(list, "你好，我上周买的茶叶什么时候能到？") && shows(list, "已为您查询，订单预计明天送达。"));
    }

    /**
     * A chat the service handed on to another team: tapping the hand-over opens the new team's chat,
     * which is sent the earlier chat as a record; the record opens that chat's history.
     */
    @Test
    public void aHandedOnChatIsSentAsARecordWhoseHistoryOpens() throws Exception {
        MainActivity messages = startMain();
        tap(messages.getWindow().getDecorView(), "消息");
        tap(messages.getWindow().getDecorView(), "器械客服");
        SingleImActivity device = open(messages, SingleImActivity.class);
        tap(device.findViewById(R.id.message_chat_rlv), "已为您转接至健康顾问");

        SingleImActivity health = open(device, SingleImActivity.class);
        await(() -> shows(health.findViewById(R.id.message_chat_rlv), "器械客服和明明的对话记录"));
        assertEquals("team_health", stored(9).getString("custSvcTeamId"));

        // back on the message page, the new chat's history holds the record; it opens the earlier
        // chat's messages. The page lists the new chat when shown once the app has stored it (the
        // chat server tells it of the chat over the chat connection) and no answer is on its way to
        // the page (a late one would fill it with the list as it was before).
        String conversation = stored(9).getString("conversationId");
        await(() -> DaoUtilsStore.getInstance().getUserDaoUtils().queryById(conversation) != null);
        com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers();
        com.netease.nim.yunduo.ui.ScreenTestSupport.backToMain();
        tap(messages.getWindow().getDecorView(), "健康顾问");
        SingleImActivity again = open(messages, SingleImActivity.class);
        tap(again.findViewById(R.id.message_chat_rlv), "器械客服和明明的对话记录");
        HistoryDataActivity history = open(again, HistoryDataActivity.class);
        View records = history.findViewById(R.id.message_chat_rlv);
        await(() -> shows(records, "血压计怎么选，家里老人用。") && shows(records, "建议选上臂式的，我请健康顾问为您详细说明。"));
    }

    /** The 我的 tab's 客服中心 opens the service messages, a tab for each of the user's chat roles. */
    @Test
    public void serviceMessageTabsListConversationsByRole() throws Exception {
        MainActivity main = startMain();
        tap(main.getWindow().getDecorView(), main.getString(com.netease.nim.yunduo.R.string.mineTitle));
        tap(main.getWindow().getDecorView(), "客服中心");
        RoleTabActivity roles = open(main, RoleTabActivity.class);
        View page = roles.getWindow().getDecorView();
        await(() -> shows(page, "我的咨询") && shows(page, "店铺客服"));
        await(() -> shows(page, "商城客服"));

        tap(page, "店铺客服");
        androidx.viewpager.widget.ViewPager tabs = roles.findViewById(R.id.vp_list);
        await(() -> tabs.getCurrentItem() == 1);
        // the shop-service role has no conversation yet
        await(() -> shows(tabs.getChildAt(1), "暂无数据") || shows(tabs.getChildAt(0), "暂无数据"));
        assertEquals(2, tabs.getAdapter().getCount());
    }

    /** The user's last stored message of this type, or null. */
    private JSONObject stored(int messageType) {
        JSONObject last = null;
        synchronized (backend.store()) {
            for (JSONObject m : backend.store().items("imMessages")) {
                if (USER.equals(m.getString("myselfId")) && m.getIntValue("messageType") == messageType) {
                    last = m;
                }
            }
        }
        return last;
    }

    /** Opens the screen of type that from started. */
    private <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }
}
