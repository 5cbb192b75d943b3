/*
 * Lists the past attempts at one exam paper with pull-to-refresh and paging. The course,
 * examination and paper ids come from intent extras and are given to the view model, which loads
 * the page whose number it holds. Refresh resets that number to 0 and load-more increments it. A
 * single result observer ends both animations, clears the adapter only for page 0, appends the
 * page's items, and switches the empty view and load-more on or off depending on whether the page
 * had any items.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamHistoryAdapter;
import com.galsalor.lib_exam.bean.ExamHistoryBean;
import com.galsalor.lib_exam.databinding.ActivityExamHistoryBinding;
import com.galsalor.lib_exam.view_model.ExamHistoryActivityModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class ExamHistoryActivity extends MBaseActivity<ActivityExamHistoryBinding, ExamHistoryActivityModel> {

    private String courseId = "";
    private String examinationUuid = "";
    private String paperUuid = "";
    private String type = "";

    private ExamHistoryAdapter mAdapter;

    public static void startExamHistoryActivity(Context context, String courseId, String examinationUuid, String paperUuid, String type) {
        Intent intent = new Intent(context, ExamHistoryActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("examinationUuid", examinationUuid);
        intent.putExtra("paperUuid", paperUuid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ExamHistoryActivityModel.class);
    }

    @Override
    protected int getLayoutRes() {
        // The status bar takes the same colour that initData gives the header background, with
        // dark text.
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.night_F7_15));
        StatusBarUtils.setTextDark(this, true);
        return R.layout.activity_exam_history;
    }

    @Override
    protected void initData() {
        // Labels are set before the extras are read; they depend only on the language cache.
        initLanguage();
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
            examinationUuid = getIntent().getStringExtra("examinationUuid");
            paperUuid = getIntent().getStringExtra("paperUuid");
            type = getIntent().getStringExtra("type");
            viewModel.setCourseId(courseId);
            viewModel.setExaminationUuid(examinationUuid);
            viewModel.setPaperUuid(paperUuid);
        }
        // The header's divider line is hidden, and its background is set to the status bar colour
        // so the two blend.
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.include.llLayout.setBackground(getDrawable(R.color.night_F7_15));
        viewModel.requestData();
    }

    private void initLanguage() {
        String title = LocalCacheUtils.getLanguageKVSName("education", "exercise_history");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.text_exercise_history) : title);

        String exams_noErrors = LocalCacheUtils.getLanguageKVSName("education", "exams_noErrors");
        dataBinding.tvToast.setText(TextUtils.isEmpty(exams_noErrors) ? getString(R.string.text_exams_no_errors) : exams_noErrors);
    }

    @Override
    protected void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayout.VERTICAL);
        dataBinding.examHistoryList.setLayoutManager(manager);
        mAdapter = new ExamHistoryAdapter(this);
        dataBinding.examHistoryList.setAdapter(mAdapter);

        // Load-more starts disabled and is only enabled once a page comes back with items.
        dataBinding.srlLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onListener() {
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 tells the result observer to clear the list before adding the new items.
                viewModel.setPageNum(0);
                viewModel.requestData();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is read back from the view model and stepped, for example from 0
                // to 1, before the request.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestData();
            }
        });

        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ExamHistoryActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        viewModel.getResult().observe(this, new Observer<Map<String, List<ExamHistoryBean>>>() {
            @Override
            public void onChanged(Map<String, List<ExamHistoryBean>> map) {
                // Both are finished because either a refresh or a load-more may be the request
                // that just completed.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                if (map.containsKey("success")) {
                    // Only a first page replaces the list; later pages are appended to what is
                    // already shown.
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();
                    }

                    List<ExamHistoryBean> list = map.get("success");
                    if (list != null && list.size() > 0) {
                        dataBinding.examHistoryList.setVisibility(View.VISIBLE);
                        dataBinding.noData.setVisibility(View.GONE);
                        dataBinding.srlLayout.setEnableLoadMore(true);
                        for (ExamHistoryBean item : list) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(item);
                            mAdapter.add(itemBean);
                        }
                    } else {
                        // An empty later page keeps the rows already shown and only stops further
                        // loading; for example, if pages 0 and 1 return items and page 2 is empty,
                        // both earlier pages stay visible.
                        if (viewModel.getPageNum() == 0) {
                            dataBinding.examHistoryList.setVisibility(View.GONE);
                            dataBinding.noData.setVisibility(View.VISIBLE);
                        }
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A result without "success" is handled like an empty page: the empty view is
                    // shown only on page 0, and load-more is turned off.
                    if (viewModel.getPageNum() == 0) {
                        dataBinding.examHistoryList.setVisibility(View.GONE);
                        dataBinding.noData.setVisibility(View.VISIBLE);
                    }
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }
        });
    }
}
