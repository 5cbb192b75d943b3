/*
 * Binds image-style search results into a RecyclerView. Each row shows a cover image with rounded
 * corners and an HTML caption built from the bean's data type. Each caption passes the theme's
 * main color, as a hex string, to StringUtil.searchHitsToFont. Rows hold an ImageSearchBean
 * wrapped in an ItemBean, and each row's holder inflates item_search_image.
 */
package com.galsalor.lib_search.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.bean.ImageSearchBean;
import com.galsalor.lib_search.databinding.ItemSearchImageBinding;

public class SearchImageListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public SearchImageListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Every holder is created by onCreateViewHolder as an ImageViewHolder, so this cast always
        // matches.
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.init(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchImageBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_image, parent, false);
        return new ImageViewHolder(dataBinding);
    }

    class ImageViewHolder extends BaseRecyclerViewHolder {
        ItemSearchImageBinding mBinding;
        private int height;

        public ImageViewHolder(ViewDataBinding binding) {
            super(binding);
            this.mBinding = (ItemSearchImageBinding) binding;
        }

        private void init(ItemBean itemBean, int position) {
            mBinding = (ItemSearchImageBinding) dataBinding;
            String hexString = getColorHexString();
            ImageSearchBean bean = null;
            // Objects that are not ImageSearchBean leave bean null.
            if (itemBean.getObject() instanceof ImageSearchBean) {
                bean = (ImageSearchBean) itemBean.getObject();
            }
            ViewGroup.LayoutParams layoutParams = mBinding.ivCover.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.ImgTitle.getLayoutParams();
            mBinding.ImgTitle.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            // Center-crop with wrap-content height. The layout params are applied to the cover
            // only after the caption is built, at the end of init.
            mBinding.ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            linearLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            linearLayoutParams.weight = ViewGroup.LayoutParams.MATCH_PARENT;

            Glide.with(mContext)
                    .load(String.valueOf(bean.getImgUrl()))
                    .placeholder(R.mipmap.icon_placeholder_three)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(),4))))
                    .into(mBinding.ivCover);

            // Builds an HTML string for Html.fromHtml. "topic" uses the topic name; "activity"
            // prefixes the localized activity label and " | "; "image", "article" and "video" use
            // the title. Any other data type leaves the caption empty, although the title view
            // stays visible.
            StringBuffer contentStr = new StringBuffer();
            if (bean.getDataType().equals("topic")) {
                if(StringUtil.isNotNull(bean.getTopName())){
                    contentStr.append(StringUtil.searchHitsToFont(bean.getTopName(), hexString));
                }
            } else if (bean.getDataType().equals("activity")) {
                String activity = LocalCacheUtils.getLanguageKVSName("headline", "activity");
                // Falls back to the bundled string when the language cache has no value for this
                // key.
                contentStr.append(TextUtils.isEmpty(activity) ? mContext.getString(R.string.text_activity) : activity);
                contentStr.append(" | ");
                if(StringUtil.isNotNull(bean.getTitle())){
                    contentStr.append(StringUtil.searchHitsToFont(bean.getTitle(), hexString));
                }
            }//Image
            else if (bean.getDataType().equals("image")) {
                if(StringUtil.isNotNull(bean.getTitle())){
                    contentStr.append(StringUtil.searchHitsToFont(bean.getTitle(), hexString));
                }
            }else if (bean.getDataType().equals("article")) {
                if(StringUtil.isNotNull(bean.getTitle())){
                    contentStr.append(StringUtil.searchHitsToFont(bean.getTitle(), hexString));
                }
            }//Video
            else if (bean.getDataType().equals("video")) {
                if(StringUtil.isNotNull(bean.getTitle())){
                    contentStr.append(StringUtil.searchHitsToFont(bean.getTitle(), hexString));
                }
            }
            mBinding.ImgTitle.setText(Html.fromHtml(contentStr.toString()));
            mBinding.ivCover.setLayoutParams(linearLayoutParams);

        }
    }

    public String getColorHexString(){
        // Masks off the alpha byte and formats six uppercase hex digits, so a color 0xFF3366CC
        // becomes "#3366CC".
        String hexString = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(mContext, R.color.mainColor));
        return hexString;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }
}
