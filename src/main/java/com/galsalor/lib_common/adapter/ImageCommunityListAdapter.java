/*
 * Shows a list of ItemBean rows as image cards, each with a rounded cover loaded by Glide and a
 * title parsed as HTML. The view type is the row's position, so every position is its own type and
 * RecyclerView reuses a holder only for that same position. onCreateViewHolder ignores the type
 * and always inflates the image layout.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.databinding.ItemImageBinding;
import com.galsalor.lib_common.utils.DensityUtil;

public class ImageCommunityListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ImageCommunityListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        viewHolder.init(bean, position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        ItemImageBinding itemImageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_image, parent, false);
        return new ImageViewHolder(itemImageBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ImageViewHolder extends BaseRecyclerViewHolder {
        private int height;
        ItemImageBinding mBinding;

        public ImageViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
            this.mBinding = (ItemImageBinding) dataBinding;
        }

        private void init(ItemBean value, int position) {
            mBinding = (ItemImageBinding) dataBinding;
            // Each item's object must be an ImageCommunityBean: otherwise bean stays null and is
            // used below without a check.
            ImageCommunityBean bean = null;
            if (value.getObject() instanceof ImageCommunityBean) {
                bean = (ImageCommunityBean) value.getObject();
            }
            // The cover's layout params must be LinearLayout ones for this cast; they are changed
            // in place and set back on the view at the end, which requests a new layout.
            LinearLayout.LayoutParams imgParam = (LinearLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
            mBinding.ImgTitle.setVisibility(View.VISIBLE);
            mBinding.ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            imgParam.weight = -1;

            // The 4 dp corner radius is turned into pixels for the screen density before Glide
            // rounds the cover; the placeholder shows until the image loads.
            Glide.with(mContext)
                    .load(String.valueOf(bean.getImage()))
                    .placeholder(R.mipmap.icon_placeholder_three)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4))))
                    .into(mBinding.ivCover);

            // Html.fromHtml renders markup in the title as styled text; a null title is appended
            // as the text "null".
            StringBuffer titles = new StringBuffer();
            titles.append(bean.getTitle());
            mBinding.ImgTitle.setText(Html.fromHtml(titles.toString()));

            mBinding.ivCover.setLayoutParams(imgParam);
        }

    }
}
