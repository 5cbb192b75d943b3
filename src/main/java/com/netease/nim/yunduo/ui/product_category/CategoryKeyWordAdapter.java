/*
 * Feeds a grid-style AdapterView with keyword cells, one per ProductCategorySelectConditionBean,
 * each showing its category name parsed as HTML. Views are recycled through a holder kept in the
 * view's tag. Each bind works out which divider lines to show from the cell's position and the
 * column count given at construction. Taps go to the ItemClickListener set through
 * setItemClickListener, but only for cells whose name is not empty.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategorySelectConditionBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

public class CategoryKeyWordAdapter extends BaseAdapter {
    private String TAG = "ProductRecommendAdapter";

    private ItemClickListener itemClickListener;

    Context context;
    List<ProductCategorySelectConditionBean> datas;
    LayoutInflater layoutInflater;

    /**
     * Must be above zero, because getView divides by it and takes the remainder for every cell.
     */
    private int columnNumber;//列数量

    public CategoryKeyWordAdapter(Context context, List<ProductCategorySelectConditionBean> datas, int columnNumber) {
        super();
        this.context = context;
        this.datas = datas;
        layoutInflater = LayoutInflater.from(context);
        this.columnNumber = columnNumber;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return this.datas == null ? 0 : this.datas.size();
    }

    @Override
    public ProductCategorySelectConditionBean getItem(int position) {
        // Returns null only when datas is null; getCount then reports zero, so getView never asks
        // for such an item.
        return this.datas == null ? null : this.datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ProductRecommendViewHolder quanZiHolder = null;
        if (view == null) {
            quanZiHolder = new ProductRecommendViewHolder();
            // The findViewById lookups run only for a freshly inflated view; a recycled view gets
            // its holder back from the tag.
            view = XMLParseInstrumentation.inflate(layoutInflater,R.layout.item_top_text_top_right_devider, null);

            quanZiHolder.tv_tttrd_centre_text = view.findViewById(R.id.tv_tttrd_centre_text);
            quanZiHolder.view_tttrd_top_divider = view.findViewById(R.id.view_tttrd_top_divider);
            quanZiHolder.view_tttrd_right_divider = view.findViewById(R.id.view_tttrd_right_divider);
            quanZiHolder.rl_tttrd_container = view.findViewById(R.id.rl_tttrd_container);
            view.setTag(quanZiHolder);
        } else {
            quanZiHolder = (ProductRecommendViewHolder) view.getTag();
        }

        // The name is parsed as HTML, so any markup in it is rendered rather than shown as literal
        // text.
        quanZiHolder.tv_tttrd_centre_text.setText(Html.fromHtml(getItem(position).getCategoryName()));

            // Every column except the last shows a right divider. With columnNumber 4, position 5
            // gives 5 % 4 = 1 < 3, so it is visible; position 3 gives 3, so it is hidden but still
            // takes up space.
            if (position % columnNumber < columnNumber - 1) {//列
                quanZiHolder.view_tttrd_right_divider.setVisibility(View.VISIBLE);
            } else {
                quanZiHolder.view_tttrd_right_divider.setVisibility(View.INVISIBLE);
            }

            // The top divider separates rows and is GONE for the first row. With columnNumber 4,
            // position 2 is in row 0 and has none, while position 5 is in row 1 and has one. For
            // any position below getCount() the second test also holds, for example 5 / 4 = 1 <= 6
            // / 4 = 1.
            if (position / columnNumber != 0 && position / columnNumber <= getCount() / columnNumber) {//行
                quanZiHolder.view_tttrd_top_divider.setVisibility(View.VISIBLE);
            } else {
                quanZiHolder.view_tttrd_top_divider.setVisibility(View.GONE);
            }

        // Views are recycled, so the else branch must clear the listener and disable the text;
        // otherwise a reused cell would keep the click handler from an earlier position.
        if (itemClickListener != null && !TextUtils.isEmpty(getItem(position).getCategoryName())) {//item点击
            quanZiHolder.tv_tttrd_centre_text.setEnabled(true);
            quanZiHolder.rl_tttrd_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs between the MethodInfo enter and end hooks and reports the
                    // captured position together with its bean.
                    MethodInfo.onClickEventEnter(v, CategoryKeyWordAdapter.class);
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position, getItem(position));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        } else {
            quanZiHolder.tv_tttrd_centre_text.setEnabled(false);
            quanZiHolder.rl_tttrd_container.setOnClickListener(null);
        }

        return view;
    }

    class ProductRecommendViewHolder {
        TextView tv_tttrd_centre_text;
        View view_tttrd_top_divider, view_tttrd_right_divider;
        RelativeLayout rl_tttrd_container;

    }
}
