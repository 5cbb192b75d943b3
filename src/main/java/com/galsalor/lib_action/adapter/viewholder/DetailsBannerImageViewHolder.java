/*
 * Binds one guest tile in a banner: it loads a cover image, shows the name, and shows or hides a
 * selection marker whose border color depends on the guest type. A payload that is not a GuestBean
 * leaves the tile unchanged.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsBannerImageBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;

public class DetailsBannerImageViewHolder extends BaseViewHolder<ItemActionDetailsBannerImageBinding> {

    public DetailsBannerImageViewHolder(ItemActionDetailsBannerImageBinding mBinding) {
        super(mBinding);
    }

    @Override
    public void init(Context context, final ItemBean data, final int position) {
        GuestBean guestBean = null;
        if (data.getObject() instanceof GuestBean) {
            guestBean = (GuestBean) data.getObject();
        }
        if (guestBean == null) {
            return;
        }
        // Image fallback order is hybrid icon, then poster, then icon. For example, an empty
        // hybrid icon and an empty poster give the icon URL.
        String urlCover = TextUtils.isEmpty(guestBean.getHybridIcon()) ? guestBean.getPoster() : guestBean.getHybridIcon();
        String url = TextUtils.isEmpty(urlCover) ? guestBean.getIcon() : urlCover;
        ImageUtils.setNormalImage(context,url, dataBinding.ivCover);
        dataBinding.tvName.setText(guestBean.getName());
        // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected tiles
        // keep the same layout.
        dataBinding.selectImg.setVisibility(guestBean.isSelect()? View.VISIBLE : View.INVISIBLE);

        GradientDrawable background = (GradientDrawable) context.getResources().getDrawable(R.drawable.bg_corner_ff4900_0);
        // Guest type 0 uses the "guest" color key and any other type uses "awardsGuest"; the
        // drawable returned by the call is the one shown.
        if (guestBean.getGuestType()==0){
            background = ActionColorUtil.getInstance().setBorderColorStroke(context, background, "guest");
        }else {
            background = ActionColorUtil.getInstance().setBorderColorStroke(context, background, "awardsGuest");
        }
        dataBinding.selectImg.setImageDrawable(background);
    }
}
