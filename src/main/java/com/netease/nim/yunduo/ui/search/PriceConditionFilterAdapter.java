/*
 * Shows price ranges as tags in a RecyclerView where clicking keeps at most one range selected. A
 * click either clears the tapped range or replaces any earlier pick with it, then reports the
 * result to the optional ItemClickListener and redraws every row. onBindViewHolder styles each row
 * from selectedTags and labels it as min-max. Callers read the pick through getSelectedTags and
 * clear it with reset.
 */
package com.netease.nim.yunduo.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PriceConditionFilterAdapter extends RecyclerView.Adapter<PriceConditionFilterAdapter.ViewHolder> {
    Context context;
    List<PriceBean> goodCategoryTitleBeans;
    /**
     * Holds the chosen range by reference; contains and remove go by PriceBean's equals.
     */
    List<PriceBean> selectedTags;

    int unselectedTextColor, selectedTextColor;

    Drawable selectedBg, unselectedBg;

    /**
     * May be null; each call to it in the click handler is guarded.
     */
    ItemClickListener itemClickListener;

    public PriceConditionFilterAdapter(Context context, List<PriceBean> goodCategoryTitleBeans, ItemClickListener itemClickListener) {
        this.context = context;
        this.goodCategoryTitleBeans = goodCategoryTitleBeans;
        this.itemClickListener = itemClickListener;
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
    public List<PriceBean> getSelectedTags() {
        return selectedTags;
    }

    public void reset(){
        // Refreshes only when something was actually selected, so resetting an empty selection
        // causes no redraw.
        if(selectedTags != null && selectedTags.size()>0) {
            selectedTags.clear();
            notifyDataSetChanged();
        }
    };

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_gray_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PriceBean data = goodCategoryTitleBeans.get(position);
        if(selectedTags.contains(data)) {
            holder.tv_igb_text.setTextColor(selectedTextColor);
            holder.ll_igb_container.setBackground(selectedBg);
        } else {
            holder.tv_igb_text.setTextColor(unselectedTextColor);
            holder.ll_igb_container.setBackground(unselectedBg);
        }

        // TextUtils.isEmpty is true for null as well as "", so a null bound is written back onto
        // the bean as ""; a null min with max 500 then shows as -500.
        if (TextUtils.isEmpty(data.getMinPrice())) {
            data.setMinPrice("");
        }

        if (TextUtils.isEmpty(data.getMaxPrice())) {
            data.setMaxPrice("");
        }

        // Bounds 100 and 200 give the label 100-200; with both bounds empty the label is just a
        // dash.
        holder.tv_igb_text.setText(data.getMinPrice() + "-" + data.getMaxPrice());


        holder.ll_igb_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PriceConditionFilterAdapter.class);
                // Tapping the selected range empties the selection and hands the listener a new
                // PriceBean instead of the removed one.
                if (selectedTags.contains(data)) {
                    selectedTags.remove(data);
                    if(null != itemClickListener){
                        // position is the value captured at this row's last bind.
                        itemClickListener.onClick(position, new PriceBean());
                    }
                } else {
                    // Clearing before adding keeps the selection to one range, so tapping another
                    // row moves the pick there.
                    selectedTags.clear();
                    selectedTags.add(data);
                    if(null != itemClickListener){
                        itemClickListener.onClick(position, data);
                    }
                }


                // A full refresh restyles both the newly picked row and the one that lost its
                // selection.
                notifyDataSetChanged();
                MethodInfo.onClickEventEnd();
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which keeps onBindViewHolder from reading it.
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
