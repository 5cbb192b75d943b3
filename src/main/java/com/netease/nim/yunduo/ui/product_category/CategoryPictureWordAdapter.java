/*
 * Fills an AdapterView with cells that each show one string from the list as text under a picture
 * area. Views are recycled through a holder kept in the view's tag. Each bind resets the picture
 * to full width and a 65dp height, starts a Glide load of one fixed image, then hides the picture.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.List;

public class CategoryPictureWordAdapter extends BaseAdapter {
    private String TAG = "ProductRecommendAdapter";

    Context context;
    List<String> datas;
    LayoutInflater layoutInflater;

    public CategoryPictureWordAdapter(Context context, List<String> datas) {
        super();
        this.context = context;
        this.datas = datas;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.datas == null ? 0 : this.datas.size();
    }

    @Override
    public Object getItem(int position) {
        // The return type is Object, so getView has to cast the String element to CharSequence
        // before setting it as text.
        return this.datas == null ? null : this.datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
            ProductRecommendViewHolder quanZiHolder = null;
            if (view == null) {
                //初始化一个自定义的Holder对象
                quanZiHolder = new ProductRecommendViewHolder();
                // The holder lookups run only for a freshly inflated view; a recycled view reuses
                // the holder from its tag.
                view = XMLParseInstrumentation.inflate(layoutInflater,R.layout.item_top_imgv_bottom_text, null);
                quanZiHolder.imgv_top_pic = view.findViewById(R.id.imgv_top_pic);
                quanZiHolder.tv_bottom_text = view.findViewById(R.id.tv_bottom_text);
                view.setTag(quanZiHolder);
            } else {
                quanZiHolder = (ProductRecommendViewHolder) view.getTag();
            }

            //图片宽度铺满，高度固定为65dp
            quanZiHolder.imgv_top_pic.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context,65.0F)));

            // The position picks only the text, since the image load below uses the same address
            // for every cell.
            quanZiHolder.tv_bottom_text.setText((CharSequence) getItem(position));
            Glide.with(context).load("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3226051812,1834095025&fm=15&gp=0.jpg")
                    .into(quanZiHolder.imgv_top_pic);
            // GONE removes the picture from layout, so each cell shows only its text even though
            // the load was started.
            quanZiHolder.imgv_top_pic.setVisibility(View.GONE);

        return view;
    }

    class ProductRecommendViewHolder {
        ImageView imgv_top_pic;//上图片
        TextView tv_bottom_text;//下文字

    }
}
