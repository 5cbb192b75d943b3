/*
 * Draws the after-sale progress bar as a row of nodes, each an ItemBean wrapping an
 * AuditInfoBean.NodesDTO, with a status icon and a connector line on each side. getItemViewType
 * returns the bean's own item type, but every type gets the same order_after_nodes_item binding.
 * Each node container takes the width given at construction. Its gravity depends on whether it is
 * first, last or in the middle, and line colours depend on whether this node and the one before it
 * have operation "PROCESSED". The previous node is read through the base adapter's mList, so
 * neighbouring items are cast to NodesDTO as well.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.OrderAfterNodesItemBinding;
import com.netease.nim.yunduo.ui.mine.order.module.AuditInfoBean;

/**
 * 售后处理进度节点
 */
public class AfterDetailNodesAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Width in pixels applied to every node container; it stays 0 unless the two-argument
     * constructor is used.
     */
    private int width = 0;

    public AfterDetailNodesAdapter(Context pomContext) {
        super(pomContext);
    }

    public AfterDetailNodesAdapter(Context pomContext, int imgWidth) {
        this(pomContext);
        this.width = imgWidth;
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        NodesViewHolder nodesViewHolder = (NodesViewHolder) holder;
        nodesViewHolder.initView(bean, position);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderAfterNodesItemBinding layout = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.order_after_nodes_item, parent, false);
        return new NodesViewHolder(layout);
    }

    @Override
    public int getItemViewType(int position) {
        // getItem comes from BaseRecyclerAdapter, and the bean's item type is passed through
        // unchanged.
        ItemBean item = getItem(position);
        int type = item.getItem_type();
        return type;
    }

    public class NodesViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        OrderAfterNodesItemBinding mBinding;

        public NodesViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (OrderAfterNodesItemBinding) viewDataBinding;
        }

        public void initView(ItemBean bean, int position) {
            // A bean with no object leaves the holder showing whatever it was last bound to.
            if (bean.getObject() == null) {
                return;
            }
            // The name text is hidden, so only the status icon and the lines are visible.
            mBinding.nodeName.setVisibility(View.GONE);
            mBinding.nodeLl.getLayoutParams().width = width;
            //第一项不需要绘制左边的线条，最后一项不需要绘制右边的线条

            if (bean.getObject() instanceof AuditInfoBean.NodesDTO) {
                AuditInfoBean.NodesDTO mNode = (AuditInfoBean.NodesDTO) bean.getObject();
                // A node shows the "yes" icon only when its operation equals "PROCESSED"; any
                // other value gets the "no" icon.
                mBinding.nodeStatusImg.setImageResource(mNode.getOperation().equals("PROCESSED") ? R.mipmap.ic_after_node_yes : R.mipmap.ic_after_node_no);
                mBinding.lineRightV.setBackgroundResource(R.color._CFCFCF);
                mBinding.lineRightV.setBackgroundResource(R.color._4BC278);

                // For example, with three nodes, position 0 aligns left with no left line,
                // position 2 aligns right with no right line, and position 1 centres with both
                // lines. A single node takes the first branch.
                if (position == 0) {
                    mBinding.nodeLl.setGravity(Gravity.LEFT);
                    mBinding.lineLeftV.setVisibility(View.INVISIBLE);
                    mBinding.lineRightV.setVisibility(View.VISIBLE);
                } else if (position == getItemCount() - 1) {
                    mBinding.nodeLl.setGravity(Gravity.RIGHT);
                    mBinding.lineRightV.setVisibility(View.INVISIBLE);
                    mBinding.lineLeftV.setVisibility(View.VISIBLE);
                } else {
                    mBinding.nodeLl.setGravity(Gravity.CENTER);
                    mBinding.lineLeftV.setVisibility(View.VISIBLE);
                    mBinding.lineRightV.setVisibility(View.VISIBLE);
                }
                // Position 0 skips this block. For later nodes, the right line follows this node's
                // state and the left line follows the previous node's state. The two halves of the
                // line between two nodes therefore share the colour of the node on the left.
                if (position > 0) {
                    mBinding.lineRightV.setBackgroundResource(mNode.getOperation().equals("PROCESSED") ? R.color._4BC278 : R.color._CFCFCF);
                    // The cast expects the item before this one to wrap a NodesDTO too.
                    AuditInfoBean.NodesDTO preNode = (AuditInfoBean.NodesDTO) mList.get(position - 1).getObject();
                    mBinding.lineLeftV.setBackgroundResource(preNode.getOperation().equals("PROCESSED") ? R.color._4BC278 : R.color._CFCFCF);
                }
            }
        }
    }
}
