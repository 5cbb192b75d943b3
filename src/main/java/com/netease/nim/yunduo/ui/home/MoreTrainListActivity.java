/*
 * Shows a paged list of training items fetched ten at a time from a POST endpoint, with
 * pull-to-refresh and load-more on a RecyclerView. doBusiness wires up the list and the refresh
 * and load-more handlers, then issues the first request. Both handlers lead into getTrainList,
 * which reads the shared pageNo and stamps each call with requestSeq, so only the newest reply
 * changes the list or the page counter. Tapping an item either plays it in TrainVideoPlayActivity
 * or opens a purchase page in BrowserActivity, depending on its price and buy state.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TrainHomeListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityMoreTrainListBinding;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 更多培训
 */
public class MoreTrainListActivity extends BaseActivity implements TrainHomeListAdapter.OnItemClickListener {
    private ActivityMoreTrainListBinding dataBinding;
    private TrainHomeListAdapter trainListAdapter;
    /**
     * Next page index to request, starting at 0. Pull-to-refresh resets it to 0, and only a
     * current successful reply advances it, so after pages 0 and 1 have loaded it holds 2.
     */
    private int pageNo = 0;
    /**
     * Increased on every list request; a reply whose number no longer matches has been superseded.
     */
    private int requestSeq = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_more_train_list;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.tvHeadCenter.setText("培训");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        //标头列表
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable decorationDrawable = getResources().getDrawable(R.drawable.divider_vertical_1dp);
        dividerItemDecoration.setDrawable(decorationDrawable);
        // The adapter starts with no data; the first reply fills it through setModel.
        trainListAdapter = new TrainHomeListAdapter(this, null);
        trainListAdapter.setOnItemClickListener(this);
        dataBinding.rvMoreTrain.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMoreTrain.addItemDecoration(dividerItemDecoration);
        dataBinding.rvMoreTrain.setAdapter(trainListAdapter);
        dataBinding.refreshMoreTrain.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh always restarts at page 0, so its reply replaces the list rather than
                // appending to it.
                pageNo = 0;
                getTrainList();
            }
        });
        dataBinding.refreshMoreTrain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more reuses pageNo as the last current success left it, so a page that
                // failed is requested again.
                getTrainList();
            }
        });
        // The initial load uses pageNo 0 and so goes through the replace branch like a refresh.
        getTrainList();
        //监听
        onListener();
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * 监听
     */
    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MoreTrainListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 获取培训列表
     */
    private void getTrainList() {
        HashMap<String, String> map = new HashMap<>();
        // Page and sequence are captured per call because pageNo and requestSeq may change before
        // the reply arrives.
        final int requestedPage = pageNo;
        final int seq = ++requestSeq;
        map.put("pageNo", String.valueOf(requestedPage));
        // Page size is sent as the string "10", matching the ten items per page.
        map.put("pageShow", "10");
        BasePostRequest basePost = new BasePostRequest();
        basePost.requestString("https://api.backend.example/api/appinterface/appvideocontroller/getNewZhiBoListByPaging", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String Message, String code) {
                if (dataBinding.rvMoreTrain == null) {
                    return;
                }

                // Example: a refresh sends seq 3, then a load-more sends seq 4. When the seq 3
                // reply arrives, requestSeq is 4, so the reply only stops its own spinner and
                // leaves the list and pageNo untouched.
                if (seq != requestSeq) {
                    if (requestedPage == 0) {
                        dataBinding.refreshMoreTrain.refreshComplete();
                    } else {
                        dataBinding.refreshMoreTrain.loadMoreComplete(true);
                    }
                    return;
                }

                List<TrainHomeBean> list = GsonUtil.changeGsonToList(data, TrainHomeBean.class);

                // Page 0 replaces the adapter's data; any later page is appended after the items
                // already shown.
                if (requestedPage == 0) {
                    dataBinding.refreshMoreTrain.refreshComplete();
                    trainListAdapter.setModel(list);
                } else {
                    dataBinding.refreshMoreTrain.loadMoreComplete(true);
                    trainListAdapter.insertModel(list);
                }
                // Derived from the captured page rather than incremented in place, so the counter
                // always points just past the page actually shown.
                pageNo = requestedPage + 1;
            }

            @Override
            public void requestFail(String failMsg, String code) {
                if (dataBinding.rvMoreTrain == null) {
                    return;
                }

                ToastUtils.showShort(failMsg);

                if (requestedPage == 0) {
                    dataBinding.refreshMoreTrain.refreshComplete();
                } else {
                    // On failure pageNo stays unchanged, so the next load-more retries the same
                    // page. Here false is passed where success passes true.
                    dataBinding.refreshMoreTrain.loadMoreComplete(false);
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        TrainHomeBean model = (TrainHomeBean) item;

        if(model != null){
            // A null price counts as free, and a free item plays at once, whatever its buy state.
            if(model.getPrice() == null || model.getPrice().doubleValue() == 0){ // 如果是免费的
                Intent intent = new Intent(this, TrainVideoPlayActivity.class);
                intent.putExtra("model",model);
                startActivityForResult(intent,3);
                return;
            }

            // The purchase page, built from the item's uuid, opens only when buyState is exactly
            // "false" or when StringUtil.isNotNull rejects it; any other value plays the item.
            if (StringUtil.isNotNull(model.getBuyState())) {
                if(model.getBuyState().equals("false")) { //未购买, 跳转资讯的支付连接
                    String url = "https://api.backend.example/api/familydoctor/toBuyzhibo1?serviceUuid="+model.getUuid();
                    BrowserActivity.open(url);
                }else{ //已购买, 或免费直播, 进行播放直播
                    Intent intent = new Intent(this, TrainVideoPlayActivity.class);
                    intent.putExtra("model",model);
                    startActivityForResult(intent,3);
                }
            }else{ //没有标识, 跳转到资讯的支付连接
                String url = "https://api.backend.example/api/familydoctor/toBuyzhibo1?serviceUuid="+model.getUuid();
                BrowserActivity.open(url);
            }
        }
    }

}
