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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.galsalor.lib_exam.activity.ExamDetailActivity;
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
 * Exam favourites: a paper is added with the favourite button on its page, then the favourites
 * screen (IExamService.startQuestionsCollectionActivity) lists it, and its row opens the paper again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ExamFavoritesTest {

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
    public void favouritePaperIsListedAndOpensThePaper() throws Exception {
        exam.startExamDetailActivity(from, "course_sec_001", "ex_sec_mock_01", "证券市场基础知识 模拟测验一", "2");
        Activity detail = open(shadowOf(from).getNextStartedActivity());
        await(() -> shows(root(detail), "证券市场基础知识模拟卷（一）"));
        View star = detail.findViewById(R.id.btn_collection);
        assertFalse(star.isSelected());
        click(star);
        await(star::isSelected);
        assertEquals("pp_sec_01", backend.store().find("examFavorites", "relationType", "1").getString("relObjectUuid"));

        exam.startQuestionsCollectionActivity(from);
        Activity favourites = open(shadowOf(from).getNextStartedActivity());
        await(() -> shows(root(favourites), "证券市场基础知识模拟卷（一）"));
        clickRow(root(favourites), "证券市场基础知识模拟卷（一）");
        Intent opened = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ex_sec_mock_01", opened.getStringExtra("examinationUuid"));
    }
}
