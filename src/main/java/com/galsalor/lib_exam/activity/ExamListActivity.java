/*
 * Shows a paged, pull-to-refresh list of imitation exams for one course. The course id and
 * examination type arrive as intent extras and are passed to the view model before its first
 * request in initData. Further requests come from onResume, the refresh listener and the load-more
 * listener: the first two reset the page number to 0, and load-more advances it. Results arrive
 * through one observed LiveData map. The observer fills the adapter, decides whether load-more
 * stays enabled, and reads the shared page number to tell a reload from an appended page.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamListAdapter;
import com.galsalor.lib_exam.bean.ExamImitateListBean;
import com.galsalor.lib_exam.databinding.ActivityExamListBinding;
import com.galsalor.lib_exam.view_model.ExanListActivityModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class ExamListActivity extends MBaseActivity<ActivityExamListBinding, ExanListActivityModel> {
    private ExamListAdapter mAdapter;
    /**
     * These values hold only when the activity has no intent; otherwise initData overwrites both
     * from the extras, with null when an extra is absent.
     */
    private String courseId = "6e428c67050f4c2fa2dcc5152d716b77";
    private String examinationType = "1";

    /**
     * The extra keys set here must match the ones initData reads back.
     */
    public static void startExamListActivity(Context context, String courseId, String examinationType) {
        Intent intent = new Intent(context, ExamListActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("examinationType", examinationType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.night_F7));
        // Masks out the night-mode bits so the status bar gets light text on a dark theme and dark
        // text otherwise.
        int mode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (mode == Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setTextDark(this, false);
        } else {
            StatusBarUtils.setTextDark(this, true);
        }
        return R.layout.activity_exam_list;
    }

    @Override
    protected void initData() {
        initLanguage();
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.include.llLayout.setBackground(getDrawable(R.color.night_F7));
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
            examinationType = getIntent().getStringExtra("examinationType");
            // The ids are handed to the view model before the request below, so even the first
            // request is made with them set.
            viewModel.setCourseId(courseId);
            viewModel.setExaminationType(examinationType);
        }
        viewModel.requestImitateExamListData();
    }

    private void initLanguage() {
        String exam_list = LocalCacheUtils.getLanguageKVSName("education", "exam_list");
        // Uses the cached translated title when present and falls back to the bundled string when
        // the cache returns null or empty.
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(exam_list) ? getString(R.string.text_exam_list) : exam_list);

    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.examList.setLayoutManager(layoutManager);
        mAdapter = new ExamListAdapter(this);
        dataBinding.examList.setAdapter(mAdapter);
        // Load-more starts disabled and is switched on only by the observer, once a page comes
        // back non-empty.
        dataBinding.srlLayout.setEnableLoadMore(false);

    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Each return to the screen reloads from page 0, so the observer clears the adapter and
        // rebuilds the list from scratch.
        viewModel.setPageNum(0);
        viewModel.requestImitateExamListData();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onListener() {
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.setPageNum(0);
                viewModel.requestImitateExamListData();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; because the page is no longer 0, the observer appends
                // the results instead of clearing.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestImitateExamListData();
            }
        });

        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ExamListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        viewModel.getResponse().observe(this, new Observer<Map<String, List<ExamImitateListBean>>>() {
            @Override
            public void onChanged(Map<String, List<ExamImitateListBean>> map) {
                // Both spinners are stopped before any early return, so neither stays running
                // after a failure or an empty page.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                // A missing success key is treated as a failed request: the rows already shown are
                // kept and paging stops.
                if (!map.containsKey("success")) {
                    dataBinding.srlLayout.setEnableLoadMore(false);
                    return;
                }

                // The clear happens before the empty check, so a reload that returns nothing
                // leaves an empty list.
                if (viewModel.getPageNum() == 0) {
                    mAdapter.clear();
                }

                List<ExamImitateListBean> itemBeans = map.get("success");
                // An empty page ends paging. For example, page 0 returns 10 rows and enables
                // load-more, load-more then asks for page 1, and if that returns none, load-more
                // is turned off while the 10 rows remain.
                if (itemBeans == null || itemBeans.size() == 0) {
                    dataBinding.srlLayout.setEnableLoadMore(false);
                    return;
                }
                dataBinding.srlLayout.setEnableLoadMore(true);
                // Each result is wrapped in an ItemBean because the adapter holds ItemBean
                // objects.
                for (ExamImitateListBean item : itemBeans) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setObject(item);
                    mAdapter.add(itemBean);
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ExanListActivityModel.class);
    }
}
