/*
 * Walks one full sitting through the screens: paper list, paper detail, question directory, and
 * the exam pager at the written question. From there it goes to the hand-in screen, the
 * self-rating screen, a second hand-in screen and finally the score report. Where the next screen
 * starts only after a load, the test first waits for peekNextStartedActivity, so the Intent exists
 * before getNextStartedActivity takes it. At the end the test checks the score the report shows,
 * then the stored answer record with the student's rating and analysis.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galsalor.lib_exam.activity.AnswerSheetActivity;
import com.galsalor.lib_exam.activity.ExamActivity;
import com.galsalor.lib_exam.activity.SelfRatingActivity;
import com.galsalor.lib_exam.activity.ExamSubmitActivity;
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
 * Self-rating a written answer before handing the paper in, as the hand-in screen offers it: from
 * the course's paper list, the paper's directory opens its written question, the answer is rated
 * and the student's own score counts in the paper score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ExamSelfRatingTest {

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
    public void selfRatedScoreCountsWhenHandedIn() throws Exception {
        Activity list = ExamTestSupport.courseTag("模拟试卷");
        await(() -> shows(root(list), "证券市场基础知识模拟卷（一）"));
        // The practice button starts the paper's detail page.
        click(ExamTestSupport.row(find(root(list), "证券市场基础知识模拟卷（一）")).findViewById(R.id.tv_practice));
        Activity detail = open(shadowOf(list).getNextStartedActivity());
        // The test waits until the detail lists its question types before moving on to the
        // directory.
        await(() -> shows(root(detail), "单选题"));
        click(detail.findViewById(R.id.tv_next_step));

        // the directory's written question opens the exam screen at that question
        Activity directory = open(shadowOf(detail).getNextStartedActivity());
        await(() -> shows(root(directory), "简述股票与债券的主要区别"));
        clickRow(root(directory), "简述股票与债券的主要区别");
        // getNextStartedActivity returns null when nothing was started yet, so the test first
        // waits for the Intent to appear.
        await(() -> shadowOf(directory).peekNextStartedActivity() != null);
        ExamActivity exam = (ExamActivity) open(shadowOf(directory).getNextStartedActivity());
        CustomViewPager pager = exam.findViewById(R.id.exam_pager);
        // The written question is the sixth page, index 5, and the pager must open there, not at
        // 0.
        await(() -> pager.getCurrentItem() == 5 && shows(page(pager), "简述股票与债券的主要区别"));
        ((EditText) page(pager).findViewById(R.id.et_input_answer)).setText("股票是所有权凭证，债券是债权凭证；债券到期还本。");
        // tv_complete on the page ends the answering and starts the hand-in screen.
        click(page(pager).findViewById(R.id.tv_complete));
        await(() -> shadowOf(exam).peekNextStartedActivity() != null);

        ExamSubmitActivity submit = (ExamSubmitActivity) open(shadowOf(exam).getNextStartedActivity());
        // The self-rating button is clicked only once it is shown.
        await(() -> submit.findViewById(R.id.tv_self_rating).isShown());
        click(submit.findViewById(R.id.tv_self_rating));

        SelfRatingActivity rating = (SelfRatingActivity) open(shadowOf(submit).getNextStartedActivity());
        await(() -> shows(root(rating), "本题自评得分"));
        // The rating screen shows the typed answer back, checked here by its last clause.
        assertTrue(shows(root(rating), "债券到期还本"));
        ((EditText) rating.findViewById(R.id.et_score)).setText("25");
        ((EditText) rating.findViewById(R.id.et_analysis)).setText("风险一点没有写");
        // Completing the rating starts a new hand-in screen, which is taken from the rating
        // activity's shadow.
        click(rating.findViewById(R.id.tv_complete));
        await(() -> shadowOf(rating).peekNextStartedActivity() != null);

        ExamSubmitActivity again = (ExamSubmitActivity) open(shadowOf(rating).getNextStartedActivity());
        await(() -> again.findViewById(R.id.tv_next_step).isShown());
        // On this second hand-in screen, tv_next_step hands the paper in and opens the report.
        click(again.findViewById(R.id.tv_next_step));
        await(() -> shadowOf(again).peekNextStartedActivity() != null);

        AnswerSheetActivity report = (AnswerSheetActivity) open(shadowOf(again).getNextStartedActivity());
        await(() -> shows(root(report), "/100分"));
        // only the written answer was given, and the student rated it 25
        assertEquals("25", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
        // The answer record is found by its self score of 25 and must carry the analysis typed on
        // the rating screen.
        assertEquals("风险一点没有写", backend.store().find("examAnswers", "selfScore", "25").getString("myselfAnalysis"));
    }

    /**
     * Same lookup as in the other exam tests: the view of the fragment the pager currently shows.
     */
    private static View page(CustomViewPager pager) {
        return ((ExamFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
