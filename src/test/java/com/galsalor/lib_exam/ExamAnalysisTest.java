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
import com.galsalor.lib_exam.activity.QuestionsAnalysisActivity;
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
 * Reviewing the analysis of a handed-in paper from its score report (the report the hand-in screen
 * opens, and the paper list's score line): the reference answer beside the student's, question by
 * question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ExamAnalysisTest {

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
    public void scoreReportOpensEachQuestionsAnalysis() throws Exception {
        exam.startAnswerSheetActivity(from, "sps_demo_01", "2", "成绩报告", "3");
        AnswerSheetActivity report = (AnswerSheetActivity) open(shadowOf(from).getNextStartedActivity());
        await(() -> shows(root(report), "/100分"));
        assertEquals("50", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
        click(report.findViewById(R.id.tv_analysis));

        QuestionsAnalysisActivity analysis = (QuestionsAnalysisActivity) open(shadowOf(report).getNextStartedActivity());
        CustomViewPager pager = analysis.findViewById(R.id.exam_pager);
        await(() -> shows(page(pager), "正确答案：B"));
        assertTrue(shows(page(pager), "我的答案：B"));
        assertTrue(shows(page(pager), "中国证券监督管理委员会依法对全国证券市场实行集中统一监督管理"));
        click(page(pager).findViewById(R.id.tv_next));
        await(() -> pager.getCurrentItem() == 1 && shows(page(pager), "正确答案：D"));
        assertTrue(shows(page(pager), "我的答案：C"));
    }

    private static View page(CustomViewPager pager) {
        return ((ExamFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
