/*
 * Binds the header of an answer sheet: the student's score over the total score, and a line with
 * the time spent. Every label is read from the cached language table under "education", with a
 * string resource as fallback when the cached value is empty. For type "3", an absent marker is
 * appended to the time line. For type "2", a separate standard-time line is shown when the bean
 * carries a duration.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.bean.AnswerSheetBean;
import com.galsalor.lib_exam.databinding.ItemAnswerSheetTitleBinding;

/**
 * @describe 答题卡标题
 */
public class AnswerSheetTilteViewHolder extends BaseViewHolder<ItemAnswerSheetTitleBinding> {

    /**
     * Kept across binds: if the item's object is not an AnswerSheetBean, the previous bean is
     * drawn again.
     */
    private AnswerSheetBean answerSheetBean;

    public AnswerSheetTilteViewHolder(ItemAnswerSheetTitleBinding mDataBinding) {
        super(mDataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof AnswerSheetBean) {
            answerSheetBean = (AnswerSheetBean) itemBean.getObject();
        }
        if (answerSheetBean == null) {
            return;
        }
        // An empty or null score is shown as 0 rather than left blank.
        if (TextUtils.isEmpty(answerSheetBean.getStudentGetTotalScore())) {
            dataBinding.tvScore.setText("0");
        } else {
            dataBinding.tvScore.setText(answerSheetBean.getStudentGetTotalScore());
        }
        String f_ = LocalCacheUtils.getLanguageKVSName("education", "exam_f");
        dataBinding.tvF.setText(TextUtils.isEmpty(f_) ? mContext.getString(R.string.text_exam_f) : f_);
        StringBuffer totalSbScore = new StringBuffer();
        totalSbScore.append("/");
        // The total is joined as is; e.g. a total of 100 reads /100 followed by the unit label.
        totalSbScore.append(answerSheetBean.getTotalSumScore() + "" + (TextUtils.isEmpty(f_) ? mContext.getString(R.string.text_exam_f) : f_));
        dataBinding.tvTotalScore.setText(totalSbScore.toString());

        StringBuffer tvTime = new StringBuffer();
        String shijian = LocalCacheUtils.getLanguageKVSName("education", "time_spent");
        tvTime.append((TextUtils.isEmpty(shijian) ? mContext.getString(R.string.text_time_spent) : shijian) + "：");
        // A zero or negative duration skips DateFormatUtils and writes 0 for hour, minute and
        // second. This branch reads the hour label from key exam_h1, while the other branch uses
        // exam_h.
        if (answerSheetBean.getStudentAnswerDuration() <= 0) {
            String hour = LocalCacheUtils.getLanguageKVSName("education", "exam_h1");
            String second = LocalCacheUtils.getLanguageKVSName("education", "exam_sec");
            String minute = LocalCacheUtils.getLanguageKVSName("education", "exam_min");
            tvTime.append("0" + (TextUtils.isEmpty(hour) ? mContext.getString(R.string.text_exam_h1) : hour) + "0" + (TextUtils.isEmpty(minute) ? mContext.getString(R.string.text_exam_min) : minute) + "0" + (TextUtils.isEmpty(second) ? mContext.getString(R.string.text_exam_sec) : second));
        } else {
            String h = LocalCacheUtils.getLanguageKVSName("education", "exam_h");
            // Hour, minute and second all come from DateFormatUtils applied to the same duration,
            // each followed by its label.
            tvTime.append(DateFormatUtils.timeHour(answerSheetBean.getStudentAnswerDuration()));
            tvTime.append(TextUtils.isEmpty(h) ? mContext.getString(R.string.text_exam_h) : h);
            tvTime.append(DateFormatUtils.timeMinute(answerSheetBean.getStudentAnswerDuration()));
            String minute = LocalCacheUtils.getLanguageKVSName("education", "exam_min");
            tvTime.append(TextUtils.isEmpty(minute) ? mContext.getString(R.string.text_exam_min) : minute);
            tvTime.append(DateFormatUtils.timeSecond(answerSheetBean.getStudentAnswerDuration()));
            String second = LocalCacheUtils.getLanguageKVSName("education", "exam_sec");
            tvTime.append(TextUtils.isEmpty(second) ? mContext.getString(R.string.text_exam_sec) : second);
        }
        // getType() must be non-null here. For types other than "2", tvStandardTime's visibility
        // stays as the last bind set it.
        if (answerSheetBean.getType().equals("3")) {
            String textQk = LocalCacheUtils.getLanguageKVSName("education", "absent_exam");
            tvTime.append("(" + (TextUtils.isEmpty(textQk) ? mContext.getString(R.string.text_absent_exam) : textQk) + ")");
        } else if (answerSheetBean.getType().equals("2")) {
            // An empty duration hides the standard-time line, so a reused holder does not keep the
            // previous text.
            if (!TextUtils.isEmpty(answerSheetBean.getDuration())) {
                dataBinding.tvStandardTime.setVisibility(View.VISIBLE);
                StringBuffer standardTime = new StringBuffer();
                String biaozhunshijian = LocalCacheUtils.getLanguageKVSName("education", "standard_time");
                standardTime.append("(" + (TextUtils.isEmpty(biaozhunshijian) ? mContext.getString(R.string.text_standard_time) : biaozhunshijian) + "：");
                standardTime.append(answerSheetBean.getDuration());
                standardTime.append(")");
                dataBinding.tvStandardTime.setText(standardTime.toString());
            } else {
                dataBinding.tvStandardTime.setVisibility(View.GONE);
            }
        }
        // Set last so the absent marker appended above is included.
        dataBinding.tvTime.setText(tvTime.toString());

    }
}
