/*
 * Binds a form field whose comma-separated values become a vertical list of single-choice tags,
 * and writes the picked value back into the field bean as inputData. init fills the header from
 * the field's params, builds one tag per label with the matching value pre-checked, then installs
 * a click listener that moves or toggles the check. selectPosition is shared between the build
 * loop and that listener and is reset on every bind.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FormTagBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormSentInfoBinding;

/**
 * 道具发放
 */
public class FormSentInfoViewHolder extends BaseViewHolder<ItemFormSentInfoBinding> {

    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Index of the row last checked. A tap on this row toggles it, while a tap on any other row clears every
     * row and checks the tapped one.
     */
    private int selectPosition = 0;

    public FormSentInfoViewHolder(ItemFormSentInfoBinding dataBinding) {
        super(dataBinding);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // The bound object must be a SignUpFieldBean; a null object returns early and leaves the
        // views as the previous bind left them.
        SignUpFieldBean fieldBean = (SignUpFieldBean) itemBean.getObject();
        if (fieldBean == null) return;

        // Required fields (required not 0) get an asterisk in a font color appended to the HTML
        // header; empty content gives an empty header even for required fields.
        if (fieldBean.getParams() != null) {
            if (fieldBean.getRequired() == 0) {
                dataBinding.tvContent.setText(Html.fromHtml(!TextUtils.isEmpty(fieldBean.getParams().getContent()) ? fieldBean.getParams().getContent() : ""));
            } else {
                dataBinding.tvContent.setText(Html.fromHtml(!TextUtils.isEmpty(fieldBean.getParams().getContent()) ? fieldBean.getParams().getContent() + "  <font color='#D6000F'>*</font>" : ""));
            }
            dataBinding.tvContent.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvContent.setVisibility(View.GONE);
        }
        // stringsInput holds the stored values and rightStrings the shown labels, paired by index:
        // fieldVal "a,b" with showVal "Alpha,Beta" shows Alpha and Beta and stores "a" when Alpha
        // is picked.
        final String[] stringsInput = fieldBean.getFieldVal().split(",");
        String[] rightStrings = fieldBean.getFieldVal().split(",");
        if (!TextUtils.isEmpty(fieldBean.getShowVal())) {
            rightStrings = fieldBean.getShowVal().split(",");
        }
        // Reset so a recycled holder does not keep the previous field's selection; when no row
        // ends up checked, row 0 counts as the last selected row.
        selectPosition = 0;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        dataBinding.radioFlt.setLayoutManager(layoutManager);
        final VerticalRadioTagAdapter fltAdapter = new VerticalRadioTagAdapter(context);
        dataBinding.radioFlt.setAdapter(fltAdapter);

        fltAdapter.clear();

        for (int i = 0; i < rightStrings.length; i++) {
            ItemBean bean = new ItemBean();
            bean.setItem_type(0);

            FormTagBean tagBean = new FormTagBean();
            tagBean.setTag(rightStrings[i]);

            // With other set to 1 and nothing stored yet, row 0 is pre-checked and its value
            // written into inputData, but only when attendee is 1 and signUpStatus is 0.
            if (fieldBean.getOther() == 1) {//其他编辑框
                if (!TextUtils.isEmpty(fieldBean.getInputData())) {
                    tagBean.setCheck(stringsInput[i].equals(fieldBean.getInputData()));
                } else {
                    if (fieldBean.getAttendee() == 1 && i == 0 && fieldBean.getSignUpStatus() == 0) {//判断是否是待审核
                        fieldBean.setInputData(stringsInput[i]);
                        tagBean.setCheck(true);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(fieldBean.getInputData())) {
                    tagBean.setCheck(stringsInput[i].equals(fieldBean.getInputData()));
                }
            }

            // If several rows match inputData, the last match becomes selectPosition.
            if (tagBean.isCheck()) selectPosition = i;
            tagBean.setSelectBoxStyle(1);

            bean.setObject(tagBean);

            fltAdapter.add(bean);
        }

        fltAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // With other at 0, taps are ignored once signUpStatus is 1; with other at 1 the
                // list stays editable whatever the status.
                if (fieldBean.getOther() == 0) {
                    if (fieldBean.getSignUpStatus() == 1) return;
                }
                FormTagBean bean = (FormTagBean) fltAdapter.getList().get(position).getObject();
                // Example with selectPosition 2: tapping row 2 while checked unchecks it and sets
                // inputData to "", a second tap rechecks it; tapping row 0 instead clears every
                // row, checks row 0, stores stringsInput[0] and sets selectPosition to 0.
                if (selectPosition == position) {
                    if (bean.isCheck()) {
                        bean.setCheck(false);
                        fieldBean.setInputData("");
                    } else {
                        bean.setCheck(true);
                        fieldBean.setInputData(stringsInput[position]);
                    }
                } else {
                    for (int i = 0; i < fltAdapter.getList().size(); i++) {
                        FormTagBean curBean = (FormTagBean) fltAdapter.getList().get(i).getObject();
                        curBean.setCheck(false);
                    }
                    bean.setCheck(true);
                    fieldBean.setInputData(stringsInput[position]);
                    selectPosition = position;
                }


                // The whole list is refreshed because the clear loop can change any row.
                fltAdapter.notifyDataSetChanged();
            }
        });
    }

}
