/*
 * Shows a paged, pull-to-refresh list of wrong-answer questions and opens the analysis screen for
 * a tapped question. The view model loads a page for its current page number and publishes a map:
 * a "success" key means the load worked, and its list holds that page's rows. Refresh resets the
 * page to 0, which makes the observer clear the adapter. Load-more increments the page so new rows
 * are appended. An empty or failed page turns load-more off, and only refresh turns it back on.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.exam.WrongQuestionBookBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.QuestionsCollectionAdapter;
import com.galsalor.lib_exam.databinding.ActivityWrongQuestionBookBinding;
import com.galsalor.lib_exam.view_model.WrongQuestionBookActivityModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 说明：错题本
 */
public class WrongQuestionBookActivity extends MBaseActivity<ActivityWrongQuestionBookBinding, WrongQuestionBookActivityModel> {


    /**
     * Holds only the most recently received page, not the whole list shown in the adapter.
     */
    private List<WrongQuestionBookBean> wrongQuestionBookBeanList;
    private QuestionsCollectionAdapter mAdapter;
    /**
     * Reused on every tap and cleared first, so it always holds exactly one uuid when passed on.
     */
    private ArrayList<String> uuidList = new ArrayList<>();//试题uuid

    public static void  startWrongQuestionBookActivity(Context context){
        Intent intent =new Intent(context,WrongQuestionBookActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wrong_question_book;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(WrongQuestionBookActivityModel.class);
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvList.setLayoutManager(layoutManager);
        mAdapter = new QuestionsCollectionAdapter(mContext);
        dataBinding.rvList.setAdapter(mAdapter);
        // Load-more starts enabled and stays on until an empty or failed page turns it off.
        dataBinding.srlLayout.setEnableLoadMore(true);
        viewModel.requestData();
        dataBinding.include.llLayout.setBackgroundColor(getResources().getColor(R.color.night_ff_1f));
    }

    @Override
    protected void initView() {
        initLanguage();
        dataBinding.include.line.setVisibility(View.GONE);
    }

    private void initLanguage(){
        // Each server-provided label falls back to its string resource when the lookup returns an
        // empty string.
        String title = LocalCacheUtils.getLanguageKVSName("mine","wrong_question_book");
        String toastContent = LocalCacheUtils.getLanguageKVSName("education","exams_noErrors");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(title)?getString(R.string.text_wrong_question_book):title);
        dataBinding.tvToast.setText(TextUtils.isEmpty(toastContent)?getString(R.string.text_exams_no_errors):toastContent);
    }



    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WrongQuestionBookActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        //下拉刷新
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 0 makes the observer clear old rows before adding the new ones, and
                // re-enabling load-more undoes any earlier end-of-list state.
                viewModel.setPageNum(0);
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.requestData();
            }
        });
        //上拉刷新
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page 2 becomes 3, and that page's rows are appended below the
                // existing ones.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestData();
            }
        });
        viewModel.getResult().observe(this, new Observer<Map<String, List<WrongQuestionBookBean>>>() {
            @Override
            public void onChanged(Map<String, List<WrongQuestionBookBean>> map) {
                // Both spinners are stopped on every result because the observer cannot tell
                // whether a refresh or a load-more triggered it.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();

                // A map without "success" is handled as a failed load in the else branch.
                if (map.containsKey("success")) {
                    if(viewModel.getPageNum() == 0){
                        // Clearing only on page 0 lets later pages append to the rows already
                        // shown.
                        mAdapter.clear();
                    }
                    wrongQuestionBookBeanList = map.get("success");
                    if (wrongQuestionBookBeanList != null && wrongQuestionBookBeanList.size() > 0) {
                        dataBinding.rvList.setVisibility(View.VISIBLE);
                        dataBinding.noData.setVisibility(View.GONE);
                        for (WrongQuestionBookBean bean : wrongQuestionBookBeanList) {
                            ItemBean item = new ItemBean();
                            item.setObject(bean);
                            // Type 3 is the same value the click listener checks, so only these
                            // rows open the analysis screen.
                            item.setItem_type(3);
                            mAdapter.add(item);
                        }
                    } else {
                        // An empty later page keeps the rows already shown. Only an empty first
                        // page switches to the no-data view.
                        if(viewModel.getPageNum() == 0){
                            dataBinding.rvList.setVisibility(View.GONE);
                            dataBinding.noData.setVisibility(View.VISIBLE);
                        }
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (  viewModel.getPageNum() == 0 ) {//当页码是第一页，没有试题数据，则展示暂无数据
                        dataBinding.rvList.setVisibility(View.GONE);
                        dataBinding.noData.setVisibility(View.VISIBLE);
                    }
                    // A failure on any page also stops load-more until the next refresh.
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Taps on rows of any other view type are ignored.
                if (mAdapter.getItemViewType(position) == 3) {
                    uuidList.clear();
                    WrongQuestionBookBean bean = (WrongQuestionBookBean) mAdapter.getItem(position).getObject();
                    uuidList.add(bean.getUuid());
                    // Passes the single-uuid list together with the row's paper score uuid to the
                    // exam service, which opens the analysis screen.
                    JGServiceFactory.getInstance().getService(IExamService.class)
                            .startQuestionsAnalysisActivity(mContext,uuidList,bean.getStudentPaperScoreUuid(),"","","1");
                }
            }
        });
    }


}
