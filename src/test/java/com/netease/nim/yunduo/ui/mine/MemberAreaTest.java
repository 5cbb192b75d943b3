/*
 * Robolectric tests that walk the logged-in seed user through the member area with the Screens
 * helpers, then check what each page shows and what StubBackend's store holds afterwards. A test
 * reaches its page by tapping the mine tab's header, its function grid or a settings row, and
 * Screens.next builds the activity that the tap started. setUp starts the backend and logs in
 * before every test, and tearDown closes it again. Answers that arrive later are polled for with
 * AppLogin.await instead of being asserted at once.
 */
package com.netease.nim.yunduo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.netease.nim.yunduo.ui.mine.Screens.clickText;
import static com.netease.nim.yunduo.ui.mine.Screens.findFirst;
import static com.netease.nim.yunduo.ui.mine.Screens.fromMineGrid;
import static com.netease.nim.yunduo.ui.mine.Screens.fromMineHeader;
import static com.netease.nim.yunduo.ui.mine.Screens.fromSettings;
import static com.netease.nim.yunduo.ui.mine.Screens.next;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;
import static com.netease.nim.yunduo.ui.mine.Screens.toastText;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.lib_mine.activity.MySystemRecommendActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.EventBusService;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.login.biometric.BiometricSettingByPrintActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginWayManagerActivity;
import com.netease.nim.yunduo.ui.mine.account.WorkAccountActivity;
import com.netease.nim.yunduo.ui.mine.advice.CustomerAdviceActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryCollectionActivity;
import com.netease.nim.yunduo.ui.mine.mywallet.MyWalletActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.mywallet.VoucherAccountActivity;
import com.netease.nim.yunduo.ui.mine.permission.PermissionListActivity;
import com.netease.nim.yunduo.ui.mine.settings.AgreementActivity;
import com.netease.nim.yunduo.ui.mine.settings.ChangePasswordActivity;
import com.netease.nim.yunduo.ui.mine.settings.FeedbackActivity;
import com.netease.nim.yunduo.ui.mine.settings.PersonalProfileActivity;
import com.netease.nim.yunduo.ui.mine.settings.SettingsActivity;
import com.netease.nim.yunduo.ui.mine.signup.MineSignupActivity;
import com.netease.nim.yunduo.ui.mine.version.VersionInformationActivity;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.utils.AppLoginUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

/**
 * The member area as a logged-in user reaches it from the mine tab: the delivery cards, settings and
 * the pages its rows open, the profile and password change, favourites and history, advice, the
 * wallet, work accounts and sign-ups.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAreaTest {
    /**
     * The seed user's customerUuid. Feedback and the password change are checked against the store
     * records that carry it.
     */
    private static final String USER = "5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60";
    private StubBackend backend;
    private App app;

    @Before
    public void setUp() throws Exception {
        // This is set before the backend starts, and the password tests type the same value as
        // their code. tearDown clears it because system properties live for the whole JVM and
        // would otherwise carry into later test classes.
        System.setProperty("stub.code", "2468");
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
        // Each test starts logged in, so the pages below open for the seed account and not for a
        // tourist.
        AppLogin.logIn();
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty("stub.code");
    }

    @Test
    public void settingsListRowsAndOpenTheAgreement() {
        Activity settings = fromMineHeader(R.id.setting_btn, SettingsActivity.class);
        // The rows may not be laid out at once, so the test waits for the agreement row before it
        // taps it.
        AppLogin.await(() -> shows(settings, "用户服务协议"));
        clickText(settings, "用户服务协议");
        Activity agreement = next(AgreementActivity.class);
        // The agreement page reads which document to show from the "key" extra, so this checks
        // that the row asks for the user agreement.
        assertEquals("user_agreement", agreement.getIntent().getStringExtra("key"));
        // findFirst walks the window's views depth-first and returns the first WebView, whose
        // shadow then records every URL loaded into it.
        android.webkit.WebView page = findFirst(agreement.getWindow().getDecorView(), android.webkit.WebView.class);
        // The page's text, once it arrives, is put in and coloured by the page's scripts.
        AppLogin.await(() -> "javascript:setColor()".equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void logoutForgetsTheAccountAndOpensTheLogin() {
        Activity settings = fromMineHeader(R.id.setting_btn, SettingsActivity.class);
        // The service the app started at its start logs the account out.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            if (EventBusService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(EventBusService.class, service).create();
            }
        }
        AppLogin.await(() -> shows(settings, "退出当前账号"));
        clickText(settings, "退出当前账号");
        // The login page opens (pages asking a tourist to log in may open on the way).
        AppLogin.await(() -> {
            // getNextStartedActivity removes one recorded start per call, so each poll discards
            // one earlier page until the login page turns up.
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && WeixinLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Logging out must also put the app back in tourist state, not just show the login page.
        AppLogin.await(AppLoginUtils::isTourists);
    }

    @Test
    public void theLoginPageOpenedAtLogoutListensForTheNetworkOnlyWhileShown() {
        Activity settings = fromMineHeader(R.id.setting_btn, SettingsActivity.class);
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            if (EventBusService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(EventBusService.class, service).create();
            }
        }
        AppLogin.await(() -> shows(settings, "退出当前账号"));
        clickText(settings, "退出当前账号");
        // A one-element array lets the lambda hand the matched intent back out, because lambdas
        // can only capture effectively final locals.
        Intent[] login = new Intent[1];
        AppLogin.await(() -> (login[0] = shadowOf(app).getNextStartedActivity()) != null
                && WeixinLoginActivity.class.getName().equals(login[0].getComponent().getClassName()));
        // setup() takes the page through create, start and resume, so it is already showing before
        // the cycles below.
        org.robolectric.android.controller.ActivityController<WeixinLoginActivity> page =
                Robolectric.buildActivity(WeixinLoginActivity.class, login[0]).setup();
        // The user leaves the login page twice and comes back to it.
        page.pause().stop().restart().start().resume();
        // Two full leave-and-return cycles would show up a receiver that is registered again on
        // every resume.
        page.pause().stop().restart().start().resume();
        // Exactly one registration after two returns means that resuming does not stack a second
        // receiver.
        assertEquals(1, networkListeners());
        page.pause().stop().destroy();
        // After destroy the count falls to zero, so the page leaves no receiver behind.
        assertEquals(0, networkListeners());
    }

    /** The login page's receivers of network changes now registered. */
    private long networkListeners() {
        // This asks the shadow application which registered receivers match a CONNECTIVITY_ACTION
        // intent. It counts only those declared inside WeixinLoginActivity (inner or anonymous
        // classes), so receivers registered by other pages are not counted.
        return shadowOf(app).getReceiversForIntent(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)).stream()
                .filter(receiver -> receiver.getClass().getEnclosingClass() == WeixinLoginActivity.class).count();
    }

    @Test
    public void targetedPushSettingIsKept() {
        // fromSettings opens settings from the header button, waits for the row and taps it.
        Activity push = fromSettings("定向推送设置", MySystemRecommendActivity.class);
        push.findViewById(R.id.mine_push_cb).performClick();
        // The false default in the read means a key that was never written fails the check.
        assertTrue(com.galsalor.lib_common.utils.SharedPreferencesUtil.getPrefBoolean(app, "mine_push", false));
    }

    @Test
    public void versionShowsTheSiteFiling() {
        Activity version = fromSettings("版本信息", VersionInformationActivity.class);
        // The filing text belongs to the page's own content, so the test waits until it is laid
        // out.
        AppLogin.await(() -> shows(version, "云朵健康科技有限公司"));
    }

    @Test
    public void feedbackIsKept() {
        Activity feedback = fromSettings("意见反馈", FeedbackActivity.class);
        ((TextView) feedback.findViewById(R.id.ed_content)).setText("希望增加夜间模式");
        // The header's right-hand action submits the typed text.
        feedback.findViewById(R.id.tv_head_right).performClick();
        // toastText reads the app's own toast layout first, so the test compares the text the user
        // actually sees.
        AppLogin.await(() -> toastText().equals("意见反馈成功！"));
        // The record is found by its content, and its customerUuid ties it to the logged-in user.
        JSONObject advice = backend.store().find("customerAdvices", "adviceContent", "希望增加夜间模式");
        assertEquals(USER, advice.getString("customerUuid"));
    }

    @Test
    public void permissionListLaysOutItsRows() {
        Activity permissions = fromSettings("权限设置", PermissionListActivity.class);
        // A RecyclerView has child views only for the rows it has bound and laid out, so a
        // positive count shows that the adapter produced rows.
        RecyclerView list = findFirst(permissions.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull(list);
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void profileShowsTheAccountAndChangesThePassword() {
        Activity profile = fromMineHeader(R.id.head_image, PersonalProfileActivity.class);
        // Both the name and the password row depend on the profile answer, so the test waits for
        // both.
        AppLogin.await(() -> shows(profile, "明明") && shows(profile, "修改密码"));
        // the rows stand one under another
        int[] first = new int[2];
        int[] fourth = new int[2];
        Screens.find(profile.getWindow().getDecorView(), "头像").getLocationOnScreen(first);
        Screens.find(profile.getWindow().getDecorView(), "生日").getLocationOnScreen(fourth);
        assertTrue(fourth[0] == first[0] && fourth[1] > first[1]);
        // and the page scrolls to the last of them
        android.widget.ScrollView page = findFirst(profile.getWindow().getDecorView(), android.widget.ScrollView.class);
        // Scrolling by the content's full height is clamped at the bottom. After that, the last
        // row must have some part visible.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        // getGlobalVisibleRect returns false when the view is clipped out completely.
        assertTrue(Screens.find(profile.getWindow().getDecorView(), "收货地址").getGlobalVisibleRect(new android.graphics.Rect()));
        clickText(profile, "修改密码");
        Activity change = next(ChangePasswordActivity.class);
        // The old password matches the seed account. The new one is fixed inside fillPassword.
        fillPassword(change, "abc12345", "2468");
        // The page finishing is the signal that the change was accepted.
        AppLogin.await(change::isFinishing);
        assertEquals(app.getString(R.string.text_pswd_change_success), toastText());
        // The store now holds the new password that fillPassword typed into both fields.
        assertEquals("new12345", backend.store().find("accounts", "customerUuid", USER).getString("pwd"));
    }

    @Test
    public void headPictureOpensTheSystemPickerOnceTheUserAllows() throws Exception {
        Activity profile = fromMineHeader(R.id.head_image, PersonalProfileActivity.class);
        AppLogin.await(() -> shows(profile, "头像"));
        clickText(profile, "头像");
        // the page asks first; the user says yes, and allows on the system's dialog what the app declares
        android.widget.Button yes = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.text_yes), yes.getText().toString());
        yes.performClick();
        // Idling the main looper runs whatever the click posted, including the permission request.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Android refuses permissions that the manifest does not declare, so every permission
        // asked for must appear in the declared list.
        assertTrue(Arrays.asList(declared).containsAll(Arrays.asList(asked.requestedPermissions)));
        // Granting in the shadow and then calling onRequestPermissionsResult by hand plays the
        // part of the system dialog. The new int[] is all zeros, and PERMISSION_GRANTED is 0, so
        // every permission reads as granted.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        // With the permissions now held, a second tap goes on to the gallery.
        clickText(profile, "头像");
        Activity gallery = next(MediaActivity.class);
        // The gallery starts a picker for a result. The picker intent travels in that start's
        // EXTRA_INTENT, so it is unwrapped before it is checked.
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void passwordChangeRefusesAWrongOldPassword() {
        Activity profile = fromMineHeader(R.id.head_image, PersonalProfileActivity.class);
        AppLogin.await(() -> shows(profile, "修改密码"));
        clickText(profile, "修改密码");
        Activity change = next(ChangePasswordActivity.class);
        fillPassword(change, "wrong1234", "2468");
        // The refusal is a toast; the page stays open and the store keeps the seed password, so a
        // refused change writes nothing.
        AppLogin.await(() -> "原密码错误".equals(toastText()));
        assertFalse(change.isFinishing());
        assertEquals("abc12345", backend.store().find("accounts", "customerUuid", USER).getString("pwd"));
    }

    @Test
    public void fingerprintLoginSaysThereIsNoReader() {
        Activity profile = fromMineHeader(R.id.head_image, PersonalProfileActivity.class);
        AppLogin.await(() -> shows(profile, "登录方式管理"));
        clickText(profile, "登录方式管理");
        Activity ways = next(LoginWayManagerActivity.class);
        // The fingerprint row of the login-way page opens the fingerprint setting page.
        ways.findViewById(R.id.rl_login_way_print_container).performClick();
        Activity fingerprint = next(BiometricSettingByPrintActivity.class);
        // Turning the switch on makes the page look for a fingerprint reader, and the toast
        // reports that there is none.
        fingerprint.findViewById(R.id.sw_bio_login_setting).performClick();
        AppLogin.await(() -> "此设备暂不支持指纹识别".equals(toastText()));
    }

    @Test
    public void fingerprintSwitchGoesBackOffWithoutAReader() {
        Activity profile = fromMineHeader(R.id.head_image, PersonalProfileActivity.class);
        AppLogin.await(() -> shows(profile, "登录方式管理"));
        clickText(profile, "登录方式管理");
        Activity ways = next(LoginWayManagerActivity.class);
        ways.findViewById(R.id.rl_login_way_print_container).performClick();
        Activity fingerprint = next(BiometricSettingByPrintActivity.class);
        CompoundButton onOff = fingerprint.findViewById(R.id.sw_bio_login_setting);
        onOff.performClick();
        AppLogin.await(() -> "此设备暂不支持指纹识别".equals(toastText()));
        // The switch must not stay on after the refusal.
        assertFalse(onOff.isChecked());
    }

    @Test
    public void favouritesListTheCollectedArticle() {
        // The header's collection count opens the same history page that the grid's browsing entry
        // opens.
        Activity favourites = fromMineHeader(R.id.collect_count_container, HistoryCollectionActivity.class);
        AppLogin.await(() -> shows(favourites, "新质生产力加快形成"));
    }

    @Test
    public void mineTabShowsTheDeliveryOfAnOrder() {
        Activity main = Screens.mineTab();
        // The mine tab's order card shows the receiver and the latest delivery step.
        AppLogin.await(() -> shows(main, "张明") && shows(main, "商家正在通知快递公司揽件"));
        // This clears the start-up starts, so the intent read below is the one that the tap made.
        shadowOf(app).clearNextStartedActivities();
        clickText(main, "待揽件");
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The delivery state opens the order's details, with the order's id passed in the "uuid"
        // extra.
        assertEquals("ord20240525001", order.getStringExtra("uuid"));
    }

    @Test
    public void browsingHistoryListsTheViewedProduct() {
        // Browsing history uses the same activity as favourites, reached through the grid entry
        // this time.
        Activity history = fromMineGrid("浏览记录", HistoryCollectionActivity.class);
        AppLogin.await(() -> shows(history, "颈椎按摩仪"));
    }

    @Test
    public void adviceIsKept() {
        Activity advice = fromMineGrid("意见反馈", CustomerAdviceActivity.class);
        ((TextView) advice.findViewById(R.id.content)).setText("客服响应可以更快些");
        // This page submits through right_btn, and the store keeps the text under "content", not
        // "adviceContent" as the settings feedback page does.
        advice.findViewById(R.id.right_btn).performClick();
        AppLogin.await(() -> "意见反馈成功！".equals(toastText()));
        assertNotNull(backend.store().find("customerAdvices", "content", "客服响应可以更快些"));
    }

    @Test
    public void walletOpensTheVouchers() {
        Activity wallet = fromMineGrid("我的钱包", MyWalletActivity.class);
        AppLogin.await(() -> shows(wallet, "代金券"));
        clickText(wallet, "代金券");
        Activity vouchers = next(VoucherAccountActivity.class);
        // The amount and the voucher name come from the store, and the list fills after the page
        // opens, so the test waits for both.
        AppLogin.await(() -> shows(vouchers, "150.00") && shows(vouchers, "体检代金券"));
    }

    @Test
    public void workAccountListsTheUsersRoles() {
        Activity work = fromMineHeader(R.id.work_account, WorkAccountActivity.class);
        // The work account page lists the organisation the seed user holds a role in.
        AppLogin.await(() -> shows(work, "南山社区卫生服务中心"));
    }

    @Test
    public void signUpsShowTabsAndCancel() {
        Activity signUps = fromMineGrid("我的报名", MineSignupActivity.class);
        AppLogin.await(() -> shows(signUps, "待审核") && shows(signUps, "社区义诊活动报名"));
        // Cancelling asks for confirmation in a dialog.
        clickText(signUps, "取消报名");
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm button is searched for in the dialog's own window, because the dialog is not
        // part of the activity's view tree.
        clickText(confirm.getWindow().getDecorView(), app.getString(R.string.text_common_confirm));
        // The cancel reaches the store as queryType "3" on that sign-up record. The test polls
        // until the request has arrived.
        AppLogin.await(() -> "3".equals(backend.store().find("signUps", "uuid", "su_0001").getString("queryType")));
    }

    /**
     * Fills the change form with the given old password and code, and types the same fixed new
     * password into both new fields so they always match. Only the old password and the code
     * change from test to test.
     */
    private void fillPassword(Activity change, String old, String code) {
        ((TextView) change.findViewById(R.id.ed_original_password)).setText(old);
        ((TextView) change.findViewById(R.id.ed_new_password)).setText("new12345");
        ((TextView) change.findViewById(R.id.ed_confirm_password)).setText("new12345");
        ((TextView) change.findViewById(R.id.ed_code)).setText(code);
        // Resetting the toasts first means that toastText can only see a toast caused by this
        // submit, not one left from earlier in the test.
        ShadowToast.reset();
        change.findViewById(R.id.btn_next).performClick();
    }
}
