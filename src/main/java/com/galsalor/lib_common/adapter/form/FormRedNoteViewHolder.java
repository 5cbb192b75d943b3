/*
 * Shows a form field's placeholder as plain text in the note view, with no rich-text rendering. A
 * null field bean leaves the view unchanged.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormRedNoteBinding;

public class FormRedNoteViewHolder extends BaseViewHolder<ItemFormRedNoteBinding> {
    public FormRedNoteViewHolder(ItemFormRedNoteBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        SignUpFieldBean fieldBean = (SignUpFieldBean) itemBean.getObject();
        if (fieldBean == null) return;
        dataBinding.formNoteText.setText(fieldBean.getPlaceholder());
    }
}
