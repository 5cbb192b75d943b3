/*
 * Shows a list of engineer entries in a RecyclerView, each with a name, a mobile number and an
 * image, and opens an engineer detail screen when an entry's look view is tapped. The list arrives
 * through setModels, which swaps in the new reference and redraws every row; until then the
 * adapter reports zero items. Binding and the click handler read the same models list by position,
 * so that list should only change through another setModels call.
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
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.EngineerDetailActivity;
import com.netease.nim.yunduo.ui.call_engineer.model.SelectEngineerModel;

import java.util.List;

public class SelectEngineerAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. It stays null until setModels runs, and getItemCount treats
     * null as an empty list, so onBindViewHolder is never asked for a row before then.
     */
    private List<SelectEngineerModel> models;
    private Context context;

    public SelectEngineerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_engineer, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        SelectEngineerModel model = models.get(position);
        viewHolder.tvName.setText(model.getName());
        viewHolder.tvMobile.setText(model.getMobile());
        // The image field is parsed with Integer.valueOf, so Glide receives an Integer and uses
        // its resource-id overload. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException during binding.
        Glide.with(context).load(Integer.valueOf(model.getImgUrl())).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {

        return models != null ? models.size() : 0;
    }


    /**
     * Non-static so the click listener can reach the adapter's context and models. The listener is
     * set once per holder, and at click time it looks up its row by the holder's current adapter
     * position, not by the position it was first bound with.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView tvName;
        private final TextView tvMobile;

        ContentViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_select_engineer);
            tvName = view.findViewById(R.id.tv_select_engineer_name);
            tvMobile = view.findViewById(R.id.tv_select_engineer_mobile);
            view.findViewById(R.id.tv_select_engineer_look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SelectEngineerAdapter.class);
                    Intent intent = new Intent(context, EngineerDetailActivity.class);
                    intent.putExtra("type",models.get(ContentViewHolder.this.getAdapterPosition()).getType());
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    public void setModels(List<SelectEngineerModel> models) {
        this.models = models;
        // Every row is rebound, since the new list may differ from the old one in any position.
        notifyDataSetChanged();
    }
}
