/*
 * Robolectric tests that drive the events screens against a StubBackend and check both what the
 * screens show and what the backend's store holds. Each test opens a screen through the
 * ActionTestSupport helpers and acts on it by clicks or typed text. It then waits with await,
 * which idles the main looper in 150 ms steps for up to 15 s, before asserting. The helper vote
 * climbs from an entry's label to its list row and confirms a vote, and rowsUnder counts list
 * items even while they are hidden.
 */
package com.galsalor.lib_action;

import static com.galsalor.lib_action.ActionTestSupport.await;
import static com.galsalor.lib_action.ActionTestSupport.clickRow;
import static com.galsalor.lib_action.ActionTestSupport.find;
import static com.galsalor.lib_action.ActionTestSupport.root;
import static com.galsalor.lib_action.ActionTestSupport.shows;
import static com.galsalor.lib_action.ActionTestSupport.event;
import static com.galsalor.lib_action.ActionTestSupport.myWorks;
import static com.galsalor.lib_action.ActionTestSupport.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;


import com.galsalor.lib_action.activity.MatchInfoRegisteredActivity;
import com.galsalor.lib_action.activity.UploadWorksActivity;
import com.galsalor.lib_common.bean.main.FromContestantBean;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The rules the events jobs rest on: offline events, search, agreeing before signing up, one vote
 * a work, a contestant's entry limit, finding a work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h2400dp")
public class ActionRulesTest {

    /**
     * Created anew in start before each test and closed in stop after it; tests read its store to
     * check what the screens sent.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void anOfflineEventShowsItsMessageInsteadOfItsPage() throws Exception {
        // event opens the events list and clicks the row whose TextView equals this name exactly.
        Activity detail = event("青年创业者沙龙（第12期）");
        await(() -> shows(root(detail), "该活动已下线"));
        // The title still shows while the introduction heading does not, so the page's body is
        // replaced by the message.
        assertTrue(shows(root(detail), "青年创业者沙龙（第12期）"));
        assertFalse(shows(root(detail), "活动介绍"));
    }

    @Test
    public void searchShowsOnlyMatchingEventsAndANewKeywordReplacesThem() throws Exception {
        // the events list's search icon opens the search screen for events
        Activity list = ActionTestSupport.eventList();
        // The click only records the started search screen; open takes that intent and builds the
        // activity, because Robolectric does not launch started activities by itself.
        list.findViewById(R.id.iv_menu).performClick();
        Activity search = ActionTestSupport.open(list);
        EditText input = search.findViewById(com.galsalor.lib_search.R.id.et_input);
        input.setText("峰会");
        search.findViewById(com.galsalor.lib_search.R.id.btn_search).performClick();
        // The same decor view is read after the second search, so the last wait checks that the
        // old results were replaced in place.
        View page = root(search);
        await(() -> shows(page, "2024数字经济创新峰会"));
        assertFalse(shows(page, "2024年度创新产品评选"));

        input.setText("评选");
        search.findViewById(com.galsalor.lib_search.R.id.btn_search).performClick();
        // Both conditions sit in one wait, so it passes only once the new match is shown and the
        // old one has gone.
        await(() -> shows(page, "2024年度创新产品评选") && !shows(page, "2024数字经济创新峰会"));
    }

    @Test
    public void aSignUpIsNotSentWithoutAgreeing() throws Exception {
        AppLogin.logIn();
        Activity detail = event("2024数字经济创新峰会");
        await(() -> shows(root(detail), "立即报名"));
        clickRow(root(detail), "立即报名");
        // The sign-up form is a PopupWindow, not an activity, so it is taken as the application's
        // latest popup.
        PopupWindow form = shadowOf(detail.getApplication()).getLatestPopupWindow();
        View sheet = form.getContentView();
        // Waits for the sheet to show its loaded text, so save is not tapped on a form still
        // filling in.
        await(() -> shows(sheet, "13800138000"));

        // Save is tapped without ticking the agreement; idle runs every task this posts on the
        // main looper before the checks.
        sheet.findViewById(R.id.save_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isShowing());
        // An empty actionSignUps collection shows that nothing reached the backend.
        assertTrue(backend.store().items("actionSignUps").isEmpty());
    }

    @Test
    public void aWorkTakesOneVoteFromEachUser() throws Exception {
        AppLogin.logIn();
        Activity detail = event("2024年度创新产品评选");
        await(() -> shows(root(detail), "票数：12"));
        // The count 12 rising to 13 shows that the first vote counted.
        vote(detail, "票数：12");
        await(() -> shows(root(detail), "票数：13"));

        // Clears earlier toasts, so toastShows sees only a toast raised by the second vote.
        ShadowToast.reset();
        // The entry is found by its new label, since the count it shows has changed.
        vote(detail, "票数：13");
        await(() -> toastShows("您已投过票"));
        // The stored count stays at 13, so the second vote was refused by the backend, not only by
        // the screen.
        assertEquals(13, backend.store().find("awardEntries", "uuid", "ent_robot").getIntValue("vote"));
        assertTrue(shows(root(detail), "票数：13"));
    }

    @Test
    public void myWorksSearchFindsWorksByName() throws Exception {
        AppLogin.logIn();
        Activity works = myWorks();
        await(() -> shows(root(works), "智能茶饮机"));
        View search = works.findViewById(R.id.temp_fra);
        // The search container temp_fra starts hidden behind the list of works.
        assertFalse(search.isShown());
        // A user types once the page has come, its hidden search page included.
        await(() -> rowsUnder(search) > 0);

        ((EditText) works.findViewById(R.id.et_input)).setText("茶饮");
        await(() -> search.isShown() && shows(search, "智能茶饮机"));
        // Lets two seconds of main-looper time pass, so any delayed task from the first keyword
        // runs before the second is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) works.findViewById(R.id.et_input)).setText("咖啡");
        await(() -> search.isShown() && shows(search, "暂无内容") && !shows(search, "智能茶饮机"));
        assertNull(find(search, "智能茶饮机"));
    }

    @Test
    public void aContestantAlreadyInAsManyEntriesAsAllowedIsNotTakenIn() throws Exception {
        AppLogin.logIn();
        // The account is marked certified in the store before any screen loads it.
        backend.store().find("accounts", "customerUuid", ActionTestSupport.CUSTOMER).put("isCertification", "true");
        // the contestant form, as the row 参赛者 of the award's upload sheet opens it
        Activity detail = event("2024年度创新产品评选");
        await(() -> shows(root(detail), "上传作品"));
        clickRow(root(detail), "上传作品");
        // The detail page starts the upload screen for a result; the test builds that screen
        // itself and later hands its result back with receiveResult.
        ShadowActivity.IntentForResult chosen = shadowOf(detail).getNextStartedActivityForResult();
        Activity upload = Robolectric.buildActivity(UploadWorksActivity.class, chosen.intent).setup().get();
        await(() -> shows(root(upload), "智能茶饮机"));
        find(root(upload), "上传作品").performClick();
        await(upload::isFinishing);
        shadowOf(detail).receiveResult(chosen.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        PopupWindow sheet = shadowOf(detail.getApplication()).getLatestPopupWindow();
        // Waits until the sheet shows its form list with exactly two rows; the second row is
        // clicked below.
        await(() -> sheet.isShowing() && sheet.getContentView().findViewById(R.id.form_group_rv) != null
                && ((androidx.recyclerview.widget.RecyclerView) sheet.getContentView().findViewById(R.id.form_group_rv)).getChildCount() == 2);
        // 个人 as the kind of contestant, then the contestant's row
        View personal = find(sheet.getContentView(), "个人");
        // Climbs from the label to its nearest ancestor with a click listener, the view that takes
        // the tap.
        while (!personal.hasOnClickListeners()) {
            personal = (View) personal.getParent();
        }
        personal.performClick();
        ((androidx.recyclerview.widget.RecyclerView) sheet.getContentView().findViewById(R.id.form_group_rv)).getChildAt(1).performClick();
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        // The contestant form must be started with request code 200.
        assertEquals(200, started.requestCode);
        Activity form = Robolectric.buildActivity(MatchInfoRegisteredActivity.class, started.intent).setup().get();
        await(() -> form.findViewById(R.id.ed_id_card) != null && shows(root(form), "参赛者注册信息"));
        ((EditText) form.findViewById(R.id.form_name_edit)).setText("王强");
        ((EditText) form.findViewById(R.id.ed_id_card)).setText("440301199001011234");

        ShadowToast.reset();
        form.findViewById(R.id.save_text).performClick();
        // An ID card already in the allowed number of entries gets this toast, and the form stays
        // open.
        await(() -> toastShows("最多参加2件作品"));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.ed_id_card)).setText("440301199202022345");
        form.findViewById(R.id.save_text).performClick();
        await(form::isFinishing);
        assertEquals(1000, shadowOf(form).getResultCode());
        FromContestantBean contestant = (FromContestantBean) shadowOf(form).getResultIntent().getSerializableExtra("data");
        assertEquals("王强", contestant.getContestantName());
        assertEquals("440301199202022345", contestant.getIdCard());
    }

    /** The rows the list under view holds, shown or not. */
    private static int rowsUnder(View view) {
        // A RecyclerView counts its adapter's items (0 with no adapter) without looking into its
        // children; other groups sum their children; any other view counts 0. For example, a group
        // holding lists of 3 and 0 items gives 3. Visibility is never checked.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        int rows = 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                rows += rowsUnder(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return rows;
    }

    /** Taps the vote button of the entry showing text and confirms. */
    private static void vote(Activity detail, String name) {
        View row = find(root(detail), name);
        // Climbs to the RecyclerView's direct child, so the 投票 found next belongs to this entry
        // and not to another row.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        find(row, "投票").performClick();
        // The next wait for the count of 13 shows that negative_btn on the latest dialog is the
        // one that goes through with the vote.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_btn).performClick();
    }
}
