/*
 * Binds a recycler list of mock-exam papers, where each row's view type is the item_type of its
 * ItemBean. Type 0 inflates the item_exam_list binding into the inner ViewHolder, while every
 * other type is built by the base adapter, and onInitView uses the same type to send each holder
 * to its own init method. The row holder reads the ExamImitateListBean carried by the item and
 * fills in the paper name, a practice label and an optional recent-score line. It also wires two
 * clicks that open the exam detail or exam history screen through IExamService. Labels come from
 * the cached language table first and fall back to the app's string resources when that lookup is
 * empty.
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
import com.galsalor.lib_exam.bean.ExamImitateListBean;
import com.galsalor.lib_exam.databinding.ItemExamListBinding;

/**
 * 模拟考试适配器
 */
public class ExamListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ExamListAdapter(Context context) {
        super(context);
    }


    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // A view type of 0 binds an exam row and -1 binds an empty holder. A no-data holder is
        // bound whatever its view type. Any other holder binds nothing.
        if (getItemViewType(position) == 0) {
            ((ViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(item, position);
        } else if (holder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) holder).initView(item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // Only type 0 gets the data-bound holder here. onInitView casts the type -1 holder to
        // EmptyViewHolder, so the base adapter must build that class for type -1.
        if (viewType == 0) {
            ItemExamListBinding itemCategoryListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exam_list, parent, false);
            holder = new ViewHolder(itemCategoryListBinding);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    /**
     * The type comes from the item itself, so every ItemBean must carry item_type 0 to be shown as
     * an exam row, and getItem must return an item for each position.
     */
    @Override
    public int getItemViewType(int positon) {
        return getItem(positon).getItem_type();
    }

    class ViewHolder extends BaseViewHolder<ItemExamListBinding> {

        /**
         * Held as a field so that both click listeners read it when clicked, which gives the bean
         * from the latest bind rather than the one present when the listener was made.
         */
        private ExamImitateListBean examListBean = null;

        public ViewHolder(ItemExamListBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean item, int position) {
            // An item whose object is not an ExamImitateListBean leaves the field unchanged. On a
            // fresh holder the field is still null, so the return below skips the whole bind and
            // leaves the row's views as inflated.
            if (item.getObject() instanceof ExamImitateListBean) {
                examListBean = (ExamImitateListBean) item.getObject();
            }
            if (examListBean == null) return;

            dataBinding.tvName.setText(examListBean.getPaperName());

            //0：开始练习  1：再次练习  2：进行练习
            if (examListBean.getStudentExamFlag().equals("2")) {
                // A non-empty score shows the score row. For a score of "85" its text is the
                // recent-score label, then ":85", then the score-unit label, each label taken from
                // the cache or from resources when the cache value is empty.
                if (!TextUtils.isEmpty(examListBean.getPaperScore())) {//有成绩
                    String toExercise = LocalCacheUtils.getLanguageKVSName("education", "exam_jxlx");
                    dataBinding.tvPractice.setText(TextUtils.isEmpty(toExercise) ? mContext.getString(R.string.text_exam_jxlx) : toExercise);

                    String score = LocalCacheUtils.getLanguageKVSName("education", "exam_f");
                    String fraction = LocalCacheUtils.getLanguageKVSName("education", "recent_scores");
                    dataBinding.tvFraction.setText((TextUtils.isEmpty(fraction) ? mContext.getString(R.string.text_recent_scores) : fraction) + ":" + examListBean.getPaperScore() + (TextUtils.isEmpty(score) ? mContext.getString(R.string.text_exam_f) : score));
                    dataBinding.rlFraction.setVisibility(View.VISIBLE);
                } else {//无成绩
                    String toExercise = LocalCacheUtils.getLanguageKVSName("education", "exam_jxlx");
                    dataBinding.tvPractice.setText(TextUtils.isEmpty(toExercise) ? mContext.getString(R.string.text_exam_jxlx) : toExercise);
                    dataBinding.rlFraction.setVisibility(View.GONE);
                }
            } else if (examListBean.getStudentExamFlag().equals("1")) {
                // Flag "1" differs from flag "2" only in the label shown when a score exists.
                // Without a score, both flags show the exam_jxlx label and hide the score row.
                if (!TextUtils.isEmpty(examListBean.getPaperScore())) {//有成绩
                    String toExercise = LocalCacheUtils.getLanguageKVSName("education", "practice_again");
                    dataBinding.tvPractice.setText(TextUtils.isEmpty(toExercise) ? mContext.getString(R.string.text_practice_again) : toExercise);
                    String score = LocalCacheUtils.getLanguageKVSName("education", "exam_f");
                    String fraction = LocalCacheUtils.getLanguageKVSName("education", "recent_scores");
                    dataBinding.tvFraction.setText((TextUtils.isEmpty(fraction) ? mContext.getString(R.string.text_recent_scores) : fraction) + ":" + examListBean.getPaperScore() + (TextUtils.isEmpty(score) ? mContext.getString(R.string.text_exam_f) : score));
                    dataBinding.rlFraction.setVisibility(View.VISIBLE);
                } else {
                    String toExercise = LocalCacheUtils.getLanguageKVSName("education", "exam_jxlx");
                    dataBinding.tvPractice.setText(TextUtils.isEmpty(toExercise) ? mContext.getString(R.string.text_exam_jxlx) : toExercise);
                    dataBinding.rlFraction.setVisibility(View.GONE);
                }
            } else {
                // Any other flag value, including "0", shows the start label and hides the score
                // row, so that row cannot be clicked.
                String toExercise = LocalCacheUtils.getLanguageKVSName("education", "start_practice");
                dataBinding.tvPractice.setText(TextUtils.isEmpty(toExercise) ? mContext.getString(R.string.text_start_practice) : toExercise);
                dataBinding.rlFraction.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind and replace those left by the row's previous
            // item. Both launches pass the course id, the bean uuid and "2" as their last
            // argument.
            dataBinding.tvPractice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ExamListAdapter.class);
                    // 开始练习
                    JGServiceFactory.getInstance()
                            .getService(IExamService.class)
                            .startExamDetailActivity(
                                    ExamListAdapter.this.mContext,
                                    examListBean.getCourseId(),
                                    examListBean.getUuid(),
                                    examListBean.getExaminationName(),
                                    "2"
                            );
                    MethodInfo.onClickEventEnd();
                }
            });

            // The score row opens the history screen. Unlike the practice button, it passes the
            // paper uuid in place of the examination name.
            dataBinding.rlFraction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ExamListAdapter.class);
                    // 考试历史
                    JGServiceFactory.getInstance()
                            .getService(IExamService.class)
                            .startExamHistoryActivity(
                                    ExamListAdapter.this.mContext,
                                    examListBean.getCourseId(),
                                    examListBean.getUuid(),
                                    examListBean.getPaperUuid(),
                                    "2"
                            );
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
