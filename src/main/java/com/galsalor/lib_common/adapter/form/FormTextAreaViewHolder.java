/*
 * Binds a multi-line text field of a form and keeps the typed text in the field bean. Each bind
 * first detaches the watcher left by the previous bind, then loads the bean's name, hint, text,
 * length limit and counter, and only then attaches a new watcher. This order stops text set for
 * one row from being written into another row's bean. The counter shows the current length against
 * the field's max length.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormTextAreaBinding;

public class FormTextAreaViewHolder extends BaseViewHolder<ItemFormTextAreaBinding> {
    public FormTextAreaViewHolder(ItemFormTextAreaBinding dataBinding) {
        super(dataBinding);
    }
    /**
     * Set to 1 on the first bind of this holder with a positive max length. That first bind shows
     * only the max; later binds show length/max.
     */
    private int sign=0;
    private TextWatcher textWatcher;
    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        SignUpFieldBean fieldBean= (SignUpFieldBean) itemBean.getObject();
        if (fieldBean==null){
            return;
        }
        // The old watcher still points at the previous row's bean, so it must be removed before
        // the setText calls below, or the new row's text would be saved into that bean.
        if (textWatcher!=null) {
            dataBinding.formNameEdit.removeTextChangedListener(textWatcher);
        }
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(fieldBean.getFieldName())?"" : fieldBean.getFieldName());
        dataBinding.requiredText.setVisibility(fieldBean.getRequired()==0?View.INVISIBLE:View.VISIBLE);
        dataBinding.formNameEdit.setHint(TextUtils.isEmpty(fieldBean.getPlaceholder())?"":fieldBean.getPlaceholder());
        // Clearing on empty input keeps a reused view from showing text left over from another
        // row. A length filter left from another row is cleared first, so it cannot cut the text.
        dataBinding.formNameEdit.setFilters(new InputFilter[0]);
        if (!TextUtils.isEmpty(fieldBean.getInputData())) {
            dataBinding.formNameEdit.setText(fieldBean.getInputData());
        }else {
            dataBinding.formNameEdit.setText("");
        }
        // With a max length of 0 or less, this bind clears any length filter and the counter.
        if (fieldBean.getMaxLength()>0) {
            if (sign==0) {
                sign = 1;
                dataBinding.maxText.setText(String.valueOf(fieldBean.getMaxLength()));
            } else {
                // Example: with 3 characters present and a max length of 200, the counter reads
                // "3/200".
                dataBinding.maxText.setText(dataBinding.formNameEdit.length()+"/"+fieldBean.getMaxLength());
            }
            dataBinding.formNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldBean.getMaxLength())});
        } else {
            dataBinding.formNameEdit.setFilters(new InputFilter[0]);
            dataBinding.maxText.setText("");
        }
        // Added after the text is set, so the initial setText changes neither the bean nor the
        // counter.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fieldBean.setInputData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and rewrites the counter as length/max, whatever value
                // sign holds.
                dataBinding.maxText.setText(s.length()+"/"+fieldBean.getMaxLength());
            }
        };
        dataBinding.formNameEdit.addTextChangedListener(textWatcher);


    }
}
