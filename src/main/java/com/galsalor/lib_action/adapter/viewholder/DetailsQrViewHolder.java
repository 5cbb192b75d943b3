/*
 * Binds a QR image and a localized scan hint. The image loads only when the bound object is
 * non-null, using its toString() value as the image source. The hint text is looked up in the
 * cached language table, and a bundled string resource is used when that is empty.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.databinding.ItemActionDetailsQrBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class DetailsQrViewHolder extends BaseViewHolder<ItemActionDetailsQrBinding> {
    public DetailsQrViewHolder(ItemActionDetailsQrBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        Log.w("ftx","1111111111111");
        if(bean.getObject()!=null){
            Log.w("ftx","22222");
            ImageUtils.setNormalImage(context,bean.getObject().toString(),dataBinding.imageActionQr);
        }
        ActionColorUtil.getInstance().setRedColor(context,dataBinding.scanTv,"footer");
        String str = LocalCacheUtils.getLanguageKVSName("activity", "scanQR_tip");
        if(TextUtils.isEmpty(str)){
            str = context.getString(R.string.text_sctx_tip);
        }
        // Turns literal backslash-n sequences in the hint into real line breaks, so a cached
        // translation can carry multi-line text.
        str = str.replace("\\n","\n");
        dataBinding.scanTv.setText(str);
    }
}
