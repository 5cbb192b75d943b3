/*
 * Checks two rules the chat depends on, using `StubBackend` and `StubChatServer`. In the first
 * test, a message sent after the backend's conversations are cleared must show "会话不存在" in the chat
 * list and in a toast, while the sent text stays listed. In the second, a connection started with
 * a wrong token must fail exactly once, never connect, leave the client inactive and leave no user
 * online. Each test starts from a logged-in user who is already online on the chat server, and
 * teardown closes chats, logs out and stops the servers in reverse order.
 */
package com.galsalor.lib_im;

import static com.galsalor.lib_im.ChatTest.USER;
import static com.galsalor.lib_im.ChatTest.await;
import static com.galsalor.lib_im.ChatTest.openProductChat;
import static com.galsalor.lib_im.ChatTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galsalor.lib_im.activity.SingleImActivity;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubchat.StubChatServer;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the chat rests on: a message the server refuses is marked failed where it was sent, and the
 * chat socket is only open to the token the connect endpoint handed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ChatRulesTest {

    /**
     * Started in `start`; the first test clears its "imConversations" store.
     */
    private StubBackend backend;
    private StubChatServer chat;

    /**
     * The chat server is given the backend, so the backend starts first; waiting for `USER` to be
     * online means each test begins with a live chat connection.
     */
    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        chat = StubChatServer.start(backend);
        AppLogin.logIn();
        await(() -> chat.online().contains(USER));
    }

    /**
     * Shuts down in reverse of `start`, with the chat server closed before the backend.
     */
    @After
    public void stop() {
        ChatTest.closeChats();
        IMSImpl.loginOut();
        chat.close();
        backend.close();
    }

    @Test
    public void aMessageTheServerRefusesShowsAsFailed() throws Exception {
        SingleImActivity screen = openProductChat();
        View list = screen.findViewById(R.id.message_chat_rlv);
        await(() -> shows(list, "已为您查询，订单预计明天送达。"));
        // The service side closed the conversation meanwhile.
        synchronized (backend.store()) {
            // With no conversation stored, the backend refuses the next message sent in this chat.
            backend.store().items("imConversations").clear();
        }

        ((TextView) screen.findViewById(R.id.input_edit)).setText("还在吗？");
        screen.findViewById(R.id.send_text).performClick();
        // the failed mark and the toast come from the same answer, in either order
        await(() -> shows(list, "会话不存在") && ShadowToast.shownToastCount() > 0 && "会话不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused message stays in the list alongside the failed mark.
        assertTrue(shows(list, "还在吗？"));
    }

    @Test
    public void aWrongChatTokenIsRefused() throws Exception {
        // Both counts are asserted after the wait: one failure and no connection.
        AtomicInteger connected = new AtomicInteger();
        AtomicInteger failed = new AtomicInteger();
        // the login and the home tab each start the app's own chat connection: let both land first
        for (int quiet = 0; quiet < 5; ) {
            boolean idle = Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            ShadowLooper.idleMainLooper();
            Thread.sleep(300);
            quiet = idle ? quiet + 1 : 0;
        }
        // The real chat server's port with a token it never handed out.
        IMSClientBootstrap.getInstance().init(USER, "not-the-token", "[{\"host\":\"chat.example\", \"port\":" + chat.port() + "}]", 1,
                new IMSConnectStatusCallback() {
                    @Override
                    public void onConnecting() {
                    }

                    @Override
                    public void onConnected() {
                        connected.incrementAndGet();
                    }

                    @Override
                    public void onConnectFailed() {
                        failed.incrementAndGet();
                    }
                });
        await(() -> failed.get() == 1);
        // Gives any late connect or second failure time to be counted before the exact counts are
        // checked.
        Thread.sleep(500);
        assertEquals(0, connected.get());
        assertEquals(1, failed.get());
        assertFalse(IMSClientBootstrap.getInstance().isActive());
        // Empty even of `USER`, who was online after `start`.
        assertTrue(chat.online().isEmpty());
    }
}
