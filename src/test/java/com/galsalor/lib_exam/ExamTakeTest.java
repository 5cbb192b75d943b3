/*
 * Drives a logged-in user from a course page's "模拟试卷" tag through paper list, paper detail and
 * directory into the exam screen. It answers all six questions, hands the paper in and checks both
 * the report's score and the attempt the backend stored. Each screen is reached by opening the
 * intent the previous screen started, and every wait runs the main looper through `await`. The
 * second test binds one adapter row twice to check that a saved child answer is kept as a single
 * entry. `StubBackend` is started before each test and closed after it.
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
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_exam.activity.AnswerSheetActivity;
import com.galsalor.lib_exam.activity.ExamActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Taking a mock exam the way the app leads there: logged in, the course page's "模拟试卷" tag opens
 * the course's paper list, then the paper, its directory, then every question of the
 * paper answered on the exam screen and the paper handed in: the score report shows the score the
 * backend gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ExamTakeTest {

    /**
     * Set in `start`, and read by the first test to look up the stored attempt.
     */
    private StubBackend backend;

    /**
     * A new backend is started before every test.
     */
    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
    }

    /**
     * JUnit runs this even when the test failed, so the backend is always closed.
     */
    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void answerEveryQuestionAndHandInShowsTheScore() throws Exception {
        // Returns the screen the tag opens, which here is the paper list.
        Activity list = ExamTestSupport.courseTag("模拟试卷");
        await(() -> shows(root(list), "证券市场基础知识模拟卷（一）"));
        // Climbs from the title's `TextView` to the `RecyclerView`'s child, so `tv_practice` is
        // taken from this paper's row and not another row.
        View row = find(root(list), "证券市场基础知识模拟卷（一）");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.tv_practice));

        // `getNextStartedActivity` consumes the intent, so the next call on `list` would see a
        // later start.
        Activity detail = open(shadowOf(list).getNextStartedActivity());
        await(() -> shows(root(detail), "单选题"));
        click(detail.findViewById(R.id.tv_next_step));

        Activity directory = open(shadowOf(detail).getNextStartedActivity());
        await(() -> shows(root(directory), "开始测验"));
        click(directory.findViewById(R.id.tv_next_step));
        // The exam start is only known once this has been seen; `peekNextStartedActivity` leaves
        // the intent in place for the next line.
        await(() -> shadowOf(directory).peekNextStartedActivity() != null);

        ExamActivity exam = (ExamActivity) open(shadowOf(directory).getNextStartedActivity());
        CustomViewPager pager = exam.findViewById(R.id.exam_pager);
        // 1 single choice: a tap answers and moves on
        await(() -> shows(page(pager), "中国证券监督管理委员会"));
        // A single-choice tap answers and advances, which is why the next wait checks
        // `getCurrentItem() == 1`.
        clickRow(page(pager), "中国证券监督管理委员会");
        await(() -> pager.getCurrentItem() == 1 && shows(page(pager), "资本利得"));
        // This answer scores 0, as the sum above the score check shows.
        clickRow(page(pager), "资本利得");
        // 3 multiple choice: three options, then next
        await(() -> pager.getCurrentItem() == 2 && shows(page(pager), "基金份额"));
        // Multiple choice does not advance by itself, so after three taps `tv_next` moves on.
        clickRow(page(pager), "股票");
        clickRow(page(pager), "债券");
        clickRow(page(pager), "基金份额");
        click(page(pager).findViewById(R.id.tv_next));
        // 4 true / false
        await(() -> pager.getCurrentItem() == 3 && shows(page(pager), "错误"));
        // Tapping a true/false option advances like single choice.
        clickRow(page(pager), "错误");
        // 5 fill in the blanks: tap each blank, type, done
        await(() -> pager.getCurrentItem() == 4 && shows(page(pager), "证券交易所"));
        // Blanks are chosen by their position in the stem's `ClickableSpan` array: 0 gets "上海" and
        // 1 gets "1990".
        fillBlank(page(pager), 0, "上海");
        fillBlank(page(pager), 1, "1990");
        click(page(pager).findViewById(R.id.tv_next));
        // 6 written answer, the last question: complete opens the hand-in screen
        await(() -> pager.getCurrentItem() == 5 && shows(page(pager), "简述股票与债券的主要区别"));
        // The written answer is typed directly into the field, and no popup is involved.
        EditText written = page(pager).findViewById(R.id.et_input_answer);
        written.setText("股票是所有权凭证，债券是债权凭证。");
        // On the last question `tv_complete` starts the hand-in screen, which the next wait looks
        // for.
        click(page(pager).findViewById(R.id.tv_complete));
        await(() -> shadowOf(exam).peekNextStartedActivity() != null);

        ExamSubmitActivity submit = (ExamSubmitActivity) open(shadowOf(exam).getNextStartedActivity());
        // `click` asserts `isShown`, so the button must be visible before it is tapped.
        await(() -> submit.findViewById(R.id.tv_next_step).isShown());
        click(submit.findViewById(R.id.tv_next_step));
        await(() -> shadowOf(submit).peekNextStartedActivity() != null);

        AnswerSheetActivity report = (AnswerSheetActivity) open(shadowOf(submit).getNextStartedActivity());
        // 10 (single) + 0 (wrong single) + 20 (multiple) + 10 (true/false) + 20 (blanks) + 0 (not self-rated)
        await(() -> shows(root(report), "/100分"));
        // The view holds only the number; "/100分" is shown elsewhere on the report.
        TextView score = report.findViewById(R.id.tv_score);
        assertEquals("60", score.getText().toString());
        // A score on the screen is not enough; the backend must also hold the attempt with score
        // "60" and status "submitted".
        JSONObject sitting = backend.store().find("examAttempts", "paperScore", "60");
        assertTrue(sitting != null && "submitted".equals(sitting.getString("status")));
    }

    /**
     * Binding the same holder twice models a row scrolled off and shown again; after one edit the
     * set must hold exactly one entry, carrying the edited text.
     */
    @Test
    public void aChildAnswerShownAgainAfterScrollingIsKeptOnce() {
        // A question of child questions whose first child has an answer saved before.
        com.galsalor.lib_common.bean.exam.ChildQuestionBean child = new com.galsalor.lib_common.bean.exam.ChildQuestionBean();
        child.setUuid("q_child_1");
        // The saved answer "上海" is what the first bind finds already on the child.
        child.getStudentAnswer().setQuestionAnswer("上海");
        com.galsalor.lib_common.bean.exam.ExamBean question = new com.galsalor.lib_common.bean.exam.ExamBean();
        question.setQuestionType("50");
        question.setAnswerType("1");
        question.setMaxLength(200);
        question.setChildQuestionList(new java.util.ArrayList<>(java.util.Collections.singletonList(child)));
        // Starts empty, so the size checked below counts only entries added during binding and
        // editing.
        question.setBlanksAnswerInfoJsonBeans(new java.util.HashSet<>());
        // A real set-up activity gives the adapter and the `RecyclerView` a context to inflate
        // from.
        Activity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        com.galsalor.lib_exam.adapter.ExamInationQuestionsAdapter adapter = new com.galsalor.lib_exam.adapter.ExamInationQuestionsAdapter(host, null);
        com.galsalor.lib_common.adapter.bean.ItemBean row = new com.galsalor.lib_common.adapter.bean.ItemBean();
        row.setIndex(0);
        row.setObject(question);
        // The same item type 5 is passed to `onCreateViewHolder`, so the holder's layout matches
        // the row.
        row.setItem_type(5);
        adapter.add(row);
        com.galsalor.lib_common.adapter.BaseRecyclerAdapter.BaseRecyclerViewHolder holder = adapter.onCreateViewHolder(list, 5);
        // shown, scrolled away and shown again, then the student writes a new answer
        adapter.onBindViewHolder(holder, 0);
        // The second bind at the same position on the same holder.
        adapter.onBindViewHolder(holder, 0);
        ((EditText) holder.itemView.findViewById(R.id.et_input_answer)).setText("北京");
        // Two binds plus one edit must leave one entry, not one per bind.
        assertEquals(1, question.getBlanksAnswerInfoJsonBeans().size());
        assertEquals("北京", question.getBlanksAnswerInfoJsonBeans().iterator().next().getAnswerText());
    }

    /** The view of the question the exam screen shows. */
    private static View page(CustomViewPager pager) {
        // Returns the root view of the fragment at the pager's current position.
        return ((ExamFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Taps blank number index of the fill-in stem, types the text in the input bar and confirms. */
    private static void fillBlank(View page, int index, String text) {
        TextView stem = page.findViewById(R.id.tv_content);
        // Collects the blank spans over the stem's whole text.
        ClickableSpan[] blanks = ((Spanned) stem.getText()).getSpans(0, stem.getText().length(), ClickableSpan.class);
        blanks[index].onClick(stem);
        // Lets the click's work run so the input popup exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the popup the click just opened, the most recent one shown.
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.et_answer)).setText(text);
        input.getContentView().findViewById(R.id.btn_fill_blank).performClick();
        // Runs the confirm's work so the answer is applied before the next blank or step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
