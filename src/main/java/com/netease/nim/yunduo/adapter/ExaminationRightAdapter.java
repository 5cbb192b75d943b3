/*
 * Binds a mixed list that callers fill through the public items field. A HeathTestBean shows only
 * its name with the image hidden, and any other element is cast to ChildListBean and shows its
 * picture and name. Callers also set type_view directly, and they must notify the adapter
 * themselves after they change items.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.ChildListBean;
import com.netease.nim.yunduo.ui.health_examination.HeathTestBean;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * Right-hand side of the examination page. type_view 1000: the examination items of a category
 * (HeathTestBean), names only; 1001 and 1002: the items of the first two categories
 * (ChildListBean), picture and name.
 */
public class ExaminationRightAdapter extends RecyclerView.Adapter<ExaminationRightAdapter.ItemHolder> {

    /**
     * A raw, public list: every element must be a HeathTestBean or a ChildListBean, because
     * anything else fails the cast in onBindViewHolder.
     */
    public List items = new ArrayList();
    public int type_view;
    private final Context context;

    public ExaminationRightAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_ex_right, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof HeathTestBean) {
            holder.name.setText(((HeathTestBean) item).getName());
            // Visibility is set in both branches because holders are reused across the two kinds.
            // Otherwise an image hidden for a HeathTestBean would stay hidden when the holder is
            // reused for a ChildListBean.
            holder.image.setVisibility(View.GONE);
        } else {
            ChildListBean child = (ChildListBean) item;
            holder.name.setText(child.getName());
            holder.image.setVisibility(View.VISIBLE);
            ImageUtils.setImage(context, child.getImgUrl(), holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
