/*
 * Feeds a list widget with picture tiles built from ProductCategorySelectConditionBean items, each
 * a 65 dp tall image with an optional category caption. Rows are recycled through a view holder
 * stored in the view's tag. getView sets text size, picture height and image on every call, while
 * the caption and click handler depend on uiType and on whether a listener is set. Clicks on the
 * picture container reach the listener with the row position and its bean.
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

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategorySelectConditionBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.List;

public class ProductRecommendAdapter extends BaseAdapter {
    private String TAG = "ProductRecommendAdapter";
    private Context context;
    private List<ProductCategorySelectConditionBean> datas;
    private LayoutInflater layoutInflater;
    private String uiType;
    /**
     * One LayoutParams instance shared by every caption view; the constructor makes it match
     * parent both ways and uiType "1" gives it a 5 dp top margin.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Read when getView runs, so rows built while it is null get no click handler from that call.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * @param uiType "1" shows the caption under the picture, "3" hides it
     */
    public ProductRecommendAdapter(Context context, List<ProductCategorySelectConditionBean> datas, String uiType) {
        this.context = context;
        this.datas = datas;
        this.uiType = uiType;
        layoutInflater = LayoutInflater.from(context);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for any row and getItem's null is
        // never dereferenced.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ProductCategorySelectConditionBean getItem(int position) {
        return datas == null ? null : datas.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProductRecommendViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ProductRecommendViewHolder();
            // Inflated without a parent, so the root's layout attributes from the XML are ignored.
            convertView = layoutInflater.inflate(R.layout.item_top_imgv_bottom_text, null);
            viewHolder.imgv_top_pic = convertView.findViewById(R.id.imgv_top_pic);
            viewHolder.tv_bottom_text = convertView.findViewById(R.id.tv_bottom_text);
            viewHolder.ll_top_pic_container = convertView.findViewById(R.id.ll_top_pic_container);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProductRecommendViewHolder) convertView.getTag();
        }
        // setTextSize takes sp here: 11 sp when LocalCacheUtils reports Chinese, 8 sp otherwise.
        if (LocalCacheUtils.isChinese(context)) {
            viewHolder.tv_bottom_text.setTextSize(11f);
        } else {
            viewHolder.tv_bottom_text.setTextSize(8f);
        }
        // A new full-width params object per call fixes the picture at 65 dp, converted to pixels,
        // whatever the XML says.
        int height = DensityUtil.dip2px(context, 65);
        LinearLayout.LayoutParams picLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        viewHolder.imgv_top_pic.setLayoutParams(picLayoutParams);
        // A uiType other than "1" or "3" leaves caption visibility as inflated, or as the recycled
        // row last had it.
        if ("1".equalsIgnoreCase(uiType)) {
            viewHolder.tv_bottom_text.setVisibility(View.VISIBLE);
            viewHolder.tv_bottom_text.setText(getItem(position).getCategoryName());
            int mariginTop = DensityUtil.dip2px(context, 5);
            layoutParams.setMargins(0, mariginTop, 0, 0);
            viewHolder.tv_bottom_text.setLayoutParams(layoutParams);
        } else if ("3".equalsIgnoreCase(uiType)) {
            viewHolder.tv_bottom_text.setVisibility(View.GONE);
        }
        // Set on every call, including recycled rows, so a reused row shows the current item's
        // picture.
        ImageUtils.setImageLocation(BaseApp.appContext,getItem(position).getImgUrl(),viewHolder.imgv_top_pic);
        // position is final and captured, so each click reports the row this call bound; the inner
        // check repeats the null test at click time.
        if (itemClickListener != null) {
            viewHolder.ll_top_pic_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position, getItem(position));
                    }
                }
            });
        }
        return convertView;
    }

    class ProductRecommendViewHolder {
        ImageView imgv_top_pic;
        TextView tv_bottom_text;
        LinearLayout ll_top_pic_container;
    }
}
