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

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Self-rating a written answer before handing the paper in, as the hand-in screen offers it: the
 * student's own score counts in the paper score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ExamSelfRatingTest {

    private StubBackend backend;
    private AppCompatActivity from;
    private IExamService exam;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        ExamTestSupport.signIn(backend);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        from = controller.get();
        from.setTheme(R.style.AppTheme);
        controller.setup();
        exam = JGServiceFactory.getInstance().getService(IExamService.class);
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void selfRatedScoreCountsWhenHandedIn() throws Exception {
        // A sitting under way: question 1 answered right, the written question answered
        JSONObject sitting = new JSONObject(true);
        sitting.put("studentPaperScoreUuid", "sps_self_01");
        sitting.put("customerUuid", ExamTestSupport.CUSTOMER);
        sitting.put("examinationUuid", "ex_sec_mock_01");
        sitting.put("paperUuid", "pp_sec_01");
        sitting.put("courseId", "course_sec_001");
        sitting.put("beginTime", System.currentTimeMillis() - 600000L);
        sitting.put("status", "answering");
        backend.store().insert("examAttempts", sitting);
        backend.store().insert("examAnswers", answer("ans_self_1", "q_sec_01_1", "B"));
        backend.store().insert("examAnswers", answer("ans_self_6", "q_sec_01_6", "股票是所有权凭证，债券是债权凭证；债券到期还本。"));

        // the hand-in screen as the last question opens it
        exam.startExamSubmitActivity(from, "sps_self_01", "证券市场基础知识模拟卷（一）", "1", "2");
        ExamSubmitActivity submit = (ExamSubmitActivity) open(shadowOf(from).getNextStartedActivity());
        await(() -> submit.findViewById(R.id.tv_self_rating).isShown());
        click(submit.findViewById(R.id.tv_self_rating));

        SelfRatingActivity rating = (SelfRatingActivity) open(shadowOf(submit).getNextStartedActivity());
        await(() -> shows(root(rating), "本题自评得分"));
        assertTrue(shows(root(rating), "债券到期还本"));
        ((EditText) rating.findViewById(R.id.et_score)).setText("25");
        ((EditText) rating.findViewById(R.id.et_analysis)).setText("风险一点没有写");
        click(rating.findViewById(R.id.tv_complete));
        await(() -> shadowOf(rating).peekNextStartedActivity() != null);

        ExamSubmitActivity again = (ExamSubmitActivity) open(shadowOf(rating).getNextStartedActivity());
        await(() -> again.findViewById(R.id.tv_next_step).isShown());
        click(again.findViewById(R.id.tv_next_step));
        await(() -> shadowOf(again).peekNextStartedActivity() != null);

        AnswerSheetActivity report = (AnswerSheetActivity) open(shadowOf(again).getNextStartedActivity());
        await(() -> shows(root(report), "/100分"));
        // 10 for question 1 and the 25 the student gave the written answer
        assertEquals("35", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("风险一点没有写", backend.store().find("examAnswers", "uuid", "ans_self_6").getString("myselfAnalysis"));
    }

    private static JSONObject answer(String uuid, String question, String text) {
        JSONObject answer = new JSONObject(true);
        answer.put("uuid", uuid);
        answer.put("studentPaperScoreUuid", "sps_self_01");
        answer.put("questionUuid", question);
        answer.put("questionAnswer", text);
        return answer;
    }
}
