/*
 * Draws each product in a list as a thumbnail with an "x" quantity badge and a close icon. Tapping
 * the close icon passes the product and its position to the listener. CartOrderMoreSplitHolder
 * uses this adapter for its inner strips and relays those taps to its own listener as a click on
 * the whole group.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

public class CartOrderSplitHolder extends RecyclerView.Adapter<CartOrderSplitHolder.ViewHolder> {

    /**
     * Glide handle tied to the context, used here to cancel image loads on views that are being
     * reused.
     */
    RequestManager glide;
    //展示数据的list集合
    private List<ProductDetailBean> datas;
    private Context context;
    private ItemClickListener itemClickListener;

    public CartOrderSplitHolder(Context context, List<ProductDetailBean> datas) {
        this.datas = datas;
        this.context = context;
        glide = Glide.with(context);
    }

    public void setDatas(List<ProductDetailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //将布局填充到holder中来
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_with_close_icon, null);
        //将填充好的布局信息设置给viewholder进行缓存
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewholder, int i) {
        //根据索引位置来确定都给当前item设置什么数据
        final ProductDetailBean data = this.datas.get(i);
        // When there is an image URL, the rounded-corner helper loads it. When there is none,
        // clearing the target cancels any load still pending for this recycled view, so an earlier
        // product's picture cannot land in it, and the drawable is then blanked.
        if (!TextUtils.isEmpty(data.getProductImage())) {
            ImageUtils.setRoundCorner4Image(context, data.getProductImage(), viewholder.imgv_iiwci_pic);
        } else {
            glide.clear(viewholder.imgv_iiwci_pic);
            viewholder.imgv_iiwci_pic.setImageDrawable(null);
        }
        // The count starts at 1 and keeps that value if parsing fails. So "3" shows "x3", while
        // null, empty or "abc" show "x1".
        int count = 1;
        try {
            count = Integer.valueOf(data.getQuantity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewholder.tv_iiwci_count.setText("x" + count);
        viewholder.tv_iiwci_count.setVisibility(View.VISIBLE);

        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows shift.
        viewholder.imgv_iiwci_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(viewholder.getAdapterPosition(), data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no thumbnails instead of failing.
        return datas == null ? 0 : datas.size();
    }

    //自定义一个ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgv_iiwci_pic;
        ImageView imgv_iiwci_close;
        TextView tv_iiwci_count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //所有的内容应该都在这里绑定
            imgv_iiwci_pic = itemView.findViewById(R.id.imgv_iiwci_pic);
            imgv_iiwci_close = itemView.findViewById(R.id.imgv_iiwci_close);
            tv_iiwci_count = itemView.findViewById(R.id.tv_iiwci_count);
        }
    }
}
