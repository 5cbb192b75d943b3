package com.netease.nim.yunduo.ui.ai;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AI dialog, from the home page's AI button: a question sent in a new dialog gets the model's answer and names the dialog. */
@RunWith(RobolectricTestRunner.class)
public class AiDialogTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        // A user whose real name is certified: the home page's AI button opens the dialog.
        AppLogin.logIn("13800138001", AppLogin.PASSWORD);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void askAndGetAnswer() {
        View home = tab(startMain(), ApplicationProvider.getApplicationContext().getString(R.string.homeTitle)).getView();
        clearStarted();
        click(home.findViewById(R.id.iv_ai));
        AiDialogActivity dialog = open(awaitStarted());
        EditText input = dialog.findViewById(R.id.ed_send);
        input.setText("高血压平时要注意什么");
        // Sending does nothing until the new dialog is ready; the question then leaves the field.
        await(() -> {
            if (input.getText().length() > 0) {
                input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            }
            return shows(root(dialog), "已收到您的问题：高血压平时要注意什么");
        });

        JSONObject saved = backend.store().items("aiDialogs").get(0);
        assertEquals("高血压平时要注意什么", saved.getString("title"));
        assertEquals(2, saved.getJSONArray("history").size());
    }
}
