/*
 * Shows a read-only note row in the form, using the field's placeholder as the note text; a row
 * with no field object is left untouched.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormGeneralNoteBinding;

public class FormGeneralNoteViewHolder extends BaseViewHolder<ItemFormGeneralNoteBinding> {

    public FormGeneralNoteViewHolder(ItemFormGeneralNoteBinding dataBinding) {
        super(dataBinding);
    }


    @Override
    public void init(Context context, ItemBean item, int position) {
        SignUpFieldBean noteBean = (SignUpFieldBean) item.getObject();
        if (noteBean == null) {
            return;
        }

        // The note text comes from the placeholder, not from the field name.
        dataBinding.formNoteText.setText(noteBean.getPlaceholder());
    }
}
