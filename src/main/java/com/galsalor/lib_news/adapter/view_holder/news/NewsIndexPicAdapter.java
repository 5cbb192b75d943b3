/*
 * Lays out a grid of category icons, sizing each cell from the screen width, the row count, the
 * total or fixed count of five, and each item's icon split. The adapter holds rows, total,
 * iconStyle and the two display flags, and the view holder reads them each time it binds. Binding
 * first works out a margin and a cell width, then asks ImageUtils.getImageInfo for the image's
 * aspect ratio. On success it sizes the cover from that ratio; on failure it loads the bitmap with
 * Glide to measure it; on exception it hides the cover.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ImageInfoBean;
import com.galsalor.lib_common.bean.news.CategoryItem;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_news.databinding.ItemIndex3Binding;

public class NewsIndexPicAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Only the exact string "1" turns these flags on: showText shows the name label, and
     * showLocation shrinks the cover inside its cell.
     */
    private String showText = "0";
    private String showLocation = "0";
    /**
     * rows acts as the number of cells per row: it sets the margin size, the number of gaps
     * removed from the width, and the modulus that finds the last cell of a row.
     */
    private int rows;
    private int total;
    /**
     * An empty iconStyle or "1" divides the width by total; any other value divides by a fixed 5,
     * and "3" also pads cells after the first five.
     */
    private String iconStyle;

    /**
     * Does not notify the adapter, so new flags reach only items bound after the call.
     */
    public void setParams(String showText, String showLocation) {
        this.showText = showText;
        this.showLocation = showLocation;
    }

    public NewsIndexPicAdapter(Context context, int rows, int total, String iconStyle) {
        super(context);
        this.rows = rows;
        this.total = total;
        this.iconStyle = iconStyle;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean data, int position) {
        // The cast holds because onCreateViewHolder only ever creates IndexViewHoler.
        IndexViewHoler indexViewHoler = (IndexViewHoler) viewHolder;
        indexViewHoler.initView(data, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIndex3Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), com.galsalor.lib_news.R.layout.item_index3, parent, false);
        return new IndexViewHoler(binding);
    }

    class IndexViewHoler extends BaseRecyclerViewHolder {
        ItemIndex3Binding mBinding;
        int margin = 0;

        public IndexViewHoler(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            this.mBinding = (ItemIndex3Binding) viewDataBinding;
        }

        private void initView(ItemBean data, int position) {
            CategoryItem imagesBean = (CategoryItem) data.getObject();
            // The gap shrinks as rows grows: 10dp for 1 or 2, 8dp for 3, 6dp for 4, and 4dp for
            // anything else, including zero or negative values.
            switch (rows) {
                case 1:
                case 2:
                    margin = DensityUtil.dip2px(mContext, 10);
                    break;
                case 3:
                    margin = DensityUtil.dip2px(mContext, 8);
                    break;
                case 4:
                    margin = DensityUtil.dip2px(mContext, 6);
                    break;
                default:
                    margin = DensityUtil.dip2px(mContext, 4);
                    break;
            }
            // Usable width is the screen less 30dp; for example, a 1080px screen at density 3
            // gives 1080 - 90 = 990px.
            int screenWidth = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
            final float width;
            if (TextUtils.isEmpty(iconStyle) || iconStyle.equals("1")) {
                // Removes one gap per boundary between cells in a row. For example, with rows 4
                // and total 4 at density 3, the margin is 18px and the width is 990 - 54 = 936. An
                // item with split 1 is then 234px wide, and one with split 2 is 468px.
                screenWidth -= (margin * (rows - 1));
                width = imagesBean.getIconSplit() * screenWidth / total;
            } else {
                // These styles assume five cells per row whatever rows is. For example, with rows
                // 5 at density 3, the margin is 12px and the width is 990 - 60 = 930, so an item
                // with split 1 is 186px wide.
                screenWidth -= margin * 5;
                width = imagesBean.getIconSplit() * screenWidth / 5;
            }
            // Both branches set visibility, so a recycled holder never keeps a label from its
            // previous item.
            if (!TextUtils.isEmpty(showText) && showText.equals("1")) {
                mBinding.nameTv.setText(imagesBean.getCategoryName());
                mBinding.nameTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.nameTv.setVisibility(View.GONE);
            }
            // In style "3", cells from position 5 onward get 8dp of top padding and the first five
            // get none. Other styles leave the padding as the layout set it.
            if (!TextUtils.isEmpty(iconStyle) && iconStyle.equals("3")) {
                if (position > 4) {
                    mBinding.itemLl.setPadding(0, SystemUtil.dp2px(mContext, 8), 0, 0);
                } else {
                    mBinding.itemLl.setPadding(0, 0, 0, 0);
                }
            }
            // The callback runs after initView returns. width is captured as a final local, while
            // margin is read from the holder field when the callback fires.
            ImageUtils.getImageInfo(imagesBean.getImgUrl(), new ImageUtils.ImageInfoCallBack() {
                @Override
                public void requestSuccess(ImageInfoBean imageInfo) {
                    mBinding.ivCover.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(showLocation) && showLocation.equals("1")) {
                        // The cover is 20dp narrower than the cell, but the cell keeps the full
                        // width, which leaves an inset. For example, a 234px cell at density 3
                        // gives a 174px cover, and a scale of 1.5 makes it 116px high.
                        float paddingWidth = width - SystemUtil.dp2px(mContext, 20);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                        layoutParams.width = (int) paddingWidth;
                        layoutParams.height = (int) (paddingWidth / imageInfo.getScale());
                        mBinding.ivCover.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                        layoutParams.width = (int) width;
                        layoutParams.height = (int) (width / imageInfo.getScale());
                        mBinding.ivCover.setLayoutParams(layoutParams);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.itemLl.getLayoutParams();
                    layoutParams.width = (int) width;
                    // Every cell except the last in its row gets a right margin. For example, with
                    // rows 4, positions 0–2 and 4–6 get it, while positions 3 and 7 do not.
                    if ((position % rows) != (rows - 1)) {
                        layoutParams.setMargins(0, 0, margin, 0);
                    } else {
                        layoutParams.setMargins(0, 0, 0, 0);
                    }
                    mBinding.itemLl.setLayoutParams(layoutParams);
                    // The image loads only after the cover and cell have been sized, so it fills
                    // the computed bounds.
                    ImageUtils.setRoundCornerImageDiskCache(mContext, imagesBean.getImgUrl(), mBinding.ivCover);
                }

                @Override
                public void requestFail(ImageInfoBean imageInfoBean) {
                    // Returns without touching Glide when ImageUtils.isDestroy reports the context
                    // as destroyed.
                    if (ImageUtils.isDestroy(mContext)) return;
                    Glide.with(mContext)
                            .asBitmap()
                            .load(imagesBean.getImgUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mBinding.ivCover.setVisibility(View.VISIBLE);
                                    // The ratio is measured from the decoded bitmap as width over
                                    // height, which is the same ratio the cover height divides by.
                                    float scale = (float) resource.getWidth() / (float) resource.getHeight();
                                    if (!TextUtils.isEmpty(showLocation) && showLocation.equals("1")) {
                                        float paddingWidth = width - SystemUtil.dp2px(mContext, 20);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                                        layoutParams.width = (int) paddingWidth;
                                        layoutParams.height = (int) (paddingWidth / scale);
                                        mBinding.ivCover.setLayoutParams(layoutParams);
                                    } else {
                                        // Only this non-inset branch saves the measured size, as
                                        // JSON in shared preferences keyed by the image URL. The
                                        // inset branch sizes the cover without saving anything.
                                        ImageInfoBean infoBean = new ImageInfoBean();
                                        infoBean.setWidth(resource.getWidth());
                                        infoBean.setHeight(resource.getHeight());
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), imagesBean.getImgUrl(), GsonUtil.createGsonString(infoBean));
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                                        layoutParams.width = (int) width;
                                        layoutParams.height = (int) (width / scale);
                                        mBinding.ivCover.setLayoutParams(layoutParams);
                                    }
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.itemLl.getLayoutParams();
                                    layoutParams.width = (int) width;
                                    if ((position % rows) != (rows - 1)) {
                                        layoutParams.setMargins(0, 0, margin, 0);
                                    } else {
                                        layoutParams.setMargins(0, 0, 0, 0);
                                    }
                                    mBinding.itemLl.setLayoutParams(layoutParams);
                                    ImageUtils.setRoundCornerImageDiskCache(mContext, imagesBean.getImgUrl(), mBinding.ivCover);
                                }
                            });
                }

                @Override
                public void requestException(ImageInfoBean imageInfoBean) {
                    // Only the cover is hidden here; the cell's width and margin keep whatever
                    // values the layout or a previous bind left.
                    mBinding.ivCover.setVisibility(View.GONE);
                }
            });
        }
    }
}
