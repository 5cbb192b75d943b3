package com.galsalor.lib_im;

import static com.galsalor.lib_im.ChatTest.USER;
import static com.galsalor.lib_im.ChatTest.await;
import static com.galsalor.lib_im.ChatTest.shows;
import static com.galsalor.lib_im.ChatTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.galsalor.lib_im.activity.ChatRoomActivity;
import com.galsalor.lib_im.activity.MainImActivity;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubchat.StubChatServer;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The chat screens that no screen of the app opens, as the host starts them (no extras: their
 * classes read none), over the chat stand-in: the chat's main page and its chat room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ChatRoomTest {
    /** The room ChatRoomActivity joins. */
    private static final String ROOM = "8189f441-1de3-4e08-881d-6cd6b7cf33f9";
    /** Another seed user (accounts.json), 芳芳. */
    private static final String MEMBER = "a7c9e1b3d5f74a2c8e0b2d4f6a8c0e63";

    private StubBackend backend;
    private StubChatServer chat;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        chat = StubChatServer.start(backend);
        AppLogin.logIn();
        await(() -> chat.online().contains(USER));
    }

    @After
    public void stop() {
        ChatTest.closeChats();
        IMSImpl.loginOut();
        chat.close();
        backend.close();
    }

    @Test
    public void chatRoomJoinsShowsAMembersMessageAndLeaves() throws Exception {
        View root = host(ChatRoomActivity.class).getWindow().getDecorView();
        // the app drops what is sent while its chat connection is down: the login's reconnect lands first
        ScreenTestSupport.awaitAnswers();
        await(() -> IMSClientBootstrap.getInstance().isActive());
        tap(root, "加入聊天室");
        await(() -> chat.inRoom(ROOM).contains(USER));

        chat.sayInRoom(ROOM, MEMBER, "大家好，今晚八点开讲。");
        await(() -> shows(root, "芳芳") && shows(root, "大家好，今晚八点开讲。"));

        tap(root, "离开聊天室");
        await(() -> !chat.inRoom(ROOM).contains(USER));
    }

    @Test
    public void chatMainListsConversationsAndOpensTheProductsServiceChat() throws Exception {
        View root = host(MainImActivity.class).getWindow().getDecorView();
        await(() -> shows(root, "商城客服") && shows(root, "已为您查询，订单预计明天送达。"));

        tap(root, "发送商品");
        SingleImActivity service = ChatTest.open(SingleImActivity.class);
        await(() -> shows(service.findViewById(R.id.include), "商城客服"));
        // the product's card, to send to the service team
        await(() -> shows(service.getWindow().getDecorView(), "指夹式血氧仪"));
    }

    private static <T extends Activity> T host(Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type, new Intent(App.application, type)).setup();
        ChatTest.OPENED.add(screen);
        return screen.get();
    }
}
