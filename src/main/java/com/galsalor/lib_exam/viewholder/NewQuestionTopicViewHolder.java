/*
 * Binds a question stem. It sets the item's bottom margin by question type, records where each '('
 * appears in the question name, and hands the text, those ranges and the ExamBean to fbvContent.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_exam.bean.AnswerRange;
import com.galsalor.lib_exam.databinding.ItemNewQuestionTopicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 题干
 */
public class NewQuestionTopicViewHolder extends BaseViewHolder<ItemNewQuestionTopicBinding> {

    private ExamBean examBean;

    public NewQuestionTopicViewHolder(ItemNewQuestionTopicBinding mDataBinding) {
        super(mDataBinding);
    }

    /**
     * Reused across binds and cleared before filling, so ranges from the previous question do not
     * leak in.
     */
    List<AnswerRange> rangeList = new ArrayList<>();

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof ExamBean) {
            examBean = (ExamBean) itemBean.getObject();
        }
        if (examBean == null) {
            return;
        }
        // The cast requires rlRoot to sit directly in the RecyclerView, whose LayoutParams it then
        // carries.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) dataBinding.rlRoot.getLayoutParams();
        // questionType "50" gets a 25dp gap below the stem and all others 10dp; getQuestionType()
        // must be non-null.
        if (examBean.getQuestionType().equals("50")) {
            lp.bottomMargin = DensityUtil.dip2px(mContext, 25f);
        } else {
            lp.bottomMargin = DensityUtil.dip2px(mContext, 10f);
        }
        dataBinding.rlRoot.setLayoutParams(lp);
        rangeList.clear();
        char[] chars = examBean.getQuestionName().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '(') {
                // Each range starts at the '(' and ends two characters later; e.g. A(_) has '(' at
                // 1 and gives (1, 3).
                rangeList.add(new AnswerRange(i, i + 2));
            }
        }
        dataBinding.fbvContent.setData(examBean.getQuestionName(), rangeList, examBean);
    }

}
