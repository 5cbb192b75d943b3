/*
 * Shows one icon per TypeTagBean: the bean's name ("VIDEO", "IMAGE" or "NFT") picks an icon pair,
 * and isSelect picks the selected or the normal image from that pair. A tap only reports the row
 * position to the listener. The adapter never changes selection itself, so the caller must update
 * the beans' selection and notify the adapter to redraw the icons.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.bean.TypeTagBean;

import java.util.List;

public class TypeTagAdapter extends RecyclerView.Adapter<TypeTagAdapter.TypeTagViewHolder> {
    private ItemClickListener mItemClickListener;
    private final Context mContext;
    private List<TypeTagBean> typeTagBeanList;
    private Handler handler;
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public TypeTagAdapter(Context context, List<TypeTagBean> typeTagBeanList) {
        this.mContext = context;
        this.typeTagBeanList = typeTagBeanList;
    }


    public interface ItemClickListener {
        void onItemClick(int position);
    }


    @NonNull
    @Override
    public TypeTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_ attributes on the item layout's root view
        // are not applied.
        View view = View.inflate(mContext, R.layout.type_targ_item, null);
        return new TypeTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeTagViewHolder holder,int position) {
        TypeTagBean item = typeTagBeanList.get(position);
            // A name other than the three listed cases leaves whatever image the recycled holder
            // last showed.
            switch (item.getName()) {
                case "VIDEO":
                    if (item.isSelect()) {
                        holder.select_btn.setImageResource(R.mipmap.video_select);
                    } else {
                        holder.select_btn.setImageResource(R.mipmap.video_normal);
                    }
                    break;
                case "IMAGE":
                    if (item.isSelect()) {
                        holder.select_btn.setImageResource(R.mipmap.image_select);
                    } else {
                        holder.select_btn.setImageResource(R.mipmap.image_normal);
                    }
                    break;
                case "NFT":
                    if (item.isSelect()) {
                        holder.select_btn.setImageResource(R.mipmap.threed_select);
                    } else {
                        holder.select_btn.setImageResource(R.mipmap.threed_normal);
                    }
                    break;
            }
            //点击事件监听
            if (mItemClickListener != null) {
                holder.select_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured at bind time, which matches the list as it
                        // was when the row was last bound.
                        mItemClickListener.onItemClick(position);
                    }
                });
            }
    }

    @Override
    public int getItemCount() {
        // The list reference from the constructor is kept, not copied, so changes the caller makes
        // to it show up after the adapter is notified.
        return typeTagBeanList.size();
    }

    public class TypeTagViewHolder extends RecyclerView.ViewHolder {
        ImageView select_btn;

        public TypeTagViewHolder(@NonNull View itemView) {
            super(itemView);
            select_btn = itemView.findViewById(R.id.select_btn);
        }
    }


}
