/*
 * Binds a RecyclerView list of option images, with each ItemBean's item type picking the holder:
 * type 0 rows get a data-bound image card, and other types fall back to the base adapter's
 * holders. For an image row, the holder reads the picture bean's pixel size and sets the card and
 * image view size from it, capping the width at 144dp while keeping the aspect ratio. It then
 * hands the remote path to ImageUtils for loading.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.QuestionPictureVideoBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemOptionImgBinding;

public class OptionImgAdapter extends BaseRecyclerAdapter<ItemBean> {


    public OptionImgAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(@NonNull BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // The view type comes from the item itself, so each cast relies on onCreateViewHolder
        // having built the holder for that same type.
        if (getItemViewType(position) == 0) {
            ((ViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(data, position);
        } else if (getItemViewType(position) == position) {
            ((NoDataViewHolder) holder).initView(data, position);

        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        switch (viewType) {
            case 0:
                ItemOptionImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_option_img, parent, false);
                holder = new ViewHolder(binding);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Types are read from each ItemBean rather than derived from the position, so the data
        // list alone decides which holder a row gets.
        return getItem(position).getItem_type();
    }


    /**
     * Sizes one image card, giving the card and the image view the same width and height in every
     * branch so the card wraps the picture exactly.
     */
    class ViewHolder extends BaseViewHolder<ItemOptionImgBinding> {

        private float scale;

        public ViewHolder(ItemOptionImgBinding binding) {
            super(binding);
        }


        @Override
        public void init(Context context, ItemBean data, int position) {
            QuestionPictureVideoBean bean = (QuestionPictureVideoBean) data.getObject();
            // Returns before touching the layout when the row carries no picture bean.
            if (bean == null) {
                return;
            }

            ViewGroup.LayoutParams layoutParams = dataBinding.ivCover.getLayoutParams();
            ViewGroup.LayoutParams cardViewLayoutParams = dataBinding.cardView.getLayoutParams();

            // The ratio of the longer side to the shorter is computed in floating point. For
            // example, 900x600 gives 1.5, and 1000x300 gives about 3.33.
            if (bean.getImageWidth() > bean.getImageHeight()) {

                scale = (float) bean.getImageWidth() / bean.getImageHeight();

            } else if (bean.getImageWidth() < bean.getImageHeight()) {

                scale = (float) bean.getImageHeight() / bean.getImageWidth();

            } else if (bean.getImageWidth() == bean.getImageHeight()) {

                scale = 1f;

            }

            // Wide pictures are capped at 144dp. If dip2px gives 288px, a 900x600 image has scale
            // 1.5 and ends at 288x192 px, while an 800x800 one ends at 288x288.
            if (bean.getImageWidth() > DensityUtil.dip2px(context, 144)) {
                layoutParams.width = DensityUtil.dip2px(context, 144);
                cardViewLayoutParams.width = DensityUtil.dip2px(context, 144);

                if (bean.getImageWidth() > bean.getImageHeight()) {

                    layoutParams.height = ((int) ((float) DensityUtil.dip2px(context, 144) / scale));
                    cardViewLayoutParams.height = ((int) ((float) DensityUtil.dip2px(context, 144) / scale));

                } else if (bean.getImageWidth() < bean.getImageHeight()) {

                    // A portrait picture over the cap keeps the capped width and lets the height
                    // follow the content, bounded by a maximum of five times the cap in pixels.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cardViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    dataBinding.ivCover.setMaxWidth(DensityUtil.dip2px(context, 144));
                    dataBinding.ivCover.setMaxHeight(DensityUtil.dip2px(context, 144) * 5);

                } else if (bean.getImageWidth() == bean.getImageHeight()) {

                    layoutParams.height = DensityUtil.dip2px(context, 144);
                    cardViewLayoutParams.height = DensityUtil.dip2px(context, 144);

                }

            } else {
                // Pictures no wider than the cap use their reported pixel width and height as they
                // are, with no bound on the height.
                layoutParams.width = bean.getImageWidth();
                layoutParams.height = bean.getImageHeight();
                cardViewLayoutParams.width = bean.getImageWidth();
                cardViewLayoutParams.height = bean.getImageHeight();
            }

            // The changed params are set back on both views so the new sizes apply before the
            // image is requested.
            dataBinding.ivCover.setLayoutParams(layoutParams);
            dataBinding.cardView.setLayoutParams(cardViewLayoutParams);
            ImageUtils.homeCategoryImage(context, bean.getRemotePaths(), dataBinding.ivCover);

        }
    }
}
