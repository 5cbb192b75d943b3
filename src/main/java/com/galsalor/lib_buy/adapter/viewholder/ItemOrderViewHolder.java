/*
 * Binds one row of the orderable product list in two forms: init draws the unselected row and
 * initSelected the selected one. Both fill the name, the price with a ¥ prefix and the tips line.
 * Both also reset the check mark and the price colour, so a reused row carries no leftover
 * styling. init also greys items flagged "2". Both swap the name for HTML markup when the product
 * has a range list, preferring getRangepublicationName when it is set. Text size follows the
 * cached language check in both.
 */
package com.galsalor.lib_buy.adapter.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_buy.databinding.ItemOrderBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * 订单商品列表项
 */
public class ItemOrderViewHolder extends BaseViewHolder<ItemOrderBinding> {
    /**
     * The last built HTML title. Both init and initSelected overwrite it before use.
     */
    private String publicationHtml;

    /**
     * Read once when the holder is constructed, before any bind recolours the price, so every bind
     * can restore the layout's original colours.
     */
    private final ColorStateList defaultPriceColors = dataBinding.tvPrice.getTextColors();

    public ItemOrderViewHolder(ItemOrderBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
         String periodSuffix = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
         String periodPrefix = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
        // Chinese UI uses 15sp text and other languages 12sp. initSelected repeats this so both
        // binding paths size rows the same.
        if (LocalCacheUtils.isChinese(context)) {
            dataBinding.tvPeriodical.setTextSize(15);
            dataBinding.tvTime.setTextSize(15);
        } else {
            dataBinding.tvPeriodical.setTextSize(12);
            dataBinding.tvTime.setTextSize(12);
        }
        ProductPriceBean productPriceBean = (ProductPriceBean) data.getObject();
        // The {1} and {2} placeholders in the name become red font tags; the result is shown only
        // when the range list below is non-empty.
        publicationHtml = productPriceBean.getPublicationName().
                replace("{1}", "<font color='#d6000f'>&emsp?&emsp</font>").
                replace("{2}", "<font color='#d6000f'>&emsp?&emsp</font>");

        // init always binds the row as unselected; initSelected is the selected variant.
        dataBinding.checked.setSelected(false);
        dataBinding.tvPeriodical.setText(productPriceBean.getPublicationName());
        // The price is shown as "¥" followed by getRetailPrice as is; for example, 12.5 gives
        // "¥12.5".
        dataBinding.tvPrice.setText("¥" + productPriceBean.getRetailPrice());
        dataBinding.tvPrice.setTextColor(defaultPriceColors);
        if (StringUtil.isNotNull(productPriceBean.getTips())) {
            dataBinding.tvTime.setText(productPriceBean.getTips());
        } else {
            // Clearing the text keeps a recycled row from showing the previous item's tips.
            dataBinding.tvTime.setText("");
        }

        // Flag "2" greys the price and the name up to the first " (", or the whole name when it
        // has none, so getFlag must be non-null. For "Weekly (online)", only "Weekly" is greyed.
        if (productPriceBean.getFlag().equals("2")) {
            SpannableString spannableString = new SpannableString(productPriceBean.getPublicationName());
            int spanlength = productPriceBean.getPublicationName().indexOf(" (");
            if (spanlength < 0) {
                spanlength = productPriceBean.getPublicationName().length();
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFBDBDBD"));
            spannableString.setSpan(colorSpan, 0, spanlength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.tvPeriodical.setText(spannableString);
            dataBinding.tvPrice.setTextColor(Color.parseColor("#FFBDBDBD"));
        }

        // Runs after the flag branch, so for a product with a range list the HTML name replaces
        // the grey-spanned one while the price stays grey.
        if (productPriceBean.getRangeList() != null && productPriceBean.getRangeList().size() > 0) {//判断是否有期刊流的时间
            dataBinding.tvPeriodical.setText(Html.fromHtml(publicationHtml));
            if (StringUtil.isNotNull(productPriceBean.getRangepublicationName())) {
                // A set range publication name wins over the placeholder markup built above.
                dataBinding.tvPeriodical.setText(Html.fromHtml(productPriceBean.getRangepublicationName()));
            }
        }
    }

    /**
     * 绑定选中状态的item
     */
    public void initSelected(Context context, ItemBean data, int position) {
        // Unlike init, no flag "2" greying happens here, so a selected row always uses the default
        // price colour.
        ProductPriceBean productPriceBean = (ProductPriceBean) data.getObject();
        if (LocalCacheUtils.isChinese(context)) {
            dataBinding.tvPeriodical.setTextSize(15);
            dataBinding.tvTime.setTextSize(15);
        } else {
            dataBinding.tvPeriodical.setTextSize(12);
            dataBinding.tvTime.setTextSize(12);
        }
        // init clears this mark, so whichever method binds a holder last decides whether it shows
        // as selected.
        dataBinding.checked.setSelected(true);
        dataBinding.tvPeriodical.setText(productPriceBean.getPublicationName());
        dataBinding.tvPrice.setText("¥" + productPriceBean.getRetailPrice());
        dataBinding.tvPrice.setTextColor(defaultPriceColors);
        if (StringUtil.isNotNull(productPriceBean.getTips())) {
            dataBinding.tvTime.setText(productPriceBean.getTips());
        } else {
            dataBinding.tvTime.setText("");
        }

        if (productPriceBean.getRangeList() != null && productPriceBean.getRangeList().size() > 0) {//判断是否有期刊流的时间
            // Built only inside this branch; when the range list is empty the field keeps its old
            // value but is not read.
            publicationHtml = productPriceBean.getPublicationName().
                    replace("{1}", "<font color='#d6000f'>&emsp?&emsp</font>").
                    replace("{2}", "<font color='#d6000f'>&emsp?&emsp</font>");
            dataBinding.tvPeriodical.setText(Html.fromHtml(publicationHtml));
            if (StringUtil.isNotNull(productPriceBean.getRangepublicationName())) {
                dataBinding.tvPeriodical.setText(Html.fromHtml(productPriceBean.getRangepublicationName()));
            }
        }
    }
}
