/*
 * Bottom popup that lists linked items, fetched page by page from one of two endpoints, and opens
 * an item when it is tapped. The constructor sets the height and sends the first request.
 * Pull-to-refresh resets pageNum to 0, load-more increments it, and each getData() posts pageNum
 * and pageSize. setAdapter() then replaces the list for page 0 or appends to it otherwise. A page
 * shorter than pageSize ends paging by adding a footer row and disabling load-more.
 * mOnChangeListener receives "0" when the first page is empty and "1" after any other successful
 * load. A failed load-more rolls pageNum back so the next attempt asks for the same page.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.live.LiveUnionAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.LiveUnionBean;
import com.galsalor.lib_common.databinding.PopupLiveUnionBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播联盟商品/直播间联盟商品
 */
public class LiveUnionPopupWindow extends BaseBindingBottomPopupWindow<PopupLiveUnionBinding> {

    /**
     * Created in initData only when it is still null.
     */
    protected BaseHttpRequest baseHttpRequest;
    private LiveUnionAdapter adapter;
    /**
     * Sent as videoUuid when type > 0, otherwise as id.
     */
    private String uuid = "";
    /**
     * Zero-based page index. A value of 0 makes setAdapter clear the list instead of appending.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    /**
     * Chooses the endpoint and the request body: a positive value selects the recommended-products
     * request with video fields, and 0 or a negative value selects the studio popup request keyed
     * by id.
     */
    private int type = 0;
    private boolean orientation = true;//true竖屏，false横屏

    public LiveUnionPopupWindow(Context context,String uuid,int type) {
        super(context, R.layout.popup_live_union,true,false);
        // The height is the screen height plus 28dp in pixels. The context must be an Activity, or
        // the cast throws.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
        this.uuid = uuid;
        this.type = type;
        getData();
    }

    //true竖屏，false横屏
    public void setShowChange(boolean orientation){
        this.orientation = orientation;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.popupLayout.getLayoutParams();
        if (orientation){
            int mHeightPixels = SystemUtil.getHeightPixels((Activity) mContext)*2/3;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)dataBinding.srlLayout.getLayoutParams();
            params.height = mHeightPixels;
            dataBinding.srlLayout.setLayoutParams(params);
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            dataBinding.popupLayout.setPadding(DensityUtil.dip2px(mContext,0),
                    0,DensityUtil.dip2px(mContext,0), 0);
        }else{
            layoutParams.height = DensityUtil.getDisplayHeight((Activity) mContext)- DensityUtil.dip2px(mContext,35);
            dataBinding.popupLayout.setPadding(DensityUtil.dip2px(mContext,35),
                    0,DensityUtil.dip2px(mContext,35), 0);
        }
        dataBinding.popupLayout.setLayoutParams(layoutParams);

    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
        adapter = new LiveUnionAdapter(mContext);
        dataBinding.unionRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.unionRv.setAdapter(adapter);
        initLanguage();
    }

    private void initLanguage() {
        // A non-empty cached label takes priority; otherwise the bundled string resource is used.
        // The empty-list text below follows the same rule.
        String linked_items = LocalCacheUtils.getLanguageKVSName("videoLive", "linked_items");
        dataBinding.tvTitle.setText(TextUtils.isEmpty(linked_items)?mContext.getString(R.string.text_linked_items):linked_items);

        String no_linkedItems = LocalCacheUtils.getLanguageKVSName("videoLive", "no_linkedItems");
        dataBinding.liveNoCouponText.setText(TextUtils.isEmpty(no_linkedItems)?mContext.getString(R.string.text_no_linkedItems):no_linkedItems);
    }

    @Override
    protected void initView() {
        dataBinding.srlLayout.setEnableRefresh(true);
    }

    @Override
    public void showAtLocationBottom(View view) {
        super.showAtLocationBottom(view);
        dataBinding.srlLayout.finishRefresh();
    }

    @Override
    protected void onListener() {
        dataBinding.formCloseImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LiveUnionPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        adapter.setOnItemClickListener((baseViewHolder, i) -> {
            Log.w("ftx","position = "+i);
            // Only rows whose object is a LiveUnionBean respond to taps; other rows are ignored.
            if (adapter.getItem(i).getObject() instanceof LiveUnionBean) {
                LiveUnionBean liveUnionBean = (LiveUnionBean) adapter.getItem(i).getObject();
                // For linkType 13, the document opens in the PDF viewer only when its URL contains
                // ".pdf" and the main service is available; otherwise nothing happens. Any other
                // linkType navigates to linkPath.
                if (liveUnionBean.getLinkType() == 13){
                    if (liveUnionBean.getProduct().getDocUrl().contains(".pdf")) {
                        if (JGServiceFactory.getInstance().getService(IMainService.class) != null){
                            JGServiceFactory.getInstance().getService(IMainService.class).startBrowsePdfActivity(mContext,liveUnionBean.getProduct().getDocUrl());
                        }
                    }
                }else{
                    JumpUtils.urlJump(mContext, liveUnionBean.getLinkPath());
                }
            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turned back on here because reaching a short page turns load-more off in
                // setAdapter.
                dataBinding.srlLayout.setEnableLoadMore(true);
                pageNum = 0;
                getData();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent; requestFail undoes this if the request
                // fails.
                pageNum += 1;
                getData();
            }
        });
    }

    private void setAdapter(List<LiveUnionBean> liveUnionBean) {
        // Both finish calls run for either kind of load, whichever one was active.
        dataBinding.srlLayout.finishLoadMore();
        dataBinding.srlLayout.finishRefresh();
        if (pageNum == 0) {
            adapter.clear();
            if (liveUnionBean == null || liveUnionBean.size() == 0) {
                dataBinding.liveNoCouponText.setVisibility(View.VISIBLE);
                dataBinding.unionRv.setVisibility(View.GONE);
                // For an empty first page, the empty text is shown, the list is hidden and "0" is
                // reported. The method then returns early, so no footer row is added and "1" is
                // not sent.
                if (mOnChangeListener != null) {
                    mOnChangeListener.OnClick("0");
                }
                return;
            }
            dataBinding.unionRv.setVisibility(View.VISIBLE);
            dataBinding.liveNoCouponText.setVisibility(View.GONE);
            for (LiveUnionBean unionBean : liveUnionBean) {
                adapter.add(new ItemBean(1, unionBean));
            }
        } else {
            if (liveUnionBean!=null){
                for (LiveUnionBean unionBean : liveUnionBean) {
                    adapter.add(new ItemBean(1, unionBean));
                }
            }
        }
        // Fewer than pageSize (20) items means there are no more pages. For example, 7 results add
        // the footer row and disable load-more. Exactly 20 leaves load-more on, and if the next
        // page then comes back empty, that page adds the footer.
        if (liveUnionBean==null||liveUnionBean.size() < pageSize) {
            adapter.add(new ItemBean(-2));
            dataBinding.srlLayout.setEnableLoadMore(false);
        }
        if (mOnChangeListener != null) {
            mOnChangeListener.OnClick("1");
        }
    }

    private void getData() {
        Map<String, Object> bodyMap = new HashMap<>();
        if (type>0){
            bodyMap.put("videoUuid",uuid);
            bodyMap.put("videoType",String.valueOf(type));
            bodyMap.put("keyWords","");
        }else{
            bodyMap.put("id", uuid);
        }
        // Both endpoints receive type "1", and pageSize and pageNum are sent as strings.
        bodyMap.put("type", "1");
        bodyMap.put("pageSize", String.valueOf(pageSize));
        bodyMap.put("pageNum", String.valueOf(pageNum));
        baseHttpRequest.sendPostData(type>0
                ? "https://api.example/api/video/recommendProduct/v1/getAlreadyRecommendProducts/app"
                : "https://api.example/api/CTerminalStudio/v1/popupWindow/app", bodyMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Null data is ignored: setAdapter is not called, so the list and the refresh
                // layout's state stay as they were.
                if (responseData == null || responseData.getData() == null) {
                } else {
                    List<LiveUnionBean> listBean = GsonUtil.changeGsonToList(responseData.getData(), LiveUnionBean.class);
                    setAdapter(listBean);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                dataBinding.srlLayout.finishRefresh(false);
                dataBinding.srlLayout.finishLoadMore(false);
                // Page 0 is never decremented. A failed load-more steps back so the next load-more
                // requests the same page again; for example, a failure on page 3 leaves pageNum at
                // 2.
                if (pageNum > 0) {
                    pageNum -= 1;
                }
            }
        });
    }
}
