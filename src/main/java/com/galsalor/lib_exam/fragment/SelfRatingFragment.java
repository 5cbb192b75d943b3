/*
 * Shows one exam question for self-rating as a list of typed rows, and lets the student go to the
 * previous or next question or finish. newInstance packs the question, its position, the total and
 * the paper details into the arguments. initData reads them back and must run before initView,
 * because initView uses position and total to choose the navigation buttons and calls setData to
 * build the rows. Next and complete send the student's self-score or blank answers through the
 * view model; when the response arrives, the last question opens the submit screen and any other
 * question posts event 7200. Previous posts event 8400, and a sticky event of type 3600 closes the
 * host activity.
 */
package com.galsalor.lib_exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.exam.BlanksAnswerInfoJsonBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.StudentAnswerBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamInationQuestionsAdapter;
import com.galsalor.lib_exam.databinding.FragmentSelfRatingBinding;
import com.galsalor.lib_exam.view_model.SelfRatingActivityModel;

import java.util.HashSet;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfRatingFragment extends MBaseFragment<FragmentSelfRatingBinding> {
    /**
     * Stores every value in the arguments bundle under the keys that initData reads back, with the
     * ExamBean put in as Serializable. The last question is expected to have a position equal to
     * total, because initView and the response observer both test position == total.
     */
    public static SelfRatingFragment newInstance(int position, ExamBean data, int total, String studentPaperScoreUuid, String title, String examinationType) {
        Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        bundle.putInt("total", total);
        bundle.putString("studentPaperScoreUuid", studentPaperScoreUuid);
        bundle.putString("title", title);
        bundle.putString("examinationType", examinationType);
        bundle.putSerializable("examBean", data);
        SelfRatingFragment fragment = new SelfRatingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the rows built by setData, where each row carries an item_type number and the object
     * it shows.
     */
    private ExamInationQuestionsAdapter mAdapter;
    private ExamBean examBean;
    /**
     * A value of 0 or less hides the previous button, and a value equal to total marks the last
     * question.
     */
    private int position = 0;
    private int total = 0;
    private String studentPaperScoreUuid = "";
    private String title = "";
    private String examinationType = "";
    private SelfRatingActivityModel viewModel;
    //创建一个答题对象
    private StudentAnswerBean studentAnswer = new StudentAnswerBean();

    @Override
    protected void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvSelfRating.setLayoutManager(linearLayoutManager);
        mAdapter = new ExamInationQuestionsAdapter(mContext, null);
        dataBinding.rvSelfRating.setAdapter(mAdapter);

        // Example with total 5: position 0 shows only next, position 3 shows previous and next,
        // and position 5 shows previous and complete in place of next.
        if (position <= 0) {
            dataBinding.tvPrevious.setVisibility(View.GONE);
        } else {
            dataBinding.tvPrevious.setVisibility(View.VISIBLE);
        }
        if (position == total) {
            dataBinding.tvComplete.setVisibility(View.VISIBLE);
            dataBinding.tvNext.setVisibility(View.GONE);
        } else {
            dataBinding.tvComplete.setVisibility(View.GONE);
            dataBinding.tvNext.setVisibility(View.VISIBLE);
        }
        //为题目设置类型
        setData();
    }

    /**
     * Appends rows in a fixed order: header (1), the type description (2) only when it is
     * non-empty, body (3), one row (13) per child question, a separator (12), and then answer rows
     * that depend on the question type. Type "40" gets one answer block for the whole question,
     * other types get one block per child whose answerFlag is "1", and a question of another type
     * with no children gets nothing after the separator.
     */
    private void setData() {
        //没有答题对象时使用新建的答题对象
        if (examBean.getStudentAnswer() == null) {
            // Gives a question with no stored answer the fragment's own empty answer object, so
            // later calls to getStudentAnswer, such as the type "40" path in
            // myselfCheckStudentAnswer, get a non-null object.
            examBean.setStudentAnswer(studentAnswer);
        }
        ItemBean selfRatingQuestionBetils = new ItemBean();
        selfRatingQuestionBetils.setObject(examBean);
        selfRatingQuestionBetils.setItem_type(1);
        mAdapter.add(selfRatingQuestionBetils);

        if (!TextUtils.isEmpty(examBean.getQuestionTypeNameDesc())) {
            ItemBean selfRatingQuestionType = new ItemBean();
            selfRatingQuestionType.setObject(examBean);
            selfRatingQuestionType.setItem_type(2);
            mAdapter.add(selfRatingQuestionType);
        }
        ItemBean blankFillingBeans = new ItemBean();
        blankFillingBeans.setObject(examBean);
        blankFillingBeans.setItem_type(3);
        mAdapter.add(blankFillingBeans);
        //子题目列表
        if (examBean.getChildQuestionList() != null) {//子题目还有值
            if (examBean.getChildQuestionList().size() > 0) {//子题目个数 》0
                // Before each child is added as a row, it gets the parent's question type and its
                // own index in the list.
                for (int i = 0; i < examBean.getChildQuestionList().size(); i++) {
                    //为每个子题目设置题目类型和序号
                    examBean.getChildQuestionList().get(i).setQuestionType(examBean.getQuestionType());
                    examBean.getChildQuestionList().get(i).setQuestionItemIndex(i);
                    ItemBean childQuestionList = new ItemBean();
                    childQuestionList.setObject(examBean.getChildQuestionList().get(i));
                    childQuestionList.setItem_type(13);
                    mAdapter.add(childQuestionList);
                }
            }
        }
        ItemBean placeholder = new ItemBean();
        placeholder.setItem_type(12);
        mAdapter.add(placeholder);
        // getQuestionType must be non-null here. Type "40" gets four rows bound to the whole
        // question: the student's answer (type "0"), which is item 6 when answering is allowed and
        // item 15 otherwise; the teacher answer (type "1"); an item 14 row; and the teacher
        // evaluation (type "2").
        if (examBean.getQuestionType().equals("40")) {
            ItemBean blankFillingAnswer = new ItemBean();
            blankFillingAnswer.setType("0");
            if ("1".equals(examBean.getAllowAnswerFlag())) {//允许作答
                blankFillingAnswer.setObject(examBean);
                blankFillingAnswer.setItem_type(6);
            } else {
                blankFillingAnswer.setObject(examBean);
                blankFillingAnswer.setItem_type(15);
            }
            mAdapter.add(blankFillingAnswer);
            ItemBean blankFillingTeacherAnswer = new ItemBean();
            blankFillingTeacherAnswer.setType("1");
            blankFillingTeacherAnswer.setObject(examBean);
            blankFillingTeacherAnswer.setItem_type(6);
            mAdapter.add(blankFillingTeacherAnswer);
            ItemBean blankFillingAnswerInEnglish = new ItemBean();
            blankFillingAnswerInEnglish.setObject(examBean);
            blankFillingAnswerInEnglish.setItem_type(14);
            mAdapter.add(blankFillingAnswerInEnglish);
            ItemBean blankFillingTeacherEvaluate = new ItemBean();
            blankFillingTeacherEvaluate.setType("2");
            blankFillingTeacherEvaluate.setObject(examBean);
            blankFillingTeacherEvaluate.setItem_type(6);
            mAdapter.add(blankFillingTeacherEvaluate);
        } else if (examBean.getChildQuestionList() != null && examBean.getChildQuestionList().size() > 0) {//子题目>0
            // The set is replaced every time setData runs. For type "50", myselfCheckStudentAnswer
            // turns this set into JSON and compares it with "[]".
            examBean.setBlanksAnswerInfoJsonBeans(new HashSet<BlanksAnswerInfoJsonBean>());
            for (int i = 0; i < examBean.getChildQuestionList().size(); i++) {
                // Children whose answerFlag is not "1" get no rows here. Both answerFlag and
                // allowAnswerFlag must be non-null on each child, because equals is called on them
                // directly.
                if (examBean.getChildQuestionList().get(i).getAnswerFlag().equals("1")) {
                    //设置每个子题目类型
                    examBean.getChildQuestionList().get(i).setQuestionType(examBean.getQuestionType());
                    examBean.getChildQuestionList().get(i).setQuestionItemIndex(i);

                    ItemBean childQuestionList = new ItemBean();
                    childQuestionList.setObject(examBean.getChildQuestionList().get(i));
                    childQuestionList.setItem_type(13);
                    mAdapter.add(childQuestionList);

                    ItemBean blankFillingAnswer = new ItemBean();
                    blankFillingAnswer.setType("0");
                    if (examBean.getChildQuestionList().get(i).getAllowAnswerFlag().equals("1")) {//允许作答
                        blankFillingAnswer.setObject(examBean);
                        blankFillingAnswer.setItem_type(6);
                    } else {
                        blankFillingAnswer.setObject(examBean);
                        blankFillingAnswer.setItem_type(15);
                    }
                    blankFillingAnswer.setIndex(i);
                    mAdapter.add(blankFillingAnswer);

                    ItemBean blankFillingTeacherAnswer = new ItemBean();
                    blankFillingTeacherAnswer.setType("1");
                    blankFillingTeacherAnswer.setObject(examBean);
                    blankFillingTeacherAnswer.setItem_type(6);
                    blankFillingTeacherAnswer.setIndex(i);
                    mAdapter.add(blankFillingTeacherAnswer);
                    ItemBean blankFillingAnswerInEnglish = new ItemBean();
                    blankFillingAnswerInEnglish.setObject(examBean);
                    blankFillingAnswerInEnglish.setItem_type(14);
                    blankFillingAnswerInEnglish.setIndex(i);
                    mAdapter.add(blankFillingAnswerInEnglish);
                    ItemBean blankFillingTeacherEvaluate = new ItemBean();
                    blankFillingTeacherEvaluate.setType("2");
                    blankFillingTeacherEvaluate.setObject(examBean);
                    blankFillingTeacherEvaluate.setItem_type(6);
                    blankFillingTeacherEvaluate.setIndex(i);
                    mAdapter.add(blankFillingTeacherEvaluate);

                    // Separators go only between child blocks, so the last child gets none. With 3
                    // children, separators follow children 0 and 1. This check counts only later
                    // children that are shown for their answerFlag.
                    if (hasLaterAnsweredChild(i)) {
                        ItemBean placeholders = new ItemBean();
                        placeholders.setItem_type(12);
                        mAdapter.add(placeholders);
                    }
                }
            }
        }
    }

    /**
     * Scans the children after position i and stops at the first one whose answerFlag is "1".
     * Example: flags "1","0","1","0" give true for i = 0 and false for i = 2, so a separator is
     * added after child 0 only.
     */
    private boolean hasLaterAnsweredChild(int i) {
        for (int j = i + 1; j < examBean.getChildQuestionList().size(); j++) {
            if (examBean.getChildQuestionList().get(j).getAnswerFlag().equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers for events, creates the view model, restores the fields from the arguments and
     * gives the question its position. The isRegistered check stops a second call from registering
     * again, which EventBus rejects with an exception.
     */
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewModel = new SelfRatingActivityModel();
        Bundle args = getArguments();
        if (args != null) {
            examBean = (ExamBean) args.getSerializable("examBean");
            position = args.getInt("Position");
            total = args.getInt("total");
            studentPaperScoreUuid = args.getString("studentPaperScoreUuid");
            title = args.getString("title");
            examinationType = args.getString("examinationType");
            // This runs only when arguments exist. examBean must be among them, because
            // setPosition is called on it here and setData later uses it without a null check.
            examBean.setPosition(position);
        }

        //初始化多语言文本
        initLanguage();


    }

    /**
     * Each label takes the cached translation for its group and key. It falls back to the app's
     * string resource when the cache returns null or an empty string.
     */
    private void initLanguage() {
        String common_completed = LocalCacheUtils.getLanguageKVSName("common", "common_completed");
        common_completed = TextUtils.isEmpty(common_completed) ? getString(R.string.text_common_completed) : common_completed;
        dataBinding.tvComplete.setText(common_completed);

        String exam_next = LocalCacheUtils.getLanguageKVSName("education", "exam_next");
        exam_next = TextUtils.isEmpty(exam_next) ? getString(R.string.text_exam_next) : exam_next;
        dataBinding.tvNext.setText(exam_next);

        String exam_prev = LocalCacheUtils.getLanguageKVSName("education", "exam_prev");
        exam_prev = TextUtils.isEmpty(exam_prev) ? getString(R.string.text_exam_prev) : exam_prev;
        dataBinding.tvPrevious.setText(exam_prev);
    }

    /**
     * Because the subscription is sticky, a type 3600 event posted before registration is still
     * delivered when the fragment registers. It is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        if (entity.getType() == 3600) {
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_self_rating;
    }

    @Override
    protected void onListener() {
        // The response is cast to a map, and only a "success" key holding a non-null ResponseData
        // leads to any action. On success, the last question (position equal to total) opens the
        // submit screen with "2" as the mode argument, and earlier questions post event 7200
        // carrying this question. The observer is tied to this fragment's lifecycle.
        viewModel.getResponse().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, Object> objectMap = (Map<String, Object>) o;
                if (objectMap.containsKey("success")) {
                    ResponseData responseData = (ResponseData) objectMap.get("success");
                    if (responseData != null) {
                        if (examBean != null) {
                            if (position == total) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, title, "2", examinationType);
                            } else {
                                EventBus.getDefault().post(new MessageEventEntity(true, examBean, 7200));
                            }
                        }
                    }
                }
            }
        });

        //下一题
        dataBinding.tvNext.setOnClickListener(this::myselfCheckStudentAnswer);
        //上一题
        dataBinding.tvPrevious.setOnClickListener(v -> {
            // Posts event 8400 with this question. Nothing is sent when examBean is null.
            if (examBean != null) {
                EventBus.getDefault().post(new MessageEventEntity(true, examBean, 8400));
            }
        });
        //完成
        dataBinding.tvComplete.setOnClickListener(this::myselfCheckStudentAnswer);
    }


    /**
     * Next and complete share this handler. For type "40", it sends the stored answer's uuid,
     * self-score and self-analysis when a score has been entered; otherwise it opens the submit
     * screen with no request, whatever the position. Type "50" sends only the blank-answer JSON,
     * and any other type does nothing.
     */
    private void myselfCheckStudentAnswer(View view) {
        if (examBean != null) {
            switch (examBean.getQuestionType()) {
                case "40":
                    if (!TextUtils.isEmpty(examBean.getStudentAnswer().getQuestionScore())) {
                        viewModel.myselfCheckStudentAnswer(examBean.getStudentAnswer().getUuid(), examBean.getStudentAnswer().getQuestionScore(), examBean.getStudentAnswer().getMyselfAnalysis(), "");
                    } else {
                        JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, title, "2", examinationType);
                    }
                    break;
                case "50"://填空
                    // The JSON is written into the question before the comparison, so the stored
                    // string is up to date even when no request goes out.
                    examBean.setBlanksAnswerInfoJsonBean(GsonUtil.createGsonString(examBean.getBlanksAnswerInfoJsonBeans()));
                    if (!examBean.getBlanksAnswerInfoJsonBean().equals("[]")) {
                        viewModel.myselfCheckStudentAnswer("", "", "", examBean.getBlanksAnswerInfoJsonBean());
                    }
                    //没有有效值，直接进入提交页
                    else {
                        JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, title, "2", examinationType);
                    }

                    break;
            }
        }
    }

    /**
     * Unregisters before the superclass teardown, so no further event, including a sticky 3600
     * one, reaches this fragment. The check skips unregistering when initData never registered it.
     */
    @Override
    public void onDestroy() {
        //解除EventBus订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
