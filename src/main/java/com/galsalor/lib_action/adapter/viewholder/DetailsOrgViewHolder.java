/*
 * Renders an organisation introduction from HTML, giving everything from the fifth character on a
 * fixed 14dp size. When the colour utility's org model is "style2", it also applies the org text
 * colour, a transparent background and extra padding.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrgBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.SystemUtil;

public class DetailsOrgViewHolder extends BaseViewHolder<ItemActionDetailsOrgBinding> {
    public DetailsOrgViewHolder(ItemActionDetailsOrgBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        Spannable span = (Spannable) Html.fromHtml((String) itemBean.getObject());
        // Text shorter than 4 characters is never set, so the view keeps whatever it showed
        // before. For "Org: abc", the first four characters "Org:" keep the default size.
        if (span != null && span.length() >= 4) {
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14));
            // SPAN_EXCLUSIVE_INCLUSIVE extends the size to text later inserted at the end, but not
            // to text inserted before index 4.
            span.setSpan(absoluteSizeSpan1, 4, span.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            dataBinding.tvIntroduction.setText(span);
        }
        if (!TextUtils.isEmpty(ActionColorUtil.getInstance().getOrgModel()) && ActionColorUtil.getInstance().getOrgModel().equals("style2")) {
            ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvIntroduction, "org");
            dataBinding.tvIntroduction.setBackgroundColor(Color.parseColor("#00000000"));
            // Padding is 5dp left and right, 0 top and 20dp bottom, converted with
            // SystemUtil.dp2px.
            dataBinding.itemLl.setPadding(SystemUtil.dp2px(context, 5), 0, SystemUtil.dp2px(context, 5), SystemUtil.dp2px(context, 20));
        }
    }
}
