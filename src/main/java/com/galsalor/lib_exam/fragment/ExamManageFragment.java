/*
 * Shows a paged, pull-to-refresh list of exams for one course, filtered by the course, exam type,
 * student flag and status given at creation. initData copies those arguments into a view model and
 * asks it for data. The refresh and load-more listeners change the view model's page number and
 * ask again. The observer on its result map either replaces or appends rows and switches between
 * the list and the empty view. The adapter's countdown timers are cancelled when a successful
 * result arrives, when the page is hidden and when the fragment is destroyed.
 */
package com.galsalor.lib_exam.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamManageListAdapter;
import com.galsalor.lib_exam.bean.ExamListBean;
import com.galsalor.lib_exam.databinding.FragmentExamManageBinding;
import com.galsalor.lib_exam.view_model.ExanListActivityModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class ExamManageFragment extends MBaseFragment<FragmentExamManageBinding> {

    private ExamManageListAdapter mAdapter;
    /**
     * Filters start empty and are set from the arguments in initData; they reach the view model
     * only when arguments exist.
     */
    private String courseId = "";
    private String examinationType = "";
    private String type = "";
    private String examStatus = "";
    private ExanListActivityModel viewModel;

    /**
     * @param courseId        课程ID
     * @param examinationType 考试类型
     * @param type            studentExamFlag
     * @param examStatus      考试状态
     */
    public static ExamManageFragment newInstance(String courseId, String examinationType, String type, String examStatus) {
        Bundle args = new Bundle();
        // The first two keys are stored as CharSequence and the last two as String, and initData
        // reads each key back the same way.
        args.putCharSequence("courseId", courseId);
        args.putCharSequence("examinationType", examinationType);
        args.putString("type", type);
        args.putString("examStatus", examStatus);
        ExamManageFragment fragment = new ExamManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initLanguage();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.examManageList.setLayoutManager(linearLayoutManager);
        mAdapter = new ExamManageListAdapter(mContext,handler);
        dataBinding.examManageList.setAdapter(mAdapter);
        // Load-more stays off until a non-empty page arrives, when the result observer turns it
        // on.
        dataBinding.srlLayout.setEnableLoadMore(false);
    }

    private void initLanguage() {
        // Uses the cached localized text for the "no exams" message, or the bundled string
        // resource when the cache returns nothing.
        String string = LocalCacheUtils.getLanguageKVSName("education", "no_exams");
        dataBinding.tvToast.setText(TextUtils.isEmpty(string) ? getString(R.string.text_no_exams) : string );
    }

    @Override
    protected void initData() {

        // Created directly in initData, so it is null until then; setUserVisibleHint checks for
        // that before using it.
        viewModel = new ExanListActivityModel();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // toString is called on the stored values, so newInstance must get a non-null courseId
            // and examinationType.
            courseId = bundle.getCharSequence("courseId").toString();
            examinationType = bundle.getCharSequence("examinationType").toString();
            type = bundle.getString("type");
            examStatus = bundle.getString("examStatus");

            viewModel.setCourseId(courseId);
            viewModel.setExaminationType(examinationType);
            viewModel.setStudentExamFlag(type);
            viewModel.setExamStatus(examStatus);
        }

        // Runs even without arguments, using the empty filter defaults.
        viewModel.requestExamListData();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_exam_manage;
    }

    @Override
    protected void onListener() {


        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 0 tells the result observer to clear the adapter before adding rows, e.g.
                // after two load-mores (page 2) a refresh starts over.
                viewModel.setPageNum(0);
                viewModel.requestExamListData();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page, e.g. 0 to 1, and the observer appends those rows to the
                // existing ones.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestExamListData();
            }
        });


        viewModel.getResult().observe(this, new Observer<Map<String, List<ExamListBean>>>() {
            @Override
            public void onChanged(Map<String, List<ExamListBean>> stringListMap) {
                // Both indicators are stopped, because the same observer handles results from
                // refresh and from load-more.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                // The result map holds a "success" or a "fail" entry; "success" is checked first.
                if (stringListMap.containsKey("success")) {
                    List<ExamListBean> successList = stringListMap.get("success");
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();
                    }

                    // On every success, including appended pages, all running timers are cancelled
                    // and the list is emptied, so the adapter starts again from no timers.
                    if(mAdapter != null && mAdapter.countDownTimerList != null && mAdapter.countDownTimerList.size() > 0){
                        for (CountDownTimer countDownTimer: mAdapter.countDownTimerList) {
                            countDownTimer.cancel();
                        }
                        mAdapter.countDownTimerList.clear();
                    }

                    // An empty first page shows the empty view, while an empty later page keeps
                    // the shown rows; both turn load-more off because no further pages are
                    // expected.
                    if (successList==null || successList.size() == 0) {
                        if (viewModel.getPageNum() == 0) {
                            dataBinding.examManageList.setVisibility(View.GONE);
                            dataBinding.noData.setVisibility(View.VISIBLE);
                        }
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.examManageList.setVisibility(View.VISIBLE);
                        dataBinding.noData.setVisibility(View.GONE);
                        for (ExamListBean bean : successList) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(bean);
                            mAdapter.add(itemBean);
                        }
                        dataBinding.srlLayout.setEnableLoadMore(true);

                    }
                } else if (stringListMap.containsKey("fail")) {
                    // A failure clears the rows on any page, but the empty view is shown only when
                    // it was the first page.
                    mAdapter.clear();
                    if (viewModel.getPageNum() == 0) {
                        dataBinding.examManageList.setVisibility(View.GONE);
                        dataBinding.noData.setVisibility(View.VISIBLE);
                    }
                    dataBinding.srlLayout.setEnableLoadMore(false);

                }

            }
        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible reloads with the current page number, which is not reset here.
        if (isVisibleToUser) {
            if(viewModel != null){
                viewModel.requestExamListData();
            }
        }else{
            if(mAdapter != null && mAdapter.countDownTimerList != null && mAdapter.countDownTimerList.size() > 0){
                for (CountDownTimer countDownTimer: mAdapter.countDownTimerList) {
                    countDownTimer.cancel();
                }
                mAdapter.countDownTimerList.clear();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            // Message code 0 from the adapter, which is given this handler, reloads the list.
            if(msg.what == 0){
                viewModel.requestExamListData();
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    @Override
    public void onDestroy() {
        // Timers are cancelled before super.onDestroy so none keep running after the fragment is
        // gone.
        if(mAdapter != null && mAdapter.countDownTimerList != null && mAdapter.countDownTimerList.size() > 0){
            for (CountDownTimer countDownTimer: mAdapter.countDownTimerList) {
                countDownTimer.cancel();
            }
            mAdapter.countDownTimerList.clear();
        }
        super.onDestroy();
    }
}
