/*
 * Checks favouriting at two levels against the StubBackend's examFavorites records: a whole paper
 * from its detail screen, and a single question from the exam screen's menu. The first test stars
 * the paper once its page and pending answers have settled. It reads the stored favourite back,
 * then opens the favourites list through IExamService and checks that the row's Intent targets
 * ExamDetailActivity for the right exam. The second test starts ExamActivity directly with two
 * question ids, moves to the second question and waits until a favourite for that question is
 * stored.
 */
package com.galsalor.lib_exam;

import static com.galsalor.lib_exam.ExamTestSupport.await;
import static com.galsalor.lib_exam.ExamTestSupport.click;
import static com.galsalor.lib_exam.ExamTestSupport.clickRow;
import static com.galsalor.lib_exam.ExamTestSupport.find;
import static com.galsalor.lib_exam.ExamTestSupport.open;
import static com.galsalor.lib_exam.ExamTestSupport.root;
import static com.galsalor.lib_exam.ExamTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_exam.activity.ExamActivity;
import com.galsalor.lib_exam.activity.ExamDetailActivity;
import com.galsalor.lib_exam.adapter.ExamFragmentAdapter;
import com.galsalor.lib_exam.view.CustomViewPager;
import com.galsalor.lib_news.HomeTab;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.stubserver.StubBackend;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Exam favourites: a paper is added with the favourite button on its page, then the favourites
 * screen (IExamService.startQuestionsCollectionActivity) lists it, and its row opens the paper again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ExamFavoritesTest {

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
    public void favouritePaperIsListedAndOpensThePaper() throws Exception {
        Activity list = ExamTestSupport.courseTag("模拟试卷");
        await(() -> shows(root(list), "证券市场基础知识模拟卷（一）"));
        // The practice button opens the paper's detail page, where the favourite button lives.
        click(ExamTestSupport.row(find(root(list), "证券市场基础知识模拟卷（一）")).findViewById(R.id.tv_practice));
        Activity detail = open(shadowOf(list).getNextStartedActivity());
        // the reader taps the star once the page has loaded (a later answer of the page's would set it back)
        await(() -> shows(root(detail), "证券市场基础知识模拟卷（一）"));
        ScreenTestSupport.awaitAnswers();
        View star = detail.findViewById(R.id.btn_collection);
        // The star starts unselected, so its later selected state comes from the click and not
        // from seed data.
        assertFalse(star.isSelected());
        click(star);
        await(star::isSelected);
        // The favourite record with relationType 1 points at the paper pp_sec_01.
        assertEquals("pp_sec_01", backend.store().find("examFavorites", "relationType", "1").getString("relObjectUuid"));

        // no screen of the app opens the favourites list: it is opened the way IExamService does
        JGServiceFactory.getInstance().getService(IExamService.class).startQuestionsCollectionActivity(detail);
        // The detail activity serves only as the context for the favourites screen.
        Activity favourites = open(shadowOf(detail).getNextStartedActivity());
        await(() -> shows(root(favourites), "证券市场基础知识模拟卷（一）"));
        clickRow(root(favourites), "证券市场基础知识模拟卷（一）");
        // The row's Intent is only inspected, not started; its target and its extra are enough to
        // show that it reopens the paper.
        Intent opened = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The stored favourite names the paper, but the Intent carries the exam id ex_sec_mock_01.
        assertEquals("ex_sec_mock_01", opened.getStringExtra("examinationUuid"));
    }

    @Test
    public void theStarOfTheExamScreenFavouritesTheQuestionMovedTo() throws Exception {
        // The home activity serves only as the context for startExamActivity.
        Activity main = HomeTab.open(true);
        // no screen of the app opens the exam screen with answer type "2": it is opened the way IExamService does
        JGServiceFactory.getInstance().getService(IExamService.class).startExamActivity(main,
                new ArrayList<>(Arrays.asList("q_sec_01_1", "q_sec_01_2")), "sps_demo_01", "ex_sec_mock_01", "pp_sec_01",
                "证券市场基础知识模拟卷（一）", "2", "2", 0);
        ExamActivity exam = (ExamActivity) open(shadowOf(main).getNextStartedActivity());
        CustomViewPager pager = exam.findViewById(R.id.exam_pager);
        // The test expects the first id in the list at index 0 and the second at index 1.
        await(() -> shows(page(pager), "中国证券监督管理委员会"));
        click(page(pager).findViewById(R.id.tv_next));
        // The second question's text is awaited together with index 1, so the star below is
        // clicked only after the move.
        await(() -> pager.getCurrentItem() == 1 && shows(page(pager), "资本利得"));
        // ll_menu2 is found on the activity, not on the page, and the test expects it to act on
        // the current question.
        click(exam.findViewById(R.id.ll_menu2));
        // The store is polled because nothing on screen is checked; a record keyed by the second
        // question's id shows that the star followed the move.
        await(() -> backend.store().find("examFavorites", "relObjectUuid", "q_sec_01_2") != null);
    }

    /**
     * Same lookup as in the other exam tests: the view of the fragment the pager currently shows.
     */
    private static View page(CustomViewPager pager) {
        return ((ExamFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
