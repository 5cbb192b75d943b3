/*
 * Shows a vertical list that gets one row of type 67 for each AwardsListBean that has a non-zero
 * total. The inner adapter receives the view model, and the page number, size and total of each
 * list are seeded under its key before the row is added. Clicks on nested views are passed to an
 * outer listener.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionDetailsAdapter;
import com.galsalor.lib_action.bean.AwardsListBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsListBinding;
import com.galsalor.lib_action.view_model.IActionDetailsViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;

import java.util.List;

/**
 * 奖项列表容器
 */
public class DetailsAwardsListViewHolder extends BaseViewHolder<ItemActionDeatilsAwardsListBinding> {
    /**
     * Holds the nested adapter; once it is set, later binds return early and the rows stay as they
     * were first built.
     */
    private IActionDetailsViewModel viewModel;
    private ActionDetailsAdapter mAdapter;
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemViewClickListener;
    public DetailsAwardsListViewHolder(ItemActionDeatilsAwardsListBinding binding, IActionDetailsViewModel viewModel) {
        super(binding);
        this.viewModel=viewModel;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if(itemBean.getObject() instanceof List){
            if(mAdapter!=null){
                return;
            }
            List<AwardsListBean> awardsListBeans=(List<AwardsListBean>)itemBean.getObject();
             mAdapter = new ActionDetailsAdapter((MBaseActivity) context, viewModel, null);
            dataBinding.awardsRv.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.awardsRv.setAdapter(mAdapter);
            for (AwardsListBean awardsListBean: awardsListBeans){
                // Lists with a total of 0 get neither a row nor paging state.
                if(awardsListBean.getTotal()!=0) {
                    viewModel.putPageNum(awardsListBean.getKey(), 0);
                    viewModel.putPageSize(awardsListBean.getKey(), awardsListBean.getPageSize());
                    viewModel.putPageTotal(awardsListBean.getKey(), awardsListBean.getTotal());
                    mAdapter.add(new ItemBean(67, awardsListBean));
                }
            }

            // The outer listener is read when a click happens, so setOnItemViewClickListener may
            // also be called after init.
            mAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
                @Override
                public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int type, Object object) {
                    Log.w("ftx","zzz");
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(holder, position, type, object);
                    }
                }
            });
        }
    }

    public void setOnItemViewClickListener(BaseRecyclerAdapter.OnItemViewClickListener listener) {
        mOnItemViewClickListener = listener;
    }
}
