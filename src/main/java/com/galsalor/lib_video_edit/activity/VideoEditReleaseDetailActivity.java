/*
 * Shows the per-platform distribution status of one video and routes the actions on each row. The
 * list is requested again on every onResume, so returning from the modify or verification screens
 * refreshes it. Each result clears the adapter and adds one type-1 row per ReleaseDetailBean. A
 * click of type -1 carries a ButtonBean and is dispatched by its key in setButton; other click
 * types carry the row's bean directly.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.videolive.ButtonBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoReleaseAdapter;
import com.galsalor.lib_video_edit.bean.ReleaseDetailBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditReleaseDetailBinding;
import com.galsalor.lib_video_edit.view_model.VideoSaveReleaseViewModel;

import java.util.List;

public class VideoEditReleaseDetailActivity extends MBaseActivity<ActivityVideoEditReleaseDetailBinding, VideoSaveReleaseViewModel> {

    private VideoReleaseAdapter adapter;

    /**
     * Defaults isBack to "1", which keeps the back button visible.
     */
    public static void start(Context context, String uuid) {
        start(context, uuid, "1");
    }

    public static void start(Context context, String uuid, String isBack) {
        Intent intent = new Intent();
        intent.putExtra("uuid", uuid);
        intent.putExtra("isBack", isBack);
        intent.setClass(context, VideoEditReleaseDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_edit_release_detail;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoSaveReleaseViewModel.class);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra("uuid")) {
            String uuid = getIntent().getStringExtra("uuid");
            // Both start methods always put isBack next to uuid, and the equals call below relies
            // on it being present.
            String isBack = getIntent().getStringExtra("isBack");

            viewModel.setUuid(uuid);

            // "0" comes from the release screen after a successful publish, so the user leaves
            // through saveData instead of going back.
            if (isBack.equals("0")) {
                dataBinding.include.btnBack.setVisibility(View.GONE);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(layoutManager);

        adapter = new VideoReleaseAdapter(mContext);

        dataBinding.rv.setAdapter(adapter);

        dataBinding.include.tvTitle.setText("分发详情");
        dataBinding.include.line.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching here, not in initData, refreshes the list after any screen opened from a row
        // is closed.
        viewModel.requestPublishVideo();
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());

        // Leaves for the main screen's "myVideo" tab through the main-module service looked up
        // from the factory.
        dataBinding.saveData.setOnClickListener(v -> JGServiceFactory.getInstance().getService(IMainService.class).startMainActivityToTab(mContext, "myVideo"));

        viewModel.getResultReleaseDetailBean().observe(this, listMap -> {
            if (listMap != null) {
                if (listMap.containsKey("success")) {
                    List<ReleaseDetailBean> list = listMap.get("success");
                    // Clearing before adding stops repeated refreshes from duplicating rows; an
                    // empty result leaves the list empty.
                    adapter.clear();
                    if (list.size() != 0) {

                        for (int i = 0; i < list.size(); i++) {
                            adapter.add(new ItemBean(1, list.get(i)));
                        }
                    }
                }
            }
        });

        adapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position, int type, Object obj) {
                if (type == -1) {
                    // For type -1 the click object is the button, so the release bean is read from
                    // the row at that position.
                    ReleaseDetailBean bean = (ReleaseDetailBean) adapter.getItem(position).getObject();

                    setButton(bean, obj);
                } else {
                    ReleaseDetailBean bean = (ReleaseDetailBean) obj;
                    switch (type) {
                        case 0:
                            VideoReleaseVerificationActivity.start(mContext, bean);
                            break;
                        // Type 3 only writes a log entry.
                        case 3:
                            Log.w("ftx", "微信分享");
                            break;
                    }

                }
            }
        });
    }

    /**
     * Does nothing unless obj is a ButtonBean, and ignores unknown keys. For "toReason" a null or
     * empty remark is passed on as "".
     */
    private void setButton(ReleaseDetailBean bean, Object obj) {
        if (obj instanceof ButtonBean) {
            ButtonBean buttonBean = (ButtonBean) obj;
            Log.w("ftx", "getButtonKey = " + buttonBean.getButtonKey());
            switch (buttonBean.getButtonKey()) {
                case "toModify":
                    VideoEditReleaseActivity.start(mContext, bean);
                    break;
                case "toReason":
                    VideoReleaseRemarkActivity.start(mContext, TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark());
                    break;
                case "toVerification":
                    VideoReleaseVerificationActivity.start(mContext, bean);
                    break;
            }
        }
    }
}
