/*
 * Lists address choices, each as a tappable TextView showing its name. A tap passes the chosen
 * DialogListBean and the adapter's current areaType to the listener. The caller loads a level with
 * setModels and tags it with setAreaType, and the listener then learns both which item was picked
 * and which level it came from.
 */
package com.netease.nim.yunduo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DialogListBean;

import java.util.List;

public class SelectAddressBottomAdapter extends RecyclerView.Adapter {

    private List<DialogListBean> models;
    private OnItemClickListener listener;

    private int areaType = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_address_bottom, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContentViewHolder) holder).textView.setText(models.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter reports zero rows instead of failing.
        return models != null ? models.size() : 0;
    }

    public void setModels(List<DialogListBean> models) {
        this.models = models;
        // Replacing the list refreshes every row, since the old and new lists may differ in any
        // position.
        notifyDataSetChanged();
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }
    public int getAreaType() {
        return areaType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        ContentViewHolder(View view) {
            super(view);
            // The inflated root itself must be a TextView; it is cast directly instead of being
            // looked up by id.
            this.textView = (TextView) view;
            this.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, so it matches the item now shown in
                        // this holder. With no listener set, taps are ignored.
                        listener.addressSelect(models.get(getLayoutPosition()), areaType);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {

        void addressSelect(DialogListBean data, int type);
    }
}
