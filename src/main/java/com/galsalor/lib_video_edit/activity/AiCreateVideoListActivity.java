/*
 * Shows the generated videos of one AI task, identified by the uuid extra, in a paged list. Its
 * rows open the editor or the subtitle screen, confirm a move to the recycle bin, or start a
 * download. initData reads the uuid, builds the adapter and requests page 1. onListener then wires
 * the row actions, paging and the getResultAiCreateVideoList observer. pageNo is shared: refresh
 * and load-more set it before requesting, and the observer reads it to decide whether to replace
 * or append.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.utils.SPUtils;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.AiCreateAdapter;
import com.galsalor.lib_video_edit.bean.AiCreateVideoListBean;
import com.galsalor.lib_video_edit.databinding.ActivityAiCreateVideoListBinding;
import com.galsalor.lib_video_edit.view_model.AiCreateViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvilio.sdk.agent.engine.external.MethodInfo;

import java.util.List;

/**
 * The videos an AI task made, 20 a page: each can be edited, given subtitles, moved to the recycle
 * bin or downloaded.
 */
public class AiCreateVideoListActivity extends MBaseActivity<ActivityAiCreateVideoListBinding, AiCreateViewModel> {

    /**
     * Key shared by start and initData for the task uuid.
     */
    private static final String EXTRA_UUID = "uuid";
    private AiCreateAdapter adapter;
    private String taskUuid;
    /**
     * Pages count from 1.
     */
    private int pageNo = 1;

    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, AiCreateVideoListActivity.class);
        intent.putExtra(EXTRA_UUID, uuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ai_create_video_list;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AiCreateViewModel.class);
    }

    @Override
    protected void initData() {
        // Read once; every later list request of this screen reuses it.
        taskUuid = getIntent().getStringExtra(EXTRA_UUID);
        dataBinding.include.tvTitle.setText("生成视频");
        adapter = new AiCreateAdapter(mContext);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rv.setAdapter(adapter);
        // This screen loads only here and on refresh, not in onResume, so changes made on the
        // editing screens show only after a pull to refresh.
        viewModel.requestQueryRelVideoList(taskUuid, pageNo);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AiCreateVideoListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // Codes of the row: 0 edit, 1 subtitles, 2 remove, 3 download.
        adapter.setOnItemViewClickListener((holder, position, code, object) -> {
            if (!(object instanceof AiCreateVideoListBean)) {
                return;
            }
            AiCreateVideoListBean bean = (AiCreateVideoListBean) object;
            switch (code) {
                case 0:
                    // The editor and subtitle screens get the same arguments: video url, title,
                    // the type "video", the video uuid and the customer uuid stored in the
                    // "sp_user" preferences.
                    VideoEditorMvvmActivity.start(mContext, bean.getVidUrl(), bean.getTitle(), "video", bean.getUuid(),
                            SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                    break;
                case 1:
                    VideoSubActivity.start(mContext, bean.getVidUrl(), bean.getTitle(), "video", bean.getUuid(),
                            SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                    break;
                case 2:
                    // As in the task list, "取消" sits on the positive button and "确认" on the
                    // negative one.
                    new CommonNewShowDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("确定将该视频移入回收站？")
                            .setPositiveButton("取消", (dialog, which) -> dialog.cancel())
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    viewModel.requestMoveToRaft(bean.getUuid());
                                    // The row leaves the list immediately, whatever the result of
                                    // the move request.
                                    adapter.remove(position);
                                    dialog.cancel();
                                }
                            }).setCancelable(false).show();
                    break;
                case 3:
                    // The toast confirms only that the download was started, not that it finished.
                    DownloadFileUtils.get().downloadUrlFile(bean.getVidUrl(), "video", mContext);
                    ToastUtil.showToast("开始下载");
                    break;
            }
        });
        // Page 1 replaces the list (an empty one shows a placeholder row), later pages append.
        viewModel.getResultAiCreateVideoList().observe(this, map -> {
            if (map == null || !map.containsKey("success") || map.get("success") == null) {
                return;
            }
            List<AiCreateVideoListBean> list = map.get("success");
            if (pageNo == 1) {
                adapter.clear();
                if (list.isEmpty()) {
                    adapter.add(new ItemBean(-1, "暂无视频"));
                }
            }
            for (AiCreateVideoListBean bean : list) {
                // View type 2 is a generated-video row; the placeholder uses -1.
                adapter.add(new ItemBean(2, bean));
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes immediately, and load-more is turned back on before page 1 is
                // fetched again.
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
                pageNo = 1;
                viewModel.requestQueryRelVideoList(taskUuid, pageNo);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // As with the task list, the page number is not stepped back when a request fails.
                pageNo++;
                viewModel.requestQueryRelVideoList(taskUuid, pageNo);
            }
        });
    }
}
