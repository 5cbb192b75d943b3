/*
 * Binds a single-line text field of a form. It hides the name area when the field has no name, and
 * shows the required marker, the hint and any saved input. When input is present, the
 * applicantName field with the fixed template string is drawn in light gray, and every other field
 * uses the night_33 color resource.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormTextBinding;

public class FormTextViewHolder extends BaseViewHolder<ItemFormTextBinding> {
    public FormTextViewHolder(ItemFormTextBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        SignUpFieldBean bean = (SignUpFieldBean) itemBean.getObject();
        if (bean==null){
            return;
        }
        if (TextUtils.isEmpty(bean.getFieldName())){
            dataBinding.fieldNameLl.setVisibility(View.GONE);
        }else {
            dataBinding.fieldNameLl.setVisibility(View.VISIBLE);
        }
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(bean.getFieldName())?"":bean.getFieldName());
        dataBinding.requiredText.setVisibility(bean.getRequired()==0?View.INVISIBLE:View.VISIBLE);
        dataBinding.formNameEdit.setHint(TextUtils.isEmpty(bean.getPlaceholder())?"":bean.getPlaceholder());
        // The text color is set only in this branch, so with empty input the color left from the
        // last row bound to this view stays.
        if (!TextUtils.isEmpty(bean.getInputData())) {
            dataBinding.formNameEdit.setText(bean.getInputData());
            //姓名如果是个人标识，则灰颜色
            if (bean.getUuid().equals("applicantName") && !TextUtils.isEmpty(bean.getTemplate()) && bean.getTemplate().equals("个人")){
                dataBinding.formNameEdit.setTextColor(Color.parseColor("#D3D3D3"));
            }else {
                //非个人修改颜色
                dataBinding.formNameEdit.setTextColor(context.getResources().getColor(R.color.night_33));
            }
        }else {
            dataBinding.formNameEdit.setText("");
        }
    }
}
