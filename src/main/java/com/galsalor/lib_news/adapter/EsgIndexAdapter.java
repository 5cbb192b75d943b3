/*
 * Lays ESG carousel images out in a grid with a fixed number of columns. Each cell's width comes
 * from the screen width, the column count and a per-count gap; once Glide has decoded the bitmap,
 * the height is set from its aspect ratio. The holder cancels its earlier Glide request before
 * starting a new one, so a recycled cell does not take a stale image.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemIndex2Binding;

public class EsgIndexAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Number of columns; it must be at least 1, because zero makes the width division fail.
     */
    private int rows;
    public EsgIndexAdapter(Context context,int rows) {
        super(context);
        this.rows = rows;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean vo, int position) {
        IndexViewHoler viewHoler = (IndexViewHoler) holder;
        viewHoler.initView(vo, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIndex2Binding itemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_index2,
                parent,
                false);
        return new IndexViewHoler(itemBinding2);
    }



    class IndexViewHoler extends BaseRecyclerViewHolder {

        ItemIndex2Binding mBinding;

        /**
         * Right-hand gap between columns; it stays 0 for column counts other than 2 to 5.
         */
        int margin=0;

        SimpleTarget<Bitmap> mTarget;

        public IndexViewHoler(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemIndex2Binding) binding;
        }

        private void initView(ItemBean itemBean, int position) {
            final EsgCaraouselResult.ImagesBean imagesBean = (EsgCaraouselResult.ImagesBean) itemBean.getObject();

            // Gap per column count: 2 gives 8dp, 3 gives 3dp, 4 gives 6dp, 5 gives 4dp.
            switch (rows){
                case 2:
                    margin=DensityUtil.dip2px(mContext,8);
                    break;
                case 3:
                    margin=DensityUtil.dip2px(mContext,3);
                    break;
                case 4:
                    margin=DensityUtil.dip2px(mContext,6);
                    break;
                case 5:
                    margin=DensityUtil.dip2px(mContext,4);
                    break;
                default:
                    break;
            }

            // Integer arithmetic, truncated before it is stored as a float. For a 1080px screen at
            // density 3 with 4 rows: margin 18, so (1080 - 90 - 3*18) / 4 = 936 / 4 = 234.
            final float width = (ScreenUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,30)-(rows-1)*margin) / rows;
            // Cancels the load started for this holder's previous item so it cannot resize or fill
            // the reused view.
            if (mTarget != null) {
                Glide.with(mContext).clear(mTarget);
            }
            mTarget = Glide.with(mContext).asBitmap().load(imagesBean.getRemotePaths()).
                    into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Aspect ratio width / height; a 600x400 bitmap gives 1.5, so a 234px
                            // cell gets a height of 156px.
                            float i = ((float) resource.getWidth()) / resource.getHeight();
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                            layoutParams.width = (int)width;
                            layoutParams.height = (int) (width / i);
                            // Only cells in the last column, where position % rows == rows - 1,
                            // drop the right gap; with 4 rows those are positions 3, 7, 11 and so
                            // on.
                            if((position % rows)!=rows-1){
                                layoutParams.setMargins(0,0,margin,0);
                            } else {
                                layoutParams.setMargins(0,0,0,0);
                            }
                            mBinding.ivCover.setLayoutParams(layoutParams);
                            // The bitmap is used only for sizing; the visible image is loaded
                            // again here with rounded corners.
                            ImageUtils.setRoundCornerImage(mContext,imagesBean.getRemotePaths(),mBinding.ivCover);

                        }
                    });


        }
    }


}
