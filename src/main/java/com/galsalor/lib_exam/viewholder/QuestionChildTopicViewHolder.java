/*
 * Shows a child question's heading and its name. The heading is a cached localized prefix, then
 * questionItemIndex + 1, then a cached localized suffix. Each part falls back to a string resource
 * when its cached value under the "education" keys is empty.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemQuestionChildTopicBinding;

public class QuestionChildTopicViewHolder extends BaseViewHolder<ItemQuestionChildTopicBinding> {

    private ChildQuestionBean childQuestionBean;
    public QuestionChildTopicViewHolder(ItemQuestionChildTopicBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof ChildQuestionBean) {
            childQuestionBean = (ChildQuestionBean) itemBean.getObject();
        }
        // An item that is not a ChildQuestionBean keeps the previously bound question; only a
        // holder that never received one returns early.
        if(childQuestionBean == null) return;
        String Question1 = LocalCacheUtils.getLanguageKVSName("education", "exams_question1");
        String Question2 = LocalCacheUtils.getLanguageKVSName("education", "exams_question2");
        // The index is zero-based, so 0 shows as prefix + "1" + suffix.
        dataBinding.tvPosition.setText(new StringBuilder().append(TextUtils.isEmpty(Question1) ? context.getString(R.string.text_exams_question1) : Question1).append(childQuestionBean.getQuestionItemIndex() + 1).append(TextUtils.isEmpty(Question2) ? context.getString(R.string.text_exams_question2) : Question2).toString());
        dataBinding.tvQuestionname.setText(childQuestionBean.getQuestionName());
    }
}
