/*
 * Shows the stored customer's product reviews as a paged list with pull-to-refresh and load-more.
 * doBusiness wires the title bar, the refresh listeners and the adapter, then requests the first
 * page. Each successful response is flattened into store rows, product rows and divider rows in
 * the shared datas list that the adapter renders. pageNum is the only paging state: a refresh or a
 * result for request code 100 resets it to "0", and only a non-empty page advances it. An optional
 * orderId from the intent narrows the query.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityCommentCenterBinding;
import com.netease.nim.yunduo.ui.comment.adapter.CommentCenterAdapter;
import com.netease.nim.yunduo.ui.comment.bean.CommentInCenter;
import com.netease.nim.yunduo.ui.comment.entity.CommentDivideEntity;
import com.netease.nim.yunduo.ui.comment.entity.CommentGoodEntity;
import com.netease.nim.yunduo.ui.comment.entity.CommentStoreEntity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <pre>
 *     desc   : 我的评价中心
 * </pre>
 */
public class CommentCenterActivity extends BaseActivity {

    private ActivityCommentCenterBinding dataBinding;
    private CommentCenterAdapter adapter;
    /**
     * The same list instance is handed to CommentCenterAdapter, so rows are changed in place and
     * followed by notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private ArrayList<BaseMultiItemEntity> datas = new ArrayList<>();
    private BasePostRequest basePostRequest;
    /**
     * Zero-based page index kept as a String because it is sent as-is in the request body; it is
     * parsed with Integer.parseInt only when advancing.
     */
    private String pageNum = "0";
    private String pageSize = "10";
    private String orderId = "";


    @Override
    public int bindLayout() {
        return R.layout.activity_comment_center;
    }


    @Override
    public void doBusiness(Context context, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);

        // Null when the extra is absent; getMapValue then leaves orderId out of the request
        // because TextUtils.isEmpty treats null as empty.
        orderId = getIntent().getStringExtra("orderId");

        // Must run after the binding is set, since it writes into binding views.
        initLanguage();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();

        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String languageName = SPUtils.getInstance("sp_user").getString("language_name");
                GoToH5PageUtils.startWithReferer(mContext, "https://h5.example/user/comment/rule?source=app&language=" + languageName, "1");
            }
        });

        basePostRequest = new BasePostRequest();

        dataBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to "0" makes requestSuccess clear the old rows before adding the first
                // page again.
                pageNum = "0";
                requestCommentData();
            }
        });
        dataBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current pageNum, already advanced by the last non-empty
                // page; after an empty page the same index is requested again.
                requestCommentData();
            }
        });

        // The adapter has to exist before the first request, because requestSuccess calls
        // notifyDataSetChanged on it.
        adapter = new CommentCenterAdapter(datas);
        dataBinding.commentList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.commentList.setAdapter(adapter);

        requestCommentData();
    }

    private void initLanguage() {
        String first = LocalCacheUtils.getLanguageKVSName("mine", "mine_comment");
        dataBinding.titleCenterText.setText(TextUtils.isEmpty(first) ? getString(R.string.text_mine_comment) : first);

        String rightText = LocalCacheUtils.getLanguageKVSName("orders", "review_guide");
        dataBinding.titleRightText.setText(TextUtils.isEmpty(rightText) ? getString(R.string.text_review_guide) : rightText);
    }


    /**
     * 请求评论中心数据
     */
    private void requestCommentData() {
        HashMap<String, Object> values = getMapValue();
        basePostRequest.requestPost("https://api.example/api/evaluation/v0/evaluationsWithOrder/app", values, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Both indicators are stopped because the callback doesn't know whether a refresh
                // or a load-more started this request.
                dataBinding.smartRefresh.finishRefresh();
                dataBinding.smartRefresh.finishLoadMore();

                Gson gson = new Gson();
                CommentInCenter commentInCenter = gson.fromJson(data, CommentInCenter.class);
                // A first-page response clears old rows. Only a non-empty page advances pageNum; an
                // empty page leaves pageNum as it was.
                //如果是第一页就清空数据
                if ("0".equals(pageNum)) {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                }
                if (commentInCenter.list.size() > 0) {
                    // For example, the first non-empty page turns "0" into "1", so the next
                    // load-more sends pageNum "1".
                    pageNum = String.valueOf(Integer.parseInt(pageNum) + 1);

                    // One store comment with two products adds four rows: a store row, two product
                    // rows each holding the parent comment, and a divider.
                    for (CommentInCenter.CenterComment mCommentInCenter : commentInCenter.list) {
                        datas.add(new CommentStoreEntity(mCommentInCenter));
                        for (CommentInCenter.ProductInfo productInfo : mCommentInCenter.productInfo) {
                            datas.add(new CommentGoodEntity(productInfo, mCommentInCenter));
                        }
                        datas.add(new CommentDivideEntity());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Passing false marks the gesture as failed; pageNum is unchanged, so the next
                // attempt asks for the same page.
                dataBinding.smartRefresh.finishRefresh(false);
                dataBinding.smartRefresh.finishLoadMore(false);
            }
        });
    }

    private HashMap<String, Object> getMapValue() {
        HashMap<String, Object> values = new HashMap<>();
        // Reads the customer id through the project's own SPUtils, not the imported lib_common
        // SPUtils used for the language name.
        values.put("customerUuid", com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        values.put("pageNum", pageNum);
        values.put("pageSize", pageSize);
        values.put("type", "PRODUCT");
        if (!TextUtils.isEmpty(orderId)) {
            values.put("orderId", orderId);
        }
        return values;
    }


    @Override
    public void onDestroyView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK reloads the list from page 0, replacing all current
        // rows.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            pageNum = "0";
            requestCommentData();
        }
    }
}
