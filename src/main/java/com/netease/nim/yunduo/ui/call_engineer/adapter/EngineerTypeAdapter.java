/*
 * RecyclerView adapter for the grid of engineer types, where each cell shows a title and an image
 * loaded with Glide and is sized to a square one third of the screen wide. Tapping a cell starts
 * SelectEngineerActivity with the cell model's type under "type", the extra that screen reads in
 * initData.
 */
package com.netease.nim.yunduo.ui.call_engineer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.SelectEngineerActivity;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerTypeModel;

import java.util.List;

public class EngineerTypeAdapter extends RecyclerView.Adapter {
    private List<EngineerTypeModel> models;
    private Context context;

    public EngineerTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate;
        if (!(inflater instanceof LayoutInflater)) {
            inflate = inflater.inflate(R.layout.item_engineer_type, parent, false);
        } else {
            inflate = XMLParseInstrumentation.inflate(inflater, R.layout.item_engineer_type, parent, false);
        }
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        EngineerTypeModel model = models.get(position);
        viewHolder.tvTitle.setText(model.getTitle());
        Glide.with(context)
                .load(model.getImgRes())
                .into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cell is bound before setModels.
        return models != null ? models.size() : 0;
    }

    public void setModels(List<EngineerTypeModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ImageView imageView;

        ContentViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_engineer_type);
            imageView = itemView.findViewById(R.id.iv_engineer_thumb);
            // Adjust view
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth() / 3;
            params.height = ScreenUtils.getScreenWidth() / 3;
            itemView.setLayoutParams(params);
            // Click
            itemView.findViewById(R.id.view_engineer_type).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, EngineerTypeAdapter.class);
                    Intent intent = new Intent(context, SelectEngineerActivity.class);
                    // getAdapterPosition is read at tap time, so the extra comes from the model
                    // now bound to this holder, not from the model it was created for.
                    intent.putExtra("type", models.get(getAdapterPosition()).getType());
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
