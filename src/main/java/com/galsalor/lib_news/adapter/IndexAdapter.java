/*
 * Lays out a grid of icon tiles whose width comes from the screen width and the column count
 * passed in as rows. A tap on a tile opens a screen chosen by the tile's title. Each bind first
 * picks the gap for that column count. It then loads the icon as a Bitmap only to size the image
 * view from its aspect ratio, while ImageUtils draws the rounded icon into the same view. Titles
 * that match no known entry fall through to a generic placeholder activity.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.NewsChannelListActivity;
import com.galsalor.lib_news.bean.IndexBean;
import com.galsalor.lib_news.databinding.ItemIndex2Binding;

public class IndexAdapter extends BaseRecyclerAdapter<IndexBean> {

    /**
     * The column count picks the gap, divides the available width and decides which position ends
     * a row.
     */
    private int rows;

    public IndexAdapter(Context context, int rows) {
        super(context);
        this.rows = rows;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, IndexBean item, int position) {
        ((IndexViewHoler) holder).initView(item, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_index2, parent, false);
        return new IndexViewHoler(binding);
    }

    class IndexViewHoler extends BaseRecyclerViewHolder {
        ItemIndex2Binding mBinding;
        /**
         * The right-hand gap in pixels, kept per holder and read later by the Glide callback.
         */
        int margin = 0;
        /**
         * The last Glide target this holder started, kept so a rebind can cancel it.
         */
        SimpleTarget<Bitmap> mTarget;

        public IndexViewHoler(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemIndex2Binding) binding;
        }

        private void initView(IndexBean indexBean, int postion) {

            // 2 columns get 8dp, 3 get 10dp, and 4 or 5 get 4dp. Any other count leaves margin at
            // its previous value, which is 0 on a new holder.
            switch (rows) {
                case 2:
                    margin = DensityUtil.dip2px(mContext, 8);
                    break;

                case 3:
                    margin = DensityUtil.dip2px(mContext, 10);
                    break;

                case 4:
                case 5:
                    margin = DensityUtil.dip2px(mContext, 4);
                    break;
            }

            // Clearing the old target cancels a load from an earlier bind, so a stale bitmap
            // cannot resize a recycled holder.
            if (mTarget != null) {
                Glide.with(mContext).clear(mTarget);
            }
            mTarget = Glide.with(mContext)
                    .asBitmap()
                    .load(indexBean.getIcon())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if (bitmap == null) {
                                return;
                            }

                            // The available width is the screen minus 30dp of padding minus one
                            // gap between each pair of columns, split evenly. At 1080px wide, 3x
                            // density and rows 2, that is (1080 - 90 - 24) / 2 = 483.
                            float width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30) -
                                    (margin * (rows - 1))) / rows;
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                            // 重新配置布局尺寸
                            float bili = (float) bitmap.getHeight() / (float) bitmap.getWidth();
                            layoutParams.height = (int) (width * bili);
                            layoutParams.width = (int) width;
                            // Every tile except the last in its row gets the right gap. With rows
                            // 3, positions 2, 5 and 8 get none.
                            if (postion % rows != rows - 1) {
                                layoutParams.setMargins(0, 0, margin, 0);
                            } else {
                                layoutParams.setMargins(0, 0, 0, 0);
                            }
                            // 设置图片宽高
                            mBinding.ivCover.setLayoutParams(layoutParams);
                        }
                    });

            // This call draws the rounded icon into the view; the bitmap target above only changes
            // the view's size.
            ImageUtils.setRoundCornerImage(mContext, indexBean.getIcon(), mBinding.ivCover);
            mBinding.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, IndexAdapter.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", indexBean.getTitle());
                    // The localized creator label is matched below, with the string resource as
                    // fallback when it is empty.
                    String s = LocalCacheUtils.getLanguageKVSName("common", "comments_creator");
                    // Tiles are sent on by exact title match, and the bundle passes the title to
                    // the activities reached by class name.
                    if (indexBean.getTitle().equals("深度报道")) {
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_depth_report.activity.DepthReportActivity", bundle);
                    } else if (indexBean.getTitle().equals("本期人物")) {
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_character.activity.CharacterActivity", bundle);
                    } else if (indexBean.getTitle().equals("活动") || indexBean.getTitle().equals("活动直播")) {
                        // The action list gets the page title when one is set, otherwise the tile
                        // title.
                        JGServiceFactory.getInstance().getService(IActionService.class).startActionListActivity(mContext,TextUtils.isEmpty(indexBean.getPageTitle())?indexBean.getTitle():indexBean.getPageTitle());
                    } else if (indexBean.getTitle().equals( TextUtils.isEmpty(s) ? mContext.getString(R.string.text_comments_creator) : s) || indexBean.getTitle().equals("作者专栏")) {
                        // Either the localized creator label or a fixed title opens the author
                        // list with fixed arguments.
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext, "1", "101");
                    } else if (indexBean.getTitle().equals("好书好评")) {
                        Intent intent = new Intent(mContext, NewsChannelListActivity.class);
                        // This entry opens a channel list with a fixed channel key and title
                        // instead of routing by class name.
                        intent.putExtra("channel_key", "4c338867fc73493cb4bbb9280d015526");
                        intent.putExtra("title", "好书好评");
                        mContext.startActivity(intent);
                    } else {
                        // Any title not matched above goes to the generic placeholder activity
                        // with the same bundle.
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_common.base.BuildIngActivity", bundle);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
