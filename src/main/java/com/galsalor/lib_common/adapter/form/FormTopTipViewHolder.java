/*
 * Binds a tip row at the top of a form. Its text is the field's placeholder followed directly by
 * its field value, with nothing between them.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormToptipBinding;

public class FormTopTipViewHolder  extends BaseViewHolder<ItemFormToptipBinding> {
    public FormTopTipViewHolder(ItemFormToptipBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        SignUpFieldBean bean = (SignUpFieldBean) itemBean.getObject();
        // Without a field object, the tip keeps the text of the row last bound to this view.
        if (bean==null){
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(bean.getPlaceholder()).append(bean.getFieldVal());
        dataBinding.tvToptip.setText(stringBuffer);

    }
}
