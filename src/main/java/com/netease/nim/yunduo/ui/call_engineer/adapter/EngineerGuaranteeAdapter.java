/*
 * RecyclerView adapter for guarantee items, each showing an image, name, price and description
 * from an EngineerGuaranteeModel. setModels replaces the whole list. Tapping any row opens
 * EngineerGuaranteeActivity, and images are loaded with Glide through the context given to the
 * constructor.
 */
package com.netease.nim.yunduo.ui.call_engineer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.EngineerGuaranteeActivity;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerGuaranteeModel;

import java.util.List;

public class EngineerGuaranteeAdapter extends RecyclerView.Adapter {
    private List<EngineerGuaranteeModel> models;
    /**
     * Context that Glide uses to load each row's image; the adapter holds it for as long as the
     * adapter lives.
     */
    private Context context;

    public EngineerGuaranteeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate;
        if (!(inflater instanceof LayoutInflater)) {
            inflate = inflater.inflate(R.layout.item_engineer_guarantee, parent, false);
        } else {
            // Rows are inflated without being attached to parent, because RecyclerView adds them
            // itself.
            inflate = XMLParseInstrumentation.inflate(inflater, R.layout.item_engineer_guarantee, parent, false);
        }
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // models is non-null here, because getItemCount reports 0 until setModels supplies a list.
        EngineerGuaranteeModel model = models.get(position);
        viewHolder.tvName.setText(model.getName());
        viewHolder.tvPrice.setText(model.getPrice());
        viewHolder.tvDesc.setText(model.getDesc());
        // Glide loads the model's image into the row's ImageView, replacing what the recycled view
        // showed before.
        Glide.with(context)
                .load(model.getImgRes())
                .into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setModels.
        return models != null ? models.size() : 0;
    }

    /**
     * Keeps the caller's list and redraws every row, so later changes to that list need another
     * call.
     */
    public void setModels(List<EngineerGuaranteeModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView tvName, tvPrice, tvDesc;

        ContentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_engineer_guarantee);
            tvName = itemView.findViewById(R.id.tv_engineer_guarantee_name);
            tvPrice = itemView.findViewById(R.id.tv_engineer_guarantee_price);
            tvDesc = itemView.findViewById(R.id.tv_engineer_guarantee_desc);
            // Click
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, EngineerGuaranteeAdapter.class);
                    // Every row opens the same screen with no extras, so the tapped item is not
                    // passed on.
                    ActivityUtils.startActivity(EngineerGuaranteeActivity.class);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
