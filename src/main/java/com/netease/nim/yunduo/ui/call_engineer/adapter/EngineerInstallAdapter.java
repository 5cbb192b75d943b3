/*
 * RecyclerView adapter for installation services. Each row shows a title and a price whose leading
 * currency sign is drawn smaller than the digits, plus an order button that opens
 * EngineerOrderActivity. setModels replaces the list and redraws it.
 */
package com.netease.nim.yunduo.ui.call_engineer.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.EngineerOrderActivity;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerInstallModel;

import java.util.ArrayList;

public class EngineerInstallAdapter extends RecyclerView.Adapter {
    private ArrayList<EngineerInstallModel> models;
    private Context context;
    /**
     * A single span at 0.6 relative size, built once and applied to the price text of every row.
     */
    private final RelativeSizeSpan sizeSpan;

    public EngineerInstallAdapter(Context context) {
        this.context = context;
        sizeSpan = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate;
        if (!(inflater instanceof LayoutInflater)) {
            inflate = inflater.inflate(R.layout.item_engineer_install, parent, false);
        } else {
            inflate = XMLParseInstrumentation.inflate(inflater, R.layout.item_engineer_install, parent, false);
        }
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        EngineerInstallModel model = models.get(position);
        viewHolder.tvTitle.setText(model.getTitle());
        // For example, a price of 199 becomes "￥199"; the span covers index 0 to 1, so only the
        // sign shrinks to 60% of the text size.
        SpannableString string = new SpannableString("￥" + model.getPrice());
        // INCLUSIVE_EXCLUSIVE keeps text inserted before the sign inside the span but not text
        // inserted after it.
        string.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tvPrice.setText(string);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not called before setModels.
        return models != null ? models.size() : 0;
    }

    public void setModels(ArrayList<EngineerInstallModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle, tvPrice, tvOrder;

        ContentViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_engineer_install_title);
            tvPrice = itemView.findViewById(R.id.tv_engineer_install_price);
            tvOrder = itemView.findViewById(R.id.tv_engineer_install_order);
            // Click
            tvOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, EngineerInstallAdapter.class);
                    ActivityUtils.startActivity(EngineerOrderActivity.class);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }



}
