/*
 * Feeds a swipeable banner of community images, where each page shows an image, a 1-based
 * "n/total" counter and an optional details button. Binding first loads the image as a bitmap only
 * to measure it. That result sets the adapter-wide bannerHeight, and setImageWithFixedHeight then
 * has Glide load the same image into the cover view at that height. The details button opens the
 * details screen through the IDetailsService from JGServiceFactory, passing the bean's uuid, the
 * value 4 and the bean.
 */
package com.galsalor.lib_details.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_details.R;
import com.youth.banner2.adapter.BannerAdapter;

import java.util.List;

public class DetailsImageCommunityBannerAdapter extends BannerAdapter<ImageCommunityBean, DetailsImageCommunityBannerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Every page uses the height worked out from the first page's image (or from the page that loads
     * before it), so the banner keeps one height while swiping.
     */
    private int bannerHeight = 0;

    public DetailsImageCommunityBannerAdapter(Context context, List<ImageCommunityBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewGroup view = null;
        int layout = R.layout.item_banner_image;
        if (!(inflater instanceof LayoutInflater)) {
            view = (ViewGroup) inflater.inflate(layout, parent, false);
        } else {
            view = (ViewGroup) XMLParseInstrumentation.inflate(inflater, layout, parent, false);
        }
        // The holder looks up its cover, counter and details views once, when it is created.
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, ImageCommunityBean data, int position, int size) {
        // For example, the third of five pages shows "3/5". The total is taken from mDatas.
        holder.rightTv.setText(position + 1 + "/" + mDatas.size());

        // A recycled holder's earlier measuring request is cleared before a new one starts, so a
        // late bitmap from a page shown earlier cannot resize and reload this holder's cover.
        Glide.with(mContext).clear(holder.measureTarget);
        holder.measureTarget = Glide.with(mContext).asBitmap()
                .load(data.getImage())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The first page sets the height, as does any page that loads before it.
                        // The image is scaled to screen width
                        // and the result is clamped to 220–500 dp. For example, an 800x1200 image
                        // on a 1080 px screen at density 3 gives 1620 px, which is 540 dp, so it
                        // is clamped to 500 dp (1500 px).
                        if (position == 0 || bannerHeight == 0) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            // Dividing the screen width by this ratio gives the image's height
                            // when it is drawn at full screen width.
                            float aspectRatio = (float) width / height;

                            // 获取屏幕宽度
                            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
                            int screenWidth = displayMetrics.widthPixels;

                            // 计算适应屏幕宽度后的图片高度
                            int adjustedHeight = (int) (screenWidth / aspectRatio);

                            // 转换为 dp
                            int adjustedHeightInDp = (int) (adjustedHeight / displayMetrics.density);

                            if (adjustedHeightInDp > 500) {
                                bannerHeight = DensityUtil.dip2px(mContext, 500);
                            } else if (adjustedHeightInDp < 220) {
                                bannerHeight = DensityUtil.dip2px(mContext, 220);
                            } else {
                                // Within the range, bannerHeight keeps the pixel value unchanged.
                                // A 1080x1080 image on a 1080 px screen at density 3 gives 360 dp
                                // and stays 1080 px.
                                bannerHeight = adjustedHeight;
                            }
                        }
                        // This runs for every page.
                        setImageWithFixedHeight(mContext, data.getImage(), holder.ivCover, bannerHeight);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        // Only a showDetail of exactly 1 shows the button. Both branches set visibility so a
        // recycled page does not keep the previous page's state.
        if (data.getShowDetail() == 1) {
            //显示 详情按钮
            holder.ivDetails.setVisibility(View.VISIBLE);
        } else {
            holder.ivDetails.setVisibility(View.GONE);
        }

        holder.ivDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, DetailsImageCommunityBannerAdapter.class);
                JGServiceFactory.getInstance().getService(IDetailsService.class).
                        startDetailsMainActivity(mContext, data.getUuid(), 4, data);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover, ivDetails;
        private TextView rightTv;
        /**
         * The measuring request currently running for this holder, kept so the next bind can clear
         * it.
         */
        private Target<Bitmap> measureTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            rightTv = itemView.findViewById(R.id.right_tv);
            ivDetails = itemView.findViewById(R.id.iv_details);

        }
    }

    /**
     * Sets the cover to full width and the given pixel height, then loads the image with its
     * original width and that height. The view must already have layout params, which it has when
     * inflated with a parent.
     */
    private static void setImageWithFixedHeight(Context context, String imagePath, ImageView imageView, int heightInPixels) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = heightInPixels;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(layoutParams);

        Glide.with(context)
                .load(imagePath)
                .override(Target.SIZE_ORIGINAL, heightInPixels)
                .into(imageView);
    }


}
