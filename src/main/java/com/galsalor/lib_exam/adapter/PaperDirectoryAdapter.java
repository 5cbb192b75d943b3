/*
 * Shows a paper's question directory as a RecyclerView of mixed rows. Type 1 rows head a question
 * type with a Chinese ordinal, its name and an answered/total count; type 2 rows show one
 * question; type 3 rows are plain dividers; other types go to the base adapter's holders. Each
 * ItemBean carries its own type and a payload object that the matching holder casts and renders.
 * When the paper-level answer flag is "1", each question is prefixed with a rounded-background
 * status label whose text comes from the language cache, falling back to a string resource.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;
import com.galsalor.lib_common.bean.exam.QuestionUuidListBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.NewRadiusBackgroundSpan;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemPaperDirectoryBinding;
import com.galsalor.lib_exam.databinding.ItemPaperDirectoryDividerBinding;
import com.galsalor.lib_exam.databinding.ItemPaperDirectoryTitleBinding;

public class PaperDirectoryAdapter extends BaseRecyclerAdapter<ItemBean> {

    public PaperDirectoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(@NonNull BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // Dispatch follows the same item type that chose the holder in onCreateViewHolder, so each
        // cast matches the holder built for that type.
        if (getItemViewType(position) == 2) {
            ((ViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == 1) {
            ((TitleViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == 3) {
            ((DividerViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(data, position);
        } else if (getItemViewType(position) == position) {
            ((NoDataViewHolder) holder).initView(data, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // Types 1 to 3 inflate this module's data-bound layouts, and any other value, including
        // -1, is left to the base adapter.
        switch (viewType) {
            case 1:
                ItemPaperDirectoryTitleBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_paper_directory_title, parent, false);
                holder = new TitleViewHolder(binding1);
                break;
            case 2:
                ItemPaperDirectoryBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_paper_directory, parent, false);
                holder = new ViewHolder(binding2);
                break;
            case 3:
                ItemPaperDirectoryDividerBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_paper_directory_divider, parent, false);
                holder = new DividerViewHolder(binding3);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    class ViewHolder extends BaseViewHolder<ItemPaperDirectoryBinding> {

        /**
         * Kept across binds, and replaced only when the new payload is a QuestionUuidListBean.
         */
        private QuestionUuidListBean questionUuidListBean;

        public ViewHolder(ItemPaperDirectoryBinding binding) {
            super(binding);
        }


        @Override
        public void init(Context context, ItemBean data, int position) {
            if (data.getObject() instanceof QuestionUuidListBean) {
                questionUuidListBean = (QuestionUuidListBean) data.getObject();
            }

            if (questionUuidListBean == null) {
                return;
            }


            // Labels appear only when StringUtil.isNotNull accepts the paper flag and that flag
            // equals "1"; otherwise the row shows the question name alone.
            if (StringUtil.isNotNull(questionUuidListBean.getPaperAnswerFlag())) {
                if (questionUuidListBean.getPaperAnswerFlag().equals("1")) {
                    //根据答题状态在题目前加标签
                    StringBuffer buffer = new StringBuffer();

                    // The question's own answer flag picks one of three labels. "1" and "2" each
                    // have their own text and colors, and any other value gets the third label.
                    if (questionUuidListBean.getAnswerFlag().equals("1")) {
                        // The label text is looked up in the cached language table under the
                        // education group, and the bundled string resource is used when that
                        // lookup is empty.
                        String exams_yz = LocalCacheUtils.getLanguageKVSName("education","exams_yz");
                        buffer.append(TextUtils.isEmpty(exams_yz) ? mContext.getString(R.string.text_exams_yz) : exams_yz);
                        // labelEnd is taken before the space and the name are appended, so the
                        // span covers exactly the label characters. The HTML-rendered name is
                        // flattened into plain characters in the buffer, so its markup styling
                        // does not carry over.
                        int labelEnd = buffer.length();
                        buffer.append(" ").append(Html.fromHtml(questionUuidListBean.getQuestionName()));
                        SpannableStringBuilder ssb = new SpannableStringBuilder(buffer);

                        // The three label styles differ only in the second size and the two
                        // colors; this one uses 2dp where the other two use 4dp.
                        NewRadiusBackgroundSpan backgroundSpan = new NewRadiusBackgroundSpan(DensityUtil.dip2px(mContext, 12),
                                DensityUtil.dip2px(mContext, 2),
                                DensityUtil.dip2px(mContext, 4),
                                Color.parseColor("#90959E"),
                                Color.parseColor("#EEF1F7"));
                        // The rounded background covers the whole label, whatever its length.
                        ssb.setSpan(backgroundSpan, 0, labelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dataBinding.vQuestionName.setText(ssb);

                    } else if (questionUuidListBean.getAnswerFlag().equals("2")) {
                        String exams_bf = LocalCacheUtils.getLanguageKVSName("education","exams_bf");
                        buffer.append(TextUtils.isEmpty(exams_bf) ? mContext.getString(R.string.text_exams_bf) : exams_bf);
                        int labelEnd = buffer.length();
                        buffer.append(" ").append(Html.fromHtml(questionUuidListBean.getQuestionName()));
                        SpannableStringBuilder ssb = new SpannableStringBuilder(buffer);

                        NewRadiusBackgroundSpan backgroundSpan = new NewRadiusBackgroundSpan(DensityUtil.dip2px(mContext, 12),
                                DensityUtil.dip2px(mContext, 4),
                                DensityUtil.dip2px(mContext, 4),
                                Color.parseColor("#2D84FE"),
                                Color.parseColor("#EAF2FE"));
                        ssb.setSpan(backgroundSpan, 0, labelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dataBinding.vQuestionName.setText(ssb);

                    } else {
                        String exams_wz = LocalCacheUtils.getLanguageKVSName("education","exams_wz");
                        buffer.append(TextUtils.isEmpty(exams_wz) ? mContext.getString(R.string.text_exams_wz) : exams_wz);
                        int labelEnd = buffer.length();
                        buffer.append(" ").append(Html.fromHtml(questionUuidListBean.getQuestionName()));
                        SpannableStringBuilder ssb = new SpannableStringBuilder(buffer);

                        NewRadiusBackgroundSpan backgroundSpan = new NewRadiusBackgroundSpan(DensityUtil.dip2px(mContext, 12),
                                DensityUtil.dip2px(mContext, 4),
                                DensityUtil.dip2px(mContext, 4),
                                Color.parseColor("#FF953F"),
                                Color.parseColor("#FFF2E8"));
                        ssb.setSpan(backgroundSpan, 0, labelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dataBinding.vQuestionName.setText(ssb);

                    }
                } else {
                    // The paper flag is present but not "1", so the name is shown without a status
                    // label.
                    dataBinding.vQuestionName.setText(Html.fromHtml(questionUuidListBean.getQuestionName()));
                }

            } else {
                dataBinding.vQuestionName.setText(Html.fromHtml(questionUuidListBean.getQuestionName()));

            }

            // The separator line is hidden when the bean's index equals its size, for example
            // index 5 of size 5, and shown otherwise, so a reused row always has it reset.
            if (questionUuidListBean.getSize() == questionUuidListBean.getIndex()) {
                dataBinding.line.setVisibility(View.GONE);
            } else {
                dataBinding.line.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Heads a group of questions of one type; like ViewHolder, it keeps its previous bean when the
     * payload is of another type.
     */
    class TitleViewHolder extends BaseViewHolder<ItemPaperDirectoryTitleBinding> {

        private QuestionTypeListBean questionTypeListBean;

        public TitleViewHolder(ItemPaperDirectoryTitleBinding binding) {
            super(binding);
        }


        @Override
        public void init(Context context, ItemBean data, int position) {
            if (data.getObject() instanceof QuestionTypeListBean) {
                questionTypeListBean = (QuestionTypeListBean) data.getObject();
            }

            if (questionTypeListBean == null) {
                return;
            }

            // The index is written in Chinese numerals, so 3 becomes 三 and 12 becomes 十二.
            dataBinding.tvPosition.setText(numberToChinese(questionTypeListBean.getIndex()));
            dataBinding.tvQuestionTypeName.setText(questionTypeListBean.getQuestionTypeName());

            StringBuffer buffer = new StringBuffer();
            // Shows answered over total sub-questions; 3 answered of 10 gives "3/10".
            buffer.append(questionTypeListBean.getSubQuestionAnswerCount()).append("/").append(questionTypeListBean.getSubQuestionCount());
            dataBinding.tvSchedule.setText(buffer.toString());

        }
    }


    /**
     * Divider rows are pure layout, so binding them does nothing.
     */
    class DividerViewHolder extends BaseViewHolder<ItemPaperDirectoryDividerBinding> {

        public DividerViewHolder(ItemPaperDirectoryDividerBinding binding) {
            super(binding);
        }


        @Override
        public void init(Context context, ItemBean data, int position) {
        }
    }

    /**
     * Spells a positive int in Chinese numerals by adding each decimal digit with its place unit,
     * lowest digit first, then tidying the zeros with regular expressions. 0 and negative numbers
     * give an empty string because the loop never runs.
     */
    public static String numberToChinese(int number) {
        String[] chineseNumbers = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // Place units for up to twelve digits, more than the ten an int can have, restarting after
        // 万 and after 亿 as Chinese counting does.
        String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String result = "";
        int unitIndex = 0;

        while (number > 0) {
            int digit = number % 10;  // 获取当前位的数字
            result = chineseNumbers[digit] + units[unitIndex] + result;  // 将当前位的数字和单位加到结果中
            number /= 10;  // 去掉当前位
            unitIndex++;
        }

        // 规整多余的"零"、万亿的写法以及开头的"一十"
        result = result.replaceAll("零[千百十]", "零").replaceAll("零+万", "万").replaceAll("零+亿", "亿").replaceAll("亿万", "亿零").replaceAll("零+", "零").replaceAll("零$", "").replaceAll("^一十","十");


        // For example, 12 builds 一十二 and the leading 一十 becomes 十, giving 十二. 105 builds 一百零十五,
        // where 零十 collapses to 零, giving 一百零五. 20 builds 二十零, and the trailing 零 is removed,
        // giving 二十.
        return result;
    }

}
