/*
 * Binds a single-choice form field as a flow of tags. Option values come from the comma-separated
 * fieldVal and the labels from showVal when it is set; the chosen value is written back to the
 * field bean's inputData. A tag tap checks only that tag, stores its value and forwards the tap to
 * the listener given to setOnItemClickListener.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FormTagBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormRadioBinding;
import com.galsalor.lib_common.view.taglayout.FlowTagLayout;
import com.galsalor.lib_common.view.taglayout.OnTagClickListener;

import java.util.ArrayList;
import java.util.List;

public class FormRadioViewHolder extends BaseViewHolder<ItemFormRadioBinding> {
    /**
     * May stay null; it is read only when a tag is tapped, so it can be set before or after init.
     */
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public FormRadioViewHolder(ItemFormRadioBinding dataBinding) {
        super(dataBinding);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        SignUpFieldBean fieldBean = (SignUpFieldBean) itemBean.getObject();
        if (fieldBean == null) return;
        if (TextUtils.isEmpty(fieldBean.getFieldName())) {
            dataBinding.fieldNameLl.setVisibility(View.GONE);
        } else {
            dataBinding.fieldNameLl.setVisibility(View.VISIBLE);
        }
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(fieldBean.getFieldName()) ? "" : fieldBean.getFieldName());
        dataBinding.requiredText.setVisibility(fieldBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);

        // Values and labels are split separately and matched by position, e.g. fieldVal "1,2" with
        // showVal "Male,Female" shows Male and Female but stores "1" or "2". Without showVal the
        // values serve as labels.
        String[] stringsInput = fieldBean.getFieldVal().split(",");
        String[] stringsShow = fieldBean.getFieldVal().split(",");

        if (!TextUtils.isEmpty(fieldBean.getShowVal())) {
            stringsShow = fieldBean.getShowVal().split(",");
        }

        List<FormTagBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < stringsShow.length; i++) {
            FormTagBean formRedioBean = new FormTagBean();
            formRedioBean.setTag(stringsShow[i]);
            // With a saved input, the tag whose value equals it is checked.
            if (!TextUtils.isEmpty(fieldBean.getInputData())) {
                formRedioBean.setCheck(stringsInput[i].equals(fieldBean.getInputData()));
            } else {
                // With no saved input, attendee 1 and signUpStatus 0, the first option is
                // preselected and written to inputData, so the field has a value before any tap.
                if (fieldBean.getAttendee() == 1) {
                    if (i == 0 && fieldBean.getSignUpStatus() == 0) {
                        fieldBean.setInputData(stringsInput[i]);
                        formRedioBean.setCheck(true);
                    }
                }
            }
            // The attendee flag is copied to the tag only when it is 1; otherwise the tag keeps
            // its default.
            if (fieldBean.getAttendee() == 1) {
                formRedioBean.setAttendee(fieldBean.getAttendee());
            }
            itemBeans.add(formRedioBean);
        }

        // A new tag adapter per bind keeps tags from a previously bound field out of this one.
        RadioTagListAdapter radioTagAdapter = new RadioTagListAdapter(mContext);
        dataBinding.radioFlt.setAdapter(radioTagAdapter);
        radioTagAdapter.clearAndAddAll(itemBeans);


        dataBinding.radioFlt.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int index) {
                // Unchecking every other tag keeps the choice single.
                for (int i = 0; i < itemBeans.size(); i++) {
                    itemBeans.get(i).setCheck(index == i);
                }
                fieldBean.setInputData(stringsInput[index]);
                radioTagAdapter.notifyDataSetChanged();

                if (mOnItemClickListener != null) {
                    // Passes the position captured at bind time, not the tapped tag's index.
                    mOnItemClickListener.onItemClick(FormRadioViewHolder.this, position);
                }
            }
        });

    }

}
