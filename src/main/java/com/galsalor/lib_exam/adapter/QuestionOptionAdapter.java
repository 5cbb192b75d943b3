/*
 * Turns a list of ItemBean rows into the views of one exam question (text options, text-with-image
 * options, an answer row, an analysis row and a divider), each picked by the row's item_type.
 * getItemViewType reads that type, onCreateViewHolder inflates the matching data-binding layout
 * and holder, and onInitView casts the holder back by the same number and calls its init. Option
 * holders read a QuestionItemBean from the row. They colour the option by whether analysis is
 * shown, whether the option was selected and whether the stored answer contains the option's name.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.QuestionItemBean;
import com.galsalor.lib_common.bean.exam.QuestionPictureVideoBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemDividerBinding;
import com.galsalor.lib_exam.databinding.ItemOptionImageBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionAnalysisBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionOptionAnswerBinding;
import com.galsalor.lib_exam.databinding.ItemTextBinding;
import com.galsalor.lib_exam.databinding.ItemTextImgBinding;
import com.galsalor.lib_exam.viewholder.QuestionAnalysisViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionOptionAnswerViewHolder;

public class QuestionOptionAdapter extends BaseRecyclerAdapter<ItemBean> {


    public QuestionOptionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseHolder, ItemBean item, int position) {
        // The type numbers here must match the cases in onCreateViewHolder, because each branch
        // casts the holder to the class created for that number; a mismatch throws
        // ClassCastException when the row is bound. Type -1 is bound as the base adapter's
        // EmptyViewHolder, and any other unmatched type is bound only if its holder is a
        // NoDataViewHolder.
        if (getItemViewType(position) == 1) {
            ((OptionTextViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == 2) {
            ((OptionImageViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == 3) {
            ((OptionTextImageViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == 16) {
            ((QuestionOptionAnswerViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == 12) {
            ((DividerViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == 6) {
            ((QuestionAnalysisViewHolder) baseHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) baseHolder).initView(item, position);
        } else if (baseHolder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) baseHolder).initView(item, position);
        }
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every case inflates with attachToParent false, because RecyclerView attaches item views
        // itself.
        switch (viewType) {
            case 1: {
                ItemTextBinding araListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_text, parent, false);
                return new OptionTextViewHolder(araListBinding);
            }
            case 2: {
                ItemOptionImageBinding subTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_option_image, parent, false);
                return new OptionImageViewHolder(subTitleBinding);
            }
            //文本和图片
            case 3: {
                ItemTextImgBinding subTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_text_img, parent, false);
                return new OptionTextImageViewHolder(subTitleBinding);
            }
            case 16: {
                ItemQuestionOptionAnswerBinding answerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_question_option_answer, parent, false);
                return new QuestionOptionAnswerViewHolder(answerBinding);
            }
            case 12: {
                ItemDividerBinding dividerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_divider, parent, false);
                return new DividerViewHolder(dividerBinding);
            }

            case 6: {
                ItemQuestionAnalysisBinding analysisBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_question_analysis, parent, false);
                return new QuestionAnalysisViewHolder(analysisBinding);
            }
            // Every other type, including -1 which onInitView binds as an EmptyViewHolder, is
            // handed to the base adapter to create.
            default: {
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }


    /**
     * The type comes straight from the row, so getItem(position) must return a non-null ItemBean
     * for every position.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    /**
     * 文本选项
     */
    class OptionTextViewHolder extends BaseViewHolder<ItemTextBinding> {
        /**
         * Holds the bean from the latest bind. It is only replaced when the row carries a
         * QuestionItemBean, so the null check below returns only for a holder that has never
         * received one.
         */
        private QuestionItemBean questionItemBean;

        public OptionTextViewHolder(ItemTextBinding baseDataBinding) {
            super(baseDataBinding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
            if (object.getObject() instanceof QuestionItemBean) {
                questionItemBean = (QuestionItemBean) object.getObject();
            }
            if (questionItemBean == null) {
                return;
            }
            // With question type "30" the option name itself is the content: the index label is
            // hidden and the name is rendered centred as HTML. Any other type, or a type failing
            // StringUtil.isNotNull, shows the name in the index label and the HTML description
            // left-aligned.
            if (StringUtil.isNotNull(questionItemBean.getQuestionType())) {
                if (questionItemBean.getQuestionType().equals("30")) {
                    dataBinding.tvIndex.setVisibility(View.GONE);
                    dataBinding.tvContent.setGravity(Gravity.CENTER);
                    dataBinding.tvContent.setText(Html.fromHtml(questionItemBean.getItemName()));
                } else {
                    dataBinding.tvIndex.setVisibility(View.VISIBLE);
                    dataBinding.tvIndex.setText(questionItemBean.getItemName());
                    dataBinding.tvContent.setGravity(Gravity.LEFT);
                    dataBinding.tvContent.setText(Html.fromHtml(questionItemBean.getItemDesc()));
                }
            } else {
                dataBinding.tvIndex.setVisibility(View.VISIBLE);
                dataBinding.tvIndex.setText(questionItemBean.getItemName());
                dataBinding.tvContent.setGravity(Gravity.LEFT);
                dataBinding.tvContent.setText(Html.fromHtml(questionItemBean.getItemDesc()));
            }
            // equals is called directly on getIsAnalysis and, when that is not "2", on
            // getAnswerType, so both must be non-null. In analysis mode "2" the cross icon is
            // shown, and a selected option counts as correct when the answer string contains the
            // option name. For example, with answer "AC" option "A" gets the correct icon and the
            // 1dc26d background, while option "B" gets the error icon and the ff6e6e background.
            // Unselected options keep the neutral f7f8fa background.
            if (questionItemBean.getIsAnalysis().equals("2")) {
                dataBinding.imgCross.setVisibility(View.VISIBLE);
                if (questionItemBean.isSelect()) {
                    if (questionItemBean.getQuestionAnswer().contains(questionItemBean.getItemName())) {
                        dataBinding.imgCross.setImageResource(R.mipmap.correct_icon);
                        dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_1dc26d_4);
                    } else {
                        dataBinding.imgCross.setImageResource(R.mipmap.error_icon);
                        dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_ff6e6e_4);
                    }
                } else {
                    dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_f7f8fa_4);
                }
            } else if (questionItemBean.getAnswerType().equals("1") || questionItemBean.getAnswerType().equals("2")) {
                // For answer types "1" and "2" the cross is hidden and a selected option gets the
                // 2d84fe background, so the pick is shown without any correctness mark.
                dataBinding.imgCross.setVisibility(View.GONE);
                if (questionItemBean.isSelect()) {
                    dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_2d84fe_4);
                } else {
                    dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_f7f8fa_4);
                }
            } else {
                // Any other answer type only resets the background to neutral.
                dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_f7f8fa_4);
            }
        }
    }

    //图片
    class OptionImageViewHolder extends BaseViewHolder<ItemOptionImageBinding> {
        /**
         * Image-only options bind no data; the holder shows whatever its inflated layout contains.
         */
        public OptionImageViewHolder(ItemOptionImageBinding baseDataBinding) {
            super(baseDataBinding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {

        }
    }

    //图片和文本
    class OptionTextImageViewHolder extends BaseViewHolder<ItemTextImgBinding> {
        /**
         * As in OptionTextViewHolder, this bean survives between binds and is only replaced by a
         * QuestionItemBean payload.
         */
        private QuestionItemBean questionItemBean;


        public OptionTextImageViewHolder(ItemTextImgBinding baseDataBinding) {
            super(baseDataBinding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
            if (object.getObject() instanceof QuestionItemBean) {
                questionItemBean = (QuestionItemBean) object.getObject();
            }
            if (questionItemBean == null) {
                return;
            }
            // A non-empty getType switches every neutral background in this holder to the
            // night_bottom_popu variant. This first assignment is the default, and the analysis or
            // selection branches below overwrite it.
            if (!TextUtils.isEmpty(questionItemBean.getType())) {
                dataBinding.rlRoot.setBackgroundResource(R.drawable.night_bottom_popu_bg_item_f7f8fa_4);
            } else {
                dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_f7f8fa_4);
            }
            dataBinding.tvIndex.setText(questionItemBean.getItemName());
            //若是存在选项内容
            if (StringUtil.isNotNull(questionItemBean.getItemDesc())) {
                // With no description the content view is hidden entirely, leaving the index and
                // the image list.
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(Html.fromHtml(questionItemBean.getItemDesc()));
            } else {
                dataBinding.tvContent.setVisibility(View.GONE);
            }

            // Same decision as the text option: analysis mode "2" marks a selected option correct
            // when the answer contains the option name, and answer types "1" and "2" highlight a
            // selection. Everything else keeps the neutral background in its day or night variant.
            if (questionItemBean.getIsAnalysis().equals("2")) {
                dataBinding.imgCross.setVisibility(View.VISIBLE);
                if (questionItemBean.isSelect()) {
                    if (questionItemBean.getQuestionAnswer().contains(questionItemBean.getItemName())) {
                        dataBinding.imgCross.setImageResource(R.mipmap.correct_icon);
                        dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_1dc26d_4);
                    } else {
                        dataBinding.imgCross.setImageResource(R.mipmap.error_icon);
                        dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_ff6e6e_4);
                    }
                } else {
                    if (!TextUtils.isEmpty(questionItemBean.getType())) {
                        dataBinding.rlRoot.setBackgroundResource(R.drawable.night_bottom_popu_bg_item_f7f8fa_4);
                    } else {
                        dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_f7f8fa_4);
                    }
                }
            } else if (questionItemBean.getAnswerType().equals("1") || questionItemBean.getAnswerType().equals("2")) {
                dataBinding.imgCross.setVisibility(View.GONE);
                if (questionItemBean.isSelect()) {
                    dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_2d84fe_4);
                } else {
                    if (!TextUtils.isEmpty(questionItemBean.getType())) {
                        dataBinding.rlRoot.setBackgroundResource(R.drawable.night_bottom_popu_bg_item_f7f8fa_4);
                    } else {
                        dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_f7f8fa_4);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(questionItemBean.getType())) {
                    dataBinding.rlRoot.setBackgroundResource(R.drawable.night_bottom_popu_bg_item_f7f8fa_4);
                } else {
                    dataBinding.rlRoot.setBackgroundResource(R.drawable.bg_item_f7f8fa_4);
                }
            }
            // A new layout manager and OptionImgAdapter are built on every bind, so the nested
            // list starts empty each time and is filled only from this bean's image list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            dataBinding.rvOptionImg.setLayoutManager(linearLayoutManager);
            OptionImgAdapter optionImgAdapter = new OptionImgAdapter(context);
            dataBinding.rvOptionImg.setAdapter(optionImgAdapter);
            // Each picture or video bean is wrapped in an ItemBean with only its object set and no
            // item_type. A null or empty list hides the nested list.
            if (questionItemBean.getItemImageList() != null && questionItemBean.getItemImageList().size() > 0) {
                dataBinding.rvOptionImg.setVisibility(View.VISIBLE);
                for (QuestionPictureVideoBean item : questionItemBean.getItemImageList()) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setObject(item);
                    optionImgAdapter.add(itemBean);
                }
            } else {
                dataBinding.rvOptionImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 分割线
     */
    class DividerViewHolder extends BaseViewHolder<ItemDividerBinding> {

        /**
         * Dividers carry no data; init leaves the inflated item_divider layout as it is.
         */
        public DividerViewHolder(ItemDividerBinding baseDataBinding) {
            super(baseDataBinding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
        }
    }
}
