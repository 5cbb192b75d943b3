/*
 * Shows the user's favorites of one relation type, which is read from the arguments, as a paged
 * list with pull-to-refresh and load-more. The view model delivers pages as a map keyed "success".
 * The fragment appends each page to the adapter or shows the empty view. Clicks branch on the item
 * view type: questions open the analysis screen, and exams either open the exam detail directly or
 * first request the recent paper score. A second observer then routes the score on its estimate
 * flag. The field favoritesBean carries the clicked item from the click handler to that score
 * observer.
 */
package com.galsalor.lib_exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.exam.FavoritesBean;
import com.galsalor.lib_common.bean.exam.PaperScoreBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.QuestionsCollectionAdapter;
import com.galsalor.lib_exam.databinding.FragmentQuestionsCollectionBinding;
import com.galsalor.lib_exam.view_model.QuestionsCollectionActivityModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收藏的试题
 */
public class QuestionsCollectionFragment extends MBaseFragment<FragmentQuestionsCollectionBinding> {
    /**
     * Assigned in initView; onListener registers the click listener on it, so initView must run
     * before onListener.
     */
    private QuestionsCollectionAdapter mAdapter;

    /**
     * 题目uuid保存集合
     */
    private ArrayList<String> uuidList = new ArrayList<>();

    /**
     * 收藏数据bean
     */
    private FavoritesBean favoritesBean;

    /**
     * 收藏的类型  1 考试   2 试题
     */
    private String relationType;

    /**
     * Created in initData and holds the current page number that the refresh, load-more and result
     * handlers all read or change.
     */
    private QuestionsCollectionActivityModel viewModel;

    /**
     * Stores the type under the "relationType" key, which initData reads back.
     */
    public static QuestionsCollectionFragment newInstance(String type) {
        QuestionsCollectionFragment fragment = new QuestionsCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Sets the empty-state text before the list is configured.
        initLanguage();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvList.setLayoutManager(linearLayoutManager);
        mAdapter = new QuestionsCollectionAdapter(mContext);
        dataBinding.rvList.setAdapter(mAdapter);
        // Load-more starts enabled; the result observer turns it off on an empty or failed page,
        // and a refresh turns it back on.
        dataBinding.srlLayout.setEnableLoadMore(true);
    }

    private void initLanguage() {
        // Uses the cached translation from the "orders" group and falls back to the string
        // resource when that value is empty.
        String text_no_favorites = LocalCacheUtils.getLanguageKVSName("orders", "no_favorites");
        dataBinding.tvToast.setText(TextUtils.isEmpty(text_no_favorites) ? getString(R.string.text_no_favorites) : text_no_favorites);
    }

    @Override
    protected void initData() {
        viewModel = new QuestionsCollectionActivityModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            relationType = bundle.getString("relationType");
            // The first page is requested even when no arguments were set, in which case
            // relationType stays null.
            viewModel.setRelationType(relationType);
        }
        viewModel.requestData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_questions_collection;
    }

    @Override
    protected void onListener() {
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 0 also signals the result observer to clear the adapter before adding the
                // new rows.
                viewModel.setPageNum(0);
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.requestData();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 0 has loaded, this requests page 1, and its rows are
                // appended after the existing ones.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestData();
            }
        });
        viewModel.getResult().observe(this, new Observer<Map<String, List<FavoritesBean>>>() {
            @Override
            public void onChanged(Map<String, List<FavoritesBean>> stringListMap) {
                // Both loading indicators are finished because the observer cannot tell whether a
                // refresh or a load-more triggered this result.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                // A map without "success" is handled like an empty page.
                if (stringListMap.containsKey("success")) {
                    // Clearing only on page 0 lets later pages append to the rows already shown.
                    if (viewModel.getPageNum() == 0) mAdapter.clear();
                    List<FavoritesBean> datas = stringListMap.get("success");
                    if (datas != null && datas.size() > 0) {
                        dataBinding.rvList.setVisibility(View.VISIBLE);
                        dataBinding.noData.setVisibility(View.GONE);
                        for (FavoritesBean data : datas) {
                            ItemBean mItemBean = new ItemBean();
                            mItemBean.setObject(data);
                            // Exam favorites get item type 1 and everything else gets type 2; the
                            // click handler branches on these two view types.
                            if (relationType.equals("1"))
                                mItemBean.setItem_type(1);
                            else mItemBean.setItem_type(2);
                            mAdapter.add(mItemBean);
                        }
                    } else {
                        // An empty page after page 0 keeps the earlier rows visible and only stops
                        // further load-more.
                        if (viewModel.getPageNum() == 0) {
                            dataBinding.rvList.setVisibility(View.GONE);
                            dataBinding.noData.setVisibility(View.VISIBLE);
                        }
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (viewModel.getPageNum() == 0) {
                        dataBinding.rvList.setVisibility(View.GONE);
                        dataBinding.noData.setVisibility(View.VISIBLE);
                    }
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }


            }
        });
        //点击事件监听
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Kept in a field because the paper score reply arrives later, in a separate
                // observer.
                favoritesBean = (FavoritesBean) mAdapter.getItem(position).getObject();
                if (mAdapter.getItemViewType(position) == 1) {
                    //考试
                    if (favoritesBean.getPaperType().equals("2")) {
                        JGServiceFactory.getInstance().getService(IExamService.class).startExamDetailActivity(mContext, favoritesBean.getCourseUuid(), favoritesBean.getExaminationUuid(), favoritesBean.getRelName(), "2");
                    } else {
                        viewModel.getStudentRecentlyPaperScoreByPaperUuid(favoritesBean.getPaperUuid());
                    }
                } else if (mAdapter.getItemViewType(position) == 2) {
                    //试题
                    uuidList.clear();
                    uuidList.add(favoritesBean.getRelUuid());
                    // The list holds one uuid, so the analysis screen receives only this question.
                    JGServiceFactory.getInstance().getService(IExamService.class).startQuestionsAnalysisActivity(mContext, uuidList, favoritesBean.getStudentPaperScoreUuid(), "", "", "0");
                }
            }
        });

        //获取报告返回
        viewModel.PaperScoreInfo().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer is raw, so the value is cast to a map keyed "success" or "fail".
                Map<String, Object> resultMap = (Map<String, Object>) o;
                // A "fail" key instead opens the exam detail for the last clicked favorite, if one
                // exists.
                if (resultMap.containsKey("success")) {
                    PaperScoreBean data = (PaperScoreBean) resultMap.get("success");
                    if (data != null) {
                        // The report title comes from the "education" group and falls back to the
                        // string resource when empty.
                        String text_score_report = LocalCacheUtils.getLanguageKVSName("education", "score_report");
                        // Flag "0" opens the exam detail, "1" opens the answer sheet titled with
                        // the item name, "2" and "3" open it with the report title, and an empty
                        // or other flag does nothing.
                        if (!TextUtils.isEmpty(data.getEstimateFlag())) {
                            if (data.getEstimateFlag().equals("0")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startExamDetailActivity(mContext, favoritesBean.getCourseUuid(), favoritesBean.getExaminationUuid(), favoritesBean.getRelName(), "1");
                            } else if (data.getEstimateFlag().equals("1")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startAnswerSheetActivity(mContext, data.getStudentPaperScoreUuid(), "1", favoritesBean.getRelName(), "2");
                            } else if (data.getEstimateFlag().equals("2")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startAnswerSheetActivity(mContext, data.getStudentPaperScoreUuid(), "2", TextUtils.isEmpty(text_score_report) ? mContext.getString(R.string.text_score_report) : text_score_report, "3");
                            } else if (data.getEstimateFlag().equals("3")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startAnswerSheetActivity(mContext, data.getStudentPaperScoreUuid(), "3", TextUtils.isEmpty(text_score_report) ? mContext.getString(R.string.text_score_report) : text_score_report, "3");
                            }
                        }

                    }
                } else if (resultMap.containsKey("fail")) {
                    //报告获取失败时跳转试卷详情
                    if (favoritesBean != null)
                        JGServiceFactory.getInstance().getService(IExamService.class).startExamDetailActivity(mContext, favoritesBean.getCourseUuid(), favoritesBean.getExaminationUuid(), favoritesBean.getRelName(), "1");
                }
            }
        });
    }

}
