/*
 * Binds one form field to the shared input row layout. Fields whose uuid is country or province
 * show a read-only text with a right arrow. Every other field shows an editable box and writes
 * typed text back into the same SignUpFieldBean through a TextWatcher. The bean taken from the
 * ItemBean is the shared state: the view reads it on bind, and the watcher updates it later, so
 * the adapter's item holds what the user typed.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormInputBinding;

/**
 * 表单输入框带跳转选择按钮
 */

public class FormInputSelectViewHolder extends BaseViewHolder<ItemFormInputBinding> {
    /**
     * Watcher from the most recent bind, kept so that a later bind of this recycled holder can
     * detach it before setting new text.
     */
    private TextWatcher textWatcher;

    public FormInputSelectViewHolder(ItemFormInputBinding itemView) {
        super(itemView);
    }

    @Override
    public void init(Context mContext, ItemBean mData, int pos) {

        final SignUpFieldBean signUpFieldBean = (SignUpFieldBean) mData.getObject();
        // A null bean leaves the row exactly as an earlier bind left it, because nothing is reset
        // before this return.
        if (signUpFieldBean == null) {
            return;
        }
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(signUpFieldBean.getFieldName()) ? "" : signUpFieldBean.getFieldName());
        // A required value of 0 hides the marker but keeps its space (INVISIBLE); any other value,
        // such as 1, shows it.
        dataBinding.requiredText.setVisibility(signUpFieldBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);
        if (signUpFieldBean.getUuid().equals("country") || signUpFieldBean.getUuid().equals("province")) {

            dataBinding.formNameEdit.setVisibility(View.GONE);
            dataBinding.formNameText.setVisibility(View.VISIBLE);
            dataBinding.formNameText.setHint("");

            if (signUpFieldBean.getUuid().equals("country")) {
                // On every bind the country value is overwritten with a fixed literal, in the bean
                // itself and not only on screen.
                signUpFieldBean.setInputData("中国");
            }


            if (TextUtils.isEmpty(signUpFieldBean.getInputData()) && signUpFieldBean.getUuid().equals("province")) {
                dataBinding.formNameText.setText("");
            } else {
                dataBinding.formNameText.setText(signUpFieldBean.getInputData());
            }

            // Colour choice: status 1 with other 0 gives black_d3. Otherwise country still gets
            // black_d3 and province gets night_33. For example, province with status 1 and other 1
            // fails the first test and ends at night_33.
            if (signUpFieldBean.getSignUpStatus() == 1 && signUpFieldBean.getOther() == 0) {
                dataBinding.formNameText.setTextColor(mContext.getResources().getColor(R.color.black_d3));
            } else {
                if (signUpFieldBean.getUuid().equals("country")) {
                    dataBinding.formNameText.setTextColor(mContext.getResources().getColor(R.color.black_d3));
                } else {
                    dataBinding.formNameText.setTextColor(mContext.getResources().getColor(R.color.night_33));
                }

            }

            dataBinding.formNameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.icon_gray_right_more), null);

        } else {
            dataBinding.formNameEdit.setVisibility(View.VISIBLE);
            dataBinding.formNameText.setVisibility(View.GONE);
            dataBinding.formNameEdit.removeTextChangedListener(textWatcher);

            dataBinding.formNameEdit.setHint(TextUtils.isEmpty(signUpFieldBean.getPlaceholder()) ? "" : signUpFieldBean.getPlaceholder());
            if (!TextUtils.isEmpty(signUpFieldBean.getInputData())) {
                dataBinding.formNameEdit.setText(signUpFieldBean.getInputData());

            } else {
                dataBinding.formNameEdit.setText("");
            }

            // The mobile field is shown but locked. The else branch must turn enabling and focus
            // back on, because a recycled holder may still carry the locked state from an earlier
            // mobile row.
            if (signUpFieldBean.getUuid().equals("mobile")) {
                dataBinding.formNameEdit.setEnabled(false);
                dataBinding.formNameEdit.setFocusable(false);
                dataBinding.formNameEdit.setTextColor(mContext.getResources().getColor(R.color.black_d3));

            } else {
                dataBinding.formNameEdit.setEnabled(true);
                dataBinding.formNameEdit.setFocusable(true);
                dataBinding.formNameEdit.setFocusableInTouchMode(true);
                dataBinding.formNameEdit.setTextColor(mContext.getResources().getColor(R.color.black_33));

            }

            // A watcher is added on every bind, and the previous one is removed before setText,
            // each holding its own bean. It is added after setText, so the new watcher does not
            // fire for the bound value.
            dataBinding.formNameEdit.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Text is saved only while the label on screen equals this bean's field name.
                    // A null field name shows an empty label, and "" never equals null, so typing
                    // into such a field is not stored. An empty field name does match.
                    if (dataBinding.fieldNameText.getText().toString().equals(signUpFieldBean.getFieldName())) {
                        signUpFieldBean.setInputData(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }
}
