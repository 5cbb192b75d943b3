/*
 * Shows live-stream products in a RecyclerView through a data-binding row: image, 1-based rank,
 * name, price, description, a cart icon, a buy button and a "purchased" tag. A tap on the cart
 * icon reports the bound position with code 1 to OnViewChangeListener, and a tap on the buy button
 * reports it with code 2. A tap on the whole row goes through the adapter's own onClick, which
 * finds the position through the RecyclerView held between attach and detach. The last row gets
 * extra bottom padding. The constructor needs an Activity context.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.tencent.qcloud.xiaozhibo.databinding.LiveItemProductRvBinding;

public class ItemLiveProductRvAdapter extends ListBaseAdapter<LivePopupBean> implements View.OnClickListener {
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnViewChangeListener mOnViewChangeListener;
    private int distance = 0;


    public ItemLiveProductRvAdapter(Context context) {
        mContext = context;
        // The cast throws ClassCastException unless the context is an Activity.
        distance = SystemUtil.getWidthPixels((Activity) mContext)-SystemUtil.dp2px(mContext,10)*2;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's for image loading, padding and string
        // lookups during binding.
        mContext = parent.getContext();
        View itemView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.live_item_product_rv, parent, false);
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each bean must carry a non-null product, because every field below is read through
        // getProduct().
        LivePopupBean livePopupBean = mDataList.get(position);

        ImageUtils.setImage(mContext,livePopupBean.getProduct().getProductImg(), viewHolder.dataBinding.liveGoodsImg);
        // Rank is 1-based: position 0 shows "1".
        viewHolder.dataBinding.liveRankNumText.setText(String.valueOf(position + 1));
        viewHolder.dataBinding.liveGoodsNameText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getProductName()) ? "" : livePopupBean.getProduct().getProductName());
        viewHolder.dataBinding.liveGoodsMoneyText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getUnityPrice()) ? "" : livePopupBean.getProduct().getUnityPrice());
        viewHolder.dataBinding.liveDesText.setText(!TextUtils.isEmpty(livePopupBean.getProduct().getDescription()) ? livePopupBean.getProduct().getDescription() : "");
        // A new listener is set on every bind and replaces the one from the holder's previous
        // item.
        viewHolder.dataBinding.liveGoodsCartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ItemLiveProductRvAdapter.class);
                LogUtil.d("liveGoodsCartImg");
                if (mOnViewChangeListener != null){
                    // Code 1 marks the cart icon.
                    mOnViewChangeListener.OnClick(position,1);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        viewHolder.dataBinding.liveGoodsBuyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ItemLiveProductRvAdapter.class);
                LogUtil.d("liveGoodsBuyText");
                if (mOnViewChangeListener != null){
                    // Code 2 marks the buy button.
                    mOnViewChangeListener.OnClick(position,2);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // extra bottom space under the last item
        if(position== getItemCount()-1){
            viewHolder.dataBinding.itemLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 48));
        }else {
            // Reset is needed because a holder that was once the last row would otherwise keep its
            // 48dp padding when reused.
            viewHolder.dataBinding.itemLl.setPadding(0, 0, 0, 0);
        }

        String buyNow = LocalCacheUtils.getLanguageKVSName("mall",
                "buy_now");
        // Text priority: the bean's own button name, then the cached "buy_now" entry, then the
        // bundled string.
        viewHolder.dataBinding.liveGoodsBuyText.setText(TextUtils.isEmpty(livePopupBean.getFunButtonTypeName()) ?
                (TextUtils.isEmpty(buyNow) ? mContext.getString(R.string.text_buy_now) : buyNow) : livePopupBean.getFunButtonTypeName());

        // A haveCar of 0 hides the icon but keeps its space, so the row layout does not shift. Any
        // other value shows it.
        viewHolder.dataBinding.liveGoodsCartImg.setVisibility(livePopupBean.getHaveCar() == 0 ? View.INVISIBLE: View.VISIBLE);
        // The purchased tag shows only when funButtonType is 2 and orderAlreadyFlag is exactly
        // "1". A null flag counts as not purchased.
        if (livePopupBean.getFunButtonType() == 2){

            if ("1".equals(livePopupBean.getProduct().getOrderAlreadyFlag())) {
                String purchased = LocalCacheUtils.getLanguageKVSName("mall",
                        "purchased");
                viewHolder.dataBinding.isBuyText.setText(TextUtils.isEmpty(purchased) ?
                        mContext.getString(R.string.text_purchased) : purchased);
                viewHolder.dataBinding.isBuyText.setVisibility(View.VISIBLE);

            }else {
                // Both hidden branches set GONE so a reused holder does not keep a tag from an
                // earlier item.
                viewHolder.dataBinding.isBuyText.setVisibility(View.GONE);
            }
        }else {
            viewHolder.dataBinding.isBuyText.setVisibility(View.GONE);
        }
    }



    protected class ViewHolder extends RecyclerView.ViewHolder {
        private final LiveItemProductRvBinding dataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated view, so the row layout must be a data-binding layout.
            dataBinding=DataBindingUtil.bind(itemView);
        }
    }


    @Override
    public void onClick(View view) {
        MethodInfo.onClickEventEnter(view, ItemLiveProductRvAdapter.class);
        // Needs the reference stored in onAttachedToRecyclerView. The result can be
        // RecyclerView.NO_POSITION when the view has no adapter position.
        int position = recyclerView.getChildAdapterPosition(view);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, view, position);
        }
        MethodInfo.onClickEventEnd();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setViewOnChangeListener(OnViewChangeListener onChangeListener){
        this.mOnViewChangeListener = onChangeListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public interface OnViewChangeListener{
        /**
         * viewType is 1 for the cart icon and 2 for the buy button.
         */
        void OnClick(int position,int viewType);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }


}
