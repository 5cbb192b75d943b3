/*
 * Bottom popup listing live coupons in a RecyclerView, with an empty-state text when there are
 * none and a close button. A row click is turned into that coupon's number and forwarded to the
 * listener registered through setViewOnChangeListener. setNotifyData marks the coupon with a given
 * number as state 1 and refreshes the list. setShowChange sizes the panel for one of two layouts.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.databinding.PopupCouponListBinding;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.adapter.ItemLiveCouponRvAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveCouponBean;

import java.util.List;

/**
 * @description 优惠券列表
 */
public class CouponListPopupWindow extends BaseBottomPopupWindow {

    private final PopupCouponListBinding dataBinding;
    private ItemLiveCouponRvAdapter adapter;
    private OnViewChangeListener mOnViewChangeListener;

    public CouponListPopupWindow(Context context) {
        // Passing true gives the dimmed backdrop.
        super(context, R.layout.popup_coupon_list, true);
        dataBinding = DataBindingUtil.bind(mMenuView);
        // This private initView belongs to the subclass; the base class's own private initView has
        // already run in the super constructor, so both run.
        initView();
        initLanguage();
    }

    private void initLanguage() {
        String noVouchers = LocalCacheUtils.getLanguageKVSName("videoLive","no_vouchers");
        dataBinding.liveNoCouponText.setText(TextUtils.isEmpty(noVouchers) ? mContext.getString(R.string.text_no_vouchers) : noVouchers);
        String myCart = LocalCacheUtils.getLanguageKVSName("mall", "my_cart");
        dataBinding.goBuyText.setText(TextUtils.isEmpty(myCart) ? mContext.getString(R.string.text_my_cart) : myCart);
    }

    private void initView() {
        adapter = new ItemLiveCouponRvAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        dataBinding.liveCouponRv.setLayoutManager(linearLayoutManager);
        dataBinding.liveCouponRv.setAdapter(adapter);
        adapter.setViewOnChangeListener(new ItemLiveCouponRvAdapter.OnViewChangeListener() {
            @Override
            public void OnClick(int position) {
                if (mOnViewChangeListener != null) {
                    // The position indexes adapter.mDataList, so the listener gets the tapped
                    // row's cashCouponNo; nothing happens when no listener is set.
                    mOnViewChangeListener.OnClick(adapter.mDataList.get(position).getCashCouponNo());
                }
            }
        });

        dataBinding.liveCouponCloseImg.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, CouponListPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
    }


    public void setAdapterData(List<LiveCouponBean> dataList) {
        // Visibility is decided from the adapter's list after it is replaced, so null or empty
        // input shows the empty-state text.
        adapter.setDataList(dataList);
        if (adapter.mDataList == null || adapter.mDataList.size() == 0) {
            dataBinding.liveCouponRv.setVisibility(View.GONE);
            dataBinding.liveNoCouponText.setVisibility(View.VISIBLE);
        } else {
            dataBinding.liveCouponRv.setVisibility(View.VISIBLE);
            dataBinding.liveNoCouponText.setVisibility(View.GONE);
        }
    }

    public void setNotifyData(String cashCouponNo) {
        // Iterates the adapter's current list and stops at the first match; an unknown number
        // changes nothing and does not refresh.
        for (LiveCouponBean coupon :
                adapter.mDataList) {
            if (coupon.getCashCouponNo().equals(cashCouponNo)) {
                coupon.setState(1);

                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    private boolean orientation = true;

    /**
     * true gives a 500dp panel with no side padding; false gives the display height minus 35dp,
     * with 35dp padding on both sides. At density 3 on a 1080px-high display, 35dp is 105px, so
     * the height is 975px.
     */
    public void setShowChange(boolean res) {
        orientation = res;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.popupLayout.getLayoutParams();
        if (res) {
            layoutParams.height = DensityUtil.dip2px(mContext, 500);
            dataBinding.popupLayout.setPadding(DensityUtil.dip2px(mContext, 0), 0, DensityUtil.dip2px(mContext, 0), 0);
        } else {
            // mContext must be an Activity for the display height lookup.
            layoutParams.height = DensityUtil.getDisplayHeight((Activity) mContext) - DensityUtil.dip2px(mContext, 35);
            dataBinding.popupLayout.setPadding(DensityUtil.dip2px(mContext, 35), 0, DensityUtil.dip2px(mContext, 35), 0);
        }
        dataBinding.popupLayout.setLayoutParams(layoutParams);
    }


    /**
     * A single listener is kept; a new call replaces the old one and null turns off forwarding.
     */
    public void setViewOnChangeListener(OnViewChangeListener onViewChange) {
        this.mOnViewChangeListener = onViewChange;
    }

    public interface OnViewChangeListener {
        void OnClick(String cashCouponNo);

    }
}
