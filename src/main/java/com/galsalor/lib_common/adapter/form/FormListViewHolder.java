/*
 * Binds a form field that holds a nested list of sub-fields. It shows the field's label and
 * required marker, then fills an inner vertical RecyclerView with one ItemBean per entry of the
 * field's detail list. Each entry's view type comes from its field type mapped through
 * FormTypeEnum, so FormItemAdapter can choose the matching row.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormListBinding;
import com.galsalor.lib_common.enums.FormTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class FormListViewHolder extends BaseViewHolder<ItemFormListBinding> {
    public FormListViewHolder(ItemFormListBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        SignUpFieldBean signUpFieldBean = (SignUpFieldBean) itemBean.getObject();
        if (signUpFieldBean == null) return;
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(signUpFieldBean.getFieldName()) ? "" : signUpFieldBean.getFieldName());
        // A required value of 0 hides the marker with INVISIBLE rather than GONE, so the marker
        // keeps its space and labels stay aligned whether or not they are required.
        dataBinding.requiredText.setVisibility(signUpFieldBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);

        // A fresh adapter and layout manager are attached on every bind, so rows from a field
        // previously bound to this recycled holder do not carry over.
        FormItemAdapter adapter = new FormItemAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        dataBinding.listRv.setLayoutManager(manager);
        dataBinding.listRv.setAdapter(adapter);
        // A null detail list leaves the inner list empty.
        if (signUpFieldBean.getDetailList() != null) {
            List<ItemBean> itemBeans = new ArrayList<>();
            for (SignUpFieldBean bean : signUpFieldBean.getDetailList()) {
                ItemBean item_bean = new ItemBean();
                item_bean.setItem_type(FormTypeEnum.getType(bean.getFieldType()));
                item_bean.setObject(bean);
                itemBeans.add(item_bean);
            }
            adapter.setList(itemBeans);
        }

    }

}
