/*
 * Lists past exam attempts. Type-0 rows use the exam-history layout, and other types go to the
 * base adapter's empty and no-data holders. Each row shows the attempt number, the submitted score
 * and the end time with a completed label. Labels come from the cached language table, with string
 * resources as the fallback. Tapping a row looks up IExamService through JGServiceFactory and
 * opens the answer sheet for that attempt's score uuid.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.bean.ExamHistoryBean;
import com.galsalor.lib_exam.databinding.ItemExamHistoryBinding;

/**
 * 考试历史
 */

public class ExamHistoryAdapter extends BaseRecyclerAdapter<ItemBean> {


    public ExamHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Unlike the type checks before it, this last branch tests the holder's class. Any holder
        // created as a NoDataViewHolder is bound here whatever its type number is.
        if(getItemViewType(position) == 0){
            ((ViewHolder) holder).init(mContext,itemBean,position);
        }else if(getItemViewType(position) == -1){
            ((EmptyViewHolder) holder).initView(itemBean,position);
        }else if(holder instanceof NoDataViewHolder){
            ((NoDataViewHolder) holder).initView(itemBean,position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        if(viewType == 0){
            ItemExamHistoryBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exam_history, viewGroup, false);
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



    class ViewHolder extends BaseViewHolder<ItemExamHistoryBinding>{

        /**
         * The field is assigned only for ExamHistoryBean payloads, and the click listener below
         * reads it when a tap happens.
         */
        private ExamHistoryBean examHistoryBean = null;

        public ViewHolder(ItemExamHistoryBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof ExamHistoryBean) {
                examHistoryBean = (ExamHistoryBean) itemBean.getObject();
            }

            if(examHistoryBean == null){
                return;
            }
            //第x次考试
            StringBuffer buffer = new StringBuffer();
            String exams_times1 = LocalCacheUtils.getLanguageKVSName("education","exams_times1");
            exams_times1 = TextUtils.isEmpty(exams_times1) ? context.getString(R.string.text_exams_times1) : exams_times1;
            // Builds prefix label, attempt count and suffix label in that order. Each label falls
            // back separately to its resource string.
            buffer.append(exams_times1).append(examHistoryBean.getExamCount());
            String exams_times2 = LocalCacheUtils.getLanguageKVSName("education","exams_times2");
            exams_times2 = TextUtils.isEmpty(exams_times2) ? context.getString(R.string.text_exams_times2) : exams_times2;
            buffer.append(exams_times2);
            dataBinding.tvExamCount.setText(buffer.toString());
            //交卷得分
            dataBinding.tvPaperscore.setText(examHistoryBean.getPaperScore());
            //考试时间
            StringBuffer bufferTime = new StringBuffer();
            // The end time comes first, followed by the completed label from the "common" group.
            bufferTime.append(examHistoryBean.getAnswerPaperEndTime());
            String common_completed = LocalCacheUtils.getLanguageKVSName("common","common_completed");
            common_completed = TextUtils.isEmpty(common_completed) ? mContext.getString(R.string.text_common_completed) : common_completed;
            bufferTime.append(common_completed);
            dataBinding.tvSpecificDate.setText(bufferTime.toString());

            // A new listener is set on every bind and replaces the one left over from the row's
            // earlier use.
            dataBinding.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click handling sits between MethodInfo.onClickEventEnter and
                    // onClickEventEnd. The end call must still be reached after the activity start
                    // below.
                    MethodInfo.onClickEventEnter(view, ExamHistoryAdapter.class);
                    String score_report = LocalCacheUtils.getLanguageKVSName("education","score_report");
                    // The title passed to the next screen is the "score_report" label, or
                    // R.string.text_score_report when that label is empty.
                    score_report = TextUtils.isEmpty(score_report) ? context.getString(R.string.text_score_report) : score_report;
                    //跳转成绩详情（考试报告）
                    JGServiceFactory.getInstance().getService(IExamService.class)
                            .startAnswerSheetActivity(mContext,
                                    examHistoryBean.getStudentPaperScoreUuid(), "2",
                                    score_report, "1");
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
