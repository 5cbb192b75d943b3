/*
 * Renders a form field's placeholder as rich text into the note view, for descriptive text inside
 * the form. A null field bean leaves the view as it was.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormNoteBinding;
import com.zzhoujay.richtext.RichText;

public class FormNoteViewHolder extends BaseViewHolder<ItemFormNoteBinding> {
    public FormNoteViewHolder(ItemFormNoteBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        SignUpFieldBean signUpFieldBean = (SignUpFieldBean) itemBean.getObject();
        if (signUpFieldBean == null) return;
        // bind(this) ties the RichText load to this holder, showBorder(false) draws embedded
        // images without borders and autoPlay(true) starts animated images on their own.
        RichText.from(signUpFieldBean.getPlaceholder())
                .bind(this)
                .showBorder(false)
                .autoPlay(true)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(dataBinding.formNoteText);
    }
}
