/*
 * Robolectric tests that start screens directly, the way the screen that hosts them would, against
 * a stub backend with a logged-in user. Each test checks what the screen shows once the backend
 * answers, or which activity it starts next, read through awaitStarted. start() and stop() bracket
 * every test with a fresh backend and a cleared record of started activities. hostStarts builds
 * the starting intent from string extras given as key and value pairs.
 */
package com.netease.nim.yunduo;

import static com.netease.nim.yunduo.health.HealthTestSupport.toastShows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import com.galsalor.lib_action.activity.HomeActionActivity;
import com.galsalor.lib_digital_newspaper.activity.DigitalNewspaperActivity;
import com.galsalor.lib_video_edit.activity.VideoFragmentActivity;
import com.dalrevex.lib_mine.activity.RealNameAuthActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.netease.nim.yunduo.stubserver.Accounts;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.capacity_detection.CreationReportActivity;
import com.netease.nim.yunduo.ui.cart.ConfirmOrderActivity;
import com.netease.nim.yunduo.ui.forget_pwd.ForgetActivity;
import com.netease.nim.yunduo.ui.health_shop.HealthShopActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.CustomerOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceApplyNewActivity;
import com.netease.nim.yunduo.ui.mymain.SchemeActivity;
import com.netease.nim.yunduo.ui.nearby.CustomerServiceActivity;
import com.netease.nim.yunduo.ui.order.LocationSelectActivity;
import com.netease.nim.yunduo.ui.product.ExperienceReadingActivity;
import com.netease.nim.yunduo.ui.register.RegisterSecondActivity;
import com.netease.nim.yunduo.unionim.RoleListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The last first-commit screens that no screen of the app opens, started as their host starts them
 * (the activity with the extras its class reads, README "Start"), each doing its own job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HostStartedScreensSweepTest {

    /**
     * Reassigned inside a test when the network-loss case restarts the backend, so stop() closes
     * whichever backend is current.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // The backend comes up before logIn, so the login's requests have something to answer
        // them.
        backend = StubBackend.start();
        AppLogin.logIn();
        // Comes after logIn, so whatever the login started does not count as the tested screen's
        // own start.
        ScreenTestSupport.clearStarted();
    }

    @After
    public void stop() {
        // Closes the current backend; in the restart test that is the second one started.
        backend.close();
        ScreenTestSupport.closeMain();
    }

    /**
     * Extras come in pairs, so an odd count throws ArrayIndexOutOfBoundsException on extras[i +
     * 1]; only String values are possible.
     */
    private static <T extends Activity> T hostStarts(Class<T> screen, String... extras) {
        Intent intent = new Intent(App.application, screen);
        // For ("order_id", "ord20240525001") the loop runs once, with i = 0.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the activity through create, start and resume, so its first requests are
        // already sent when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        return ScreenTestSupport.shows(root(activity), text);
    }

    @Test
    public void theHealthShopShowsItsCategoriesAndNoticesAndOpensACategory() {
        Activity shop = hostStarts(HealthShopActivity.class);
        // The categories, a subcategory and a notice all come from the backend, so the check polls
        // until every one of them is there.
        await(() -> shows(shop, "常用药品") && shows(shop, "感冒发烧") && shows(shop, "降压") && shows(shop, "春季养生：早睡早起"));
        tap(find(root(shop), "感冒发烧"));
        // Tapping the subcategory "感冒发烧" under "常用药品" must give a page URL that names both the
        // parent uuid and the child uuid.
        assertTrue(awaitStarted().getStringExtra("param_url").endsWith("parentUuid=mc01&categoryUuid=mc0101"));
    }

    @Test
    public void realNameCertificationCertifiesTheUser() {
        Activity form = hostStarts(RealNameAuthActivity.class);
        await(() -> shows(form, "请填写本人真实姓名和身份证号"));
        ((EditText) form.findViewById(R.id.real_name_edit)).setText("张明");
        ((EditText) form.findViewById(R.id.card_edit)).setText("330106198506150011");
        // The submit only goes through with the agreement box ticked.
        click(form.findViewById(R.id.is_agree_cb));
        click(form.findViewById(R.id.submit_text));
        // Waits for the certification request to be answered before the screen is opened again.
        awaitAnswers();

        // A second instance reads the state back from the backend, showing the certification was
        // stored and not just shown.
        Activity again = hostStarts(RealNameAuthActivity.class);
        await(() -> shows(again, "已实名认证") && shows(again, "330106198506150011"));
    }

    @Test
    public void theVideoPageShowsTheVideoHomeWithoutBack() {
        Activity videos = hostStarts(VideoFragmentActivity.class);
        await(() -> shows(videos, "视频剪辑") && shows(videos, "城市的早晨"));
        // Opened on its own, without a host screen, the page hides its back button.
        assertEquals(View.GONE, videos.findViewById(R.id.btn_back).getVisibility());
    }

    @Test
    public void aReadingMakesItsReportWhichOpens() {
        // position 2: a blood sugar reading
        Intent reading = new Intent(App.application, CreationReportActivity.class).putExtra("intent_report_position", 2)
                .putExtra("deviceid", "NI0002").putExtra("createreport", "{\"Val\":\"6.1\"}");
        // Built by hand because the position extra is an int, which hostStarts cannot pass.
        Activity sugar = Robolectric.buildActivity(CreationReportActivity.class, reading).setup().get();
        // No await is needed: the type and the value are shown straight from the extras.
        assertTrue(shows(sugar, "血糖检测") && shows(sugar, "6.1"));
        // The report-creation answer has to arrive before the tap, or the URL would carry no
        // report id.
        awaitAnswers();
        tap(find(root(sugar), "查看报告"));
        Intent page = awaitStarted();
        // Concatenating a null uuid would give the text "null", so this shows a real id came back.
        assertTrue(page.getStringExtra("param_url").contains("reportUuid=") && !page.getStringExtra("param_url").contains("reportUuid=null"));
    }

    @Test
    public void theRegistrationsSecondStepCertifiesAndLogsIn() {
        Activity step = hostStarts(RegisterSecondActivity.class, "register_mobile", "13800138000", "passWord", "abc12345",
                "uuid", "rt2024060100000000000000000000001", "account", "13800138000");
        ((EditText) step.findViewById(R.id.et_register_realname)).setText("张明");
        ((EditText) step.findViewById(R.id.et_register_idcard)).setText("330106198506150011");
        click(step.findViewById(R.id.btn_register_complete));
        // After the second step succeeds, the main screen opens, which shows the user is logged
        // in.
        assertEquals("com.netease.nim.yunduo.ui.mymain.MainActivity", awaitStarted().getComponent().getClassName());
    }

    @Test
    public void theLocationPageShowsWhereThePhoneIsAndHandsItBack() {
        // the user allowed the app to know where the phone is
        shadowOf(App.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity where = hostStarts(LocationSelectActivity.class);
        await(() -> shows(where, "文三数码港") && shows(where, "浙江省杭州市西湖区文三路90号"));
        click(where.findViewById(R.id.loc_ensure));
        // The result is checked straight after the click, so the confirm button sets it without
        // waiting on the network.
        assertEquals(Activity.RESULT_OK, shadowOf(where).getResultCode());
        assertEquals("浙江省杭州市西湖区文三路90号", shadowOf(where).getResultIntent().getStringExtra("address_add_area"));
    }

    @Test
    public void anOrdersCustomerOrdersAreListed() {
        Activity orders = hostStarts(CustomerOrderActivity.class, "order_id", "ord20240525001");
        await(() -> shows(orders, "CK20240526001") && shows(orders, "颈椎按摩仪") && shows(orders, "待发货"));
        // Checks that the empty-list placeholder is not shown alongside the loaded orders.
        assertTrue(!shows(orders, "暂无订单"));
    }

    @Test
    public void theInvoicePageGetsTheStoresInvoicesAndTheUsersTitles() {
        Activity invoice = hostStarts(InvoiceApplyNewActivity.class, "title", "申请发票", "store_uuid", "store_yunduo_health",
                "order_id", "ord20240525001");
        // the store's invoice types and the user's company titles reach the page's chooser
        RecyclerView titles = invoice.findViewById(R.id.cache_head_list);
        // One company title in the list, together with the store's invoice choices, means both
        // requests were answered.
        await(() -> shows(invoice, "不开发票") && titles.getAdapter().getItemCount() == 1);
        // Because a title exists, the tip about having no company title stays hidden.
        assertEquals(View.GONE, invoice.findViewById(R.id.no_company_tip).getVisibility());
    }

    @Test
    public void confirmingAnOrderTellsTheShippingAndGoesToPay() {
        Activity confirm = hostStarts(ConfirmOrderActivity.class);
        // Choosing this option changes the shipping note that the next assertion checks.
        click(confirm.findViewById(R.id.famale_rb));
        assertTrue(shows(confirm, "海外直邮:从澳洲悉尼海外仓库发货至客户收货地址"));
        tap(find(root(confirm), "结算"));
        // open builds the started activity, so the pay screen can be checked.
        Activity pay = open(awaitStarted());
        assertEquals("com.netease.nim.yunduo.ui.cart.PayWayListActivity", pay.getClass().getName());
        await(() -> shows(pay, "支付宝") && shows(pay, "微信"));
    }

    @Test
    public void aLinkOfTheAppsSchemeOpensWhatItNames() {
        // The main screen runs first, and the started record is cleared again so that only what
        // the link opens counts.
        ScreenTestSupport.startMain();
        ScreenTestSupport.clearStarted();
        String event = "activity_aHR0cHM6Ly9tLmV4YW1wbGUvZnJvbnQvYWN0aXZpdHkvdG9BY3Rpdml0eS9hY3Rfc3VtbWl0_activity";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jgxwapp://open?detail=" + event));
        link.setClass(App.application, SchemeActivity.class);
        // setup() alone is enough: the scheme screen reads the detail parameter and starts its
        // target itself.
        Robolectric.buildActivity(SchemeActivity.class, link).setup();
        Intent opened = awaitStarted();
        assertEquals("com.galsalor.lib_action.activity.ActionDetailsActivity", opened.getComponent().getClassName());
        // The expected target and its customerUuid are both taken from the link's detail
        // parameter.
        assertEquals("act_summit", opened.getStringExtra("customerUuid"));
    }

    @Test
    public void theServicePageShowsItsAddress() {
        Activity service = hostStarts(CustomerServiceActivity.class, "param_url", "https://h5.example/service/chat");
        // The WebView is the container's first child, added in code rather than declared in the
        // layout.
        WebView page = (WebView) ((android.view.ViewGroup) service.findViewById(R.id.container)).getChildAt(0);
        assertEquals("https://h5.example/service/chat", shadowOf(page).getLastLoadedUrl());
        assertNotNull(((ImageView) service.findViewById(R.id.iv_cs_back)).getDrawable());
        click(service.findViewById(R.id.iv_cs_back));
        // Clicking back finishes the activity instead of starting another one.
        assertTrue(service.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsSetAgain() {
        Activity forget = hostStarts(ForgetActivity.class);
        ((EditText) forget.findViewById(R.id.forget_phone)).setText("13800138001");
        ((EditText) forget.findViewById(R.id.forget_pic_code)).setText("1234");
        click(forget.findViewById(R.id.btn_send_code));
        // Sending the code goes through the backend on another thread, so the test polls the store
        // until a code is recorded for the number.
        await(() -> Accounts.lastCode(backend.store(), "13800138001") != null);
        ((EditText) forget.findViewById(R.id.forget_phone_code)).setText(Accounts.lastCode(backend.store(), "13800138001"));
        ((EditText) forget.findViewById(R.id.forget_id_card)).setText("440305199001010028");
        click(forget.findViewById(R.id.btn_forget_next));
        // The first step, once passed, starts the screen where the new password is entered.
        Activity second = open(awaitStarted());
        ((EditText) second.findViewById(R.id.forget_new_pwd)).setText("newpass88");
        ((EditText) second.findViewById(R.id.forget_comfirm_pwd)).setText("newpass88");
        click(second.findViewById(R.id.btn_forget_next));
        await(() -> toastShows("密码重置成功"));
        // The stub store keeps the password as entered, so it is compared as plain text.
        assertEquals("newpass88", backend.store().find("accounts", "mobile", "13800138001").getString("pwd"));
    }

    @Test
    public void aForgottenPasswordIsSetOnTheSecondTryWhenTheFirstFoundNoNetwork() throws Exception {
        Activity forget = hostStarts(ForgetActivity.class);
        ((EditText) forget.findViewById(R.id.forget_phone)).setText("13800138001");
        ((EditText) forget.findViewById(R.id.forget_pic_code)).setText("1234");
        click(forget.findViewById(R.id.btn_send_code));
        await(() -> Accounts.lastCode(backend.store(), "13800138001") != null);
        ((EditText) forget.findViewById(R.id.forget_phone_code)).setText(Accounts.lastCode(backend.store(), "13800138001"));
        ((EditText) forget.findViewById(R.id.forget_id_card)).setText("440305199001010028");
        click(forget.findViewById(R.id.btn_forget_next));
        Activity second = open(awaitStarted());
        ((EditText) second.findViewById(R.id.forget_new_pwd)).setText("newpass88");
        ((EditText) second.findViewById(R.id.forget_comfirm_pwd)).setText("newpass88");
        // The network is down for the first try; the server keeps the checked recovery.
        List<JSONObject> recoveries = new ArrayList<>(backend.store().items("recoverTickets"));
        backend.close();
        // This first try is made while no backend is listening.
        click(second.findViewById(R.id.btn_forget_next));
        // Waits for the failed request to end before the backend is started again.
        awaitAnswers();
        backend = StubBackend.start();
        // The restarted backend is given the same recovery tickets, so the second try finds the
        // checked recovery from the first step.
        recoveries.forEach(recovery -> backend.store().insert("recoverTickets", recovery));
        // The same screen is retried without going through the first step again.
        click(second.findViewById(R.id.btn_forget_next));
        await(() -> toastShows("密码重置成功"));
        assertEquals("newpass88", backend.store().find("accounts", "mobile", "13800138001").getString("pwd"));
    }

    @Test
    public void aPreReadingShowsItsDocument() {
        Activity reading = hostStarts(ExperienceReadingActivity.class, "fileName", "guide.pdf", "fileUrl", "https://assets.example/docs/guide.pdf");
        PDFView pdf = reading.findViewById(R.id.pdf_view);
        // A page count of 1 means the PDF was downloaded and opened.
        await(() -> pdf.getPageCount() == 1);
    }

    @Test
    public void theSupportRolesAreListedAndOpenTheirChats() {
        Activity roles = hostStarts(RoleListActivity.class);
        // The role heading carries its count in brackets, and the store's entry is listed under
        // it.
        await(() -> shows(roles, "店铺客服(0)") && shows(roles, "云朵健康文三路店"));
        tap(find(root(roles), "云朵健康文三路店"));
        // The store's entry opens a chat carrying its own service uuid.
        assertEquals("kf_wensan", awaitStarted().getStringExtra("serviceUuid"));
    }

    @Test
    public void theAwardButtonOpensTheAnnualMeetingWithItsAwards() {
        Activity home = hostStarts(HomeActionActivity.class);
        // The award button starts the meeting's detail screen, which is built with open below.
        click(home.findViewById(R.id.award_text));
        Activity meeting = open(awaitStarted());
        RecyclerView page = meeting.findViewById(R.id.rv_action_details);
        await(() -> shows(meeting, "2020年度杰出品牌营销年会"));
        // RecyclerView binds only the rows it has laid out, so each poll scrolls a further 200
        // pixels until the lower award row is bound and shown.
        await(() -> {
            page.scrollBy(0, 200);
            return shows(meeting, "“健康每一天”公益营销");
        });
    }

    @Test
    public void theNewspaperTabsTurnItsPages() {
        Activity paper = hostStarts(DigitalNewspaperActivity.class);
        tap(find(root(paper), "样本月刊"));
        // The tapped tab is the second one, so the pager moves to index 1.
        assertEquals(1, ((ViewPager) paper.findViewById(R.id.vp_list)).getCurrentItem());
    }
}
