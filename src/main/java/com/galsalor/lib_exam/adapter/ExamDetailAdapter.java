/*
 * Lists each question type of an exam as a row. The row shows its Chinese ordinal, name,
 * answered/total progress, sub-question count, per-question score and total score. Item type 0
 * gets the exam-detail layout, and other types go to the base adapter's empty and no-data holders.
 * Every label is read from the cached language table and falls back to a string resource when
 * empty. numberToChinese turns the row's 1-based layout position into Chinese numerals for the
 * ordinal.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemExamDetailBinding;

/**
 * 考试详情adapter
 */

public class ExamDetailAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ExamDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // The type read here must match the one used in onCreateViewHolder, because each branch
        // casts the holder to the class created for that type.
        if(getItemViewType(position) == 0){
            ((ViewHolder) holder).init(mContext,itemBean,position);
        }else if(getItemViewType(position) == -1){
            ((EmptyViewHolder) holder).initView(itemBean,position);
        }else if(getItemViewType(position) == position){
            ((NoDataViewHolder) holder).initView(itemBean,position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        if(viewType == 0){
            ItemExamDetailBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exam_detail, viewGroup, false);
            viewHolder = new ViewHolder(binding);
        }else{
            viewHolder = super.onCreateViewHolder(viewGroup,viewType);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    class ViewHolder extends BaseViewHolder<ItemExamDetailBinding>{

        /**
         * This holds the payload of the most recent bind, and it is assigned only when the object
         * is a QuestionTypeListBean.
         */
        private QuestionTypeListBean questionTypeList = null;

        public ViewHolder(ItemExamDetailBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof QuestionTypeListBean) {
                questionTypeList = (QuestionTypeListBean) itemBean.getObject();
            }

            if(questionTypeList == null){
                return;
            }
            //题型 位置
            dataBinding.tvPosition.setText(numberToChinese(getLayoutPosition() + 1));
            //题型
            dataBinding.tvName.setText(questionTypeList.getQuestionTypeName());
            //题型进度
            StringBuffer buffer = new StringBuffer();
            // Shows answered over total sub-questions. For example, 3 answered out of 10 gives
            // "3/10".
            buffer.append(questionTypeList.getSubQuestionAnswerCount()).append("/").append(questionTypeList.getSubQuestionCount());
            dataBinding.tvSchedule.setText(buffer.toString());
            //共x小题
            StringBuffer buffer1 = new StringBuffer();
            String exams_ti1 = LocalCacheUtils.getLanguageKVSName("education","exams_ti1");
            exams_ti1 = TextUtils.isEmpty(exams_ti1) ? context.getString(R.string.text_exams_ti1) : exams_ti1;
            // The count sits between a prefix label and a suffix label, and each label is resolved
            // separately with its own resource fallback.
            buffer1.append(exams_ti1).append( questionTypeList.getSubQuestionCount());
            String exams_ti2 = LocalCacheUtils.getLanguageKVSName("education","exams_ti2");
            exams_ti2 = TextUtils.isEmpty(exams_ti2) ? context.getString(R.string.text_exams_ti2) : exams_ti2;
            buffer1.append(exams_ti2);
            dataBinding.tvSubQuestionCount.setText(buffer1.toString());
            //每题x分
            String exams_fen1 = LocalCacheUtils.getLanguageKVSName("education","exams_fen1");
            exams_fen1 = TextUtils.isEmpty(exams_fen1) ? context.getString(R.string.text_exams_fen1) : exams_fen1;
            StringBuffer bufferSubScope = new StringBuffer();
            // The average score is passed through StringUtil.stringKeepInt before the unit label
            // is appended.
            bufferSubScope.append(exams_fen1).append(StringUtil.stringKeepInt(questionTypeList.getSubAverageScore()));
            String exam_get_score = LocalCacheUtils.getLanguageKVSName("education","exam_f");
            exam_get_score = TextUtils.isEmpty(exam_get_score) ? context.getString(R.string.text_exam_f) : exam_get_score;
            bufferSubScope.append(exam_get_score);
            dataBinding.tvSubAverageScore.setText(bufferSubScope.toString());
            //共计x分
            String exams_zf1 = LocalCacheUtils.getLanguageKVSName("education","exams_zf1");
            exams_zf1 = TextUtils.isEmpty(exams_zf1) ? context.getString(R.string.text_exams_zf1) : exams_zf1;
            StringBuffer bufferSubTotal = new StringBuffer();
            bufferSubTotal.append(exams_zf1).append(StringUtil.stringKeepInt(questionTypeList.getSubTotalScore()));
            // This reuses the unit label already resolved for the per-question line, so the
            // "exam_f" lookup runs once per bind.
            bufferSubTotal.append(exam_get_score);
            dataBinding.tvSubTotalScore.setText(bufferSubTotal.toString());
            //最后一项隐藏分割线
            if(getList().size() - 1 == getLayoutPosition()){
                dataBinding.line.setVisibility(View.GONE);
            }else{
                dataBinding.line.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each loop pass takes the lowest decimal digit and prepends that digit plus the unit for its
     * place. The regex passes then tidy the zeros. Tracing 105: the loop gives 一百零十五, and 零[千百十]
     * turns it into 一百零五. Tracing 10: the loop gives 一十零, the trailing zero is removed, and ^一十
     * turns it into 十. Zero or any negative number skips the loop and returns an empty string.
     */
    public static String numberToChinese(int number) {
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // There are twelve place units, which covers every digit of a positive int, since those
        // have at most ten digits.
        String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        int index = 0;
        String result = "";
        while (number > 0) {
            int digit = number % 10;
            result = digits[digit] + units[index] + result;
            number /= 10;
            index++;
        }
        // 替换一些特殊的组合和删除多余的零
        result = result.replaceAll("零[千百十]", "零")
                .replaceAll("零+万", "万")
                .replaceAll("零+亿", "亿")
                .replaceAll("亿万", "亿零")
                .replaceAll("零+", "零")
                .replaceAll("零$", "")
                .replaceAll("^一十", "十");
        return result;
    }
}
