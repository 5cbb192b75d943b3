/*
 * Lists the user's AI video generation tasks in a paged RecyclerView and routes each row action to
 * another screen or to a delete request. onListener attaches to the adapter that initData creates,
 * so initData has to run first. onResume and pull-to-refresh reset pageNo to 1 and request page 1,
 * and load-more increments it. The getResult observer reads pageNo to decide between replacing and
 * appending rows, so pageNo must still hold the requested page when the reply arrives.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.AiCreateAdapter;
import com.galsalor.lib_video_edit.bean.AiCreateListBean;
import com.galsalor.lib_video_edit.databinding.ActivityAiCreateBinding;
import com.galsalor.lib_video_edit.view_model.AiCreateViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvilio.sdk.agent.engine.external.MethodInfo;

import java.util.List;

/**
 * The user's AI video tasks (text to video), 20 a page. A task can be viewed, its videos listed,
 * its script opened, or it can be deleted; "新建" starts a new task.
 */
public class AiCreateActivity extends MBaseActivity<ActivityAiCreateBinding, AiCreateViewModel> {

    private AiCreateAdapter adapter;
    /**
     * Pages count from 1.
     */
    private int pageNo = 1;

    /**
     * No extras are passed; the screen loads page 1 itself in onResume.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AiCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ai_create;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AiCreateViewModel.class);
    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("AI文生视频");
        dataBinding.include.tvHeadRight.setText("新建");
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
        adapter = new AiCreateAdapter(mContext);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tasks added or changed on the other screens show when coming back.
        pageNo = 1;
        viewModel.requestQueryAiGenTaskList(pageNo);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AiCreateActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.include.tvHeadRight.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AiCreateActivity.class);
            AiCreateEditActivity.start(mContext);
            MethodInfo.onClickEventEnd();
        });
        // Codes of the row: 0 delete, 1 its videos, 2 view the task, 3 its video script.
        adapter.setOnItemViewClickListener((holder, position, code, object) -> {
            // Any other payload, such as a placeholder row's text, triggers no action.
            if (!(object instanceof AiCreateListBean)) {
                return;
            }
            AiCreateListBean bean = (AiCreateListBean) object;
            switch (code) {
                case 0:
                    // In this dialog the positive button is labelled "取消" (cancel) and the
                    // negative one "确认" (confirm), so the labels, not the button roles, carry the
                    // meaning.
                    new CommonNewShowDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("确定删除该任务？")
                            .setPositiveButton("取消", (dialog, which) -> dialog.cancel())
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    viewModel.requestListDelete(bean.getUuid());
                                    // The row is removed locally right after the delete request is
                                    // sent, without waiting for its result; position is the one
                                    // captured when the row was tapped.
                                    adapter.remove(position);
                                    dialog.cancel();
                                }
                            }).setCancelable(false).show();
                    break;
                case 1:
                    AiCreateVideoListActivity.start(mContext, bean.getUuid());
                    break;
                case 2:
                    AiCreateEditActivity.start(mContext, bean.getUuid());
                    break;
                case 3:
                    // Opens the script by task uuid alone, with an empty first argument and null
                    // for the last two.
                    VideoScriptActivity.start(mContext, "", bean.getUuid(), null, null);
                    break;
            }
        });
        // Page 1 replaces the list (an empty one shows a placeholder row), later pages append. A
        // "success" without a list comes from other calls of the view model and is ignored.
        viewModel.getResult().observe(this, map -> {
            if (map == null || !map.containsKey("success") || map.get("success") == null) {
                return;
            }
            List<AiCreateListBean> list = map.get("success");
            // Example: after a refresh pageNo is 1, so a reply of 20 tasks clears the adapter and
            // adds 20 rows; a load-more then sets pageNo to 2 and its 20 rows are appended, giving
            // 40.
            if (pageNo == 1) {
                adapter.clear();
                if (list.isEmpty()) {
                    // View type -1 is the placeholder row; task rows use view type 1.
                    adapter.add(new ItemBean(-1, "暂无数据"));
                }
            }
            for (AiCreateListBean bean : list) {
                adapter.add(new ItemBean(1, bean));
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than when data returns, and
                // load-more is re-enabled so paging can continue after a refresh.
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
                pageNo = 1;
                viewModel.requestQueryAiGenTaskList(pageNo);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo advances even if the request fails, because the observer ignores a
                // failure, so the next load-more asks for the page after it.
                refreshLayout.finishLoadMore();
                pageNo++;
                viewModel.requestQueryAiGenTaskList(pageNo);
            }
        });
    }
}
