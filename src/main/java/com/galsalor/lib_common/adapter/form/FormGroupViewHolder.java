/*
 * Shows a group field as a nested list built from its select children, as a chain of rows.
 * "channel" and "contestantName" are always listed. "personType" is listed only when channel's
 * input is "个人", and "studentType" only when personType's input is "学生". Clicks on the nested rows
 * add or remove the conditional rows. Clicks on channel and contestantName are passed on to the
 * listener set through setOnItemClickListener.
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

public class FormGroupViewHolder extends BaseViewHolder<ItemFormGroupBinding> {
    /**
     * Receives this holder and the position within the nested list, not the position in the outer
     * form.
     */
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public FormGroupViewHolder(ItemFormGroupBinding dataBinding) {
        super(dataBinding);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        SignUpFieldBean groupBean = (SignUpFieldBean) item.getObject();
        if (groupBean == null) {
            return;
        }
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(groupBean.getFieldName()) ? "" : groupBean.getFieldName());
        dataBinding.requiredText.setVisibility(groupBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);
        List<SignUpFieldBean> select = groupBean.getSelect();
        // A new nested adapter is made on each bind; the click handler below closes over it and
        // over select.
        FormItemAdapter adapter = new FormItemAdapter(context);
        dataBinding.formGroupRv.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.formGroupRv.setAdapter(adapter);
        List<ItemBean> itemBeans = new ArrayList<>();
        if (select != null && select.size() > 0) {
            String personType = "";
            String studentType = "";
            // personType and studentType start empty and become real uuids only after an earlier
            // child qualifies. So a conditional row is listed only if its parent comes before it
            // in select.
            for (SignUpFieldBean signUpFieldBean : select) {
                if (signUpFieldBean.getUuid().equals("channel")
                        || signUpFieldBean.getUuid().equals("contestantName")
                        || signUpFieldBean.getUuid().equals(personType)
                        || signUpFieldBean.getUuid().equals(studentType)
                ) {
                    // Clears each listed child's field name before it is shown.
                    signUpFieldBean.setFieldName("");
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(FormTypeEnum.getType(signUpFieldBean.getFieldType()));
                    itemBean.setObject(signUpFieldBean);
                    itemBeans.add(itemBean);
                    if (signUpFieldBean.getUuid().equals("channel")) {
                        if (!TextUtils.isEmpty(signUpFieldBean.getInputData()) && signUpFieldBean.getInputData().equals("个人")) {
                            personType = "personType";
                        }
                    }
                    if (signUpFieldBean.getUuid().equals("personType")) {
                        if (!TextUtils.isEmpty(signUpFieldBean.getInputData()) && signUpFieldBean.getInputData().equals("学生")) {
                            studentType = "studentType";
                        }
                    }
                }
            }
            // The nested list is filled only when the group has children.
            adapter.setList(itemBeans);
        }
        adapter.setOnItemClickListener((holder, p) -> {
            SignUpFieldBean modelsBean = (SignUpFieldBean) adapter.getList().get(p).getObject();
            if (modelsBean.getUuid().equals("channel")) {
                if (!TextUtils.isEmpty(modelsBean.getInputData())) {
                    if (modelsBean.getInputData().equals("个人")) {
                        for (SignUpFieldBean signUpFieldBean : select) {
                            if (signUpFieldBean.getUuid().equals("personType")) {
                                // Inserts personType only when the list holds just channel and
                                // contestantName. Example: [channel, contestantName] becomes
                                // [channel, personType, contestantName].
                                if (adapter.getItemCount() == 2) {
                                    signUpFieldBean.setFieldName("");
                                    ItemBean itemBean = new ItemBean();
                                    itemBean.setItem_type(FormTypeEnum.getType(signUpFieldBean.getFieldType()));
                                    itemBean.setObject(signUpFieldBean);
                                    adapter.add(adapter.getItemCount() - 1, itemBean);
                                }
                            }
                        }
                    } else {
                        // Removes every row between channel and the last row, clearing each input
                        // first, so re-added rows start blank. Example: count 4 removes positions
                        // 2 and 1.
                        for (int i = adapter.getItemCount() - 2; i > 0; i--) {
                            ((SignUpFieldBean) adapter.getList().get(i).getObject()).setInputData("");
                            adapter.remove(i);
                        }
                    }
                    // Passed on only when channel has input.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(FormGroupViewHolder.this, p);
                    }
                }
            } else if (modelsBean.getUuid().equals("personType")) {
                if (!TextUtils.isEmpty(modelsBean.getInputData())) {
                    if (modelsBean.getInputData().equals("学生")) {
                        for (SignUpFieldBean signUpFieldBean : select) {
                            if (signUpFieldBean.getUuid().equals("studentType")) {
                                // Inserts studentType only at count 3, before the last row, giving
                                // [channel, personType, studentType, contestantName].
                                if (adapter.getItemCount() == 3) {
                                    signUpFieldBean.setFieldName("");
                                    ItemBean itemBean = new ItemBean();
                                    itemBean.setItem_type(FormTypeEnum.getType(signUpFieldBean.getFieldType()));
                                    itemBean.setObject(signUpFieldBean);
                                    adapter.add(adapter.getItemCount() - 1, itemBean);
                                }
                            }
                        }
                    } else {
                        // Keeps channel and personType and removes the rows between them and the
                        // last row. Example: count 4 removes position 2 only.
                        for (int i = adapter.getItemCount() - 2; i > 1; i--) {
                            ((SignUpFieldBean) adapter.getList().get(i).getObject()).setInputData("");
                            adapter.remove(i);
                        }
                    }
                }
            } else if (modelsBean.getUuid().equals("contestantName")) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(FormGroupViewHolder.this, p);
                }
            }
        });
    }
}
