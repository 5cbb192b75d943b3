/*
 * Shows channel titles as tabs, with the position held in setSeletor drawn as selected. Each bind
 * restyles the title and underline depending on whether the position matches. A channel recognised
 * as the news flash channel shows an image instead of its text. Changing the selection only stores
 * the index, so the caller must rebind the rows to see the change; the selected row also records
 * its width for getWidth.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.news.NewsFlashPicUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.ItemTitleBinding;

/**
 * 頻道Adapter
 */
public class NewsChannelAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Root width of the selected row, taken each time that row is bound. View.getWidth returns 0
     * before layout, so this can be 0 on the first pass.
     */
    private int itemWidth;
    /**
     * Starts at 0, so the first channel is drawn as selected until the caller changes it.
     */
    private int setSeletor = 0;

    public int getSetSeletor() {
        return setSeletor;
    }

    /**
     * Only stores the index; nothing here notifies the adapter.
     */
    public void setSetSeletor(int setSeletor) {
        this.setSeletor = setSeletor;
    }

    public NewsChannelAdapter(Context activity) {
        super(activity);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String item, int position) {
        ((ItemTitleViewHolder) holder).init(item,position);
    }

    public int getWidth() {
        return itemWidth;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_title, parent, false);
        return new ItemTitleViewHolder(binding);
    }

    class ItemTitleViewHolder extends BaseRecyclerViewHolder {
        ItemTitleBinding mBinding;

        public ItemTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemTitleBinding) binding;
        }

        public void init(String s,int position) {
            // The channel title itself is the preference key. A stored value of "kuaixun" marks
            // the flash channel even when the title is not the literal 快讯, and the "" default
            // keeps the equals checks from seeing null.
            String prefString = SharedPreferencesUtil.getPrefString(mContext, s, "");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.newsLl.getLayoutParams();
            // Selected and unselected tabs use the same 17sp size and differ only in colour, fake
            // bold and underline. Every branch sets each visibility because holders are recycled
            // between positions.
            if (position == setSeletor){
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPixels(mContext,17));
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.news_select_tittle));
                mBinding.line.setVisibility(View.VISIBLE);
                TextPaint tp1 = mBinding.tvTitle.getPaint();
                tp1.setFakeBoldText(true);
                itemWidth = mBinding.getRoot().getWidth();
                // An empty title is never treated as the flash channel.
                if (!TextUtils.isEmpty(s) && (s.equals("快讯") || prefString.equals("kuaixun"))) {
                    mBinding.tvTitle.setVisibility(View.GONE);
                    mBinding.line.setVisibility(View.VISIBLE);
                    mBinding.newsLl.setVisibility(View.VISIBLE);
                    mBinding.ivNews.setVisibility(View.VISIBLE);
                    mBinding.ivNewsDef.setVisibility(View.GONE);

                    layoutParams = (LinearLayout.LayoutParams) mBinding.ivNews.getLayoutParams();
                    // The Chinese locale uses a 41x17dp image with 2dp top padding; any other
                    // locale uses 58x32dp with no padding.
                    if (LocalCacheUtils.isChinese(mContext)) {
                        layoutParams.width = DensityUtil.dip2px(mContext, 41);
                        layoutParams.height = DensityUtil.dip2px(mContext, 17);
                        mBinding.newsLl.setPadding(0, DensityUtil.dip2px(mContext, 2), 0, 0);
                    } else {
                        layoutParams.width = DensityUtil.dip2px(mContext, 58);
                        layoutParams.height = DensityUtil.dip2px(mContext, 32);
                        mBinding.newsLl.setPadding(0, 0, 0, 0);
                    }
                    mBinding.ivNews.setLayoutParams(layoutParams);
                    // If the cached selected picture cannot be applied, the bundled selected icon
                    // is used instead.
                    if (!NewsFlashPicUtils.getInstance().setSelectPic(mBinding.ivNews)) {
                        mBinding.ivNews.setImageResource(R.mipmap.news_icon_news_select);
                    }
                }else{
                    mBinding.tvTitle.setVisibility(View.VISIBLE);
                    mBinding.line.setVisibility(View.VISIBLE);
                    mBinding.newsLl.setVisibility(View.GONE);
                }
            }else{
                TextPaint tp = mBinding.tvTitle.getPaint();
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
                tp.setFakeBoldText(false);
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPixels(mContext,17));
                // INVISIBLE keeps the underline's space in the layout, unlike the flash tab below,
                // which uses GONE.
                mBinding.line.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(s) && (s.equals("快讯") || prefString.equals("kuaixun"))) {
                    mBinding.tvTitle.setVisibility(View.GONE);
                    mBinding.line.setVisibility(View.GONE);
                    mBinding.newsLl.setVisibility(View.VISIBLE);
                    mBinding.ivNews.setVisibility(View.GONE);
                    mBinding.ivNewsDef.setVisibility(View.VISIBLE);

                    layoutParams = (LinearLayout.LayoutParams) mBinding.ivNewsDef.getLayoutParams();
                    if (LocalCacheUtils.isChinese(mContext)) {
                        layoutParams.width = DensityUtil.dip2px(mContext, 41);
                        layoutParams.height = DensityUtil.dip2px(mContext, 17);
                        mBinding.newsLl.setPadding(0, DensityUtil.dip2px(mContext, 2), 0, 0);
                    } else {
                        layoutParams.width = DensityUtil.dip2px(mContext, 58);
                        layoutParams.height = DensityUtil.dip2px(mContext, 32);
                        mBinding.newsLl.setPadding(0, 0, 0, 0);
                    }
                    mBinding.ivNewsDef.setLayoutParams(layoutParams);

                    // If the cached default picture cannot be applied, the bundled default icon is
                    // used instead.
                    if (!NewsFlashPicUtils.getInstance().setDefPic(mBinding.ivNewsDef)) {
                        mBinding.ivNewsDef.setImageResource(R.mipmap.news_icon_news_def);
                    }
                }else{
                    mBinding.tvTitle.setVisibility(View.VISIBLE);
                    mBinding.line.setVisibility(View.INVISIBLE);
                    mBinding.newsLl.setVisibility(View.GONE);
                }
            }
            // Text is set on every path, including flash tabs where the TextView is hidden.
            mBinding.tvTitle.setText(s);
        }
    }
}
