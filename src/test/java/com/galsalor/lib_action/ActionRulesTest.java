package com.galsalor.lib_action;

import static com.galsalor.lib_action.ActionTestSupport.await;
import static com.galsalor.lib_action.ActionTestSupport.clickRow;
import static com.galsalor.lib_action.ActionTestSupport.find;
import static com.galsalor.lib_action.ActionTestSupport.open;
import static com.galsalor.lib_action.ActionTestSupport.root;
import static com.galsalor.lib_action.ActionTestSupport.shows;
import static com.galsalor.lib_action.ActionTestSupport.signIn;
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

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The rules the events jobs rest on: offline events, search, agreeing before signing up, one vote a work, finding a work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h2400dp")
public class ActionRulesTest {

    private StubBackend backend;
    private AppCompatActivity from;
    private IActionService events;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        from = controller.get();
        from.setTheme(R.style.AppTheme);
        controller.setup();
        events = JGServiceFactory.getInstance().getService(IActionService.class);
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void anOfflineEventShowsItsMessageInsteadOfItsPage() throws Exception {
        events.startActionDetailActivity(from, "act_salon", "");
        Activity detail = open(from);
        await(() -> shows(root(detail), "该活动已下线"));
        assertTrue(shows(root(detail), "青年创业者沙龙（第12期）"));
        assertFalse(shows(root(detail), "活动介绍"));
    }

    @Test
    public void searchShowsOnlyMatchingEventsAndANewKeywordReplacesThem() throws Exception {
        Fragment results = events.getActionListFragment("峰会");
        from.getSupportFragmentManager().beginTransaction().add(android.R.id.content, results).commitNow();
        View page = results.getView();
        await(() -> shows(page, "2024数字经济创新峰会"));
        assertFalse(shows(page, "2024年度创新产品评选"));

        events.setKeyWord(results, "评选");
        await(() -> shows(page, "2024年度创新产品评选") && !shows(page, "2024数字经济创新峰会"));
    }

    @Test
    public void aSignUpIsNotSentWithoutAgreeing() throws Exception {
        signIn(backend);
        events.startActionDetailActivity(from, "act_summit", "");
        Activity detail = open(from);
        await(() -> shows(root(detail), "立即报名"));
        clickRow(root(detail), "立即报名");
        PopupWindow form = shadowOf(from.getApplication()).getLatestPopupWindow();
        View sheet = form.getContentView();
        await(() -> shows(sheet, "13800138000"));

        sheet.findViewById(R.id.save_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isShowing());
        assertTrue(backend.store().items("actionSignUps").isEmpty());
    }

    @Test
    public void aWorkTakesOneVoteFromEachUser() throws Exception {
        signIn(backend);
        events.startActionDetailActivity(from, "act_award", "");
        Activity detail = open(from);
        await(() -> shows(root(detail), "票数：12"));
        vote(detail, "星河科技");
        await(() -> shows(root(detail), "票数：13"));

        ShadowToast.reset();
        vote(detail, "星河科技");
        await(() -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), "您已投过票"));
        assertEquals(13, backend.store().find("awardEntries", "uuid", "ent_robot").getIntValue("vote"));
        assertTrue(shows(root(detail), "票数：13"));
    }

    @Test
    public void myWorksSearchFindsWorksByName() throws Exception {
        signIn(backend);
        events.startMineWorkActivity(from);
        Activity works = open(from);
        await(() -> shows(root(works), "智能茶饮机"));
        View search = works.findViewById(R.id.temp_fra);
        assertFalse(search.isShown());
        // A user types a moment after the page has come, once the pages have loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ((EditText) works.findViewById(R.id.et_input)).setText("茶饮");
        try { await(() -> search.isShown() && shows(search, "智能茶饮机")); } catch (Throwable t) { System.out.println("DBG " + search.isShown() + " " + search.getVisibility() + " " + ActionTestSupport.texts(search) + " | " + backend.unrouted()); dumpSrl(search); throw t; }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) works.findViewById(R.id.et_input)).setText("咖啡");
        await(() -> search.isShown() && shows(search, "暂无内容") && !shows(search, "智能茶饮机"));
        assertNull(find(search, "智能茶饮机"));
    }

    static void dumpSrl(View v) {
        if (v instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) System.out.println("DBG srl " + ((com.scwang.smart.refresh.layout.SmartRefreshLayout) v).getState() + " " + v.isAttachedToWindow());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dumpSrl(((android.view.ViewGroup) v).getChildAt(i));
    }

    /** Taps the vote button of the entry showing name and confirms. */
    private static void vote(Activity detail, String name) {
        View row = find(root(detail), name);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        find(row, "投票").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_btn).performClick();
    }
}
