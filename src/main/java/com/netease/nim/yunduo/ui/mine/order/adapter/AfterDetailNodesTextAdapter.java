/*
 * Draws the text labels of the after-sale progress bar using the order_after_nodes_item layout,
 * with its status section hidden so only the node name shows. Each label container's width starts
 * from the constructor width and is shifted between the first two items when there are more than
 * three. Gravity and name padding then depend on whether the item is first, last or in the middle.
 * All width and padding values are derived from that single width and the item's position.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.OrderAfterNodesItemBinding;
import com.netease.nim.yunduo.ui.mine.order.module.AuditInfoBean;

/**
 * 售后处理进度节点
 */
public class AfterDetailNodesTextAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Base container width in pixels; it stays 0 unless the two-argument constructor is used.
     */
    private int width = 0;

    public AfterDetailNodesTextAdapter(Context pomContext) {
        super(pomContext);
    }

    public AfterDetailNodesTextAdapter(Context pomContext, int imgWidth) {
        this(pomContext);
        this.width = imgWidth;
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        NodesViewHolder nodesViewHolder = (NodesViewHolder) holder;
        nodesViewHolder.initView(bean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderAfterNodesItemBinding layout = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.order_after_nodes_item, parent, false);
        return new NodesViewHolder(layout);
    }

    @Override
    public int getItemViewType(int position) {
        ItemBean item = getItem(position);
        return item.getItem_type();
    }

    public class NodesViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        OrderAfterNodesItemBinding mBinding;

        public NodesViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (OrderAfterNodesItemBinding) viewDataBinding;
        }

        public void initView(ItemBean bean, int position) {
            // A bean with no object leaves the holder as it was last bound.
            if (bean.getObject() == null) {
                return;
            }
            // Hiding nodesStatusLl leaves just the name text in each item.
            mBinding.nodesStatusLl.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mBinding.nodeLl.getLayoutParams();
            // With more than three items, width moves from the second label to the first. For
            // example, with width 200 and 15dp converting to 45px, position 0 gets 245, position 1
            // gets 155 and the rest get 200. With three or fewer items, the inflated width is left
            // unchanged.
            if(getItemCount()>3){
                if (position == 0) {
                    layoutParams.width = width + SystemUtil.dp2px(mContext, 15);
                } else if (position == 1) {
                    layoutParams.width = width - SystemUtil.dp2px(mContext, 15);
                } else {
                    layoutParams.width = width;
                }
            }

            if (bean.getObject() instanceof AuditInfoBean.NodesDTO) {
                AuditInfoBean.NodesDTO mNode = (AuditInfoBean.NodesDTO) bean.getObject();
                mBinding.nodeName.setText(TextUtils.isEmpty(mNode.getName()) ? "" : mNode.getName());

                // The first label is left aligned with left padding of half the width minus 8dp.
                // With width 200 and 8dp as 24px, the text starts 76px in. The last label mirrors
                // this with right padding.
                if (position == 0) {
                    mBinding.nodeLl.setGravity(Gravity.LEFT);
                    mBinding.nodeName.setPadding(width / 2 - SystemUtil.dp2px(mContext, 8), 0, 0, 0);
                } else if (position == getItemCount() - 1) {
                    mBinding.nodeLl.setGravity(Gravity.RIGHT);
                    mBinding.nodeName.setPadding(0, 0, width / 2 - SystemUtil.dp2px(mContext, 8), 0);
                } else {
                    //第二项添加右padding
                    if (getItemCount() > 3) {
                        // Only position 1 gets a 15dp right padding, the same 15dp taken from its
                        // width above.
                        if (position == 1) {
                            mBinding.nodeName.setPadding(0, 0, SystemUtil.dp2px(mContext, 15), 0);
                        } else {
                            // Every other middle label resets its padding to zero, so a recycled
                            // holder drops padding from an earlier position.
                            mBinding.nodeName.setPadding(0, 0, 0, 0);
                        }
                    } else {
                        mBinding.nodeName.setPadding(0, 0, 0, 0);
                    }
                    mBinding.nodeLl.setGravity(Gravity.CENTER);
                }
            }
        }
    }
}
