/*
 * Drives the app under Robolectric against a StubBackend that each test starts and closes. It
 * walks from the course's paper list through the sittings screen and the score report into the
 * analysis pager. Each step clicks a view, takes the Intent the current activity queued through
 * its shadow, and starts it with ExamTestSupport.open. It then waits with await until the new
 * screen shows the expected text, because the screens fill from answers that arrive later. The
 * second test edits a stored answer before any screen opens, so the report and the analysis both
 * read the changed record.
 */
package com.galsalor.lib_exam;

import static com.galsalor.lib_exam.ExamTestSupport.await;
import static com.galsalor.lib_exam.ExamTestSupport.click;
import static com.galsalor.lib_exam.ExamTestSupport.find;
import static com.galsalor.lib_exam.ExamTestSupport.open;
import static com.galsalor.lib_exam.ExamTestSupport.root;
import static com.galsalor.lib_exam.ExamTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.galsalor.lib_exam.activity.AnswerSheetActivity;
import com.galsalor.lib_exam.activity.QuestionsAnalysisActivity;
import com.galsalor.lib_exam.adapter.ExamFragmentAdapter;
import com.galsalor.lib_exam.view.CustomViewPager;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Reviewing the analysis of a handed-in paper from its score report (the report the hand-in screen
 * opens, and the paper list's score line): the reference answer beside the student's, question by
 * question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ExamAnalysisTest {

    /**
     * Started in start() and closed in stop(), so the answer edited by the second test belongs to
     * that test's backend.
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
    public void scoreReportOpensEachQuestionsAnalysis() throws Exception {
        // the paper sat before shows its score in the course's list; it opens the sittings
        Activity list = ExamTestSupport.courseTag("模拟试卷");
        await(() -> shows(root(list), "证券市场基础知识模拟卷（一）"));
        // The row's score line (rl_fraction), not its practice button, leads to the sittings of a
        // paper that was already sat.
        click(ExamTestSupport.row(find(root(list), "证券市场基础知识模拟卷（一）")).findViewById(R.id.rl_fraction));
        // getNextStartedActivity hands over the Intent the click queued, and open turns it into a
        // running activity for the next steps.
        Activity history = open(shadowOf(list).getNextStartedActivity());
        // The sitting row exists only after the list loads, so the test waits for it to be both
        // present and shown before clicking it.
        await(() -> history.findViewById(R.id.rl_root) != null && history.findViewById(R.id.rl_root).isShown());
        click(history.findViewById(R.id.rl_root));
        AnswerSheetActivity report = (AnswerSheetActivity) open(shadowOf(history).getNextStartedActivity());
        // The suffix after the score marks a loaded report; tv_score is read only after that.
        await(() -> shows(root(report), "/100分"));
        assertEquals("50", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
        click(report.findViewById(R.id.tv_analysis));

        // The pager's pages are fragments, so page() is used to look up each page's text and
        // buttons.
        QuestionsAnalysisActivity analysis = (QuestionsAnalysisActivity) open(shadowOf(report).getNextStartedActivity());
        CustomViewPager pager = analysis.findViewById(R.id.exam_pager);
        // The first question shows the key B, the student's B and the question's explanation text.
        await(() -> shows(page(pager), "正确答案：B"));
        assertTrue(shows(page(pager), "我的答案：B"));
        assertTrue(shows(page(pager), "中国证券监督管理委员会依法对全国证券市场实行集中统一监督管理"));
        // tv_next is part of the page's own view, so it is found on the current page and not on
        // the activity.
        click(page(pager).findViewById(R.id.tv_next));
        // The test waits for both the index and the text, so the old page is never read while the
        // pager is still moving.
        await(() -> pager.getCurrentItem() == 1 && shows(page(pager), "正确答案：D"));
        assertTrue(shows(page(pager), "我的答案：C"));
    }

    /**
     * Returns the view of the fragment at the pager's current index; each await lambda calls it
     * again, so it reads the page shown at that moment.
     */
    private static View page(CustomViewPager pager) {
        return ((ExamFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void aMultipleChoiceWithOnlySomeOfTheKeysOptionsShowsAsWrong() throws Exception {
        // the sitting's multiple choice (key A,B,C) answered with A and B only
        backend.store().find("examAnswers", "uuid", "ans_demo_01_3").put("questionAnswer", "A,B,");
        Activity list = ExamTestSupport.courseTag("模拟试卷");
        await(() -> shows(root(list), "证券市场基础知识模拟卷（一）"));
        click(ExamTestSupport.row(find(root(list), "证券市场基础知识模拟卷（一）")).findViewById(R.id.rl_fraction));
        Activity history = open(shadowOf(list).getNextStartedActivity());
        await(() -> history.findViewById(R.id.rl_root) != null && history.findViewById(R.id.rl_root).isShown());
        click(history.findViewById(R.id.rl_root));
        AnswerSheetActivity report = (AnswerSheetActivity) open(shadowOf(history).getNextStartedActivity());
        await(() -> shows(root(report), "/100分"));
        click(report.findViewById(R.id.tv_analysis));

        QuestionsAnalysisActivity analysis = (QuestionsAnalysisActivity) open(shadowOf(report).getNextStartedActivity());
        CustomViewPager pager = analysis.findViewById(R.id.exam_pager);
        await(() -> shows(page(pager), "正确答案：B"));
        click(page(pager).findViewById(R.id.tv_next));
        await(() -> pager.getCurrentItem() == 1 && shows(page(pager), "正确答案：D"));
        // A second move reaches index 2, the multiple choice edited above.
        click(page(pager).findViewById(R.id.tv_next));
        await(() -> pager.getCurrentItem() == 2 && shows(page(pager), "我的答案：A,B"));
        // The answer line is read as a Spanned so that its colour spans can be checked.
        Spanned mine = (Spanned) find(page(pager), "我的答案：A,B").getText();
        ForegroundColorSpan[] colour = mine.getSpans(0, mine.length(), ForegroundColorSpan.class);
        // The first ForegroundColorSpan must carry color_ff6e6e, the colour this test expects for
        // an answer counted as wrong.
        assertEquals(analysis.getResources().getColor(R.color.color_ff6e6e), colour[0].getForegroundColor());
    }
}
