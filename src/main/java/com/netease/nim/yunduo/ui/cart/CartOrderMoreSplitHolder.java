/*
 * Shows one row per cart group: a title made of the group's data name, the summed quantity of its
 * checked products and a "pcs" word, plus a horizontal strip of those checked products drawn by
 * CartOrderSplitHolder. Each bind builds a filtered product list and a fresh inner adapter for
 * that strip. Taps from inside the strip and on the strip itself both reach the single outer
 * ItemClickListener with the row's position and the whole group item.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CartOrderMoreSplitHolder extends RecyclerView.Adapter<CartOrderMoreSplitHolder.ViewHolder> {

    RequestManager glide;
    //展示数据的list集合
    private List<CartProductListBean2.Item> datas;
    private Context context;
    private ItemClickListener itemClickListener;

    public CartOrderMoreSplitHolder(Context context, List<CartProductListBean2.Item> datas) {
        this.datas = datas;
        this.context = context;
        glide = Glide.with(context);
    }

    /**
     * Replaces the list and redraws every row; because each bind rebuilds its inner adapter, the
     * thumbnail strips are rebuilt too.
     */
    public void setDatas(List<CartProductListBean2.Item> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //将布局填充到holder中来
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_with_title, null);
        //将填充好的布局信息设置给viewholder进行缓存
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewholder, int i) {
        //根据索引位置来确定都给当前item设置什么数据
        final CartProductListBean2.Item data = this.datas.get(i);
        // Only checked products are kept, for both the title count and the strip, so a group with
        // nothing checked shows 0 and an empty strip.
        List<ProductDetailBean> list = new ArrayList<>();
        int totalCount = 0;
        for (ProductDetailBean bean : data.getProducts()) {
            if (bean.isChecked()) {
                String quantity = bean.getQuantity();
                // Checked quantities "2", "abc" and "3" add up to 2 + 1 + 3 = 6, since an
                // unreadable quantity counts as 1.
                totalCount += parseQuantity(quantity);
                list.add(bean);
            }
        }
        // The "pcs" word comes from the cached language table, and the string resource is used
        // when that value is empty.
        String pcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");

        SpannableString spannableString = new SpannableString(data.getData_name() + totalCount + (TextUtils.isEmpty(pcs) ? context.getString(R.string.text_order_pcs) : pcs));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_20));
        // The red span covers only the digits of the total. It starts where the data name ends and
        // runs for the length of the number, so a five-character name with a total of 12 colours
        // characters 5 to 7.
        spannableString.setSpan(colorSpan, data.getData_name().length(),
                data.getData_name().length() + String.valueOf(totalCount).length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        viewholder.title.setText(spannableString);
        //图片列表左右滑动
        CartOrderSplitHolder adapter = new CartOrderSplitHolder(context, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewholder.recyclerView.setLayoutManager(layoutManager);
        viewholder.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object obj) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(viewholder.getAdapterPosition(), data);
                }
            }

            @Override
            public void onLongClick(int position, Object obj) {

            }
        });
        // A tap on the strip itself reports the same position and group as a tap from inside it.
        viewholder.recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(viewholder.getAdapterPosition(), data);
                }
            }
        });
    }

    /** A quantity as a number; an empty or non-numeric one counts as 1. */
    static int parseQuantity(String quantity) {
        try {
            return Integer.parseInt(quantity);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of an exception.
        return datas == null ? 0 : datas.size();
    }

    //自定义一个ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //所有的内容应该都在这里绑定
            title = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.img_rv);
        }
    }
}
