/*
 * Writes the title line of a question: its type name in 【】 brackets, plus a position counter when
 * the bean's source is "0".
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_exam.databinding.ItemQuestionTitleBinding;

/**
 * 题目模块--标题
 */
public class QuestionTitleViewHolder extends BaseViewHolder<ItemQuestionTitleBinding>{
    private ExamBean examBean;
    public CountDownTimer countDownTimer;
    private Handler handler;

    public QuestionTitleViewHolder(ItemQuestionTitleBinding view, Handler handler){
        super(view);
        this.handler = handler;
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        if (data.getObject() instanceof ExamBean) examBean = (ExamBean) data.getObject();
        if (examBean == null) return;
        // For a type name "Single", index 3 and total 10 with source "0", the text becomes
        // "【Single】3/10"; any other source gives just "【Single】".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("【");
        stringBuffer.append(examBean.getQuestionTypeName());
        stringBuffer.append("】");
        // getSource is compared with equals, so it must be non-null for any bound bean.
        if (examBean.getSource().equals("0")){
            stringBuffer.append(examBean.getQuestionIndexCount());
            stringBuffer.append("/");
            stringBuffer.append(examBean.getQuestionTotalCount());
        }
        dataBinding.tvQuestionType.setText(stringBuffer.toString());
    }
}
