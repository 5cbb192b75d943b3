/*
 * Shows a ranked list of live union entries. Each ItemBean of type LIVE_UNION is inflated from
 * item_live_union and filled from the LiveUnionBean it wraps: a rank number, the product image,
 * name and optional description, and a video icon. getItemViewType returns the ItemBean's
 * item_type, onCreateViewHolder chooses the holder by it, and onInitView forwards LIVE_UNION rows
 * to the holder's initView. Rows of other types are created by the base adapter and are not bound
 * here.
 */
package com.galsalor.lib_common.adapter.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.live.LiveUnionBean;
import com.galsalor.lib_common.bean.live.LiveUnionProductBean;
import com.galsalor.lib_common.databinding.ItemLiveUnionBinding;
import com.galsalor.lib_common.utils.ImageUtils;

public class LiveUnionAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Item type that selects the item_live_union row and LiveUnionViewHolder.
     */
    public static final int LIVE_UNION = 1;
    private Context mContext;

    public LiveUnionAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case LIVE_UNION:
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_live_union, parent, false);
                holder = new LiveUnionViewHolder(binding);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // The type is read from the item at this position, which matches the type the holder was
        // created for, so the cast below holds for LIVE_UNION rows.
        int type = getItemViewType(position);
        if (type == LIVE_UNION) {
            ((LiveUnionViewHolder) holder).initView(bean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    class LiveUnionViewHolder extends BaseRecyclerViewHolder {

        ItemLiveUnionBinding mBinding;

        public LiveUnionViewHolder(ViewDataBinding itemView) {
            super(itemView);
            mBinding = (ItemLiveUnionBinding) itemView;
        }

        private void initView(ItemBean itemBean, int position) {
            // The rank is the adapter position plus one, so position 0 reads "1"; it follows list
            // order, not any field of the bean. A link type of 5 shows videoImg, and any other
            // value hides it. Both are set whether or not a product is present.
            if (itemBean != null && itemBean.getObject() instanceof LiveUnionBean) {
                LiveUnionBean liveUnionBean = (LiveUnionBean) itemBean.getObject();

                //排行
                mBinding.rankNumText.setText(String.valueOf(position + 1));

                // The product image, name and description are applied only when a product is
                // present.
                LiveUnionProductBean productBean = liveUnionBean.getProduct();
                if (productBean != null) {
                    ImageUtils.setImage(mContext, liveUnionBean.getProduct().getProductImg(), mBinding.picImg);
                    mBinding.nameText.setText(TextUtils.isEmpty(liveUnionBean.getProduct().getProductName()) ? "" :
                            liveUnionBean.getProduct().getProductName());
                    // With no description, desText is hidden and the name may wrap to two lines.
                    // With a description, the name is limited to one line. Both branches set
                    // visibility and line count, so a reused holder never keeps the previous row's
                    // layout.
                    if (TextUtils.isEmpty(liveUnionBean.getProduct().getDescription())) {
                        mBinding.desText.setVisibility(View.GONE);
                        mBinding.nameText.setMaxLines(2);
                    } else {
                        mBinding.desText.setText(liveUnionBean.getProduct().getDescription());
                        mBinding.desText.setVisibility(View.VISIBLE);
                        mBinding.nameText.setMaxLines(1);
                    }
                }
                //只显示视频的时候才显示图标
                mBinding.videoImg.setVisibility(liveUnionBean.getLinkType() == 5 ? View.VISIBLE : View.GONE);
            }

        }
    }
}
