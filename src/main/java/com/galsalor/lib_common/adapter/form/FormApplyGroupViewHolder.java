/*
 * Binds one group field of a sign-up form: the group's name, its required marker, and a nested
 * RecyclerView listing the group's child fields. Each bind builds a fresh FormItemAdapter, turns
 * every child SignUpFieldBean into an ItemBean whose item_type comes from FormTypeEnum, and
 * forwards only some child clicks to the listener set through setOnItemClickListener.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormGroupBinding;
import com.galsalor.lib_common.enums.FormTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class FormApplyGroupViewHolder extends BaseViewHolder<ItemFormGroupBinding> {

    public FormApplyGroupViewHolder(ItemFormGroupBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        // The payload must be a SignUpFieldBean or null, otherwise the cast throws.
        SignUpFieldBean bean = (SignUpFieldBean) item.getObject();
        if (bean == null) return;
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(bean.getFieldName()) ? "" : bean.getFieldName());
        // INVISIBLE rather than GONE keeps the marker's space, so group names stay aligned whether
        // or not the group is required.
        dataBinding.requiredText.setVisibility(0 == bean.getRequired() ? View.INVISIBLE : View.VISIBLE);
        List<SignUpFieldBean> list = bean.getSelect();
        // A new adapter is created on every bind, so a recycled holder never shows the previous
        // group's children.
        FormItemAdapter adapter = new FormItemAdapter(context);
        dataBinding.formGroupRv.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.formGroupRv.setAdapter(adapter);
        List<ItemBean> itemList = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (SignUpFieldBean data : list) {
                // Changes the shared child bean itself, so its own name is blank when the nested
                // adapter draws it.
                data.setFieldName("");
                ItemBean itemBean = new ItemBean();
                // The child's fieldType is mapped to the view type that FormItemAdapter uses to
                // pick its row layout.
                itemBean.setItem_type(FormTypeEnum.getType(data.getFieldType()));
                itemBean.setObject(data);
                itemList.add(itemBean);
            }
            adapter.setList(itemList);
        }

        // pos is the child's index in the nested list, and that index is what gets forwarded, not
        // this group's position.
        adapter.setOnItemClickListener((holder, pos) -> {
            SignUpFieldBean signFieldData = (SignUpFieldBean) adapter.getList().get(pos).getObject();
            // Only two child uuids reach the outer listener: applicantChannel once it has input,
            // and applicantName regardless of input. Clicks on all other children stop here.
            if(signFieldData.getUuid().equals("applicantChannel") && !TextUtils.isEmpty(signFieldData.getInputData()) ) {
                signFieldData.getInputData().equals("个人");
                if(mOnItemClickListener != null){
                    // The listener is read at click time, so setting it after init still takes
                    // effect.
                    mOnItemClickListener.onItemClick(this,pos);
                }
            } else if(signFieldData.getUuid().equals("applicantName")){
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(this,pos);
                }
            }
        });
    }

    /**
     * Receives this holder and the child index. It stays null until setOnItemClickListener is
     * called, and while null, clicks are dropped.
     */
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
