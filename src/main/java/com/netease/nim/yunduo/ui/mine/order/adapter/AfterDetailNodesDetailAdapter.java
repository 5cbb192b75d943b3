/*
 * Lists the detail entries of after-sale progress, picking one of two row kinds from each
 * ItemBean's item type. Type 0 is a NodeDetailsDTO row with name, content and time, and type 1 is
 * bound through AfterNodesMoreViewHolder. onCreateViewHolder and onInitView branch on the same
 * type value, so the cast in onInitView matches the holder built for that row. The first detail
 * row's status dot uses circle_4bc278_bg and hides its left line, while later rows use
 * circle_dcdcdc_bg with both lines shown.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.databinding.ItemAfterNodeMoreBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.OrderAfterNodesDetailItemBinding;
import com.netease.nim.yunduo.ui.mine.order.module.AuditInfoBean;

/**
 * 售后处理进度节点
 */
public class AfterDetailNodesDetailAdapter extends BaseRecyclerAdapter<ItemBean> {
    public AfterDetailNodesDetailAdapter(Context pomContext) {
        super(pomContext);
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // The type is read again from the item, so it agrees with the viewType this holder was
        // created for.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            NodeDetailsViewHolder nodesViewHolder = (NodeDetailsViewHolder) holder;
            nodesViewHolder.initView(bean, position);
        } else if (itemViewType == 1) {
            AfterNodesMoreViewHolder nodesMoreViewHolder = (AfterNodesMoreViewHolder) holder;
            // Unlike the type 0 holder, AfterNodesMoreViewHolder also receives the adapter's
            // context.
            nodesMoreViewHolder.init(mContext, bean, position);
        }
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        // Only item types 0 and 1 get a holder; for any other value this method returns null.
        switch (viewType) {
            case 0:
                OrderAfterNodesDetailItemBinding layout = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.order_after_nodes_detail_item, parent, false);
                viewHolder = new NodeDetailsViewHolder(layout);
                break;
            case 1:
                ItemAfterNodeMoreBinding moreBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_after_node_more, parent, false);
                viewHolder = new AfterNodesMoreViewHolder(moreBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem comes from BaseRecyclerAdapter, and the bean's item type is used directly as the
        // view type.
        ItemBean item = getItem(position);
        int type = item.getItem_type();
        return type;
    }

    /**
     * Static, so it holds no reference to the adapter; it binds one order_after_nodes_detail_item
     * layout.
     */
    public static class NodeDetailsViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        OrderAfterNodesDetailItemBinding mBinding;

        public NodeDetailsViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (OrderAfterNodesDetailItemBinding) viewDataBinding;
        }

        public void initView(ItemBean bean, int position) {
            // An item with no object keeps whatever the holder showed before.
            if (bean.getObject() == null) {
                return;
            }

            if (bean.getObject() instanceof AuditInfoBean.NodeDetailsDTO) {
                AuditInfoBean.NodeDetailsDTO mNode = (AuditInfoBean.NodeDetailsDTO) bean.getObject();
                // Null or empty strings are shown as "", so no text from a recycled row survives.
                mBinding.nodeNameText.setText(TextUtils.isEmpty(mNode.getName()) ? "" : mNode.getName());
                mBinding.nodeDetailText.setText(TextUtils.isEmpty(mNode.getContent()) ? "" : mNode.getContent());
                mBinding.nodeTimeText.setText(TextUtils.isEmpty(mNode.getTime()) ? "" : mNode.getTime());

                // Only position 0 gets the circle_4bc278_bg dot and a hidden left line. Every
                // other row explicitly sets both lines visible, which restores a holder that was
                // last used for the first row.
                if (position == 0) {
                    mBinding.nodeStatusImg.setImageResource(R.drawable.circle_4bc278_bg);
                    mBinding.lineLeftV.setVisibility(View.INVISIBLE);
                    mBinding.lineRightV.setVisibility(View.VISIBLE);
                } else {
                    mBinding.nodeStatusImg.setImageResource(R.drawable.circle_dcdcdc_bg);
                    mBinding.lineRightV.setVisibility(View.VISIBLE);
                    mBinding.lineLeftV.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
