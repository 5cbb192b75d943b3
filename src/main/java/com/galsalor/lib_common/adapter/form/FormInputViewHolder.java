/*
 * Binds one text form field to the input row, as either an editable EditText or a read-only
 * TextView, and copies what the user types back into the field's SignUpFieldBean. Each bind first
 * detaches the previous watcher. It then fills the label, required marker, hint and stored text,
 * and picks which view to show from the bean's other, uuid, modify and signUpStatus values. Last,
 * it attaches a new watcher tied to this bean.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormInputBinding;

public class FormInputViewHolder extends BaseViewHolder<ItemFormInputBinding> {
    /**
     * Watcher from the latest bind; it is null after a bind that found no bean.
     */
    private TextWatcher textWatcher;

    public FormInputViewHolder(ItemFormInputBinding itemView) {
        super(itemView);
    }

    @Override
    public void init(Context mContext, ItemBean mData, int pos) {
        // The watcher is detached before the null check, so a holder rebound to an item without a
        // bean keeps no watcher writing into its old bean.
        if (textWatcher != null) {
            dataBinding.formNameEdit.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }

        final SignUpFieldBean signUpFieldBean = (SignUpFieldBean) mData.getObject();
        if (signUpFieldBean == null) {
            return;
        }
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(signUpFieldBean.getFieldName()) ? "" : signUpFieldBean.getFieldName());
        dataBinding.requiredText.setVisibility(signUpFieldBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);
        dataBinding.formNameEdit.setHint(TextUtils.isEmpty(signUpFieldBean.getPlaceholder()) ? "" : signUpFieldBean.getPlaceholder());

        if (!TextUtils.isEmpty(signUpFieldBean.getInputData())) {
            dataBinding.formNameEdit.setText(signUpFieldBean.getInputData());

        } else {
            dataBinding.formNameEdit.setText("");
        }


        // If other is not 0, the field is always editable. For mobile, realName and idCard, a
        // stored value with modify 1 is shown read-only, and any other case is editable. For all
        // other fields, signUpStatus 1 means read-only. Example: idCard with a value and modify 0
        // stays editable.
        if (signUpFieldBean.getOther() != 0) {
            dataBinding.formNameText.setVisibility(View.GONE);
            dataBinding.formNameEdit.setVisibility(View.VISIBLE);

        } else {
            if (signUpFieldBean.getUuid().equals("mobile") || signUpFieldBean.getUuid().equals("realName") || signUpFieldBean.getUuid().equals("idCard")) {
                if (!TextUtils.isEmpty(signUpFieldBean.getInputData()) && signUpFieldBean.getModify() == 1) {
                    dataBinding.formNameText.setText(signUpFieldBean.getInputData());
                    dataBinding.formNameText.setVisibility(View.VISIBLE);
                    dataBinding.formNameEdit.setVisibility(View.GONE);
                } else {
                    dataBinding.formNameText.setVisibility(View.GONE);
                    dataBinding.formNameEdit.setVisibility(View.VISIBLE);
                }
            } else {
                if (signUpFieldBean.getSignUpStatus() == 1) {
                    if (!TextUtils.isEmpty(signUpFieldBean.getInputData())) {
                        dataBinding.formNameText.setText(signUpFieldBean.getInputData());

                    } else {
                        // With no stored value, the placeholder becomes the visible text of the
                        // read-only view, not just a hint.
                        dataBinding.formNameText.setText(signUpFieldBean.getPlaceholder());
                    }
                    dataBinding.formNameText.setVisibility(View.VISIBLE);
                    dataBinding.formNameEdit.setVisibility(View.GONE);
                } else {
                    dataBinding.formNameText.setVisibility(View.GONE);
                    dataBinding.formNameEdit.setVisibility(View.VISIBLE);
                }
            }

        }


        // The watcher is attached even when the EditText is hidden. The watcher from an earlier
        // bind of this recycled holder is removed before the stored value is set.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Text is written back only while the label on screen equals this bean's field
                // name. A null field name leaves an empty label that never matches, so nothing is
                // saved.
                if (dataBinding.fieldNameText.getText().toString().equals(signUpFieldBean.getFieldName())) {
                    signUpFieldBean.setInputData(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        dataBinding.formNameEdit.addTextChangedListener(textWatcher);
    }
}
