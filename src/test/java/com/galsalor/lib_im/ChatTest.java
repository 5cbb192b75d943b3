package com.galsalor.lib_im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_im.activity.SingleImActivity;
import com.galsalor.lib_im.adapter.ChatMessageListAdapter;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.stubchat.StubChatServer;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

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
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private StubBackend backend;
    private StubChatServer chat;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        chat = StubChatServer.start(backend);
        // logging in starts the chat client
        AppLogin.logIn();
        await(() -> chat.online().contains(USER));
    }

    @After
    public void stop() {
        closeChats();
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
        // the user's own message is on the right, its row's left side hidden
        View row = ((RecyclerView) list).findContainingItemView(first(list, "这款茶叶有小包装吗？"));
        assertTrue(shows(row.findViewById(R.id.right_ll), "这款茶叶有小包装吗？"));
        assertEquals(View.GONE, row.findViewById(R.id.left_ll).getVisibility());

        chat.say(CONVERSATION, "有的，50g 小罐装也在售。");
        await(() -> shows(list, "有的，50g 小罐装也在售。"));
    }

    /**
     * Sending an order and a product to the service team: the chat's 查询订单 picker lists the user's
     * orders and browsed products; each sent card shows in the chat and reaches the server.
     */
    @Test
    public void sendsAnOrderAndABrowsedProduct() throws Exception {
        SingleImActivity screen = openProductChat();
        View list = screen.findViewById(R.id.message_chat_rlv);
        await(() -> shows(list, "已为您查询，订单预计明天送达。"));

        screen.findViewById(R.id.order_look_text).performClick();
        PopupWindow picker = shadowOf(App.application).getLatestPopupWindow();
        await(() -> shows(picker.getContentView(), "订单编号：ord20240525001"));
        tap(picker.getContentView(), "发送订单");
        await(() -> shows(list, "订单编号：ord20240525001") && shows(list, "订单状态：待发货"));
        assertTrue(!picker.isShowing());

        screen.findViewById(R.id.order_look_text).performClick();
        tap(picker.getContentView(), "浏览足迹");
        await(() -> shows(picker.getContentView(), "¥299.00"));
        // the product page just opened heads the footprints; the massager's row is sent
        View row = first(picker.getContentView(), "¥299.00");
        while (!shows(row, "发送商品")) {
            row = (View) row.getParent();
        }
        tap(row, "发送商品");
        await(() -> shows(list, "¥299.00"));
        // both cards reached the server, as the chat's custom messages
        await(() -> sentCards("ord20240525001") >= 1);
        assertEquals(1, sentCards("ord20240525001"));
        // the product card besides the order card holding the same product
        await(() -> sentCards("prod_neck_massager_white_std") == 2);
    }

    /**
     * Sending a picture: the chat asks for the storage permission, the system picker returns the
     * picture, which is put to the upload URL the chat service hands out and sent as a link.
     */
    @Test
    public void sendsAPicture() throws Exception {
        SingleImActivity screen = openProductChat();
        View list = screen.findViewById(R.id.message_chat_rlv);
        await(() -> shows(list, "已为您查询，订单预计明天送达。"));
        screen.findViewById(R.id.open_img).performClick();
        screen.findViewById(R.id.panel_pic_ll).performClick();
        // 发送图片需要存储权限: the user agrees and grants it, then picks again
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(App.application).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        screen.findViewById(R.id.panel_pic_ll).performClick();

        Activity gallery = Robolectric.buildActivity(MediaActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        File picture = new File(App.application.getCacheDir(), "tea.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity.IntentForResult picker = shadowOf(gallery).getNextStartedActivityForResult();
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the picture is uploaded and its link sent
        await(() -> sentPicture() != null);
        String link = JSON.parseObject(sentPicture().getString("messageBody")).getJSONArray("imageArry").getJSONObject(0).getString("url");
        String id = link.substring(link.indexOf("/stubfiles/") + "/stubfiles/".length(), link.lastIndexOf('/'));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), backend.store().blob(id));
        await(() -> ((ChatMessageListAdapter) ((RecyclerView) list).getAdapter()).getItem(0).getItem_type() == 6);
    }

    /**
     * Opens the chat with the 客服 button of a product's page and returns the chat screen it starts;
     * the user gets there from the app's start: the video tab's lives, a live, the product it explains.
     */
    static SingleImActivity openProductChat() throws Exception {
        View main = ScreenTestSupport.startMain().getWindow().getDecorView();
        tap(main, App.application.getString(com.netease.nim.yunduo.R.string.videoTitle));
        tap(main, "直播");
        tap(main, "春季养生直播课：中医专家讲四时调养");
        tap(open(MoveSmoothActivity.class).getWindow().getDecorView(), "颈椎按摩仪");
        open(ProductDetailActivity.class).findViewById(com.netease.nim.yunduo.R.id.ll_prod_detail_kefu).performClick();
        SingleImActivity chat = open(SingleImActivity.class);
        // the app drops what is sent while its chat connection is down: the home tab's reconnect lands first
        ScreenTestSupport.awaitAnswers();
        await(() -> IMSClientBootstrap.getInstance().isActive());
        return chat;
    }

    /** Opens the next screen of type the app starts (screens it started before are passed over). */
    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = shadowOf(App.application).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        ActivityController<T> screen = Robolectric.buildActivity(type, found[0]).setup();
        OPENED.add(screen);
        return screen.get();
    }

    /** Closes the screens opened, as leaving them does (the chat screens stop listening to the chat). */
    static void closeChats() {
        for (ActivityController<?> chat : OPENED) {
            chat.pause().stop().destroy();
        }
        OPENED.clear();
        ScreenTestSupport.closeMain();
    }

    /** The user's stored picture message, or null. */
    JSONObject sentPicture() {
        synchronized (backend.store()) {
            for (JSONObject m : backend.store().items("imMessages")) {
                if (USER.equals(m.getString("myselfId")) && m.getIntValue("messageType") == 6) {
                    return m;
                }
            }
        }
        return null;
    }

    /** How many of the user's stored custom messages (cards) hold this text. */
    int sentCards(String text) {
        int n = 0;
        synchronized (backend.store()) {
            for (JSONObject m : backend.store().items("imMessages")) {
                if (USER.equals(m.getString("myselfId")) && m.getIntValue("messageType") == 4 && m.getString("messageBody").contains(text)) {
                    n++;
                }
            }
        }
        return n;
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

    /** Taps the first shown view with this text (the whole text, not a part of another), or the row it sits in. */
    static void tap(View root, String text) throws InterruptedException {
        await(() -> first(root, text) != null);
        View view = first(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View first(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
