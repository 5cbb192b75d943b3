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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galsalor.lib_action.activity.MatchInfoRegisteredActivity;
import com.galsalor.lib_common.bean.main.FromContestantBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The rules the events jobs rest on: offline events, search, agreeing before signing up, one vote
 * a work, a contestant's entry limit, finding a work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h2400dp")
public class ActionRulesTest {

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
        Activity detail = event("青年创业者沙龙（第12期）");
        await(() -> shows(root(detail), "该活动已下线"));
        assertTrue(shows(root(detail), "青年创业者沙龙（第12期）"));
        assertFalse(shows(root(detail), "活动介绍"));
    }

    @Test
    public void searchShowsOnlyMatchingEventsAndANewKeywordReplacesThem() throws Exception {
        // the search screen's results page for events, as IActionService hands it out
        IActionService events = JGServiceFactory.getInstance().getService(IActionService.class);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        Fragment results = events.getActionListFragment("峰会");
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, results).commitNow();
        View page = results.getView();
        await(() -> shows(page, "2024数字经济创新峰会"));
        assertFalse(shows(page, "2024年度创新产品评选"));

        events.setKeyWord(results, "评选");
        await(() -> shows(page, "2024年度创新产品评选") && !shows(page, "2024数字经济创新峰会"));
    }

    @Test
    public void aSignUpIsNotSentWithoutAgreeing() throws Exception {
        AppLogin.logIn();
        Activity detail = event("2024数字经济创新峰会");
        await(() -> shows(root(detail), "立即报名"));
        clickRow(root(detail), "立即报名");
        PopupWindow form = shadowOf(detail.getApplication()).getLatestPopupWindow();
        View sheet = form.getContentView();
        await(() -> shows(sheet, "13800138000"));

        sheet.findViewById(R.id.save_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isShowing());
        assertTrue(backend.store().items("actionSignUps").isEmpty());
    }

    @Test
    public void aWorkTakesOneVoteFromEachUser() throws Exception {
        AppLogin.logIn();
        Activity detail = event("2024年度创新产品评选");
        await(() -> shows(root(detail), "票数：12"));
        vote(detail, "票数：12");
        await(() -> shows(root(detail), "票数：13"));

        ShadowToast.reset();
        vote(detail, "票数：13");
        await(() -> toastShows("您已投过票"));
        assertEquals(13, backend.store().find("awardEntries", "uuid", "ent_robot").getIntValue("vote"));
        assertTrue(shows(root(detail), "票数：13"));
    }

    @Test
    public void myWorksSearchFindsWorksByName() throws Exception {
        AppLogin.logIn();
        Activity works = myWorks();
        await(() -> shows(root(works), "智能茶饮机"));
        View search = works.findViewById(R.id.temp_fra);
        assertFalse(search.isShown());
        // A user types once the page has come, its hidden search page included.
        await(() -> rowsUnder(search) > 0);

        ((EditText) works.findViewById(R.id.et_input)).setText("茶饮");
        await(() -> search.isShown() && shows(search, "智能茶饮机"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) works.findViewById(R.id.et_input)).setText("咖啡");
        await(() -> search.isShown() && shows(search, "暂无内容") && !shows(search, "智能茶饮机"));
        assertNull(find(search, "智能茶饮机"));
    }

    @Test
    public void aContestantAlreadyInAsManyEntriesAsAllowedIsNotTakenIn() throws Exception {
        AppLogin.logIn();
        // the contestant form, as the award's sign-up sheet opens it from the event page
        Activity detail = event("2024年度创新产品评选");
        JGServiceFactory.getInstance().getService(IActionService.class).startMatchInfoRegisteredActivity(detail, "act_award", "", "personal", 0, 0, null);
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        Activity form = Robolectric.buildActivity(MatchInfoRegisteredActivity.class, started.intent).setup().get();
        await(() -> form.findViewById(R.id.ed_id_card) != null && shows(root(form), "参赛者注册信息"));
        ((EditText) form.findViewById(R.id.form_name_edit)).setText("王强");
        ((EditText) form.findViewById(R.id.ed_id_card)).setText("440301199001011234");

        ShadowToast.reset();
        form.findViewById(R.id.save_text).performClick();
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
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        find(row, "投票").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_btn).performClick();
    }
}
