/*
 * Robolectric tests of the mall tab's home page, each run against a fresh StubBackend that is
 * started before and closed after every test. Each test opens the main screen, takes the mall tab
 * by its title string and polls with await until the backend's content is shown, then taps through
 * head lines, trainings, forums and fairs. Activities that a tap starts are read from the
 * application's shadow with getNextStartedActivity, and clearStarted is called before each such
 * tap. The page and count helpers search view trees below a given root.
 */
package com.netease.nim.yunduo.ui.home;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The mall tab's home page: its recommended products, head lines and trainings (a free course plays
 * with its doctor's page, 更多培训 lists every course), forums and fairs.
 */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {
    /**
     * Opened in setUp and closed in tearDown, so every test starts from the backend's own seed
     * data.
     */
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void headLinesAndTrainings() {
        View mall = tab(startMain(), app.getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "春季养生：早睡早起") && shows(mall, "猜你喜欢"));
        clearStarted();

        tap(find(mall, "培训"));
        await(() -> shows(mall, "家庭血压测量要点"));
        clearStarted();
        click(row(find(mall, "家庭血压测量要点")));
        // The course screen is built from the intent the row click started, rather than being
        // launched by Robolectric itself.
        TrainVideoPlayActivity course = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(course), "在家量血压的时间、姿势与记录"));
        assertTrue(shows(root(course), "糖尿病饮食管理"));
        tap(find(root(course), "名医视频"));
        assertTrue(shows(root(course), "李华") && shows(root(course), "杭州市第一人民医院"));

        clearStarted();
        click(find(mall, "更多培训"));
        MoreTrainListActivity more = open(shadowOf(app).getNextStartedActivity());
        await(() -> shows(root(more), "糖尿病饮食管理"));
        // count sees only visible text views that match exactly, so 1 means the opened course
        // appears once in the full list, not twice.
        assertEquals(1, count(root(more), "家庭血压测量要点"));

        // 论坛 has nothing yet; 展会 lists the fairs' headlines, each opening its page.
        tap(find(mall, "论坛"));
        await(() -> shows(mall, "更多论坛"));
        tap(find(mall, "展会"));
        await(() -> shows(mall, "更多展会"));
        View fairs = find(mall, "更多展会");
        // Walks up from the 更多展会 label to the view the ViewPager holds, which is the fairs page.
        // 春季养生：早睡早起 is also shown on the head lines page, so the search below must stay inside
        // this page.
        while (!(fairs.getParent() instanceof androidx.viewpager.widget.ViewPager)) {
            fairs = (View) fairs.getParent();
        }
        View fairsPage = fairs;
        await(() -> shows(fairsPage, "春季养生：早睡早起"));
        clearStarted();
        tap(find(fairsPage, "春季养生：早睡早起"));
        // The started intent carries the fair's page address under BrowserActivity.PARAM_URL, and
        // only its ending is checked.
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra(BrowserActivity.PARAM_URL).endsWith("healthSource=20"));
    }

    @Test
    public void aCourseLeftBeforeItsIntroductionCameStaysUp() {
        View mall = tab(startMain(), app.getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "春季养生：早睡早起") && shows(mall, "猜你喜欢"));
        clearStarted();
        tap(find(mall, "培训"));
        await(() -> shows(mall, "家庭血压测量要点"));
        clearStarted();
        click(row(find(mall, "家庭血压测量要点")));
        Intent started = shadowOf(app).getNextStartedActivity();
        // The backend answers only once the user has left the course: for the home screen, then back.
        ActivityController<TrainVideoPlayActivity> course;
        // Setup, pause and stop all happen while the lock on the backend's store is held, so the
        // course is already stopped when the lock is released.
        synchronized (backend.store()) {
            course = Robolectric.buildActivity(TrainVideoPlayActivity.class, started).setup().pause().stop();
        }
        // Lets the answers held back during the block arrive while the course is stopped.
        awaitAnswers();
        // Brings the stopped course back to the foreground, as when returning from the home
        // screen, and the introduction must then show.
        course.restart().start().resume();
        await(() -> shows(root(course.get()), "在家量血压的时间、姿势与记录"));
        ActivityController<TrainVideoPlayActivity> again;
        synchronized (backend.store()) {
            again = Robolectric.buildActivity(TrainVideoPlayActivity.class, started).setup();
            // A second course from the same intent is left with back and destroyed before any
            // answer comes. The test only needs the answers that follow to complete without
            // failing.
            again.get().onBackPressed();
            again.pause().stop().destroy();
        }
        awaitAnswers();
    }

    @Test
    public void aVisitorsLocationKeepsThePage() {
        // A visitor who lets the app know where the phone is.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        View mall = tab(startMain(), app.getString(R.string.mallTitle)).getView();
        await(() -> shows(mall, "猜你喜欢"));
        // Advances the main looper's clock by six seconds, running the tasks posted for that span,
        // and the list must still be there afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertTrue(shows(mall, "猜你喜欢"));
    }

    @Test
    public void aLikedProductWithAnEmptyTagListShowsItsName() {
        // 猜你喜欢 lists a product whose name tags came as an empty list.
        JSONObject product = (JSONObject) backend.store().find("shopProducts", "productUuid", "prod_neck_massager_white_std").clone();
        product.put("productUuid", "prod_neck_massager_plain");
        product.put("productName", "颈椎按摩仪简装");
        product.put("productNameTags", new JSONArray());
        backend.store().insert("shopProducts", product);
        View mall = tab(startMain(), app.getString(R.string.mallTitle)).getView();
        RecyclerView liked = mall.findViewById(R.id.rlv_home_relate_product);
        await(() -> shows(liked, "颈椎按摩仪简装"));
    }

    @Test
    public void headLinesShowAgainAfterTheForumsTab() {
        View mall = tab(startMain(), app.getString(R.string.mallTitle)).getView();
        View tabs = mall.findViewById(R.id.head_tab_layout);
        // The text is sought only within the page holding 更多头条, so a match on another tab's page
        // does not count.
        await(() -> shows(page(mall, "更多头条"), "春季养生：早睡早起"));
        // On 论坛, two tabs on, the head lines page gives up its view; back on 头条 it builds a new one.
        tap(find(tabs, "培训"));
        tap(find(tabs, "论坛"));
        await(() -> shows(mall, "更多论坛"));
        tap(find(tabs, "头条"));
        await(() -> shows(page(mall, "更多头条"), "春季养生：早睡早起"));
    }

    /** The pager page showing text, or null. */
    private static View page(View root, String text) {
        // If find returns null the loop does not run and null is returned; otherwise it stops at
        // the view whose parent is the ViewPager.
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof androidx.viewpager.widget.ViewPager)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int count(View view, String text) {
        // A view that is invisible or gone counts 0 along with its whole subtree; for example, a
        // gone container holding two matching labels yields 0.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // A TextView counts 1 only on an exact match of its text, and its children, if any, are
        // not searched.
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString().equals(text) ? 1 : 0;
        }
        int n = 0;
        // A group's count is the sum of its children's counts, so matching labels in different
        // rows add up.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
        return n;
    }
}
