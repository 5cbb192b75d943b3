/*
 * Binds one text row of a question's answer section. The item's type string picks both the title
 * and the content: "0" shows the student's answer, "1" shows getQuestionAnswer() and "2" shows
 * getQuestionAnalysis(). For question type "50" the values come from the child question at the
 * item's index. Type "25" fills only type "2", from the child, and tints the background. Any other
 * question type uses the bean's own fields. The root background is rebuilt from the inflated
 * default on every bind, so a tint set for one row does not leak into the next.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemQuestionAnalysisBinding;

public class QuestionAnalysisViewHolder extends BaseViewHolder<ItemQuestionAnalysisBinding> {
    private ExamBean examBean;
    /**
     * Constant state of the root background captured at inflation, or null if the layout has none.
     */
    private final Drawable.ConstantState defaultBackground;
    public QuestionAnalysisViewHolder(ItemQuestionAnalysisBinding dataBinding) {
        super(dataBinding);
        Drawable background = dataBinding.llRoot.getBackground();
        // Keeping the constant state rather than the drawable lets each bind create its own
        // instance with newDrawable().
        defaultBackground = background == null ? null : background.getConstantState();
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof ExamBean) {
            examBean = (ExamBean) itemBean.getObject();
        }
        if (examBean == null) {
            return;
        }

        // Any other type, including null, leaves the title from an earlier bind in place.
        if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("0")){
            String showAnalysis= LocalCacheUtils.getLanguageKVSName("education","exams_wdda");
            dataBinding.tvName.setText(TextUtils.isEmpty(showAnalysis)?context.getString(R.string.text_exams_wdda):showAnalysis);
        }else if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("1")){
            String text_exam_ckda= LocalCacheUtils.getLanguageKVSName("education","exam_ckda");//参考答案
            dataBinding.tvName.setText(TextUtils.isEmpty(text_exam_ckda)?context.getString(R.string.text_exam_ckda):text_exam_ckda);
        }else if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("2")){
            String explanation= LocalCacheUtils.getLanguageKVSName("education","explanation");//解析
            dataBinding.tvName.setText(TextUtils.isEmpty(explanation)?context.getString(R.string.text_explanation):explanation);
        }

        // Resets the background before the branches run; only question type "25" with item type
        // "2" recolors it, and without this reset that color would stay on the recycled holder.
        dataBinding.llRoot.setBackground(defaultBackground == null ? null : defaultBackground.newDrawable());
        if (examBean.getQuestionType().equals("50")){
            //题目类型
            if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("0")){
                // getChildQuestionList() must hold an entry at getIndex() that has a student
                // answer; a null or empty answer shows the cached unanswered label or
                // R.string.text_exams_wzd.
                if (!TextUtils.isEmpty(examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getQuestionAnswer())){
                    dataBinding.tvContent.setText(examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getQuestionAnswer());
                }else {
                    String text_exams_wzd= LocalCacheUtils.getLanguageKVSName("education","exams_wzd");//未作答
                    dataBinding.tvContent.setText(TextUtils.isEmpty(text_exams_wzd)?context.getString(R.string.text_exams_wzd):text_exams_wzd);
                }
            }else if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("1")){
                dataBinding.tvContent.setText(examBean.getChildQuestionList().get(itemBean.getIndex()).getQuestionAnswer());
            }else if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("2")){
                dataBinding.tvContent.setText(examBean.getChildQuestionList().get(itemBean.getIndex()).getQuestionAnalysis());
            }
        }else  if (examBean.getQuestionType().equals("25")){
            // Here, types other than "2" leave tvContent as an earlier bind set it.
            if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("2")){
                dataBinding.tvContent.setText(examBean.getChildQuestionList().get(itemBean.getIndex()).getQuestionAnalysis());
                dataBinding.llRoot.setBackgroundColor(context.getResources().getColor(R.color.night_ff_1f));
            }
        } else {
            //题目类型
            if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("0")){
                // Reads the bean's own student answer, which must be non-null.
                if (!TextUtils.isEmpty(examBean.getStudentAnswer().getQuestionAnswer())){
                    dataBinding.tvContent.setText(examBean.getStudentAnswer().getQuestionAnswer());
                }else {
                    String text_exams_wzd= LocalCacheUtils.getLanguageKVSName("education","exams_wzd");//未作答
                    dataBinding.tvContent.setText(TextUtils.isEmpty(text_exams_wzd)?context.getString(R.string.text_exams_wzd):text_exams_wzd);
                }
            }else if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("1")){
                dataBinding.tvContent.setText(examBean.getQuestionAnswer());
            }else if (StringUtil.isNotNull(itemBean.getType())&&itemBean.getType().equals("2")){
                dataBinding.tvContent.setText(examBean.getQuestionAnalysis());
            }
        }
    }
}
