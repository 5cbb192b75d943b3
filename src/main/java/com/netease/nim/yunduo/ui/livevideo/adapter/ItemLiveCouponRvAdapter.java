/*
 * Shows coupons in a RecyclerView, one row per LiveCouponBean, each row sized from the screen
 * width with its background and collect button chosen by the coupon's state. A tap on a whole row
 * goes through the adapter's own onClick, which finds the position through the RecyclerView held
 * between attach and detach and passes it to OnItemClickListener. A tap on the collect button of a
 * coupon whose state is not 1 passes the bound position to OnViewChangeListener. The constructor
 * needs an Activity context.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveCouponBean;

public class ItemLiveCouponRvAdapter extends ListBaseAdapter<LiveCouponBean> implements View.OnClickListener {
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Row width in pixels: screen width minus 10dp on each side, fixed once in the constructor.
     */
    private int distance = 0;


    public ItemLiveCouponRvAdapter(Context context) {
        mContext = context;
        // The cast throws ClassCastException unless the context is an Activity.
        distance = SystemUtil.getWidthPixels((Activity) mContext)-SystemUtil.dp2px(mContext,10)*2;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor context with the parent's, so later getString calls use it,
        // while distance keeps its constructor value.
        mContext = parent.getContext();
        View itemView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.live_item_coupon_rv, parent, false);
        // Every row shares this adapter as its click listener, so onClick must work out which row
        // was tapped.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveCouponBean liveCouponBean = mDataList.get(position);
        // A null or empty amount shows as an empty label.
        viewHolder.liveCouponMoneyText.setText(TextUtils.isEmpty(liveCouponBean.getMoney()) ? "" : liveCouponBean.getMoney());
        // keep the 702:282 aspect ratio of the coupon background
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.itemRl.getLayoutParams();
        layoutParams.width = distance;
        // Example: a 1080px screen at density 3 gives distance 1080 - 60 = 1020 and height
        // 1020*282/702 = 409 after integer division.
        layoutParams.height = distance*282/702;
        viewHolder.itemRl.setLayoutParams(layoutParams);

        // The label comes from the cached language table and falls back to the bundled string when
        // that entry is empty.
        String voucher = LocalCacheUtils.getLanguageKVSName("videoLive", "voucher");
        viewHolder.tvVoucher.setText(TextUtils.isEmpty(voucher)? mContext.getString(R.string.text_voucher):voucher);

        // Selected only for state 1, so a state selector on the button can style received coupons.
        viewHolder.liveCouponCollectText.setSelected(liveCouponBean.getState() == 1);
        viewHolder.liveCouponCollectText.setText(liveCouponBean.getStateName());

        if (liveCouponBean.getState() == 1){
            viewHolder.itemRl.setBackgroundResource(R.mipmap.live_bg_coupon_up_received);
            // Clearing the listener matters because holders are reused: a holder last bound to an
            // unreceived coupon would keep its old listener.
            viewHolder.liveCouponCollectText.setOnClickListener(null);
        }else {
            viewHolder.itemRl.setBackgroundResource(R.mipmap.live_bg_coupon_up_unreceived);
            viewHolder.liveCouponCollectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ItemLiveCouponRvAdapter.class);
                    if (mOnViewChangeListener != null){
                        // Reports the position captured when this row was bound.
                        mOnViewChangeListener.OnClick(position);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }



    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView liveCouponMoneyText,liveCouponCollectText,tvVoucher;
        RelativeLayout itemRl;
        ImageView iv_logo;

        public ViewHolder(View itemView) {
            super(itemView);
            liveCouponMoneyText = itemView.findViewById(R.id.live_coupon_money_text);
            liveCouponCollectText = itemView.findViewById(R.id.live_coupon_collect_text);
            itemRl = itemView.findViewById(R.id.item_rl);
            tvVoucher =itemView.findViewById(R.id.tv_voucher);
            iv_logo = itemView.findViewById(R.id.iv_logo);
        }
    }


    @Override
    public void onClick(View view) {
        MethodInfo.onClickEventEnter(view, ItemLiveCouponRvAdapter.class);
        // Needs the reference stored in onAttachedToRecyclerView. The result can be
        // RecyclerView.NO_POSITION (-1) when the view has no adapter position.
        int position = recyclerView.getChildAdapterPosition(view);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, view, position);
        }
        MethodInfo.onClickEventEnd();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setViewOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
        this.mOnViewChangeListener = mOnViewChangeListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public interface OnViewChangeListener{
        void OnClick(int position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can turn a tapped view into its adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropped on detach so the adapter holds no reference to a RecyclerView it no longer
        // serves.
        this.recyclerView = null;
    }


}
