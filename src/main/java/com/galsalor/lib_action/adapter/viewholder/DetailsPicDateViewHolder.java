/*
 * Binds a horizontal row of selectable date entries (CommonBean) and reports taps to an outer
 * listener. The selected flag lives on the CommonBean objects themselves, so the choice survives
 * rebinding as long as the same list is passed in. init builds a new ActionDetailsPicDateAdapter
 * each time and selects the first entry when none is selected. On a tap it moves the selection and
 * forwards the chosen bean.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionDetailsPicDateAdapter;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionMultiPicTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

import java.util.List;

public class DetailsPicDateViewHolder extends BaseViewHolder<ItemActionMultiPicTitleBinding> {
    /**
     * Set through setOnItemClickListener and may stay null. In that case a tap only changes the
     * selection.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener;
    public DetailsPicDateViewHolder(ItemActionMultiPicTitleBinding dataBinding) {
        super(dataBinding);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemViewClickListener l) {
        mOnItemClickListener = l;
    }



    @Override
    public void init(final Context context, ItemBean bean, final int position){
        final List<CommonBean> commonBeans = (List<CommonBean>)bean.getObject();
        // A null or empty list returns early and leaves the row as it was, including its
        // visibility and previous adapter.
        if(commonBeans==null || commonBeans.size()==0){
            return;
        }
        boolean hasSelect = false;

        final ActionDetailsPicDateAdapter adapter = new ActionDetailsPicDateAdapter(context);

        dataBinding.multiTitleRl.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.multiTitleRl.setLayoutManager(linearLayoutManager);
        dataBinding.multiTitleRl.setAdapter(adapter);
        for(int i = 0; i< commonBeans.size(); i++){
            // Once any entry reports selected, hasSelect stays true for the rest of the loop.
            if(!hasSelect) hasSelect = commonBeans.get(i).isSelect();
            adapter.add(new ItemBean(0,commonBeans.get(i)));
        }
        // select the first date when none is selected yet
        if(!hasSelect ){
            commonBeans.get(0).setSelect(true);
            // The first bean's flag is changed after it was added, so item 0 is refreshed to show
            // it as selected.
            adapter.notifyItemChanged(0,new ItemBean(0,commonBeans.get(0)));
        }

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int clickPosition) {
                for(int i = 0; i< commonBeans.size(); i++){
                    // Example: with three entries, a tap at index 2 leaves the flags false, false,
                    // true. notifyDataSetChanged then redraws every entry.
                    commonBeans.get(i).setSelect(i == clickPosition);
                }
                adapter.notifyDataSetChanged();
                if (mOnItemClickListener!=null) {
                    // Passes the outer item's position captured at bind time, not clickPosition,
                    // together with the tapped bean.
                    mOnItemClickListener.onItemViewClick(DetailsPicDateViewHolder.this, position,1,commonBeans.get(clickPosition));
                }
            }
        });
    }
}
