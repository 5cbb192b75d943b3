/*
 * Shows the question type description of an ExamBean as a prompt line.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_exam.databinding.ItemQuestionPromptBinding;

public class QuestionPromptViewHolder extends BaseViewHolder<ItemQuestionPromptBinding> {
    private ExamBean examBean;

    public QuestionPromptViewHolder(ItemQuestionPromptBinding dataBinding){
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        // If the bound object is not an ExamBean the field keeps whatever bean an earlier bind
        // stored, and init returns early only if no bean was ever bound.
        if (data.getObject() instanceof ExamBean){
            examBean = (ExamBean) data.getObject();
        }
        if (examBean == null) return;
        // An empty description clears the prompt text.
        if (!TextUtils.isEmpty(examBean.getQuestionTypeNameDesc())){
            dataBinding.tvPrompt.setText(examBean.getQuestionTypeNameDesc());
        } else {
            dataBinding.tvPrompt.setText("");
        }
    }
}
