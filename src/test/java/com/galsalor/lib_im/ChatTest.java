package com.galsalor.lib_im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.galsalor.lib_im.utils.UnionImInit;
import com.dalrevex.im.config.IMSImpl;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubchat.StubChatServer;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Chatting with the shop's service team from a product, as the product screen opens it: the chat
 * client signs in to the chat stand-in, the chat screen shows the conversation's history, a sent
 * message shows and reaches the server, and a message the service side sends shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ChatTest {
    static final String USER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";
    static final String CONVERSATION = "conv_mall_5f1c2a9e";

    private StubBackend backend;
    private StubChatServer chat;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        chat = StubChatServer.start(backend);
        signIn(backend);
        // As the home page starts the chat client once the user is known.
        UnionImInit.init(App.application, "", true);
        await(() -> chat.online().contains(USER));
    }

    @After
    public void stop() {
        IMSImpl.loginOut();
        chat.close();
        backend.close();
    }

    @Test
    public void chatFromAProductSendsAndReceives() throws Exception {
        SingleImActivity screen = openProductChat();
        View list = screen.findViewById(R.id.message_chat_rlv);
        await(() -> shows(list, "已为您查询，订单预计明天送达。"));
        assertTrue(shows(list, "你好，我上周买的茶叶什么时候能到？"));
        assertTrue(shows(screen.findViewById(R.id.include), "商城客服"));

        TextView input = screen.findViewById(R.id.input_edit);
        input.setText("这款茶叶有小包装吗？");
        screen.findViewById(R.id.send_text).performClick();
        await(() -> shows(list, "这款茶叶有小包装吗？"));
        assertEquals("", input.getText().toString());
        await(() -> storedText(USER, "这款茶叶有小包装吗？") != null);

        chat.say(CONVERSATION, "有的，50g 小罐装也在售。");
        await(() -> shows(list, "有的，50g 小罐装也在售。"));
    }

    /** Opens the chat the way the product screen does and returns the chat screen it starts. */
    static SingleImActivity openProductChat() throws Exception {
        Activity product = Robolectric.buildActivity(Activity.class).setup().get();
        ProductCard card = new ProductCard();
        card.setId("prd_tea_01");
        card.setName("特级龙井 250g");
        card.setCurrency("¥");
        card.setMarketprice("268");
        JGServiceFactory.getInstance().getService(IImService.class).startProductChart(product, "prd_tea_01", card);
        await(() -> shadowOf(product).peekNextStartedActivity() != null);
        Intent intent = shadowOf(product).getNextStartedActivity();
        assertEquals(SingleImActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SingleImActivity.class, intent).setup().get();
    }

    static void signIn(StubBackend backend) {
        JSONObject session = new JSONObject();
        session.put("tokenId", "chat-test-token");
        session.put("sessionId", "chat-test-session");
        session.put("customerUuid", USER);
        backend.store().insert("sessions", session);
        SPUtils.getInstance("sp_user").put("sp_customerUuid", USER);
        SPUtils.getInstance("sp_user").put("sp_tokenId", "chat-test-token");
    }

    /** The stored message of sender with this text, or null. */
    JSONObject storedText(String sender, String text) {
        synchronized (backend.store()) {
            for (JSONObject m : backend.store().items("imMessages")) {
                String body = m.getString("messageBody");
                if (sender.equals(m.getString("myselfId")) && body != null
                        && text.equals(JSON.parseObject(body).getString("text"))) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (answers arrive from the network threads) until done, at most 15 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("not done within 15 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    static boolean shows(View root, String text) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        for (String t : out) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
