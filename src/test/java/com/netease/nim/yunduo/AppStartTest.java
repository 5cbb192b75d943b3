package com.netease.nim.yunduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.message.MessageFragment;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;
import com.netease.nim.yunduo.ui.welcome.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's start: the launcher (SplashActivity) loads the switches, asks for the privacy agreement
 * on the first run and opens the main screen once it is agreed; the main screen's tabs show their
 * pages, and a tourist logs in from the 我的 tab and comes back to it logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private StubBackend backend;
    private App app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The activity the app starts next, once the backend has answered what it waits for. */
    private Intent awaitStarted() {
        Intent[] next = new Intent[1];
        AppLogin.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The app started from its launcher after an earlier agreement: the main screen it opens. */
    private MainActivity startMain() {
        AppLogin.agree();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the agreement opened on its way is behind the start
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstRunShowsAgreementThenMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ProtocolPrivacyActivity.class.getName(), awaitStarted().getComponent().getClassName());

        ProtocolPrivacyActivity agreement = Robolectric.buildActivity(ProtocolPrivacyActivity.class).setup().get();
        agreement.findViewById(R.id.ok_btn).performClick();
        idle();
        assertTrue(agreement.isFinishing());
        assertEquals(1, app.getSharedPreferences("privacy", 0).getInt("agree_privacy", 0));

        // Back on the launcher once the agreement closes: now the main screen opens.
        splash.pause().resume();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void touristLogsInFromTheMineTab() {
        MainActivity main = startMain();
        clickTab(main, app.getString(R.string.mineTitle));
        assertTrue(shownTab(main) instanceof MineFragment);
        main.findViewById(R.id.login_text).performClick();

        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertLoginActivity.class.getName(), prompt.getComponent().getClassName());
        AlertLoginActivity alert = Robolectric.buildActivity(AlertLoginActivity.class, prompt).setup().get();
        alert.findViewById(R.id.account_login_btn).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((TextView) login.findViewById(R.id.et_login_number)).setText(AppLogin.MOBILE);
        ((TextView) login.findViewById(R.id.et_login_pwd)).setText(AppLogin.PASSWORD);
        login.findViewById(R.id.cb_register_agree).performClick();
        login.findViewById(R.id.btn_login_next).performClick();
        AppLogin.await(() -> login.isFinishing() && alert.isFinishing());

        // Back on the main screen, the mine tab shows the account.
        AppLogin.await(() -> shows(shownTab(main).getView(), "张明"));
        assertFalse(shows(shownTab(main).getView(), app.getString(R.string.text_mine_login_register)));
    }

    @Test
    public void tabsShowTheirPages() {
        MainActivity main = startMain();
        Fragment home = shownTab(main);
        assertNotNull(home);

        clickTab(main, app.getString(R.string.messageTitle));
        assertTrue(shownTab(main) instanceof MessageFragment);
        assertTrue(shows(shownTab(main).getView(), app.getString(R.string.text_message_system)));

        clickTab(main, app.getString(R.string.mineTitle));
        assertTrue(shownTab(main) instanceof MineFragment);
        assertTrue(shows(shownTab(main).getView(), app.getString(R.string.text_mine_login_register)));

        clickTab(main, app.getString(R.string.homeTitle));
        assertEquals(home, shownTab(main));
    }

    /** Taps the tab of the bottom bar titled title. */
    private void clickTab(Activity main, String title) {
        View tab = tabView(main.findViewById(R.id.navigate_tab_bar), title);
        assertNotNull("no tab " + title, tab);
        tab.performClick();
        idle();
    }

    /** The clickable tab view holding the title text. */
    private static View tabView(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tabView(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The tab page now shown in the main container. */
    private static Fragment shownTab(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getId() == R.id.main_container) {
                return fragment;
            }
        }
        return null;
    }

    /** Whether a shown view under view reads text. */
    private static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
