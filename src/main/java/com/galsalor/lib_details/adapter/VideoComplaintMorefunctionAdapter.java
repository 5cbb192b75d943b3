/*
 * Shows function entries as tiles, each with an icon, a name and an optional count badge. The
 * badge appears only when the entry's message count is positive and is capped at "99+". Clicks go
 * to the ItemClickListener, which is attached only if it was set before the tile is bound.
 */
package com.galsalor.lib_details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_details.R;

import java.util.List;

public class VideoComplaintMorefunctionAdapter extends RecyclerView.Adapter<VideoComplaintMorefunctionAdapter.MoreFunctionViewHolder> {

    private Context context;
    private List<FunctionItemBean> functionItemBeans;
    private ItemClickListener itemClickListener;

    public VideoComplaintMorefunctionAdapter(Context context, List<FunctionItemBean> functionItemBeans) {
        this.context = context;
        this.functionItemBeans = functionItemBeans;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MoreFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root layout parameters from the XML are not applied to the tile.
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_imgv_bottom_text_circular_bg, null);
        return new MoreFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreFunctionViewHolder moreFunctionViewHolder, @SuppressLint("RecyclerView") int position) {
        FunctionItemBean data = functionItemBeans.get(position);
        moreFunctionViewHolder.imgv_itibtgb_top_icon.setImageResource(data.getIconRes());
        // A count of zero or less hides the badge. For example, 7 shows "7", and 150 shows "99+",
        // because any count above 99 is replaced.
        if (data.getMessageCount() > 0) {
            String s = String.valueOf(data.getMessageCount());
            if (data.getMessageCount() > 99) {
                s = "99+";
            }
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setText(s);
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setVisibility(View.VISIBLE);
        } else {
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setVisibility(View.GONE);
        }
        moreFunctionViewHolder.tv_itibtgb_bottom_text.setText(data.getName());
        // If no listener exists at bind time, no click handler is attached, and a listener set
        // afterwards reaches only tiles bound later.
        if (itemClickListener != null) {
            moreFunctionViewHolder.cl_itibtgb_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(moreFunctionViewHolder.getAdapterPosition(), data);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return functionItemBeans == null ? 0 : functionItemBeans.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter and only caches the four views
     * found by id.
     */
    public static class MoreFunctionViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgv_itibtgb_top_icon;
        private TextView tv_itibtgb_bottom_text;
        private TextView tv_itibtgb_top_right_text;
        private ConstraintLayout cl_itibtgb_container;

        public MoreFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            imgv_itibtgb_top_icon = itemView.findViewById(R.id.imgv_itibtgb_top_icon);
            tv_itibtgb_bottom_text = itemView.findViewById(R.id.tv_itibtgb_bottom_text);
            cl_itibtgb_container = itemView.findViewById(R.id.cl_itibtgb_container);
            tv_itibtgb_top_right_text = itemView.findViewById(R.id.tv_itibtgb_top_right_text);
        }
    }

}
