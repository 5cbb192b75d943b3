/*
 * Drives the report-account screens against a fresh StubBackend for each test, with the user
 * logged in. relation opens one relation's account list from the 报告 tab, and HealthReportsTest
 * uses it too. askByIdCard and registerOnTheirBehalf chain the screens that follow: each next
 * activity is opened from the intent its predecessor started for a result, and results are fed
 * back by hand where the flow needs them. Outcomes are read from the stub's store, either
 * familyBinds entries by master and sub uuid or accounts records, and codes sent by SMS or shown
 * as pictures are read back through Accounts.
 */
package com.netease.nim.yunduo.ui.report;

import static com.netease.nim.yunduo.health.HealthTestSupport.CUSTOMER;
import static com.netease.nim.yunduo.health.HealthTestSupport.await;
import static com.netease.nim.yunduo.health.HealthTestSupport.click;
import static com.netease.nim.yunduo.health.HealthTestSupport.open;
import static com.netease.nim.yunduo.health.HealthTestSupport.shows;
import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.Accounts;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.ActivateAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Report accounts, from the report tab's grid: a family member's list of one relation, asking to
 * manage someone's reports by their id card, and answering someone's ask; and the real-name
 * check of one's own account (CertificationActivity) and activating an account being added, as
 * the host starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportAccountsTest {

    /**
     * The uuid of the account the friend's id card leads to, which is also the account whose ask
     * the user agrees to under 配偶.
     */
    private static final String FANG = "a7c9e1b3d5f74a2c8e0b2d4f6a8c0e63";

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        AppLogin.logIn();
    }

    @After
    public void stop() {
        backend.close();
    }

    /** The report tab's grid (the main screen's 报告 tab): relation opens its family accounts. */
    static ReportOthersActivity relation(String relation) {
        // Starts a new main screen on every call, then waits for the relation's entry in the grid
        // before clicking it.
        View home = ScreenTestSupport.tab(ScreenTestSupport.startMain(), "报告").getView();
        await(() -> shows(home, relation));
        // Clears the record of started activities so that awaitStarted returns the list this click
        // opens.
        ScreenTestSupport.clearStarted();
        click(home, relation);
        return ScreenTestSupport.open(ScreenTestSupport.awaitStarted());
    }

    /**
     * Scans familyBinds in order and returns the first entry that runs from master to sub, or null
     * if there is none. Direction matters: bind(CUSTOMER, FANG) is the user's ask to manage FANG,
     * and bind(FANG, CUSTOMER) is FANG's ask to manage the user.
     */
    private JSONObject bind(String master, String sub) {
        for (JSONObject b : backend.store().items("familyBinds")) {
            if (master.equals(b.getString("masterUuid")) && sub.equals(b.getString("subUuid"))) {
                return b;
            }
        }
        return null;
    }

    private ReportInfoActivity askByIdCard(ReportOthersActivity list, String idCard) {
        list.findViewById(R.id.other_add_layout).performClick();
        // The list starts AddAccountActivity for a result, and that intent is opened as the real
        // screen.
        AddAccountActivity add = open(AddAccountActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        ((EditText) add.findViewById(R.id.content_search_edit)).setText(idCard);
        // No button is pressed after the id card is typed; the test relies on the text alone
        // making the add screen start ReportInfoActivity.
        return open(ReportInfoActivity.class, shadowOf(add).getNextStartedActivityForResult().intent);
    }

    @Test
    public void askToManageAFriendsReportsByIdCard() {
        ReportInfoActivity info = askByIdCard(relation("朋友"), "440305199001010028");
        await(() -> shows(info, "李芳") && shows(info, "朋友"));
        ((EditText) info.findViewById(R.id.report_bind_nickname)).setText("芳姐");
        info.findViewById(R.id.report_persion_bind).performClick();
        // The info page finishes itself once the ask has been sent.
        await(info::isFinishing);
        JSONObject ask = bind(CUSTOMER, FANG);
        assertNotNull(ask);
        // A fresh ask is stored with state "0" and relation "friend"; agreeing to an ask turns its
        // state to "1", as agreeingToAnAskMakesTheAskerAManager checks.
        assertEquals("0", ask.getString("state"));
        assertEquals("friend", ask.getString("relation"));
    }

    @Test
    public void anAccountManagedAlreadyIsNotAskedAgain() {
        // This id card belongs to a parent the user already manages, so binding only shows a toast
        // and the info page stays open.
        ReportInfoActivity info = askByIdCard(relation("父母"), "110101195501011234");
        await(() -> shows(info, "张建国"));
        ((EditText) info.findViewById(R.id.report_bind_nickname)).setText("爸爸");
        info.findViewById(R.id.report_persion_bind).performClick();
        await(() -> toastShows("已绑定该账号"));
        assertTrue(!info.isFinishing());
    }

    @Test
    public void agreeingToAnAskMakesTheAskerAManager() {
        ReportOthersActivity mates = relation("配偶");
        await(() -> shows(mates, "李芳"));
        click(mates, "同意");
        // Once the user agrees, the list marks the asker as 总管, and the bind from the asker to the
        // user gets state "1".
        await(() -> shows(mates, "总管"));
        assertEquals("1", bind(FANG, CUSTOMER).getString("state"));
    }

    /**
     * From the relation's list: add an account, the link to register one for them, the form filled
     * with the code sent to their mobile; the list the results lead back to.
     */
    private ReportOthersActivity registerOnTheirBehalf(String relation, String link, String title, String idCard, String name, String mobile) {
        ReportOthersActivity list = relation(relation);
        list.findViewById(R.id.other_add_layout).performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAccountActivity add = open(AddAccountActivity.class, toAdd);
        click(add, link);
        Intent toRegister = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity register = ScreenTestSupport.open(toRegister);
        assertTrue(shows(register, title));
        ((EditText) register.findViewById(R.id.et_report_idcard)).setText(idCard);
        ((EditText) register.findViewById(R.id.et_report_realname)).setText(name);
        ((EditText) register.findViewById(R.id.et_report_phone)).setText(mobile);
        register.findViewById(R.id.btn_report_send).performClick();
        // Waits until the stub has recorded a code sent to this mobile; the latest one is then
        // typed in.
        await(() -> Accounts.lastCode(backend.store(), mobile) != null);
        ((EditText) register.findViewById(R.id.et_report_verify)).setText(Accounts.lastCode(backend.store(), mobile));
        register.findViewById(R.id.btn_report_register).performClick();
        // A successful registration finishes the register screen.
        await(register::isFinishing);

        // These activities were opened by hand, so each result code is handed back by hand in
        // order: from register to add, then from add to the list. The add screen finishes when it
        // receives the register result.
        shadowOf(add).receiveResult(toRegister, shadowOf(register).getResultCode(), null);
        assertTrue(add.isFinishing());
        shadowOf(list).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        return list;
    }

    @Test
    public void registeringAChildOnTheirBehalfListsThemAmongOnesChildren() {
        ReportOthersActivity children = registerOnTheirBehalf("子女", "您的孩子还未注册", "代孩子注册", "110101201501011235", "张小明", "13800138055");
        await(() -> shows(children, "张小明"));
    }

    @Test
    public void registeringASpouseOnTheirBehalfListsThemAsOnesSpouse() {
        ReportOthersActivity mates = registerOnTheirBehalf("配偶", "您的配偶还未注册", "代配偶注册", "110101199002021246", "王丽", "13800138066");
        await(() -> shows(mates, "王丽"));
    }

    @Test
    public void realNameCertificationAsTheHostStartsIt() {
        // No screen of the app opens CertificationActivity: the host starts it (no extras).
        CertificationActivity page = open(CertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class));
        // The page is ready once its explanatory text shows.
        await(() -> shows(page, "唯一的登录认证码"));
        ((EditText) page.findViewById(R.id.et_register_realname)).setText("张明");
        ((EditText) page.findViewById(R.id.et_register_idcard)).setText("440304199003070018");
        ScreenTestSupport.clearStarted();
        page.findViewById(R.id.btn_register_complete).performClick();
        // Completing the check starts MainActivity. The stub's account record for CUSTOMER then
        // holds the typed id card, and isCertification becomes "true".
        assertEquals(MainActivity.class.getName(), ScreenTestSupport.awaitStarted().getComponent().getClassName());
        JSONObject account = backend.store().find("accounts", "customerUuid", CUSTOMER);
        assertEquals("440304199003070018", account.getString("idCard"));
        assertEquals("true", account.getString("isCertification"));
    }

    @Test
    public void activatingAnAccountBeingAddedOpensAddingAnAccount() {
        // regType "2" (an account being added): no screen of the app passes it, the host starts
        // the activation with it.
        String inactive = "7a2d4e6f8b0c1d3e5f7a9b1c3d5e7f90";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivateAccountActivity.class)
                .putExtra("uuid", inactive).putExtra("activateType", "1").putExtra("regType", "2");
        ActivateAccountActivity activate = open(ActivateAccountActivity.class, intent);
        // Waits until the masked mobile shows and a picture code for the inactive account exists
        // in the store.
        await(() -> shows(activate, "139******00") && Accounts.captchaCode(backend.store(), inactive) != null);
        ((TextView) activate.findViewById(R.id.et_picture_code)).setText(Accounts.captchaCode(backend.store(), inactive));
        // The picture code has been accepted, so verification sends an SMS code to the account's
        // mobile, which the test then reads back.
        activate.findViewById(R.id.btn_register_verify).performClick();
        await(() -> Accounts.lastCode(backend.store(), "13900139000") != null);
        ((TextView) activate.findViewById(R.id.et_code)).setText(Accounts.lastCode(backend.store(), "13900139000"));
        ScreenTestSupport.clearStarted();
        activate.findViewById(R.id.tv_activate).performClick();
        // With regType "2", activation leads on to AddAccountActivity.
        assertEquals(AddAccountActivity.class.getName(), ScreenTestSupport.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void aMistypedPictureCodeIsToldWhenActivating() {
        String inactive = "7a2d4e6f8b0c1d3e5f7a9b1c3d5e7f90";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivateAccountActivity.class)
                .putExtra("uuid", inactive).putExtra("activateType", "1").putExtra("regType", "2");
        ActivateAccountActivity activate = open(ActivateAccountActivity.class, intent);
        await(() -> Accounts.captchaCode(backend.store(), inactive) != null);
        String shown = Accounts.captchaCode(backend.store(), inactive);
        ((TextView) activate.findViewById(R.id.et_picture_code)).setText((shown.startsWith("1") ? "2" : "1") + shown.substring(1));
        activate.findViewById(R.id.btn_register_verify).performClick();
        await(() -> toastShows("图形验证码错误"));
    }
}
