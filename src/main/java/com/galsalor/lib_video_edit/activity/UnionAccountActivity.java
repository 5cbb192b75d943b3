/*
 * Shows the linked accounts grouped by publish channel, and lets the user pick a channel, add an
 * account, view or edit one, or delete one. The view model's channel-list result fills a header
 * item and a channel-list item, then starts a load of accounts for the selected channel. Each
 * account result rebuilds the account rows below those items. A delete that reports "true"
 * triggers a reload of the accounts. Returning from the add or edit screen also reloads them in
 * onResume, as long as a channel is already chosen.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.UnionAccountAdapter;
import com.galsalor.lib_video_edit.bean.UnionAccountBean;
import com.galsalor.lib_video_edit.bean.UnionAccountChannelBean;
import com.galsalor.lib_video_edit.databinding.ActivityUnionAccountBinding;
import com.galsalor.lib_video_edit.view_model.UnionAccountViewModel;

import java.util.List;

public class UnionAccountActivity extends MBaseActivity<ActivityUnionAccountBinding, UnionAccountViewModel> {
    private UnionAccountAdapter unionAccountAdapter;
    /**
     * The channel whose accounts are listed. It stays null until the channel list arrives or the
     * user taps a channel, and every use checks for that.
     */
    private UnionAccountChannelBean unionAccountChannelBean;

    /**
     * Index of the channel to select first. initData overwrites it from the intent extra, which
     * defaults to 0 when absent.
     */
    private int setSelector = -1;

    /**
     * Opens the screen with the first channel (index 0) selected.
     */
    public static void start(Context context){
        start(context, 0);
    }

    public static void start(Context context, int setSelector){
        Intent intent = new Intent();
        intent.putExtra("setSelector", setSelector);
        intent.setClass(context, UnionAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_union_account;
    }

    @Override
    protected void initData() {
        // The intent value replaces the field's -1 initial value. The same index is later passed
        // to the adapter and used to pick the channel out of the result list.
        setSelector = getIntent().getIntExtra("setSelector", 0);
        dataBinding.include.tvTitle.setText("关联账号");
        dataBinding.include.tvHeadRight.setText("新建");
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
        dataBinding.include.line.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        unionAccountAdapter = new UnionAccountAdapter(mContext);
        dataBinding.rv.setAdapter(unionAccountAdapter);
        // Only the channel list is requested here. The account list follows from the getResult
        // observer once a channel is known.
        viewModel.requestQueryClientPublishChannelList();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // On the first resume no channel is set yet, so nothing is requested. Later resumes, such
        // as after returning from UnionAccountAddActivity, refresh the current channel's accounts.
        if (unionAccountChannelBean != null) {
            viewModel.requestFindSpiderAccountList(unionAccountChannelBean.getId());
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, UnionAccountActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.include.tvHeadRight.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, UnionAccountActivity.class);
            if (unionAccountChannelBean != null) {
                // Mode "0" opens the add form and passes the channel id as the target of the new
                // account.
                UnionAccountAddActivity.start(mContext, unionAccountChannelBean.getId(), "0");
            }
            MethodInfo.onClickEventEnd();
        });

        viewModel.getResult().observe(this, map -> {
            if (map != null) {
                if(map.containsKey("success")) {
                    // Rebuilds the list from scratch: a type-1 item at index 0, then a type-2 item
                    // holding the whole channel list.
                    unionAccountAdapter.clear();
                    unionAccountAdapter.add(new ItemBean(1));
                    List<UnionAccountChannelBean> unionAccountChannelBeanList = map.get("success");
                    unionAccountAdapter.setSetSelector(setSelector);
                    // Selects the channel at the requested index before loading its accounts. For
                    // example, start(context, 2) loads the third channel's accounts.
                    unionAccountChannelBean = unionAccountChannelBeanList.get(setSelector);
                    viewModel.requestFindSpiderAccountList(unionAccountChannelBean.getId());
                    unionAccountAdapter.add(new ItemBean(2, unionAccountChannelBeanList));
                }
            }
        });

        viewModel.getResultData().observe(this, map -> {
            if (map != null) {
                if(map.containsKey("success")) {
                    String res = map.get("success");
                    // Only a literal "true" triggers a reload, and only when a channel is
                    // selected. The delete confirmation is what issues the request that leads
                    // here.
                    if (!TextUtils.isEmpty(res) && res.equals("true") && unionAccountChannelBean != null) {
                        viewModel.requestFindSpiderAccountList(unionAccountChannelBean.getId());
                    }
                }
            }
        });

        viewModel.getResultAccountList().observe(this, map -> {
            if (map != null) {
                if(map.containsKey("success")) {
                    // Walks backwards so each removal leaves the lower indices valid. The loop
                    // stops before index 0, so the header is never touched. With items of types
                    // [1, 2, 4, 4], it removes indices 3 and 2 and keeps the channel item at index
                    // 1.
                    for (int i = unionAccountAdapter.getItemCount() - 1; i > 0; i--) {
                        if (unionAccountAdapter.getItem(i).getItem_type() == 4 || unionAccountAdapter.getItem(i).getItem_type() == -1) {
                            unionAccountAdapter.remove(i);
                        }
                    }
                    List<UnionAccountBean> unionAccountBeanList = map.get("success");
                    // An empty list becomes a single type -1 placeholder row. Because that type is
                    // also removed above, the next load replaces it.
                    if (unionAccountBeanList.size() == 0) {
                        unionAccountAdapter.add(new ItemBean(-1, "暂无关联账号"));
                    } else {
                        for (int i = 0; i < unionAccountBeanList.size(); i++) {
                            unionAccountAdapter.add(new ItemBean(4, unionAccountBeanList.get(i)));
                        }
                    }
                }
            }
        });

        unionAccountAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int viewType, int type, Object o) {
                // The adapter reports which action was taken as type. 0 selects a channel, 1 views
                // an account, 2 edits an account, and 3 asks to delete one. Each case checks the
                // payload's class before casting.
                switch (type) {
                    case 0:
                        if (o instanceof UnionAccountChannelBean) {
                            unionAccountChannelBean = (UnionAccountChannelBean) o;
                            viewModel.requestFindSpiderAccountList(unionAccountChannelBean.getId());
                        }
                        break;
                    case 1:
                        if (o instanceof UnionAccountBean) {
                            UnionAccountBean unionAccountBean = (UnionAccountBean) o;
                            // Mode "1" opens the form read-only. Here the id passed is the
                            // account's id, not a channel id.
                            UnionAccountAddActivity.start(mContext, unionAccountBean.getId(), "1");
                        }
                        break;
                    case 2:
                        if (o instanceof UnionAccountBean) {
                            UnionAccountBean unionAccountBean = (UnionAccountBean) o;
                            UnionAccountAddActivity.start(mContext, unionAccountBean.getId(), "2");
                        }
                        break;
                    case 3:
                        if (o instanceof UnionAccountBean) {
                            UnionAccountBean unionAccountBean = (UnionAccountBean) o;
                            // The deletion runs only from the confirm button. The list refresh
                            // happens later, when getResultData reports "true".
                            new CommonNewShowDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("确认删除此账号？")
                                    .setPositiveButton("取消", new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    }).setNegativeButton("确认", new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            viewModel.requestDeleteSpiderAccount(unionAccountBean.getId());
                                            dialog.cancel();
                                            Log.w("ftx", "delete");
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(UnionAccountViewModel.class);
    }
}
