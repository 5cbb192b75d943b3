package com.netease.nim.yunduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.galsalor.lib_author.fragment.AuthorMediaFragment;
import com.galsalor.lib_news.fragment.ReputationFragment;
import com.galsalor.lib_search.activity.NewSearchActivity;
import com.netease.nim.yunduo.home.HomeFragment;
import com.netease.nim.yunduo.mall.fragment.MallFragment;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoFragment;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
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

        // Its function grid now opens the pages.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the login opened on its way
        }
        clickable(shownTab(main).getView(), "收货地址").performClick();
        assertEquals(AddressListActivity.class.getName(), nextStarted());
    }

    @Test
    public void switchedOnTabsOpenTheirModulesAndTheMineGridShows() {
        MainActivity main = startMain();
        Fragment home = shownTab(main);
        assertTrue(home instanceof HomeFragment);
        // The home tab holds the news feed; its search box opens the search screen.
        AppLogin.await(() -> shows(home.getView(), "要闻"));
        home.getView().findViewById(R.id.ll_home_search).performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), search.getComponent().getClassName());
        FragmentActivity searchScreen = Robolectric.buildActivity(NewSearchActivity.class, search).setup().get();
        assertNotNull(searchScreen.getSupportFragmentManager().findFragmentById(R.id.fl_content));

        clickTab(main, app.getString(R.string.videoTitle));
        assertTrue(shownTab(main) instanceof VideoFragment);
        clickTab(main, app.getString(R.string.mallTitle));
        assertTrue(shownTab(main) instanceof MallFragment);
        clickTab(main, app.getString(R.string.opinionTitle));
        assertTrue(shownTab(main) instanceof ReputationFragment);
        clickTab(main, app.getString(R.string.mediaTitle));
        assertTrue(shownTab(main) instanceof AuthorMediaFragment);
        clickTab(main, app.getString(R.string.messageTitle));
        assertTrue(shows(shownTab(main).getView(), app.getString(R.string.text_message_system)));

        clickTab(main, app.getString(R.string.mineTitle));
        View mine = shownTab(main).getView();
        for (String entry : new String[]{"我的收藏", "收货地址", "商城订单", "我的报名", "课程订单", "意见反馈", "设置"}) {
            assertTrue("no " + entry, shows(mine, entry));
        }
        // A tourist is asked to log in first.
        clickable(mine, "设置").performClick();
        assertEquals(AlertLoginActivity.class.getName(), nextStarted());

        clickTab(main, app.getString(R.string.homeTitle));
        assertEquals(home, shownTab(main));
    }

    @Test
    public void mainScreenStaysOpenWithTheCouponTagsAloneOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "key_key"));
        App.readClipboard = true;
        MainActivity main = startMain();
        // the window gets the focus, and the main screen reads what was copied
        main.onWindowFocusChanged(true);
        idle();
        assertFalse(main.isFinishing());
        assertTrue(shownTab(main) instanceof HomeFragment);
    }

    /** Taps the tab of the bottom bar titled title. */
    private void clickTab(Activity main, String title) {
        clickable(main.findViewById(R.id.navigate_tab_bar), title).performClick();
        idle();
    }

    /** The clickable view under root holding the text. */
    private static View clickable(View root, String text) {
        View found = tabView(root, text);
        assertNotNull("no " + text, found);
        return found;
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
