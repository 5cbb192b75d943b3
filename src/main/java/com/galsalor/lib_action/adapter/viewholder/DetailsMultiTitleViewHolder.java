/*
 * Shows a row of tab titles from a list of MultiTitleBean and keeps exactly one of them marked
 * selected. A click reports the row's bound position and the chosen bean to an outside
 * OnItemViewClickListener. The row is rebuilt only while the first title, or no title, is
 * selected.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.adapter.ActionDetailsMultiTitleAdapter;
import com.galsalor.lib_action.bean.MultiTitleBean;
import com.galsalor.lib_action.databinding.ItemActionMultiTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.List;

public class DetailsMultiTitleViewHolder extends BaseViewHolder<ItemActionMultiTitleBinding> {
    /**
     * Index of the last clicked title; it starts at 0 and is only written by the click listener.
     */
    private int selectPosition = 0;

    public DetailsMultiTitleViewHolder(ItemActionMultiTitleBinding dataBinding) {
        super(dataBinding);
    }

    /**
     * Optional; clicks still update the selection when it is null.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener;

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        boolean isSelect = false;
        // Unchecked cast: a non-List object throws ClassCastException here, while null or an empty
        // list simply leaves the row as it was.
        List<MultiTitleBean> multiTitleBeans = (List<MultiTitleBean>) itemBean.getObject();
        if (multiTitleBeans == null || multiTitleBeans.size() == 0) {
            return;
        }
        // If any title other than the first is already selected, init returns early and keeps the
        // adapter already on the RecyclerView. For example [false, true] returns here, while
        // [true, false] goes on to rebuild.
        for (int i = 0; i < multiTitleBeans.size(); i++) {
            if (multiTitleBeans.get(i).isSelect() && i != 0) {
                isSelect = true;
                break;
            }
        }
        if (isSelect) {
            return;
        }
        ActionDetailsMultiTitleAdapter adapter = new ActionDetailsMultiTitleAdapter(context);
        // In Chinese with four or fewer titles, a grid with one column per title shares the width
        // evenly, so three titles give a three-column grid and flag 0. More titles, or any other
        // language, scroll horizontally with flag 1.
        if (LocalCacheUtils.isChinese(context)) {//中文环境不超过4项时网格平铺，其他横向滚动
            if (multiTitleBeans.size() <= 4) {
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, multiTitleBeans.size());
                dataBinding.multiTitleRl.setLayoutManager(mGridLayoutManager);
                adapter.setFlag(0);
            } else {
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
                mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                dataBinding.multiTitleRl.setLayoutManager(mLinearLayoutManager);
                adapter.setFlag(1);
            }
        } else {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
            mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            dataBinding.multiTitleRl.setLayoutManager(mLinearLayoutManager);
            adapter.setFlag(1);
        }
        dataBinding.multiTitleRl.setVisibility(View.VISIBLE);
        dataBinding.multiTitleRl.setAdapter(adapter);
        boolean b = false;
        // b becomes true at the first selected bean and then stays true; given the early return
        // above, only the first bean can be selected here.
        for (int i = 0; i < multiTitleBeans.size(); i++) {
            if (!b) {
                b = multiTitleBeans.get(i).isSelect();
            }
            ItemBean item = new ItemBean(0, multiTitleBeans.get(i));
            adapter.add(item);
        }
        // With nothing selected, the first title is marked and only position 0 is refreshed,
        // passing the item as payload.
        if (!b) {
            multiTitleBeans.get(0).setSelect(true);
            ItemBean item = new ItemBean(0, multiTitleBeans.get(0));
            adapter.notifyItemChanged(0, item);
        }
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder1, int clickPosition) {
                // Exclusive selection: only the clicked index stays selected, then the whole list
                // is redrawn.
                selectPosition = clickPosition;
                for (int i = 0; i < multiTitleBeans.size(); i++) {
                    multiTitleBeans.get(i).setSelect(i == clickPosition);
                }

                adapter.notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    // Reports the holder's bound position captured from init, not the clicked
                    // index, together with the selected bean.
                    mOnItemClickListener.onItemViewClick(DetailsMultiTitleViewHolder.this, position, 0, multiTitleBeans.get(selectPosition));
                }
            }
        });
    }
}
