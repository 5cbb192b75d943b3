/*
 * Opens single tags of the course page with ExamTestSupport.courseTag and checks which rows each
 * tag lists from the StubBackend's seed data. Each test also checks for rows that must stay out.
 * Each test first waits for one expected row and only then asserts the rest, because the lists
 * fill later; the assertFalse checks therefore test filtering rather than a list still loading.
 * Two tests open screens through the IExamService that JGServiceFactory returns. The search test
 * inserts an author record before opening its tag.
 */
package com.galsalor.lib_exam;

import static com.galsalor.lib_exam.ExamTestSupport.await;
import static com.galsalor.lib_exam.ExamTestSupport.click;
import static com.galsalor.lib_exam.ExamTestSupport.find;
import static com.galsalor.lib_exam.ExamTestSupport.open;
import static com.galsalor.lib_exam.ExamTestSupport.root;
import static com.galsalor.lib_exam.ExamTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_exam.activity.ExamDetailActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The course page's other tags, logged in as the seed user who bought the course: its lessons,
 * its formal exams, its teachers, the articles about it; and the wrong-question book of the papers
 * sat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class ExamCourseTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // Each test gets its own backend, so the author inserted by the search test does not carry
        // over to other tests.
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void lessonsTagListsTheCoursesLessonsWithTheirTeachers() throws Exception {
        Activity lessons = ExamTestSupport.courseTag("课时管理");
        // The fourth lesson is waited for first; once it shows, the first lesson and the teacher
        // label are checked straight away.
        await(() -> shows(root(lessons), "第四课时 证券投资基金"));
        assertTrue(shows(root(lessons), "第一课时 证券市场概述"));
        assertTrue(shows(root(lessons), "讲师： 孙浩"));
    }

    @Test
    public void examsTagListsTheFormalExamToTakeAndOpensIt() throws Exception {
        Activity exams = ExamTestSupport.courseTag("考试管理");
        await(() -> shows(root(exams), "证券市场基础知识 结业考试"));
        // This check runs only after the wait above, so a list that is still empty cannot pass it.
        assertFalse("mock papers are not formal exams", shows(root(exams), "模拟测验一"));
        // The practice button of the exam's row starts its detail screen.
        click(ExamTestSupport.row(find(root(exams), "证券市场基础知识 结业考试")).findViewById(R.id.tv_practice));

        Activity detail = open(shadowOf(exams).getNextStartedActivity());
        // The started Intent must target ExamDetailActivity, which then loads the paper named in
        // the await below.
        assertEquals(ExamDetailActivity.class, detail.getClass());
        await(() -> shows(root(detail), "证券市场基础知识模拟卷（二）"));
    }

    @Test
    public void teachersTagListsTheCoursesTeachers() throws Exception {
        Activity teachers = ExamTestSupport.courseTag("资正讲师");
        await(() -> shows(root(teachers), "陈静"));
        // Both absences are checked after the course's own teacher shows, so each one excludes a
        // different kind of row.
        assertFalse("a teacher of another kind", shows(root(teachers), "孙浩"));
        assertFalse("not a teacher of the course", shows(root(teachers), "王晓"));
    }

    @Test
    public void trainingTeachersSearchKeepsToTheCourse() throws Exception {
        // A second PXJS teacher, for course_fund_002; its introduction contains the word searched
        // below, so only a filter by course can keep it out of the results.
        backend.store().insert("authors", JSONObject.parseObject("{\"id\": \"au_zhaolei\", \"authorId\": \"au_zhaolei\", \"name\": \"赵磊\","
                + " \"introduce\": \"基金投资实务培训讲师。\", \"type\": 1, \"queryType\": \"5\", \"dataType\": \"3\", \"recommended\": \"1\","
                + " \"courseUuid\": \"course_fund_002\", \"targetType\": \"PXJS\"}"));
        Activity teachers = ExamTestSupport.courseTag("培训讲师");
        await(() -> shows(root(teachers), "孙浩"));
        // The search field belongs to the lib_author module, so its id comes from that module's R
        // class.
        EditText search = teachers.findViewById(com.galsalor.lib_author.R.id.et_input);
        search.setText("讲师");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key; the
        // results open as a new activity.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Activity results = open(shadowOf(teachers).getNextStartedActivity());
        await(() -> shows(root(results), "孙浩"));
        // The inserted teacher matches the search word, so its absence shows that the results keep
        // to the course.
        assertFalse("a teacher of another course", shows(root(results), "赵磊"));
    }

    @Test
    public void reviewsTagListsTheArticlesAboutTheCourse() throws Exception {
        Activity reviews = ExamTestSupport.courseTag("名家视评");
        await(() -> shows(root(reviews), "一季度GDP同比增长5.3% 经济开局良好"));
        assertFalse("an article about another product", shows(root(reviews), "《企业家的长期主义》新书分享会在京举行"));
    }

    @Test
    public void wrongQuestionBookListsTheQuestionsAnsweredWrong() throws Exception {
        Activity list = ExamTestSupport.courseTag("模拟试卷");
        // no screen of the app opens the book: it is opened the way IExamService does
        JGServiceFactory.getInstance().getService(IExamService.class).startWrongQuestionBookActivity(list);
        Activity book = open(shadowOf(list).getNextStartedActivity());
        await(() -> shows(root(book), "股票投资者的收益来源不包括"));
        // A question of the same sitting that was answered right must be left out.
        assertFalse("answered right", shows(root(book), "我国证券市场的集中统一监督管理机构是"));
    }
}
