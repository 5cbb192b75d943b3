/*
 * Lays out award process steps in one of two ways. Five or more steps go in a vertical list using
 * the style adapter, and fewer steps share one grid row with one column each. For example, three
 * steps give a grid with three columns that fills one row. Every bind builds a new adapter, so
 * earlier rows are not kept.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionDetailsAwardsProcessAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsAwardsProcessStyleAdapter;
import com.galsalor.lib_action.bean.AwardsProcessBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsProcessBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

import java.util.List;

public class DetailsAwardsProcessViewHolder extends BaseViewHolder<ItemActionDeatilsAwardsProcessBinding> {
    public DetailsAwardsProcessViewHolder(ItemActionDeatilsAwardsProcessBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof List) {
            List<AwardsProcessBean> awardsProcessList = (List<AwardsProcessBean>) itemBean.getObject();
            // Visibility is set back to VISIBLE on each bind for list data.
            dataBinding.processRv.setVisibility(View.VISIBLE);
            if (awardsProcessList.size() >= 5) {
                dataBinding.processRv.setLayoutManager(new LinearLayoutManager(context));
                ActionDetailsAwardsProcessStyleAdapter mAdapter = new ActionDetailsAwardsProcessStyleAdapter(context);
                dataBinding.processRv.setAdapter(mAdapter);
                for (AwardsProcessBean awardsProcess : awardsProcessList) {
                    mAdapter.add(new ItemBean(0, awardsProcess));
                }
            } else {
                // The span count equals the number of steps, so each step takes one column of a
                // single row.
                GridLayoutManager manager = new GridLayoutManager(context, awardsProcessList.size());
                dataBinding.processRv.setLayoutManager(manager);
                ActionDetailsAwardsProcessAdapter mAdapter = new ActionDetailsAwardsProcessAdapter(context);
                dataBinding.processRv.setAdapter(mAdapter);
                for (AwardsProcessBean awardsProcess : awardsProcessList) {
                    mAdapter.add(new ItemBean(0, awardsProcess));
                }
            }


        }
    }
}
