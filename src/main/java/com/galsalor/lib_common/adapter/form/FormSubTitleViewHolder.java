/*
 * Binds a form row that groups child fields under one heading. It shows the group's name and
 * required marker, then builds a nested vertical list of the group's child fields. Each child
 * field is wrapped in an ItemBean whose view type comes from FormTypeEnum.getType on the field's
 * type, so the nested FormItemAdapter picks the matching row holder for each child.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormSubTitleBinding;
import com.galsalor.lib_common.enums.FormTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class FormSubTitleViewHolder extends BaseViewHolder<ItemFormSubTitleBinding> {

    public FormSubTitleViewHolder(ItemFormSubTitleBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        SignUpFieldBean bean = (SignUpFieldBean) itemBean.getObject();
        // A row without a field object keeps whatever the reused view last showed.
        if (bean==null){
            return;
        }
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(bean.getFieldName())?"":bean.getFieldName());
        dataBinding.requiredText.setVisibility(bean.getRequired()==0?View.INVISIBLE:View.VISIBLE);

        // A new adapter and layout manager are attached on every bind, so the nested list is
        // rebuilt from bean.getFiledList() each time.
        FormItemAdapter sendFormAdapter=new FormItemAdapter(context,1);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        dataBinding.subTitleRv.setLayoutManager(manager);
        dataBinding.subTitleRv.setAdapter(sendFormAdapter);
        List<ItemBean> subList = new ArrayList<>();
        for (SignUpFieldBean field : bean.getFiledList()){
            ItemBean newItemBean = new ItemBean();
            newItemBean.setItem_type(FormTypeEnum.getType(field.getFieldType()));
            newItemBean.setObject(field);
            subList.add(newItemBean);
        }
        sendFormAdapter.setList(subList);

    }
}
