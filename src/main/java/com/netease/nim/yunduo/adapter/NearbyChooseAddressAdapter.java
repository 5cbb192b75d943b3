/*
 * Lists AMap PoiItems for a typed address. Each row shows the title, with the first match of the
 * keyword in red, then the snippet, and a tap reports that PoiItem. setKeyWord does not redraw
 * anything, so to highlight a new keyword on new results, call it before setModels, which copies
 * the items and notifies the adapter.
 */
package com.netease.nim.yunduo.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Places found for the address typed: each row shows the place's name, with the typed keyword
 * marked, and its address; a tap chooses the place.
 */
public class NearbyChooseAddressAdapter extends RecyclerView.Adapter<NearbyChooseAddressAdapter.AddressHolder> {
    private final List<PoiItem> models = new ArrayList<>();
    /**
     * Never null. An empty keyword means no highlight.
     */
    private String keyWord = "";
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(PoiItem poiItem);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setKeyWord(String keyWord) {
        // Only the field changes. Rows already drawn keep their old highlight until they are bound
        // again.
        this.keyWord = keyWord == null ? "" : keyWord;
    }

    public void setModels(List<PoiItem> models) {
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_choose_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
        final PoiItem poiItem = models.get(position);
        // A null title is treated as empty, so indexOf and the span work on a real string.
        String title = poiItem.getTitle() == null ? "" : poiItem.getTitle();
        SpannableString name = new SpannableString(title);
        // Only the first match is marked. Example: for the title "Park Road Park" and the keyword
        // "Park", start is 0 and only characters 0 to 4 (end exclusive) turn red.
        int start = TextUtils.isEmpty(keyWord) ? -1 : title.indexOf(keyWord);
        if (start >= 0) {
            name.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), start, start + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.title.setText(name);
        holder.address.setText(poiItem.getSnippet());
        // The handler captures this row's PoiItem and reads the listener only at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(poiItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class AddressHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView address;

        AddressHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_choose_address_title);
            address = itemView.findViewById(R.id.tv_choose_address_detail);
        }
    }
}
