/*
 * Shows category tags in a RecyclerView and lets the user pick any number of them. Each click adds
 * the tapped item to selectedTags or removes it, then redraws the whole list. onBindViewHolder
 * reads that same list to choose the selected or unselected text color and background for each
 * row. Callers read the picks through getSelectedTags and clear them with reset.
 */
package com.netease.nim.yunduo.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionFilterAdapter extends RecyclerView.Adapter<ConditionFilterAdapter.ViewHolder> {
    Context context;
    List<GoodCategoryTitleBean> goodCategoryTitleBeans;
    /**
     * Holds chosen beans by reference; contains and remove go by GoodCategoryTitleBean's equals,
     * so two equal beans count as one selection.
     */
    List<GoodCategoryTitleBean> selectedTags;

    int unselectedTextColor, selectedTextColor;

    Drawable selectedBg, unselectedBg;

    public ConditionFilterAdapter(Context context, List<GoodCategoryTitleBean> goodCategoryTitleBeans) {
        this.context = context;
        this.goodCategoryTitleBeans = goodCategoryTitleBeans;
        // Starts empty, so every row first binds with the unselected color and background.
        selectedTags = new ArrayList<>();
        unselectedTextColor = context.getResources().getColor(R.color.night_66);
        selectedTextColor = context.getResources().getColor(R.color.red_d6);
        selectedBg = context.getResources().getDrawable(R.drawable.shape_yellow_bg_and_border3);
        unselectedBg = context.getResources().getDrawable(R.drawable.shape_gray_bg_and_border4);
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up at the next
     * bind.
     */
    public List<GoodCategoryTitleBean> getSelectedTags() {
        return selectedTags;
    }

    /**
     * The constructor always creates the list, so this check passes; the refresh runs even when
     * nothing was selected.
     */
    public void reset() {
        if(selectedTags != null) {
            selectedTags.clear();
            notifyDataSetChanged();
        }
    };

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_gray_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads by position with no null check; getItemCount returns 0 for a null list, so binding
        // is never reached in that case.
        GoodCategoryTitleBean data = goodCategoryTitleBeans.get(position);
        if(selectedTags.contains(data)) {
            holder.tv_igb_text.setTextColor(selectedTextColor);
            holder.ll_igb_container.setBackground(selectedBg);
        } else {
            holder.tv_igb_text.setTextColor(unselectedTextColor);
            holder.ll_igb_container.setBackground(unselectedBg);
        }

        holder.tv_igb_text.setText(data.getCategoryName());


        // A new listener is made on each bind and captures this row's bean, so a recycled view
        // always toggles the item it currently shows.
        holder.ll_igb_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConditionFilterAdapter.class);
                if (selectedTags.contains(data)) {
                    selectedTags.remove(data);
                } else {
                    selectedTags.add(data);
                }
                // A full refresh redraws every row, keeping each row's color in step with
                // selectedTags after the toggle.
                notifyDataSetChanged();
                MethodInfo.onClickEventEnd();
            }
        });


    }

    @Override
    public int getItemCount() {
        return goodCategoryTitleBeans == null ? 0 : goodCategoryTitleBeans.size();
    }

    /**
     * Looks up the text and container views once for each inflated row so binding does not search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_igb_text;
        LinearLayout ll_igb_container;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_igb_text = itemView.findViewById(R.id.tv_igb_text);
            ll_igb_container = itemView.findViewById(R.id.ll_igb_container);
        }
    }
}
