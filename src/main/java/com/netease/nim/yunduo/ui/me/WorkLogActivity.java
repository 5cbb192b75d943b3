/*
 * Lists the user's work log entries page by page for one status. open starts the screen from
 * anywhere. doBusiness reads the status and title, sets the list up with load-more only, and asks
 * for page 1. Each successful answer replaces the rows on page 1 or appends them on later pages,
 * moves pageNum to the page loaded, and keeps load-more on only while a full page came back. After
 * every answer, the empty text follows the adapter's row count.
 */
package com.netease.nim.yunduo.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.WorkLogAdapter;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.WorkReportModel;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作日志：按日期列出工作日志（当日所写与走访的工作要点），由网页按状态（status）打开，title 为页面标题；上拉加载下一页。
 */
public class WorkLogActivity extends BaseActivity {
    /**
     * A page of this size means there may be more rows; a shorter page switches load-more off.
     */
    private static final int PAGE_SIZE = 10;

    private String status;
    /**
     * The last page that returned rows; load-more asks for pageNum + 1.
     */
    private int pageNum = 1;
    private WorkLogAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private BaseHttpRequest baseHttpRequest;

    /**
     * Opened from the web pages, over whatever screen is on top.
     */
    public static void open(String status, String title) {
        Activity top = ActivityUtils.getTopActivity();
        // Without a top activity the application context is used, and starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, WorkLogActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("title", title);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_log;
    }

    @Override
    public void doBusiness(Context context, View view) {
        status = getIntent().getStringExtra("status");
        String title = getIntent().getStringExtra("title");
        ((TextView) view.findViewById(R.id.tv_work_log_title_bar)).setText(TextUtils.isEmpty(title) ? getString(R.string.text_work_log_title) : title);
        view.findViewById(R.id.iv_work_log_back).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WorkLogActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        emptyView = view.findViewById(R.id.tv_work_log_empty);
        refreshLayout = view.findViewById(R.id.srl_work_log);
        RecyclerView recyclerView = view.findViewById(R.id.rv_work_log_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkLogAdapter();
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so the list only grows from page 1 through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> requestWorkLog(pageNum + 1));

        baseHttpRequest = new BaseHttpRequest();
        requestWorkLog(1);
    }

    private void requestWorkLog(final int page) {
        Map<String, Object> map = new HashMap<>();
        // A missing status is sent as an empty string rather than left out.
        map.put("status", status == null ? "" : status);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        baseHttpRequest.sendPostData(CommonNet.GET_WORK_LOG_PATH, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // The answer can arrive after the screen has started finishing; its views are then
                // left alone.
                if (isFinishing()) {
                    return;
                }
                refreshLayout.finishLoadMore();
                List<WorkReportModel> models = data == null || TextUtils.isEmpty(data.getData()) ? null
                        : JSON.parseArray(data.getData(), WorkReportModel.class);
                if (models != null && !models.isEmpty()) {
                    // pageNum moves only on a non-empty page. A failed load-more leaves it as it
                    // was, so the next pull asks for the same page again.
                    pageNum = page;
                    if (page == 1) {
                        adapter.setModel(models);
                    } else {
                        adapter.insertModel(models);
                    }
                }
                // With 10 rows load-more stays on; with 7 rows, or null (empty or unparsable
                // data), it goes off. A last page of exactly 10 rows still allows one more
                // request, which comes back empty and switches it off.
                refreshLayout.setEnableLoadMore(models != null && models.size() >= PAGE_SIZE);
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (isFinishing()) {
                    return;
                }
                // finishLoadMore stops the footer's spinner. Load-more stays enabled here, so the
                // same page can be tried again.
                refreshLayout.finishLoadMore();
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
    }
}
