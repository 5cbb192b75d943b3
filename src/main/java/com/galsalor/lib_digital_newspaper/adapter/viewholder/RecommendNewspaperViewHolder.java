/*
 * Shows one recommended newspaper as a cover image with a title, a single-issue price, an all-year
 * price and localized labels. The cover's size is derived from the screen width, so two cards fit
 * side by side. Tapping the card opens the product search for that category. Payloads that are
 * null or not a SubCategoryListBean leave the views untouched.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.galsalor.lib_digital_newspaper.databinding.ItemRecommendNewspaperBinding;

/**
 * 首页报纸专区广告图布局类
 */
public class RecommendNewspaperViewHolder extends BaseViewHolder<ItemRecommendNewspaperBinding> {

    private String detailType;

    public RecommendNewspaperViewHolder(ItemRecommendNewspaperBinding binding, String detailType) {
        super(binding);
        this.detailType = detailType;
    }

    @Override
    public void init(final Context context, ItemBean itemBean, int postion) {
        if (itemBean.getObject() == null) {
            return;
        }
        if (itemBean.getObject() instanceof SubCategoryListBean) {
            SubCategoryListBean categoryListBean = (SubCategoryListBean) itemBean.getObject();
            final SubCategoryListBean subCategoryListBean = categoryListBean;
            LinearLayout.LayoutParams ivaParams = (LinearLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
            // Each label prefers the cached "mall" language text and falls back to the bundled
            // string resource when the cache is empty.
            String yearCommon = LocalCacheUtils.getLanguageKVSName("mall", "year_round");
            dataBinding.tvYearRound.setText(TextUtils.isEmpty(yearCommon)
                ? context.getString(R.string.text_year_round) : yearCommon);
            String oneCommon = LocalCacheUtils.getLanguageKVSName("mall", "one_time");
            dataBinding.tvOneTime.setText(TextUtils.isEmpty(oneCommon)
                ? context.getString(R.string.text_one_time) : oneCommon);
            // Half of the screen width left after 110dp is removed, with height at a 16:9 ratio.
            // For a 1080 px screen where 110dp converts to 330 px: width = (1080 - 330) / 2 = 375
            // and height = 375 * 16 / 9 = 666, because integer division drops the fraction.
            int width = (ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 110.0F)) / 2;
            ivaParams.width = width;
            ivaParams.height = ivaParams.width * 16 / 9;
            dataBinding.ivCover.setLayoutParams(ivaParams);
            // Even positions get no horizontal padding; odd positions get 2dp on the left and
            // right.
            dataBinding.itemLl.setPadding(postion % 2 == 0 ? 0 : SystemUtil.dp2px(context, 2), 0,
                postion % 2 == 0 ? 0 : SystemUtil.dp2px(context, 2), 0);
            ImageUtils.setImage(context, subCategoryListBean.getImgUrl(), dataBinding.ivCover);
            dataBinding.titleText.setText(TextUtils.isEmpty(subCategoryListBean.getCategoryName())
                ? "" : subCategoryListBean.getCategoryName());
            // The yen sign is prepended only when a price exists; a missing price shows an empty
            // text.
            dataBinding.onePriceText.setText(TextUtils.isEmpty(subCategoryListBean.getSinglePhasePrice())
                ? "" : "¥" + subCategoryListBean.getSinglePhasePrice());
            dataBinding.allPriceText.setText(TextUtils.isEmpty(subCategoryListBean.getAllYearPrice())
                ? "" : "¥" + subCategoryListBean.getAllYearPrice());
            dataBinding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The navigation call is bracketed by MethodInfo.onClickEventEnter and
                    // onClickEventEnd, so the enter/end pair wraps exactly this click's work.
                    MethodInfo.onClickEventEnter(view, RecommendNewspaperViewHolder.class);
                    JGServiceFactory.getInstance().getService(IMainService.class)
                        .startSearchProductActivity(context, subCategoryListBean.getCategoryUuid()
                            , subCategoryListBean.getCategoryName(), "column2",
                            false, "13", "sw06");
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
