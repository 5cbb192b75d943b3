/*
 * Turns one SignUpFieldBean into a list of toggle tags and writes the user's picks straight back
 * into that bean, so the bean, not the view, holds the answer. Options pair by index: tag i shows
 * label i and stands for stored value i. Check state is rebuilt from inputData on each bind, which
 * keeps it right for recycled holders. Each tap flips one tag, rewrites inputData from every
 * checked tag and redraws the list.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FormTagBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormCheckboxBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Multiple-choice field. fieldVal holds comma-separated stored values, and showVal optionally
 * holds labels in the same order. inputData keeps the chosen stored values, comma-separated in
 * option order; a tap toggles one option.
 */
public class FormCheckboxViewHolder extends BaseViewHolder<ItemFormCheckboxBinding> {

    public FormCheckboxViewHolder(ItemFormCheckboxBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        SignUpFieldBean fieldBean = (SignUpFieldBean) itemBean.getObject();
        if (fieldBean == null) return;
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(fieldBean.getFieldName()) ? "" : fieldBean.getFieldName());
        // INVISIBLE hides the required marker but keeps the space it takes up.
        dataBinding.requiredText.setVisibility(fieldBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);

        // getFieldVal must not be null here. split drops trailing empty strings, so "a,b," gives
        // two options.
        String[] stringsInput = fieldBean.getFieldVal().split(",");
        String[] stringsShow = stringsInput;
        // Without labels, the stored values are shown as the labels.
        if (!TextUtils.isEmpty(fieldBean.getShowVal())) {
            stringsShow = fieldBean.getShowVal().split(",");
        }
        List<String> chosen = new ArrayList<>();
        if (!TextUtils.isEmpty(fieldBean.getInputData())) {
            // contains compares whole values, so a stored "10" does not check an option whose
            // value is "1".
            chosen.addAll(Arrays.asList(fieldBean.getInputData().split(",")));
        }

        List<FormTagBean> itemBeans = new ArrayList<>();
        // The loop stops at the shorter array: fieldVal "a,b,c" with showVal "A,B" gives two tags,
        // and "c" is never offered.
        for (int i = 0; i < stringsShow.length && i < stringsInput.length; i++) {
            FormTagBean tagBean = new FormTagBean();
            tagBean.setTag(stringsShow[i]);
            tagBean.setCheck(chosen.contains(stringsInput[i]));
            itemBeans.add(tagBean);
        }

        RadioTagListAdapter<FormTagBean> tagAdapter = new RadioTagListAdapter<>(mContext);
        dataBinding.checkboxFlt.setAdapter(tagAdapter);
        tagAdapter.clearAndAddAll(itemBeans);

        // The lambda needs an effectively final reference to the option values.
        final String[] values = stringsInput;
        dataBinding.checkboxFlt.setOnTagClickListener((parent, view, index) -> {
            FormTagBean tagBean = itemBeans.get(index);
            tagBean.setCheck(!tagBean.isCheck());
            StringBuilder input = new StringBuilder();
            // Rebuilt in option order, not tap order: tapping c and then a on "a,b,c" stores
            // "a,c". Clearing every tag stores "".
            for (int i = 0; i < itemBeans.size(); i++) {
                if (itemBeans.get(i).isCheck()) {
                    if (input.length() > 0) {
                        input.append(",");
                    }
                    input.append(values[i]);
                }
            }
            fieldBean.setInputData(input.toString());
            // The tag's check flag was changed in place; this redraws the tags so the flip shows.
            tagAdapter.notifyDataSetChanged();
        });
    }
}
