/*
 * Shows the options of one choice-type child question and, when isAnalysis is "2", extra rows for
 * the analysis. initView does all the setup: it reads the serialized question, the student's
 * answer, the question index and the mode from the arguments, marks selected options and fills the
 * adapter with typed rows. In answering mode, tapping a single-choice option selects it, records
 * its description under the question index and submits the item name through the view model. A
 * successful response whose body has a "uuid" posts event 88000 carrying the question. The
 * fragment registers with EventBus in initData and unregisters in onDestroy.
 */
package com.galsalor.lib_exam.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.QuestionItemBean;
import com.galsalor.lib_common.bean.exam.StudentAnswerBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.QuestionOptionAdapter;
import com.galsalor.lib_exam.databinding.FragmentOptionBinding;
import com.galsalor.lib_exam.view_model.ExamActivityModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionFragment extends MBaseFragment<FragmentOptionBinding> {

    private ChildQuestionBean info;
    private QuestionOptionAdapter mAdapter;
    /**
     * Replaced from the arguments in initView, so newInstance must pass a non-null value, because
     * equals is called on it.
     */
    private String isAnalysis = "1";


    //作答
    private String questionUuid;
    private String studentPaperScoreUuid;
    private ExamActivityModel viewModel;
    private StudentAnswerBean studentAnswer;
    /**
     * Index of this question, read from the "position" argument; it is the key in the student
     * answer's map and the index on the analysis rows.
     */
    private int selectposition = 0;
    private ExamBean examBean;


    public static OptionFragment newInstance(ChildQuestionBean info, StudentAnswerBean studentAnswer, int position, String questionUuid, String studentPaperScoreUuid, String isAnalysis, ExamBean examBean) {
        Bundle args = new Bundle();
        args.putSerializable("info", info);
        args.putSerializable("studentAnswer", studentAnswer);
        args.putInt("position", position);
        args.putString("questionUuid", questionUuid);
        args.putString("studentPaperScoreUuid", studentPaperScoreUuid);
        args.putString("isAnalysis", isAnalysis);
        args.putSerializable("examBean", examBean);

        OptionFragment fragment = new OptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // onListener observes this view model, so it must exist before onListener runs.
        viewModel = new ExamActivityModel();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvOption.setLayoutManager(linearLayoutManager);
        mAdapter = new QuestionOptionAdapter(getContext());
        dataBinding.rvOption.setAdapter(mAdapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            info = (ChildQuestionBean) bundle.getSerializable("info");
            selectposition = bundle.getInt("position");
            studentAnswer = (StudentAnswerBean) bundle.getSerializable("studentAnswer");
            questionUuid = bundle.getString("questionUuid");
            studentPaperScoreUuid = bundle.getString("studentPaperScoreUuid");
            isAnalysis = bundle.getString("isAnalysis");
            examBean = (ExamBean) bundle.getSerializable("examBean");

            viewModel.setStudentPaperScoreUuid(studentPaperScoreUuid);
            viewModel.setQuestionUuid(questionUuid);


            // In mode "1" the passed answer object replaces the question's own, taking over its
            // answer text first so an earlier answer is not lost; studentAnswer must then be
            // non-null.
            if (isAnalysis.equals("1")) {
                if(info.getStudentAnswer() != null){
                    studentAnswer.setQuestionAnswer(info.getStudentAnswer().getQuestionAnswer());
                }
                info.setStudentAnswer(studentAnswer);
            }

            //题目选项
            if (info != null && info.getQuestionItem() != null && info.getQuestionItem().size() > 0) {
                for (QuestionItemBean item : info.getQuestionItem()) {

                    // Each option takes the question's answer type, which drives both the echo
                    // check below and the tap handling.
                    item.setAnswerType(info.getAnswerType());

                    // In analysis mode an option is selected if it matches either the correct
                    // answer or the student's answer, so both show; each option also carries the
                    // correct answer for the adapter.
                    if (isAnalysis.equals("2")) {
                        item.setIsAnalysis(isAnalysis);
                        if (item.getItemName().equals(info.getQuestionAnswer())) {
                            item.setSelect(true);
                        }
                        if (info.getStudentAnswer() != null && item.getItemName().equals(info.getStudentAnswer().getQuestionAnswer())) {
                            item.setSelect(true);
                        }
                        item.setQuestionAnswer(info.getQuestionAnswer());
                    }

                    // The stored answer must equal this item name exactly, so a single stored name
                    // such as "A" selects only option "A". A match saves the index and description
                    // in the student answer and posts event 2400 with the question.
                    if (item.getAnswerType().equals("1") || item.getAnswerType().equals("2")) {//单选，多选答对回显
                        if (info.getStudentAnswer() != null && StringUtil.isNotNull(info.getStudentAnswer().getQuestionAnswer()) && info.getStudentAnswer().getQuestionAnswer().equals(item.getItemName())) {
                            item.setSelect(true);
                            //保存定位
                            info.getStudentAnswer().setPosition(selectposition);
                            info.getStudentAnswer().getHashMap().put(selectposition, item.getItemDesc());
                            EventBus.getDefault().post(new MessageEventEntity(true, info, 2400));

                        }
                    }

                    // Options are added as type "1" rows with item type 3, the only kind of row in
                    // answering mode.
                    item.setType("1");

                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(3);
                    itemBean.setObject(item);
                    mAdapter.add(itemBean);

                }


                //解析
                if (isAnalysis.equals("2")) {
                    // Three rows follow the options: item type 12 with no object, then item types
                    // 16 and 6, which both carry the exam and the question index.
                    ItemBean itemBeanL = new ItemBean();
                    itemBeanL.setItem_type(12);
                    mAdapter.add(itemBeanL);

                    ItemBean itemBeanE = new ItemBean();
                    itemBeanE.setIndex(selectposition);
                    itemBeanE.setObject(examBean);
                    itemBeanE.setItem_type(16);
                    mAdapter.add(itemBeanE);


                    ItemBean itemBean = new ItemBean();
                    itemBean.setIndex(selectposition);
                    itemBean.setType("2");
                    itemBean.setObject(examBean);
                    itemBean.setItem_type(6);
                    mAdapter.add(itemBean);


                }
            }
        }
    }

    @Override
    protected void initData() {
        // The guard avoids registering twice if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public RecyclerView getRecyclerView() {
        return dataBinding.rvOption;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_option;
    }

    @Override
    protected void onListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The row object is cast to an option, which matches the rows added in answering
                // mode, the only mode where a tap changes anything.
                ItemBean itemBean = mAdapter.getList().get(position);
                QuestionItemBean item = (QuestionItemBean) itemBean.getObject();

                if (item.getAnswerType().equals("2") || item.getAnswerType().equals("3")) {//多选，判断待做

                } else {   //单选
                    // Taps are ignored in analysis mode, so the shown selections cannot change.
                    if (isAnalysis.equals("2")) {

                    } else {
                        // Every option is cleared first so exactly one stays selected.
                        for (ItemBean itemBean1 : mAdapter.getList()) {
                            QuestionItemBean questionItem = (QuestionItemBean)itemBean1.getObject();
                            questionItem.setSelect(false);
                        }

                        item.setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        // The choice is recorded locally before the request, and is sent as the
                        // item's question uuid and item name with six empty fields.
                        info.getStudentAnswer().getHashMap().put(selectposition, item.getItemDesc());
                        info.getStudentAnswer().setPosition(selectposition);
                        viewModel.submitQuestionAnswer(item.getQuestionUuid(), item.getItemName(), "", "", "", "", "", "");

                    }
                }
            }
        });

        //添加作答记录
        viewModel.getResponse().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // Only a "success" entry is handled; failures leave the local selection as it is.
                Map<String, ResponseData> data = (Map<String, ResponseData>) object;
                if (data.containsKey("success")) {
                    ResponseData data1 = data.get("success");
                    if (data1 != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(data1.getData());
                            // getString throws when "uuid" is missing, which skips the event, so
                            // 88000 is only posted for a body that has a uuid.
                            jsonObject.getString("uuid");
                            EventBus.getDefault().post(new MessageEventEntity(true, info, 88000));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void userEventBus(MessageEventEntity messageEventEntity) {
    }

}
