/*
 * Binds the stem text of an ExamBean, sizing the gap below it by question type and choosing
 * between plain and fill-in-the-blank rendering.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_exam.databinding.ItemQuestionTopicBinding;

public class QuestionTopicViewHolder extends BaseViewHolder<ItemQuestionTopicBinding> {
    private ExamBean examBean;

    public QuestionTopicViewHolder(ItemQuestionTopicBinding dataBinding){
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        if (data.getObject() instanceof ExamBean) examBean = (ExamBean) data.getObject();
        if (examBean == null) return;
        //题型为50时，加大题目下方的间距
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) dataBinding.rlRoot.getLayoutParams();
        if (examBean.getQuestionType().equals(("50"))){
            lp.bottomMargin = DensityUtil.dip2px(context,25f);
        }else {
            lp.bottomMargin = DensityUtil.dip2px(context,10f);
        }
        dataBinding.rlRoot.setLayoutParams(lp);
        // Replaces every "()" with "<fill>" in the bean itself, e.g. "1+1=()" becomes
        // "1+1=<fill>"; after the first bind no "()" remains, so repeated binds leave the name
        // unchanged.
        examBean.setQuestionName(examBean.getQuestionName().replace("()","<fill>"));
        // Type "25" goes through setCompleteTheBlankData and every other type through setData.
        if (examBean.getQuestionType().equals("25")){
            dataBinding.tvTopic.setCompleteTheBlankData(examBean);
        }else {
            dataBinding.tvTopic.setData(examBean);
        }

    }
}
