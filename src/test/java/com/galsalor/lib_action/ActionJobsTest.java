/*
 * Robolectric tests drive the events module's screens against a StubBackend started before each
 * test and closed after it. Each test opens a screen through the ActionTestSupport helpers and
 * waits with await until backend answers render. It then clicks rows or buttons and picks up the
 * next screen with open. Many tests also read the backend's store to check what a screen sent, or
 * edit the store before opening a screen. Three private helpers find views: pageShown finds the
 * pager page in view, rowOf climbs to the RecyclerView row holding a text, and editIn finds the
 * first EditText under a view.
 */
package com.galsalor.lib_action;

import static com.galsalor.lib_action.ActionTestSupport.CUSTOMER;
import static com.galsalor.lib_action.ActionTestSupport.await;
import static com.galsalor.lib_action.ActionTestSupport.clickRow;
import static com.galsalor.lib_action.ActionTestSupport.find;
import static com.galsalor.lib_action.ActionTestSupport.open;
import static com.galsalor.lib_action.ActionTestSupport.root;
import static com.galsalor.lib_action.ActionTestSupport.shows;
import static com.galsalor.lib_action.ActionTestSupport.event;
import static com.galsalor.lib_action.ActionTestSupport.eventList;
import static com.galsalor.lib_action.ActionTestSupport.myWorks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_action.activity.ActionAwardUserActivity;
import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_action.activity.AwardDetailActivity;
import com.galsalor.lib_action.activity.HomeActionActivity;
import com.galsalor.lib_action.activity.MineWorkActivity;
import com.galsalor.lib_action.activity.CompanyDetailActivity;
import com.galsalor.lib_action.activity.AgendaListActivity;
import com.galsalor.lib_action.activity.UploadWorksActivity;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The events module's jobs, through the screens as the app opens them: the IActionService the
 * module registers (tabs, links and other modules call it) or the screen before. Data from the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h2400dp")
public class ActionJobsTest {

    /**
     * Recreated for every test; tests use store() to set up data before a screen opens and to
     * check the records a screen's actions leave.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // Started anew before each test, so store edits such as a sign-up, a vote or a removed
        // skin colour never carry into the next test.
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        // Pairs with start; each test leaves its backend closed so the next begins from its own.
        backend.close();
    }

    @Test
    public void eventListShowsEventsAndLivesAndOpensAnEvent() throws Exception {
        Activity list = eventList();
        // Both texts come from backend answers, so await polls until they render; the checks after
        // it run without waiting because by then the list has its data.
        await(() -> shows(root(list), "2024数字经济创新峰会") && shows(root(list), "颁奖直播"));
        assertTrue(shows(root(list), "活动"));
        assertTrue(shows(root(list), "2024年度创新产品评选"));
        // No user is logged in here, so no row may read 已报名.
        assertFalse(shows(root(list), "已报名"));

        clickRow(root(list), "2024数字经济创新峰会");
        // open returns the activity the list started; a plain event row must lead to
        // ActionDetailsActivity.
        Activity detail = open(list);
        assertEquals(ActionDetailsActivity.class, detail.getClass());
        await(() -> shows(root(detail), "数实融合 智启未来"));
        assertTrue(shows(root(detail), "活动介绍"));
    }

    @Test
    public void eventListsLiveOpensTheLiveRoom() throws Exception {
        Activity list = eventList();
        await(() -> shows(root(list), "颁奖直播"));
        clickRow(root(list), "颁奖直播");
        Activity lives = open(list);
        // A live row leads to MoveSmoothActivity, not to the event details screen.
        assertEquals(MoveSmoothActivity.class, lives.getClass());
        await(() -> shows(root(lives), "评选组委会"));
    }

    @Test
    public void eventListLinkWithAKeyShowsOnlyThatList() throws Exception {
        // a link of a page inside the events list
        Activity events = eventList();
        // urlJumpList returns true once it handles the link; the query's key=expo picks the list
        // and title=展会 its heading, so only the expo shows and the summit and the live are absent.
        assertTrue(JumpUtils.urlJumpList(events, "https://h5.example/active/list?key=expo&title=展会"));
        Activity list = open(events);
        await(() -> shows(root(list), "2024国际消费电子博览会"));
        assertTrue(shows(root(list), "展会"));
        assertFalse(shows(root(list), "2024数字经济创新峰会"));
        assertFalse(shows(root(list), "颁奖直播"));
    }

    /**
     * The events home page, as the host starts it (no screen of the app opens it; its class reads no
     * extras): it opens my works at once, and its 活动列表 the list its key names.
     */
    @Test
    public void eventsHomeOpensMyWorksAndItsEventList() throws Exception {
        Activity home = ActionTestSupport.start(new Intent(App.application, HomeActionActivity.class));
        // Read straight after start with no click, so the home page must launch MineWorkActivity
        // during its own startup.
        assertEquals(MineWorkActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        find(root(home), "活动列表").performClick();
        Activity list = open(home);
        await(() -> shows(root(list), "2024数字经济创新峰会") && shows(root(list), "青年创业者沙龙（第12期）"));
        assertTrue(shows(root(list), "活动列表"));
        // Unlike the keyed link, this list holds the summit and the salon but not the expo.
        assertFalse(shows(root(list), "2024国际消费电子博览会"));
    }

    /** The events home, opened by a logged-in user, leaves the user's id as the one the app sends. */
    @Test
    public void eventsHomeKeepsTheLoggedInUser() throws Exception {
        AppLogin.logIn();
        ActionTestSupport.start(new Intent(App.application, HomeActionActivity.class));
        // Checked after the home page started: the "sp_user" preferences must still hold CUSTOMER
        // under "sp_customerUuid".
        assertEquals(CUSTOMER, SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
    }

    /**
     * A work's award page, as the host starts it with the work's uuid (no screen of the app opens
     * it): once the work's details are in, 编辑 opens its award's page with them.
     */
    @Test
    public void awardEntryPageOpensItsAwardWithTheWork() throws Exception {
        Activity entry = ActionTestSupport.start(new Intent(App.application, AwardDetailActivity.class).putExtra("uuid", "ent_robot"));
        // Lets the backend answers land before 编辑 is clicked, so the click sees the work's
        // details.
        ScreenTestSupport.awaitAnswers();
        find(root(entry), "编辑").performClick();
        Intent edit = shadowOf(entry).getNextStartedActivity();
        assertEquals(ActionDetailsActivity.class.getName(), edit.getComponent().getClassName());
        // The award's uuid travels under the extra key customerUuid, and the work itself travels
        // as a Serializable AwardDetailBean under award_detail.
        assertEquals("act_award", edit.getStringExtra("customerUuid"));
        assertEquals("智能陪护机器人", ((AwardDetailBean) edit.getSerializableExtra("award_detail")).getWorksName());
    }

    /** The page of a work that is no longer on the server: 编辑 has no award to open. */
    @Test
    public void awardEntryPageOfAWorkNoLongerThereOpensNothing() throws Exception {
        Activity entry = ActionTestSupport.start(new Intent(App.application, AwardDetailActivity.class).putExtra("uuid", "ent_gone"));
        ScreenTestSupport.awaitAnswers();
        find(root(entry), "编辑").performClick();
        // With no work for ent_gone, clicking 编辑 starts nothing, so getNextStartedActivity returns
        // null.
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void eventDetailShowsTheAgendaAndWhatAnItemLinksTo() throws Exception {
        Activity detail = event("2024数字经济创新峰会");
        // The agenda rows come from the backend, so the checks for its heading, time slot and
        // speaker wait on this item first.
        await(() -> shows(root(detail), "开幕致辞与主旨演讲"));
        assertTrue(shows(root(detail), "会议议程"));
        assertTrue(shows(root(detail), "09:00-10:30"));
        assertTrue(shows(root(detail), "李文华"));

        find(root(detail), "开幕致辞与主旨演讲").performClick();
        Activity agenda = open(detail);
        // An agenda item links to AgendaListActivity, which lists what the item links to along
        // with the item's own title.
        assertEquals(AgendaListActivity.class, agenda.getClass());
        await(() -> shows(root(agenda), "峰会开幕：数实融合开启新篇章"));
        assertTrue(shows(root(agenda), "主旨演讲全程视频"));
        assertTrue(shows(root(agenda), "开幕致辞与主旨演讲"));
    }

    /** The agenda's rows bound again: the title of their date stays on the date's first row. */
    @Test
    public void agendaRowsBoundAgainKeepTheTitleOfTheirDate() throws Exception {
        Activity detail = event("2024数字经济创新峰会");
        await(() -> shows(root(detail), "上午 主论坛"));
        ((RecyclerView) detail.findViewById(R.id.rv_meeting)).getAdapter().notifyDataSetChanged();
        // notifyDataSetChanged rebinds every row; idling the main looper for a second lets the new
        // layout pass run before the date title is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(root(detail), "上午 主论坛"));
    }

    @Test
    public void signingUpMarksTheEventSignedUp() throws Exception {
        AppLogin.logIn();
        Activity list = eventList();
        await(() -> shows(root(list), "2024数字经济创新峰会"));
        clickRow(root(list), "2024数字经济创新峰会");
        Activity detail = open(list);
        await(() -> shows(root(detail), "立即报名"));

        clickRow(root(detail), "立即报名");
        // The sign-up form is a PopupWindow, not an activity, so it is fetched as the latest popup
        // of the shadow application.
        PopupWindow form = shadowOf(detail.getApplication()).getLatestPopupWindow();
        View sheet = form.getContentView();
        // The form is filled with the user's phone number, and the test waits for it; the agree
        // box is ticked before save_text is clicked.
        await(() -> shows(sheet, "13800138000"));
        ((CheckBox) sheet.findViewById(R.id.cb_form_agree)).setChecked(true);
        sheet.findViewById(R.id.save_text).performClick();

        await(() -> !form.isShowing());
        // The same detail screen must swap 立即报名 for 已报名 once the popup closes.
        await(() -> shows(root(detail), "已报名") && !shows(root(detail), "立即报名"));
        // The stored sign-up is looked up by event uuid act_summit and must carry the logged-in
        // customer and the name 张明.
        JSONObject signUp = backend.store().find("actionSignUps", "objUuid", "act_summit");
        assertEquals(CUSTOMER, signUp.getString("customerUuid"));
        assertEquals("张明", signUp.getString("realName"));
        // The list that is still open behind the detail screen updates too, and a freshly opened
        // list shows the same from the backend.
        await(() -> shows(root(list), "已报名"));

        Activity again = eventList();
        await(() -> shows(root(again), "2024数字经济创新峰会") && shows(root(again), "已报名"));
    }

    @Test
    public void uploadedWorkIsShownUnderReviewInMyWorks() throws Exception {
        AppLogin.logIn();
        // The logged-in account is marked certified, as the string "true", before the event opens.
        backend.store().find("accounts", "customerUuid", CUSTOMER).put("isCertification", "true");
        Activity detail = event("2024年度创新产品评选");
        await(() -> shows(root(detail), "上传作品"));

        clickRow(root(detail), "上传作品");
        // The upload screen is started for a result, which Robolectric does not launch. The test
        // builds UploadWorksActivity from the same intent, waits for it to finish, and hands its
        // result code and intent back with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        Activity upload = Robolectric.buildActivity(UploadWorksActivity.class, started.intent).setup().get();
        await(() -> shows(root(upload), "智能茶饮机"));
        find(root(upload), "上传作品").performClick();
        await(() -> upload.isFinishing());
        shadowOf(detail).receiveResult(started.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());

        PopupWindow form = shadowOf(detail.getApplication()).getLatestPopupWindow();
        View sheet = form.getContentView();
        await(() -> form.isShowing() && shows(sheet, "作品名称"));
        // The form shows after the upload returns; the name is typed into the EditText of the row
        // labelled 作品名称.
        editIn(rowOf(sheet, "作品名称")).setText("便携式净水杯");
        ((CheckBox) sheet.findViewById(R.id.cb_form_agree)).setChecked(true);
        sheet.findViewById(R.id.save_text).performClick();
        await(() -> !form.isShowing());
        JSONObject entry = backend.store().find("awardEntries", "worksName", "便携式净水杯");
        assertEquals(CUSTOMER, entry.getString("customerUuid"));

        Activity works = myWorks();
        // ViewPager keeps neighbouring pages attached, so checks go through pageShown; the first
        // page holds 智能茶饮机 but not the new work.
        await(() -> shows(pageShown(works), "智能茶饮机"));
        assertFalse(shows(pageShown(works), "便携式净水杯"));
        // Switching to the 审核中 tab brings the page where the new work shows and the older one does
        // not.
        clickRow(root(works), "审核中");
        await(() -> shows(pageShown(works), "便携式净水杯") && !shows(pageShown(works), "智能茶饮机"));
    }

    @Test
    public void votingForAWorkCountsItOnce() throws Exception {
        AppLogin.logIn();
        Activity detail = event("2024年度创新产品评选");
        await(() -> shows(root(detail), "星河科技") && shows(root(detail), "票数：12"));

        // The row is captured once; after the dialog's negative_btn is clicked, that same view
        // must go from 12 to 13 votes and read 已投票.
        View row = rowOf(root(detail), "票数：12");
        find(row, "投票").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_btn).performClick();
        await(() -> shows(row, "票数：13") && shows(row, "已投票"));
        // The backend's count for ent_robot rises from 12 to 13.
        assertEquals(13, backend.store().find("awardEntries", "uuid", "ent_robot").getIntValue("vote"));

        // A fresh detail screen reads 13 and 已投票 from the backend.
        Activity again = event("2024年度创新产品评选");
        await(() -> shows(root(again), "票数：13"));
        assertTrue(shows(rowOf(root(again), "票数：13"), "已投票"));
    }

    /** An event whose skin names no highlight colour still lists its works to vote for. */
    @Test
    public void anEventSkinWithoutAHighlightColourStillShowsItsWorks() throws Exception {
        AppLogin.logIn();
        // fontHighColor is removed from both the Global and the Contestant parts of act_award's
        // skin before the event opens.
        JSONObject skin = backend.store().find("actions", "uuid", "act_award").getJSONObject("skin");
        skin.getJSONObject("Global").remove("fontHighColor");
        skin.getJSONObject("Contestant").remove("fontHighColor");
        Activity detail = event("2024年度创新产品评选");
        await(() -> shows(root(detail), "票数：12"));
        assertTrue(shows(rowOf(root(detail), "票数：12"), "投票"));
    }

    /** An event that shows its works' authors as heads lists a work that has no author pictures. */
    @Test
    public void anEventShowingAuthorHeadsListsAWorkWithoutPictures() throws Exception {
        // No login here; only the act_award record's authorHeadShowMode is set to 1 before the
        // works list loads.
        backend.store().find("actions", "uuid", "act_award").put("authorHeadShowMode", 1);
        Activity detail = event("2024年度创新产品评选");
        await(() -> shows(root(detail), "星河科技") && shows(root(detail), "票数：12"));
    }

    @Test
    public void myWorksListsOwnWorksAndDeletesOne() throws Exception {
        AppLogin.logIn();
        Activity works = myWorks();
        await(() -> shows(pageShown(works), "智能茶饮机"));
        assertFalse(shows(pageShown(works), "智能陪护机器人"));

        // 删除 is found inside the row of the visible page; after negative_btn confirms, the row
        // leaves the page and the backend lookup for ent_mine_tea returns null.
        find(rowOf(pageShown(works), "智能茶饮机"), "删除").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_btn).performClick();
        await(() -> !shows(pageShown(works), "智能茶饮机"));
        assertEquals(null, backend.store().find("awardEntries", "uuid", "ent_mine_tea"));
    }

    @Test
    public void awardAnnouncementLeadsToTheWinningCompanysPage() throws Exception {
        Activity detail = event("2024年度创新产品评选");
        await(() -> shows(root(detail), "颁奖公示") && shows(root(detail), "金奖"));
        // The 星河科技 row under 颁奖公示 leads to ActionAwardUserActivity.
        clickRow(root(detail), "星河科技");

        Activity winner = open(detail);
        assertEquals(ActionAwardUserActivity.class, winner.getClass());
        await(() -> shows(root(winner), "参赛企业") && shows(root(winner), "智能陪护机器人"));
        // the company's head
        View head = find(root(winner), "星河科技");
        // find returns the text view, so the loop climbs to the ancestor with id head_ll, which
        // takes the click; if no ancestor has that id, the climb ends in an exception.
        while (head.getId() != R.id.head_ll) {
            head = (View) head.getParent();
        }
        head.performClick();

        Activity company = open(winner);
        assertEquals(CompanyDetailActivity.class, company.getClass());
        await(() -> shows(root(company), "专注智能服务机器人的研发与制造"));
        assertTrue(shows(root(company), "星河科技"));
    }

    @Test
    public void ownWorkOfAnAwardReadsAsAnArticleWhoseEditLeadsBackToTheAward() throws Exception {
        AppLogin.logIn();
        Activity detail = event("2024年度创新产品评选");
        // the user's own entry in the works list, under their name
        await(() -> shows(root(detail), "张明") && shows(root(detail), "票数：3"));
        find(rowOf(root(detail), "票数：3"), "查看参赛资料").performClick();

        Activity work = open(detail);
        assertEquals(DetailsMainActivity.class, work.getClass());
        // the work read as an article, editable by its owner
        await(() -> shows(root(work), "智能茶饮机") && shows(root(work), "编辑"));
        // Waits until the backend stores an access record for ent_mine_tea before 编辑 is clicked.
        await(() -> backend.store().find("awardAccessRecords", "worksUuid", "ent_mine_tea") != null);

        find(root(work), "编辑").performClick();
        Activity award = open(work);
        assertEquals(ActionDetailsActivity.class, award.getClass());
        await(() -> shows(root(award), "2024年度创新产品评选") && shows(root(award), "上传作品"));
    }

    /** The page of the works screen's pager that is on screen (the empty pager before its pages come). */
    private static View pageShown(Activity works) {
        // The page in view is the child whose left edge equals the pager's scrollX. For example,
        // with pages at left 0 and 400 px and scrollX 400 after a tab switch, the second page is
        // returned.
        androidx.viewpager.widget.ViewPager pager = works.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Before any page is attached, no child matches and the pager itself is returned, so shows
        // finds nothing and await keeps polling.
        return pager;
    }

    /** The first text field under view. */
    private static EditText editIn(View view) {
        // Depth-first in child order, the view itself first: the first EditText met wins, and null
        // comes back when the subtree has none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) holding the text. */
    private static View rowOf(View root, String text) {
        // Fails the test with the missing text when nothing shows it, instead of failing later on
        // a null parent.
        View view = find(root, text);
        assertTrue("no row showing " + text, view != null);
        // Climbs until the parent is a RecyclerView, so the result is the row itself rather than
        // its nested text view; the text must sit inside a RecyclerView.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
