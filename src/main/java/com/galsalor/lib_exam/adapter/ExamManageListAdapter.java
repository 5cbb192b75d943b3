/*
 * Binds exam list rows in a RecyclerView. Each ItemBean of view type 0 gets a ViewHolder that
 * reads an ExamListBean and picks labels, progress, colours and an action button from three
 * values: its exam status, student exam flag and estimate flag. Label text comes from
 * LocalCacheUtils language entries under "education", and falls back to string resources when an
 * entry is empty. For status "1" rows each holder runs one CountDownTimer to the exam start; the
 * holder keeps its timer so a rebind can cancel it, and each timer is also kept in a shared public
 * list. When a timer finishes, it posts a delayed message with the row position to the Handler
 * given to the constructor. Clicking the action button opens an answer sheet or the exam detail
 * screen through IExamService.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.bean.ExamListBean;
import com.galsalor.lib_exam.databinding.ItemExamManageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row types come from each ItemBean's own item type; only type 0 is bound here, and other types
 * are created by the base adapter.
 */
public class ExamManageListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Every CountDownTimer started by a bind is added here. Rebinding a holder cancels and
     * removes the timer that holder started before.
     */
    public List<CountDownTimer> countDownTimerList = new ArrayList();
    /**
     * Receives the delayed message a status "1" countdown posts when it finishes, so it must be
     * non-null by the time any such timer ends.
     */
    private Handler              handler;

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets the exam row layout; every other type is created by the base
        // adapter. onInitView dispatches on the same values to pick the holder's bind method.
        ItemExamManageBinding binding;
        switch (viewType) {
            case 0:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exam_manage, parent, false);
                return new ViewHolder(binding);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }


    /**
     * Holds one exam row. A holder is reused for different positions, so init resets what earlier
     * binds changed: the divider margin, the running timer and the click listener.
     */
    class ViewHolder extends BaseViewHolder<ItemExamManageBinding> {
        /**
         * The bean of the latest bind. The click listener reads this field when tapped, not when
         * bound, so a tap always acts on the row's current exam.
         */
        private ExamListBean examListBean = null;
        /**
         * The timer this holder started, or null. It is kept so the next bind can cancel it before
         * the holder shows another exam.
         */
        private CountDownTimer countDownTimer;
        /**
         * The divider's top margin as inflated. Some branches of init raise it to 36dp, and each
         * bind starts by restoring this value so a recycled row does not keep the larger gap.
         */
        private int lineTopMargin;

        public ViewHolder(ItemExamManageBinding binding) {
            super(binding);
            // The margin is read once, right after inflation, before any bind has changed it.
            lineTopMargin = ((LinearLayout.LayoutParams) binding.line.getLayoutParams()).topMargin;
        }

        /**
         * Fills every view from the bean, then sets the click listener. The order matters: the old
         * timer is cancelled first, then the shared labels and time text are set, then one branch
         * per exam status sets visibility and colours.
         */
        @Override
        public void init(Context context, ItemBean bean, int position) {
            // examListBean is replaced only when the object is an ExamListBean. Otherwise the
            // field keeps the value from an earlier bind, and the method returns only if no bind
            // has ever set one.
            if (bean.getObject() instanceof ExamListBean) {
                examListBean = (ExamListBean) bean.getObject();
            }
            if (examListBean == null) {
                return;
            }
            // Without this, an old timer would keep writing countdown text and visibility into a
            // view that now shows another exam. It is also removed from the shared list so the
            // list holds only timers that are still live.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimerList.remove(countDownTimer);
                countDownTimer = null;
            }
            // Restores the inflated margin before any status branch may set it to 36dp again.
            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) dataBinding.line.getLayoutParams();
            lineParams.topMargin = lineTopMargin;
            dataBinding.line.setLayoutParams(lineParams);

            // The same pattern is used for every label: the cached text for the key when it is
            // non-empty, otherwise the bundled string resource.
            String exam_jrks = LocalCacheUtils.getLanguageKVSName("education", "exam_jrks");
            dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_jrks) ? context.getString(R.string.text_exam_jrks) : exam_jrks);
            String exam_progress = LocalCacheUtils.getLanguageKVSName("education", "exam_progress");
            dataBinding.tvExamProgress.setText(TextUtils.isEmpty(exam_progress) ? context.getString(R.string.text_exam_progress) : exam_progress);

            String exam_ksks = LocalCacheUtils.getLanguageKVSName("education", "exam_ksks");
            dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_ksks) ? context.getString(R.string.text_exam_ksks) : exam_ksks);

            dataBinding.tvName.setText(examListBean.getExaminationName());
            StringBuffer tvTime = new StringBuffer();
            String time = LocalCacheUtils.getLanguageKVSName("education", "time");
            // Builds label + "：" + month, zero-padded to two digits, then "月", day then "日", two
            // spaces, then start and end hour-minute joined by "-". A month of 3 gives "03", but
            // the day is not padded. The begin time is parsed again for every part rather than
            // once.
            tvTime.append((TextUtils.isEmpty(time) ? context.getString(R.string.text_time) : time) + "：")
                    .append(DateFormatUtils.getMonth(Long.valueOf(DateFormatUtils.date2TimeStamp(examListBean.getBeginTime()))) < 10 ? "0" + DateFormatUtils.getMonth(Long.valueOf(DateFormatUtils.date2TimeStamp(examListBean.getBeginTime()))) : DateFormatUtils.getMonth(Long.valueOf(DateFormatUtils.date2TimeStamp(examListBean.getBeginTime())))).append("月")
                    .append(DateFormatUtils.getDay(Long.valueOf(DateFormatUtils.date2TimeStamp(examListBean.getBeginTime())))).append("日").append("  ")
                    .append(DateFormatUtils.Hourmin(DateFormatUtils.date2TimeStamp(examListBean.getBeginTime())))
                    .append("-")
                    .append(DateFormatUtils.Hourmin(DateFormatUtils.date2TimeStamp(examListBean.getEndTime())));
            dataBinding.tvTime.setText(tvTime.toString());
            String exam_sec = LocalCacheUtils.getLanguageKVSName("education", "exam_sec");
            dataBinding.textSeconds.setText(TextUtils.isEmpty(exam_sec) ? context.getString(R.string.text_exam_sec) : exam_sec);
            // Status "2" branch. Student flags "0" and "2" show the progress block, and flag "1"
            // shows a result line and a button chosen by the estimate flag. Any other flag changes
            // no visibility here.
            if (examListBean.getExamStatus().equals("2")) {
                if (examListBean.getStudentExamFlag().equals("0") || examListBean.getStudentExamFlag().equals("2")) {
                    dataBinding.tvExamType.setVisibility(View.VISIBLE);
                    dataBinding.tvPractice.setVisibility(View.VISIBLE);
                    // The progress block is shown and the countdown block hidden, since a
                    // countdown does not apply to this status.
                    dataBinding.llPaperscore.setVisibility(View.VISIBLE);
                    dataBinding.llExamCountdown.setVisibility(View.GONE);
                    // The bar is filled only when the paper info exists and both counts are
                    // non-empty; Integer.valueOf then needs both to be whole numbers.
                    if (examListBean.getPaperInfoMap() != null && StringUtil.isNotNull(examListBean.getPaperInfoMap().getQuestionTotalCount()) && StringUtil.isNotNull(examListBean.getPaperInfoMap().getAnswerQuestionCount())) {

                        dataBinding.progressExamSchedule.setMax(Integer.valueOf(examListBean.getPaperInfoMap().getQuestionTotalCount()));
                        dataBinding.progressExamSchedule.setProgress(Integer.valueOf(examListBean.getPaperInfoMap().getAnswerQuestionCount()));
                        // Shows answered over total; 7 answered of 20 gives "7/20" and a bar at 7
                        // of max 20.
                        StringBuffer stringBuffer = new StringBuffer().append(examListBean.getPaperInfoMap().getAnswerQuestionCount()).append("/").append(examListBean.getPaperInfoMap().getQuestionTotalCount());
                        dataBinding.tvSchedule.setText(stringBuffer.toString());
                    } else {
                        // Without counts, the bar drops to 0 and the text clears, but the max set
                        // by an earlier bind stays.
                        dataBinding.progressExamSchedule.setProgress(0);
                        dataBinding.tvSchedule.setText("");
                    }
                    dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                } else if (examListBean.getStudentExamFlag().equals("1")) {
                    dataBinding.llPaperscore.setVisibility(View.GONE);
                    dataBinding.tvPractice.setVisibility(View.VISIBLE);
                    dataBinding.tvExamType.setVisibility(View.VISIBLE);
                    dataBinding.llExamCountdown.setVisibility(View.GONE);

                    // The result layout uses a 36dp gap above the divider instead of the inflated
                    // margin; the next bind restores the inflated value.
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) dataBinding.line.getLayoutParams();
                    params2.topMargin = DensityUtil.dip2px(mContext, 36);
                    dataBinding.line.setLayoutParams(params2);

                    // Estimate flag "1", and any value not matched below, shows the exam_ddjspy
                    // label with a red outlined exam_ksjl button. Flags "2" and "3" show the
                    // exam_kswc label with a filled exam_ckcj button in white text.
                    if (examListBean.getPaperScore() != null && StringUtil.isNotNull(examListBean.getPaperScore().getEstimateFlag())) {
                        if (examListBean.getPaperScore().getEstimateFlag().equals("1")) {
                            String exam_ddjspy = LocalCacheUtils.getLanguageKVSName("education", "exam_ddjspy");
                            dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_ddjspy) ? context.getString(R.string.text_exam_ddjspy) : exam_ddjspy);

                            String exam_ksjl = LocalCacheUtils.getLanguageKVSName("education", "exam_ksjl");
                            dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_ksjl) ? context.getString(R.string.text_exam_ksjl) : exam_ksjl);
                            dataBinding.tvPractice.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                            dataBinding.tvPractice.setBackground(mContext.getResources().getDrawable(R.drawable.tv_stroke));
                            dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                        } else if (examListBean.getPaperScore().getEstimateFlag().equals("2")) {
                            String exam_kswc = LocalCacheUtils.getLanguageKVSName("education", "exam_kswc");
                            dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_kswc) ? context.getString(R.string.text_exam_kswc) : exam_kswc);
                            String exam_ckcj = LocalCacheUtils.getLanguageKVSName("education", "exam_ckcj");
                            dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_ckcj) ? context.getString(R.string.text_exam_ckcj) : exam_ckcj);
                            dataBinding.tvPractice.setTextColor(mContext.getResources().getColor(R.color.white));
                            dataBinding.tvPractice.setBackground(mContext.getResources().getDrawable(R.drawable.tv_d6000f_6));
                            dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                        } else if (examListBean.getPaperScore().getEstimateFlag().equals("3")) {
                            String exam_kswc = LocalCacheUtils.getLanguageKVSName("education", "exam_kswc");
                            dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_kswc) ? context.getString(R.string.text_exam_kswc) : exam_kswc);
                            String exam_ckcj = LocalCacheUtils.getLanguageKVSName("education", "exam_ckcj");
                            dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_ckcj) ? context.getString(R.string.text_exam_ckcj) : exam_ckcj);
                            dataBinding.tvPractice.setTextColor(mContext.getResources().getColor(R.color.white));
                            dataBinding.tvPractice.setBackground(mContext.getResources().getDrawable(R.drawable.tv_d6000f_6));
                            dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                        } else {
                            String exam_ddjspy = LocalCacheUtils.getLanguageKVSName("education", "exam_ddjspy");
                            dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_ddjspy) ? context.getString(R.string.text_exam_ddjspy) : exam_ddjspy);
                            String exam_ksjl = LocalCacheUtils.getLanguageKVSName("education", "exam_ksjl");
                            dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_ksjl) ? context.getString(R.string.text_exam_ksjl) : exam_ksjl);
                            dataBinding.tvPractice.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                            dataBinding.tvPractice.setBackground(mContext.getResources().getDrawable(R.drawable.tv_stroke));
                            dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                        }
                    } else {
                        // With no paper score or an empty estimate flag, both the label and the
                        // button are hidden, so the row offers no action.
                        dataBinding.tvPractice.setVisibility(View.GONE);
                        dataBinding.tvExamType.setVisibility(View.GONE);
                    }
                }
            } else if (examListBean.getExamStatus().equals("1")) {
                dataBinding.llPaperscore.setVisibility(View.GONE);
                dataBinding.tvExamType.setVisibility(View.GONE);
                dataBinding.tvPractice.setVisibility(View.GONE);
                String not_started_tip = LocalCacheUtils.getLanguageKVSName("education", "not_started_tip");
                dataBinding.tvNotStartedTip.setText(TextUtils.isEmpty(not_started_tip) ? context.getString(R.string.text_not_started_tip) : not_started_tip);
                String exam_min = LocalCacheUtils.getLanguageKVSName("education", "exam_min");
                dataBinding.tvExamMin.setText(TextUtils.isEmpty(exam_min) ? context.getString(R.string.text_exam_min) : exam_min);
                String exam_h = LocalCacheUtils.getLanguageKVSName("education", "exam_h");
                dataBinding.tvExamH.setText(TextUtils.isEmpty(exam_h) ? context.getString(R.string.text_exam_h) : exam_h);
                // A zero value starts no timer; this branch never changes the countdown block's
                // visibility.
                if (examListBean.getOnbeginTimePoorMsec() != 0) {
                    // Counts down to the exam start; the countdown is shown only in the last 120 minutes
                    CountDownTimer timer = new CountDownTimer(examListBean.getOnbeginTimePoorMsec() * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Whole seconds left, rounded down; 9,000,000 ms gives 9000.
                            long times = millisUntilFinished / 1000;
                            // Integer division means the countdown shows while under 121 minutes
                            // are left. At 7259 s, 7259/60 is 120 and the countdown shows; at 7260
                            // s it is 121, so the exam_zwks label shows instead. At 9000 s (150
                            // min) the label shows until about 29 minutes have passed.
                            if (times / 60 <= 120) {
                                dataBinding.tvHour.setText(DateFormatUtils.NewtimeHour(times));
                                dataBinding.tvMinute.setText(DateFormatUtils.NewtimeMinute(times));
                                dataBinding.tvSecond.setText(DateFormatUtils.NewtimeSecond(times));
                                dataBinding.llExamCountdown.setVisibility(View.VISIBLE);
                            } else {
                                // Further out than that, only the label is shown, in the grey
                                // colour.
                                dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                                String exam_zwks = LocalCacheUtils.getLanguageKVSName("education", "exam_zwks");
                                dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_zwks) ? context.getString(R.string.text_exam_zwks) : exam_zwks);
                                dataBinding.tvExamType.setVisibility(View.VISIBLE);
                                dataBinding.llExamCountdown.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // At zero the row switches to the result views, though they still hold
                            // whatever text an earlier bind gave them.
                            dataBinding.llPaperscore.setVisibility(View.VISIBLE);
                            dataBinding.tvExamType.setVisibility(View.VISIBLE);
                            dataBinding.tvPractice.setVisibility(View.VISIBLE);
                            dataBinding.llExamCountdown.setVisibility(View.GONE);

                            // What 0 carries; obj is the holder's current layout position, so the
                            // receiver gets the row as it is placed when the timer ends. It is
                            // sent 10000 ms later.
                            Message message = Message.obtain();
                            message.what = 0;
                            message.obj = getLayoutPosition();
                            handler.sendMessageDelayed(message, 10000);
                        }
                    };
                    // The timer is added to the shared list and stored on the holder, so the next
                    // bind of this holder can find and cancel it.
                    timer.start();
                    countDownTimerList.add(timer);
                    countDownTimer = timer;
                }
            } else if (examListBean.getExamStatus().equals("3")) {
                dataBinding.llPaperscore.setVisibility(View.GONE);
                dataBinding.tvPractice.setVisibility(View.VISIBLE);
                dataBinding.tvExamType.setVisibility(View.VISIBLE);
                dataBinding.llExamCountdown.setVisibility(View.GONE);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) dataBinding.line.getLayoutParams();
                params2.topMargin = DensityUtil.dip2px(mContext, 36);
                dataBinding.line.setLayoutParams(params2);

                // Estimate flags map as above: "1" and unknown values give the outlined button,
                // while "2" and "3" give the filled one.
                if (examListBean.getPaperScore() != null && StringUtil.isNotNull(examListBean.getPaperScore().getEstimateFlag())) {
                    if (examListBean.getPaperScore().getEstimateFlag().equals("1")) {
                        String exam_ddjspy = LocalCacheUtils.getLanguageKVSName("education", "exam_ddjspy");
                        dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_ddjspy) ? context.getString(R.string.text_exam_ddjspy) : exam_ddjspy);
                        dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                        String exam_ksjl = LocalCacheUtils.getLanguageKVSName("education", "exam_ksjl");
                        dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_ksjl) ? context.getString(R.string.text_exam_ksjl) : exam_ksjl);
                        dataBinding.tvPractice.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                        dataBinding.tvPractice.setBackground(mContext.getResources().getDrawable(R.drawable.tv_stroke));
                    } else if (examListBean.getPaperScore().getEstimateFlag().equals("2")) {
                        String exam_kswc = LocalCacheUtils.getLanguageKVSName("education", "exam_kswc");
                        dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_kswc) ? context.getString(R.string.text_exam_kswc) : exam_kswc);
                        String exam_ckcj = LocalCacheUtils.getLanguageKVSName("education", "exam_ckcj");
                        dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_ckcj) ? context.getString(R.string.text_exam_ckcj) : exam_ckcj);
                        dataBinding.tvPractice.setTextColor(mContext.getResources().getColor(R.color.white));
                        dataBinding.tvPractice.setBackground(mContext.getResources().getDrawable(R.drawable.tv_d6000f_6));
                        dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                    } else if (examListBean.getPaperScore().getEstimateFlag().equals("3")) {
                        String exam_kswc = LocalCacheUtils.getLanguageKVSName("education", "exam_kswc");
                        dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_kswc) ? context.getString(R.string.text_exam_kswc) : exam_kswc);
                        String exam_ckcj = LocalCacheUtils.getLanguageKVSName("education", "exam_ckcj");
                        dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_ckcj) ? context.getString(R.string.text_exam_ckcj) : exam_ckcj);
                        dataBinding.tvPractice.setTextColor(mContext.getResources().getColor(R.color.white));
                        dataBinding.tvPractice.setBackground(mContext.getResources().getDrawable(R.drawable.tv_d6000f_6));
                        dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                    } else {
                        String exam_ddjspy = LocalCacheUtils.getLanguageKVSName("education", "exam_ddjspy");
                        dataBinding.tvExamType.setText(TextUtils.isEmpty(exam_ddjspy) ? context.getString(R.string.text_exam_ddjspy) : exam_ddjspy);
                        String exam_ksjl = LocalCacheUtils.getLanguageKVSName("education", "exam_ksjl");
                        dataBinding.tvPractice.setText(TextUtils.isEmpty(exam_ksjl) ? context.getString(R.string.text_exam_ksjl) : exam_ksjl);
                        dataBinding.tvPractice.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                        dataBinding.tvPractice.setBackground(mContext.getResources().getDrawable(R.drawable.tv_stroke));
                        dataBinding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                    }
                } else {
                    // No paper score or estimate flag means no action, so both views are hidden.
                    dataBinding.tvPractice.setVisibility(View.GONE);
                    dataBinding.tvExamType.setVisibility(View.GONE);
                }
            }

            // A new listener replaces the previous one on every bind. It reads examListBean when
            // tapped, so it follows the holder's latest bean.
            dataBinding.tvPractice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Paired with onClickEventEnd at the end; every branch falls through to that
                    // call, since none returns early.
                    MethodInfo.onClickEventEnter(v, ExamManageListAdapter.class);
                    // Looked up at click time and used as the answer sheet title for estimate
                    // flags "2" and "3".
                    String score_report = LocalCacheUtils.getLanguageKVSName("education", "score_report");
                    // Status "3" opens an answer sheet only for student flags "1" or "3" with a
                    // paper score present. Other combinations do nothing.
                    if (examListBean.getExamStatus().equals("3")) {
                        if (examListBean.getStudentExamFlag().equals("1") || examListBean.getStudentExamFlag().equals("3")) {
                            if (examListBean.getPaperScore() != null) {
                                // Flags "3" and "2" pass the score-report title and "3" as the
                                // last argument. Flag "1" passes the paper name and "2" instead,
                                // so it needs a non-null paper info.
                                if (examListBean.getPaperScore().getEstimateFlag().equals("3")) {
                                    JGServiceFactory.getInstance().getService(IExamService.class).
                                            startAnswerSheetActivity(mContext, examListBean.getPaperScore().getStudentPaperScoreUuid(), "3", TextUtils.isEmpty(score_report) ? mContext.getString(R.string.text_score_report) : score_report, "3");
                                } else if (examListBean.getPaperScore().getEstimateFlag().equals("2")) {
                                    JGServiceFactory.getInstance().getService(IExamService.class).
                                            startAnswerSheetActivity(mContext, examListBean.getPaperScore().getStudentPaperScoreUuid(), "2", TextUtils.isEmpty(score_report) ? mContext.getString(R.string.text_score_report) : score_report, "3");
                                } else if (examListBean.getPaperScore().getEstimateFlag().equals("1")) {
                                    JGServiceFactory.getInstance().getService(IExamService.class).
                                            startAnswerSheetActivity(mContext, examListBean.getPaperScore().getStudentPaperScoreUuid(), "1", examListBean.getPaperInfoMap().getPaperName(), "2");
                                }
                            }
                        }
                    } else if ((examListBean.getExamStatus().equals("2") && examListBean.getStudentExamFlag().equals("1"))) {
                        if (examListBean.getPaperScore() != null) {
                            if (examListBean.getPaperScore().getEstimateFlag().equals("3")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).
                                        startAnswerSheetActivity(mContext, examListBean.getPaperScore().getStudentPaperScoreUuid(), "3", TextUtils.isEmpty(score_report) ? mContext.getString(R.string.text_score_report) : score_report, "3");
                            } else if (examListBean.getPaperScore().getEstimateFlag().equals("2")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).
                                        startAnswerSheetActivity(mContext, examListBean.getPaperScore().getStudentPaperScoreUuid(), "2", TextUtils.isEmpty(score_report) ? mContext.getString(R.string.text_score_report) : score_report, "3");
                            } else if (examListBean.getPaperScore().getEstimateFlag().equals("1")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).
                                        startAnswerSheetActivity(mContext, examListBean.getPaperScore().getStudentPaperScoreUuid(), "1", examListBean.getPaperInfoMap().getPaperName(), "2");
                            }
                        }
                    } else if ((examListBean.getExamStatus().equals("2") && examListBean.getStudentExamFlag().equals("2")) || examListBean.getStudentExamFlag().equals("0")) {
                        JGServiceFactory.getInstance().getService(IExamService.class).
                                startExamDetailActivity(mContext, examListBean.getCourseId(), examListBean.getUuid(), examListBean.getExaminationName(), "1");
                    }
                    // Closes the pairing begun by onClickEventEnter.
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * Stores the handler that finished countdowns send their message to; the context goes to the
     * base adapter.
     */
    public ExamManageListAdapter(Context mContext, Handler handler) {
        super(mContext);
        this.handler = handler;
    }

    /**
     * Picks the bind call by view type. Type 0 uses the exam holder, -1 the empty holder, and a
     * type equal to the position the no-data holder. Type 0 is checked first, so at position 0 it
     * always means an exam row.
     */
    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        if (getItemViewType(position) == 0) {
            ViewHolder recyclerViewHolder = (ViewHolder) holder;
            recyclerViewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder recyclerViewHolder = (EmptyViewHolder) holder;
            recyclerViewHolder.initView(bean, position);
        } else if (getItemViewType(position) == position) {
            NoDataViewHolder recyclerViewHolder = (NoDataViewHolder) holder;
            recyclerViewHolder.initView(bean, position);
        }
    }

    /**
     * The type is each item's own item type, so ItemBeans pick their layout and the same value
     * drives both creation and binding.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    /**
     * Only delegates; a detached row's timer keeps running until this holder is bound again or the
     * timer is cancelled through the shared list.
     */
    @Override
    public void onViewDetachedFromWindow(BaseRecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
