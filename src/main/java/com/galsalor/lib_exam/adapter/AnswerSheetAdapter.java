/*
 * Shows an answer sheet as a list of rows, where each ItemBean's item_type picks the row kind.
 * onCreateViewHolder inflates a data-bound layout for types 1 to 4 and passes every other type to
 * the base adapter. onInitView reads the same type again, casts the holder to match and calls its
 * init, so the two methods must agree on each number. The inner total-score row shows the earned
 * score against the paper total. Its labels come from the cached language table, or from string
 * resources when the cached value is empty.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.bean.AnswerSheetBean;
import com.galsalor.lib_exam.databinding.ItemAnswerIssuesListBinding;
import com.galsalor.lib_exam.databinding.ItemAnswerSheetPromptBinding;
import com.galsalor.lib_exam.databinding.ItemAnswerSheetTitleBinding;
import com.galsalor.lib_exam.databinding.ItemAnswerSheetTotalScoreBinding;
import com.galsalor.lib_exam.viewholder.AnswerSheetIssuesViewHolder;
import com.galsalor.lib_exam.viewholder.AnswerSheetPromptViewHolder;
import com.galsalor.lib_exam.viewholder.AnswerSheetTilteViewHolder;

public class AnswerSheetAdapter extends BaseRecyclerAdapter<ItemBean> {

    public AnswerSheetAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Each branch calls getItemViewType again, which reads item_type from the data. If an
        // item's type changed between creation and binding, the cast here would fail with a
        // ClassCastException.
        if(getItemViewType(position) == 1){
            ((AnswerSheetTilteViewHolder) holder).init(mContext,itemBean,position);
        }else if(getItemViewType(position) == 2){
            ((AnswerSheetIssuesViewHolder) holder).init(mContext,itemBean,position);
        }else if(getItemViewType(position) == 3){
            ((AnswerSheetPromptViewHolder) holder).init(mContext,itemBean,position);
        }else if(getItemViewType(position) == 4){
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
        // Types 1 to 4 each get their own binding and holder. Anything else, such as -1, gets a
        // holder from BaseRecyclerAdapter, and onInitView later casts that holder to
        // EmptyViewHolder or NoDataViewHolder.
        if(viewType == 1){
            ItemAnswerSheetTitleBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_answer_sheet_title, viewGroup, false);
            viewHolder = new AnswerSheetTilteViewHolder(binding);
        }else if(viewType == 2){
            ItemAnswerIssuesListBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_answer_issues_list, viewGroup, false);
            viewHolder = new AnswerSheetIssuesViewHolder(binding);
        }else if(viewType == 3){
            ItemAnswerSheetPromptBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_answer_sheet_prompt, viewGroup, false);
            viewHolder = new AnswerSheetPromptViewHolder(binding);
        }else if(viewType == 4){
            ItemAnswerSheetTotalScoreBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_answer_sheet_total_score, viewGroup, false);
            viewHolder = new ViewHolder(binding);
        }else{
            viewHolder = super.onCreateViewHolder(viewGroup,viewType);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so getItem must return a non-null ItemBean
        // for every adapter position.
        return getItem(position).getItem_type();
    }

    /**
     *  总分
     */
    class ViewHolder extends BaseViewHolder<ItemAnswerSheetTotalScoreBinding>{

        private AnswerSheetBean answerSheetBean;

        public ViewHolder(ItemAnswerSheetTotalScoreBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            // The field is assigned only when the payload really is an AnswerSheetBean. The null
            // check below then skips binding when no bean has been set.
            if (itemBean.getObject() instanceof AnswerSheetBean) {
                this.answerSheetBean = (AnswerSheetBean) itemBean.getObject();
            }

            if(answerSheetBean==null){
                return;
            }
            // Looks up the label in the "education" group of the cached language table. A null or
            // empty result falls back to R.string.text_exam_zf.
            String exam_get_score = LocalCacheUtils.getLanguageKVSName("education","exam_zf");
            dataBinding.tvQuestionType.setText(TextUtils.isEmpty(exam_get_score) ? mContext.getString(R.string.text_exam_zf) : exam_get_score);
            //得分
            if(TextUtils.isEmpty(answerSheetBean.getStudentGetTotalScore())){
                // A null or empty earned score is shown as "0" rather than left blank.
                dataBinding.tvScore.setText("0");
            }else{
                dataBinding.tvScore.setText(answerSheetBean.getStudentGetTotalScore());
            }
            //总分
            StringBuffer buffer = new StringBuffer();
            // With a total of 100 this builds "/100", and the unit label fetched next is appended
            // after it.
            buffer.append("/").append(answerSheetBean.getTotalSumScore());
            String exam_get_score1 = LocalCacheUtils.getLanguageKVSName("education","exam_f");
            exam_get_score1 = TextUtils.isEmpty(exam_get_score1) ? context.getString(R.string.text_exam_f) : exam_get_score1;
            buffer.append(exam_get_score1);
            dataBinding.tvTotalScore.setText(buffer.toString());
        }
    }
}
