/*
 * Shows one exam question as a vertical list of typed rows and moves the user to the previous or
 * next question. initData reads the arguments, creates the view model and requests the question.
 * The result observer in onListener fills the adapter and, when answerType is "1", starts either a
 * countdown or an elapsed-time timer. The Previous, Next and Complete buttons either submit
 * through the view model or post EventBus events: 86900 going forward, 6000 going back. The
 * response observer makes the same choice afterwards, using operationType and whether position
 * equals total. For question type "25", sub-questions live in a ViewPager of OptionFragments with
 * a tab strip, kept in step through vpPosition and changeTab.
 */
package com.galsalor.lib_exam.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ViewUtils;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.exam.BlanksAnswerInfoJsonBean;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.QuestionPictureVideoBean;
import com.galsalor.lib_common.bean.exam.StudentAnswerBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.NewAudioPlayerInstance;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamInationQuestionsAdapter;
import com.galsalor.lib_exam.adapter.OptionPagerAdapter;
import com.galsalor.lib_exam.adapter.TabAdapter;
import com.galsalor.lib_exam.databinding.FragmentExamBinding;
import com.galsalor.lib_exam.view.FoucsLinearLayoutManager;
import com.galsalor.lib_exam.view_model.ExamActivityModel;
import com.galsalor.lib_exam.viewholder.QuestionAudioFrequencyViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionVideoViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamFragment extends MBaseFragment<FragmentExamBinding> {

    /**
     * Created fresh in initData for each fragment. Its getResult stream delivers the question and
     * its getResponse stream delivers submit results; both are observed in onListener.
     */
    public ExamActivityModel viewModel;
    private String questionUuid = "";
    private String studentPaperScoreUuid = "";
    private String answerType = "";
    private String title = "";
    /**
     * Zero-based index of this question among the siblings. Comparing it with total detects the
     * last question, so total is expected to hold the last index rather than a count.
     */
    private int position = 0;
    private int total = 0;

    /**
     * Null until the view model reports success, so every click handler checks it before use. Once
     * set, the same instance is placed in most adapter rows, and those rows read and write its
     * answer state.
     */
    private ExamBean examBean;
    /**
     * The video item that VideoUpdate last marked as playing. setUserVisibleHint clears its
     * playing flag when the fragment is hidden.
     */
    private QuestionPictureVideoBean bean;
    /**
     * Index of the sub-question page currently selected in the pager. It is updated only in
     * onPageSelected and is read by Next and Previous for question type "25".
     */
    private int vpPosition = 0;

    private ExamInationQuestionsAdapter mAdapter;
    private BottomSheetBehavior behavior;
    /**
     * Tab titles for the sub-question pages, one per page, so its size is the page count used to
     * detect the last page. It is created in initData before the result can arrive.
     */
    private List<String> TitleList;
    private OptionPagerAdapter viewPagerAdapter;
    /**
     * Last sub-question received through the 88000 or 2400 events.
     */
    private ChildQuestionBean childQuestionBean;
    /**
     * Fragment of the page most recently selected in the pager.
     */
    private OptionFragment optionFragment;
    private TabAdapter mTabAdapter;

    /**
     * Counts down to the exam end and is created at most once per fragment. The Timer and
     * TimerTask below count elapsed time instead; onDestroy cancels both kinds.
     */
    private CountDownTimer countDownTimer;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * 倒计时
     */
    private String examDjs;
    /**
     * 秒
     */
    private String examSec;
    /**
     * 分钟
     */
    private String examMin;
    /**
     * 题
     */
    private String examQuestion1;
    /**
     * Text placed after the sub-question number in each tab title. An empty value falls back to a
     * string resource.
     */
    private String examQuestion2;
    /**
     * 小时
     */
    private String examH;

    /**
     * Localized labels for the over-24-hours text and the elapsed-timer prefix. An empty value
     * falls back to a string resource where it is used.
     */
    private String over24Hours, timer1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, and
     * handleMessage then runs on that thread. The handler is given to the adapter in initView and
     * also receives the countdown's finish message. What 1 starts audio, what 2 starts video, what
     * 3 submits the carried question's answer, and what 5 ends the exam.
     */
    private Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    QuestionPictureVideoBean bean = (QuestionPictureVideoBean) msg.obj;
                    VideoUpdate(bean);
                    break;
                case 1:
                    QuestionPictureVideoBean audioBean = (QuestionPictureVideoBean) msg.obj;
                    AudioUpdate(audioBean);
                    break;
                case 3:
                    // Marks the submission as a forward move, so the response observer either
                    // opens the submit screen on the last question or posts 86900.
                    operationType = 0;
                    ExamBean answeredExamBean = (ExamBean) msg.obj;
                    // Sends only the plain answer text; every other answer field is passed as an
                    // empty string.
                    viewModel.submitQuestionAnswer(answeredExamBean.getUuid(),
                            answeredExamBean.getStudentAnswer().getQuestionAnswer(), "",
                            "", "", "", "", "");
                    break;
                case 5:
                    ExamBean examBean = (ExamBean) msg.obj;
                    if (examBean != null) {
                        // The end-of-exam screen opens only when a question is attached. The 3600
                        // event below is posted in either case.
                        JGServiceFactory.getInstance().getService(IExamService.class).startEndOfExamActivity(mContext, title, examBean.getCourseId());
                    }
                    EventBus.getDefault().post(new MessageEventEntity(true, null, 3600));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Packs the arguments into a Bundle for initData to read back. The position key is spelled
     * "Position" with a capital letter, and both sides must use identical keys or the value
     * silently becomes 0 or null.
     */
    public static ExamFragment newInstance(String questionUuid, String studentPaperScoreUuid, int position, String answerType, String title, int total,String type) {
        Bundle args = new Bundle();
        args.putString("questionUuid", questionUuid);
        args.putString("studentPaperScoreUuid", studentPaperScoreUuid);
        args.putString("title", title);
        args.putInt("Position", position);
        args.putString("answerType", answerType);
        args.putString("type", type);
        args.putInt("total", total);
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Vertical layout manager for the list of question rows. The adapter receives the handler
        // so that its rows can send playback and submit messages back to this fragment.
        FoucsLinearLayoutManager foucsLinearLayoutManager = new FoucsLinearLayoutManager(mContext);
        foucsLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.examinationQuestionsList.setLayoutManager(foucsLinearLayoutManager);
        mAdapter = new ExamInationQuestionsAdapter(mContext, handler);
        mAdapter.setStudentPaperScoreUuid(studentPaperScoreUuid);
        mAdapter.setQuestionUuid(questionUuid);
        //取消Item动画
        RecyclerView.ItemAnimator itemAnimator = dataBinding.examinationQuestionsList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        dataBinding.examinationQuestionsList.setAdapter(mAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.llTab.setLayoutManager(manager);
        mTabAdapter = new TabAdapter(mContext);
        dataBinding.llTab.setAdapter(mTabAdapter);
        // Reads position, total and answerType, so those fields must already hold the argument
        // values when this runs. In answer type "1" the last question shows Complete instead of
        // Next. Example: position 0 and total 4 hides Previous and shows Next, while position 4
        // and total 4 shows Complete.
        if (answerType.equals("1")) {
            if (position <= 0) {
                dataBinding.tvPrevious.setVisibility(View.GONE);
            } else {
                dataBinding.tvPrevious.setVisibility(View.VISIBLE);
            }

            if (position == total) {
                dataBinding.tvComplete.setVisibility(View.VISIBLE);
                dataBinding.tvNext.setVisibility(View.GONE);
            } else {
                dataBinding.tvComplete.setVisibility(View.GONE);
                dataBinding.tvNext.setVisibility(View.VISIBLE);
            }
        } else {
            if (position <= 0) {
                dataBinding.tvPrevious.setVisibility(View.GONE);
            } else {
                dataBinding.tvPrevious.setVisibility(View.VISIBLE);
            }
            if (position == total) {
                dataBinding.tvNext.setVisibility(View.GONE);
            } else {
                dataBinding.tvNext.setVisibility(View.VISIBLE);
            }
        }
        dataBinding.rlController.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        // Guarded because EventBus throws when the same subscriber registers twice. Registration
        // also delivers the latest sticky MessageEventEntity at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewModel = new ExamActivityModel();

        // Without arguments every field keeps its default, "" or 0, and the view model is not
        // given any uuids.
        Bundle arguments = getArguments();
        if (arguments != null) {
            questionUuid = arguments.getString("questionUuid");
            studentPaperScoreUuid = arguments.getString("studentPaperScoreUuid");
            position = arguments.getInt("Position");
            answerType = arguments.getString("answerType");
            title = arguments.getString("title");
            total = arguments.getInt("total");
            type=arguments.getString("type");
            viewModel.setQuestionUuid(questionUuid);
            viewModel.setStudentPaperScoreUuid(studentPaperScoreUuid);
        }

        TitleList = new ArrayList<>();
        // The answer comes back asynchronously through getResult, which onListener observes.
        viewModel.requestData();

        initLanguage();
    }

    /**
     * Each label is looked up in the cached language table. The button texts are set now. The unit
     * and prefix texts are kept in fields because the timers and tab titles need them later, and
     * each of those places falls back to a resource when the value is empty.
     */
    private void initLanguage() {
        String common_completed = LocalCacheUtils.getLanguageKVSName("common", "common_completed");
        dataBinding.tvComplete.setText(TextUtils.isEmpty(common_completed) ? getString(R.string.text_common_completed) : common_completed);
        examSec = LocalCacheUtils.getLanguageKVSName("education", "exam_sec");
        examQuestion1 = LocalCacheUtils.getLanguageKVSName("education", "exams_question1");
        examQuestion2 = LocalCacheUtils.getLanguageKVSName("education", "exams_question2");
        over24Hours = LocalCacheUtils.getLanguageKVSName("education", "over_24hours");
        examMin = LocalCacheUtils.getLanguageKVSName("education", "exam_min");
        examH = LocalCacheUtils.getLanguageKVSName("education", "exam_h");
        examDjs = LocalCacheUtils.getLanguageKVSName("education", "exam_djs");
        timer1 = LocalCacheUtils.getLanguageKVSName("education", "timer");
        String exam_next = LocalCacheUtils.getLanguageKVSName("education", "exam_next");
        dataBinding.tvNext.setText(TextUtils.isEmpty(exam_next) ? getString(R.string.text_exam_next) : exam_next);
        String exam_prev = LocalCacheUtils.getLanguageKVSName("education", "exam_prev");
        dataBinding.tvPrevious.setText(TextUtils.isEmpty(exam_prev) ? getString(R.string.text_exam_prev) : exam_prev);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_exam;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 事件采集
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity mEvent) {
        if (mEvent.getType() == 88000) {
            childQuestionBean = (ChildQuestionBean) mEvent.getObject();
            // Events for sub-questions of another parent question are ignored. All open fragments
            // may receive the same event.
            if (childQuestionBean.getParentUuid().equals(questionUuid)) {
                // Position of the row of type 18, which is added instead of type 3 for question
                // types "20" and "25". The value is -1 when the list has no such row.
                int index = ItemUtil.getIndex(18, mAdapter.getList());
                // Compares the sub-question's stored position plus one with the page count.
                // Example: with 3 pages and stored position 2, 2 + 1 equals 3, so the forward
                // event 86900 is posted instead of changing the tab.
                if (childQuestionBean.getStudentAnswer().getPosition() + 1 != TitleList.size()) {
                    changeTab(childQuestionBean.getStudentAnswer().getPosition() + 1);
                    dataBinding.vpOption.setCurrentItem(childQuestionBean.getStudentAnswer().getPosition());
                } else {
                    EventBus.getDefault().post(new MessageEventEntity(true, examBean, 86900));
                }
                if(index!=-1){
                    // Re-attaches the current question to that row and rebinds only that row.
                    mAdapter.getItem(index).setObject(examBean);
                    mAdapter.notifyItemChanged(index);
                }
            }

        } else if (mEvent.getType() == 2400) {
            childQuestionBean = (ChildQuestionBean) mEvent.getObject();
            int index = ItemUtil.getIndex(18, mAdapter.getList());
            if (index != -1) {
                mAdapter.getItem(index).setObject(examBean);
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    protected void onListener() {
        // Only a map holding the "success" key is handled. Any other key leaves the list empty.
        viewModel.getResult().observe(this, map -> {
            if (map.containsKey("success")) {
                examBean = map.get("success");
                if (examBean != null) {
                    // Copies the fragment's position and answerType onto the question, because the
                    // rows receive the question as their object.
                    examBean.setPosition(position);
                    if(examBean.getStudentAnswer()==null){
                        // Falls back to the fragment-wide studentAnswer. It is the same instance
                        // handed to every OptionFragment for type "25", so pages and rows share
                        // one answer object.
                        examBean.setStudentAnswer(studentAnswer);
                    }
                    examBean.setAnswerType(answerType);
                    // Builds a header such as "【name】3/10" from the type name, the question's
                    // index and the total count.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("【").append(examBean.getQuestionTypeName()).append("】").append(examBean.getQuestionIndexCount()).append("/")
                            .append(examBean.getQuestionTotalCount());
                    dataBinding.tvQuestionType.setText(stringBuffer.toString());

                    if (examBean.getAnswerType().equals("1")) {
                        if (examBean.getExaminationType().equals("1")) {
                            // Guarded so that a second success result does not start another
                            // countdown on top of the running one.
                            if (countDownTimer == null) {
                                // The end time is taken as seconds and multiplied by 1000L, which
                                // keeps the arithmetic in long. Example: 5400 gives 5,400,000 ms,
                                // ticking every second for 90 minutes.
                                countDownTimer = new CountDownTimer(examBean.getOnEndTimePoorMsec() * 1000L, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        StringBuffer stringBuffer = new StringBuffer();
                                        // Below one day the text shows hours, minutes and seconds.
                                        // At a day or more, or at zero, it shows the over-24-hours
                                        // text instead.
                                        if ((millisUntilFinished > 0 && (millisUntilFinished < (24 * 60 * 60 * 1000)))) {
                                            stringBuffer.append(TextUtils.isEmpty(examDjs) ? mContext.getString(R.string.text_exam_djs) : examDjs).append("：");
                                            stringBuffer.append(DateFormatUtils.timeHour(millisUntilFinished / 1000)).append(TextUtils.isEmpty(examH) ? getString(R.string.text_exam_h) : examH);
                                            stringBuffer.append(DateFormatUtils.timeMinute(millisUntilFinished / 1000)).append(TextUtils.isEmpty(examMin) ? getString(R.string.text_exam_min) : examMin);
                                            stringBuffer.append(DateFormatUtils.timeSecond(millisUntilFinished / 1000)).append(TextUtils.isEmpty(examSec) ? getString(R.string.text_exam_sec) : examSec);
                                        } else {
                                            stringBuffer.append(TextUtils.isEmpty(examDjs) ? mContext.getString(R.string.text_exam_djs) : examDjs).append("：");
                                            stringBuffer.append(TextUtils.isEmpty(over24Hours) ? mContext.getString(R.string.text_over_24_hours) : over24Hours);
                                        }
                                        dataBinding.tvCountdown.setText(stringBuffer.toString());
                                    }

                                    @Override
                                    public void onFinish() {
                                        Message message = Message.obtain();
                                        message.what = 5;
                                        message.obj = examBean;
                                        handler.sendMessage(message);
                                    }
                                };
                                countDownTimer.start();
                            }
                            dataBinding.tvCountdown.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.tvCountdown.setVisibility(View.GONE);
                            dataBinding.timer.setVisibility(View.VISIBLE);
                            // TimerTask.run executes on the Timer's own background thread, so
                            // every view update below is pushed back to the UI thread.
                            timer = new Timer();

                            timerTask = new TimerTask() {
                                // Elapsed seconds, starting from the time already used on this
                                // answer. Each tick shows it and then adds one.
                                int cnt = examBean.getAnswerUseTimePoorMsec();

                                @Override
                                public void run() {
                                    ViewUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(!TextUtils.isEmpty(examBean.getDuration())){
                                                // Takes the number from the duration text, defaults
                                                // to 0 if it can't be converted, and converts
                                                // minutes to seconds. Example: a duration of 90
                                                // gives 5400, so once cnt passes 5400 the timer text
                                                // turns red.
                                                int durationSec= StringUtil.convertToInt(StringUtil.InterceptNumber(examBean.getDuration()), 0)*60;
                                                if(cnt>durationSec){
                                                    dataBinding.timer.setTextColor(mContext.getResources().getColor(R.color.color_ff6e6e));
                                                }
                                            }
                                            // One day is 86,400,000 ms. Below that the time is
                                            // formatted by getStringTime, and above it the
                                            // over-24-hours text is shown.
                                            if (cnt * 1000 > 24 * 60 * 60 * 1000) {
                                                dataBinding.timer.setText(new StringBuilder().append(TextUtils.isEmpty(timer1) ? mContext.getString(R.string.text_timer) : timer1).append("：").append(TextUtils.isEmpty(over24Hours) ? mContext.getString(R.string.text_over_24_hours) : over24Hours).toString());
                                            } else {
                                                dataBinding.timer.setText(new StringBuilder().append(TextUtils.isEmpty(timer1) ? mContext.getString(R.string.text_timer) : timer1).append("：").append(getStringTime(cnt)).toString());
                                            }
                                            // Incremented after drawing, so the first tick shows
                                            // the starting value unchanged.
                                            cnt++;
                                        }
                                    });

                                }
                            };
                            // No initial delay and a one-second period, so the first text appears
                            // immediately.
                            timer.schedule(timerTask, 0, 1000);
                        }
                    } else {
                        dataBinding.tvCountdown.setVisibility(View.GONE);
                    }

                    // Row type 2 is added only when the type description is non-empty.
                    if (!TextUtils.isEmpty(examBean.getQuestionTypeNameDesc())) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setObject(examBean);
                        itemBean.setItem_type(2);
                        mAdapter.add(itemBean);
                    }

                    // Question types "20" and "25" get row type 18, which is the row that
                    // changeTab and the event handler refresh. All other types get type 3.
                    if (examBean.getQuestionType().equals("20") || examBean.getQuestionType().equals("25")) {
                        ItemBean itemBean2 = new ItemBean();
                        itemBean2.setObject(examBean);
                        itemBean2.setItem_type(18);
                        mAdapter.add(itemBean2);
                    } else {
                        ItemBean itemBean2 = new ItemBean();
                        itemBean2.setObject(examBean);
                        itemBean2.setItem_type(3);
                        mAdapter.add(itemBean2);
                    }

                    // One row per video (type 9) and one per voice (type 8), each holding its own
                    // QuestionPictureVideoBean. AudioUpdate, VideoUpdate and onDestroy rely on
                    // types 8 and 9 holding exactly that class.
                    if (examBean.getQuestionVideoList() != null && examBean.getQuestionVideoList().size() > 0) {
                        for (QuestionPictureVideoBean questionVideoBean : examBean.getQuestionVideoList()) {
                            ItemBean itemBean3 = new ItemBean();
                            itemBean3.setObject(questionVideoBean);
                            itemBean3.setItem_type(9);
                            mAdapter.add(itemBean3);
                        }
                    }

                    if (examBean.getQuestionVoiceList() != null && examBean.getQuestionVoiceList().size() > 0) {
                        for (QuestionPictureVideoBean questionVoiceBean : examBean.getQuestionVoiceList()) {
                            ItemBean itemBean4 = new ItemBean();
                            itemBean4.setObject(questionVoiceBean);
                            itemBean4.setItem_type(8);
                            mAdapter.add(itemBean4);
                        }
                    }

                    // All images share one row of type 10, which carries the whole question
                    // instead of a single image.
                    if (examBean.getQuestionImageList() != null && examBean.getQuestionImageList().size() > 0) {
                        ItemBean itemBean5 = new ItemBean();
                        itemBean5.setObject(examBean);
                        itemBean5.setItem_type(10);
                        mAdapter.add(itemBean5);
                    }

                    switch (examBean.getQuestionType()) {
                        case "10":
                        case "15":
                            // For "10" and "15" the option row (type 4) appears only when options
                            // exist. "30" below adds it unconditionally.
                            if (examBean.getQuestionItem() != null && examBean.getQuestionItem().size() > 0) {
                                ItemBean itemBean6 = new ItemBean();
                                itemBean6.setObject(examBean);
                                itemBean6.setItem_type(4);
                                mAdapter.add(itemBean6);
                            }
                            break;
                        case "20": //填空

                            break;
                        case "25":
                            if (examBean.getChildQuestionList() != null && examBean.getChildQuestionList().size() > 0) {
                                if (TitleList != null) {
                                    // A new pager adapter is built for each result, but TitleList
                                    // keeps growing across results. Titles join the prefix, the
                                    // one-based number and the suffix; example: i = 0 gives prefix
                                    // + "1" + suffix.
                                    viewPagerAdapter = new OptionPagerAdapter(getChildFragmentManager());
                                    for (int i = 0; i < examBean.getChildQuestionList().size(); i++) {
                                        TitleList.add((TextUtils.isEmpty(examQuestion1) ? getString(R.string.text_exams_question1) : examQuestion1) + (i + 1) + (TextUtils.isEmpty(examQuestion2) ? getString(R.string.text_exams_question2) : examQuestion2));
                                        examBean.getChildQuestionList().get(i).setAnswerType(answerType);
                                        // Each page gets its sub-question, the shared
                                        // studentAnswer, its index, both uuids and the parent
                                        // question.
                                        viewPagerAdapter.addItem(OptionFragment.newInstance(examBean.getChildQuestionList().get(i), studentAnswer, i, questionUuid, studentPaperScoreUuid, "1", examBean), TitleList.get(i));
                                    }
                                    mTabAdapter.setList(TitleList);
                                    dataBinding.vpOption.setAdapter(viewPagerAdapter);
                                    viewPagerAdapter.notifyDataSetChanged();
                                    // Selects the first tab and page explicitly, because
                                    // onPageSelected does not fire for the initial page.
                                    changeTab(0);
                                    dataBinding.vpOption.setCurrentItem(0);
                                    // An offscreen limit equal to the page count keeps every page
                                    // fragment alive while the user swipes.
                                    dataBinding.vpOption.setOffscreenPageLimit(examBean.getChildQuestionList().size());
                                }
                                // The pager sits in a bottom sheet. The list's bottom margin is
                                // set to 88dp so its last rows stay above the sheet.
                                behavior = BottomSheetBehavior.from(dataBinding.bottmSheet);
                                dataBinding.bottmSheet.setBehavior(behavior);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.examinationQuestionsList.getLayoutParams();
                                layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 88);
                                dataBinding.examinationQuestionsList.setLayoutParams(layoutParams);
                                dataBinding.bottmSheet.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "30":
                            ItemBean itemBean7 = new ItemBean();
                            itemBean7.setObject(examBean);
                            itemBean7.setItem_type(4);
                            mAdapter.add(itemBean7);
                            break;
                        case "40": //拍照
                            // Rows are added only for answer types "1" and "2" and only when the
                            // flag is non-null. Flag "1" adds row type 5; any other value adds row
                            // type 11. Both carry the whole question.
                            if (examBean.getAnswerType().equals("1") || examBean.getAnswerType().equals("2")) {
                                if (StringUtil.isNotNull(examBean.getAllowAnswerFlag())) {
                                    if (examBean.getAllowAnswerFlag().equals("1")) {
                                        ItemBean itemBean8 = new ItemBean();
                                        itemBean8.setObject(examBean);
                                        itemBean8.setItem_type(5);
                                        mAdapter.add(itemBean8);
                                    } else {
                                        ItemBean itemBean8 = new ItemBean();
                                        itemBean8.setObject(examBean);
                                        itemBean8.setItem_type(11);
                                        mAdapter.add(itemBean8);
                                    }
                                }
                            }
                            break;
                        case "50":

                            if (examBean.getChildQuestionList() != null && examBean.getChildQuestionList().size() > 0) {
                                // A fresh set collects the blanks answers for this question.
                                // submitQuestionAnswer later serialises it to JSON.
                                Set<BlanksAnswerInfoJsonBean> blanksAnswerInfoJsonBeans = new HashSet<>();
                                examBean.setBlanksAnswerInfoJsonBeans(blanksAnswerInfoJsonBeans);
                                for (int i = 0; i < examBean.getChildQuestionList().size(); i++) {
                                    // Each child carries the parent's type and its own index, so
                                    // its row can tell which entry it is.
                                    examBean.getChildQuestionList().get(i).setQuestionType(examBean.getQuestionType());
                                    examBean.getChildQuestionList().get(i).setQuestionItemIndex(i);
                                    ItemBean itemBean6 = new ItemBean();
                                    itemBean6.setObject(examBean.getChildQuestionList().get(i));
                                    itemBean6.setItem_type(13);
                                    mAdapter.add(itemBean6);
                                }

                                // For answer types "1" and "2", a row of type 12 follows, then
                                // each child again paired with row 5 or 11 indexed by i. Example:
                                // two children in type "1" give 13, 13, 12, 13, 5-or-11, 13,
                                // 5-or-11.
                                if (examBean.getAnswerType().equals("1") || examBean.getAnswerType().equals("2")) {
                                    ItemBean itemBean12 = new ItemBean();
                                    itemBean12.setItem_type(12);
                                    mAdapter.add(itemBean12);
                                    for (int i = 0; i < examBean.getChildQuestionList().size(); i++) {
                                        examBean.getChildQuestionList().get(i).setQuestionItemIndex(i);
                                        examBean.getChildQuestionList().get(i).setQuestionType(examBean.getQuestionType());
                                        ItemBean itemBean8 = new ItemBean();
                                        itemBean8.setObject(examBean.getChildQuestionList().get(i));
                                        itemBean8.setItem_type(13);
                                        mAdapter.add(itemBean8);

                                        if (examBean.getChildQuestionList().get(i).getAllowAnswerFlag().equals("1")) {
                                            ItemBean itemBean6 = new ItemBean();
                                            itemBean6.setIndex(i);
                                            itemBean6.setObject(examBean);
                                            itemBean6.setItem_type(5);
                                            mAdapter.add(itemBean6);
                                        } else {
                                            ItemBean itemBean6 = new ItemBean();
                                            itemBean6.setIndex(i);
                                            itemBean6.setObject(examBean);
                                            itemBean6.setItem_type(11);
                                            mAdapter.add(itemBean6);
                                        }
                                    }
                                }
                            }

                            break;
                        default:
                            break;
                    }
                }
            }

        });

        // In answer type "1", Next always goes through submitQuestionAnswer as a forward move.
        // Other answer types only navigate; type "25" steps through its pages first.
        dataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (examBean != null) {
                    if (answerType.equals("1")) {
                        operationType = 0;
                        submitQuestionAnswer(examBean);
                    } else {
                        if (examBean.getQuestionType().equals("25")) {
                            if (TitleList.size() > vpPosition + 1) {
                                changeTab(vpPosition + 1);
                                dataBinding.vpOption.setCurrentItem(vpPosition + 1);
                            } else {
                                EventBus.getDefault().post(new MessageEventEntity(true, examBean, 86900));
                                // Resets the shared stored page position before leaving, so the
                                // question starts from its first sub-question if shown again.
                                examBean.getStudentAnswer().setPosition(0);
                            }
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, examBean, 86900));
                        }
                    }

                }
            }
        });

        // The mirror of Next. In answer type "1" it submits with operationType 1. Otherwise it
        // posts 6000, except for type "25" when a previous page exists, where it steps back one
        // page.
        dataBinding.tvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (examBean != null) {
                    if (answerType.equals("1")) {
                        operationType = 1;
                        submitQuestionAnswer(examBean);
                    } else {
                        if (examBean.getQuestionType().equals("25")) {
                            if (vpPosition <= 0) {
                                EventBus.getDefault().post(new MessageEventEntity(true, examBean, 6000));
                            } else {
                                if (vpPosition > 0) {
                                    changeTab(vpPosition - 1);
                                    dataBinding.vpOption.setCurrentItem(vpPosition - 1);
                                } else {
                                    EventBus.getDefault().post(new MessageEventEntity(true, examBean, 6000));
                                }
                            }
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, examBean, 6000));
                        }
                    }
                }
            }
        });

        // Complete submits as a forward move. On the last question the response observer then
        // opens the submit screen.
        dataBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (examBean != null) {
                    operationType = 0;
                    submitQuestionAnswer(examBean);
                }
            }
        });

        // Runs after a successful submit. On the last question, a forward move opens the submit
        // screen and a backward move posts 6000. Otherwise it posts 86900 forward or 6000 back.
        // Example: position 4, total 4, operationType 0 opens the submit screen.
        viewModel.getResponse().observe(this, (androidx.lifecycle.Observer<java.util.Map<String, ResponseData>>) stringResponseDataMap -> {
            if (stringResponseDataMap.containsKey("success")) {
                ResponseData responseData = stringResponseDataMap.get("success");

                if (responseData != null) {
                    if (examBean != null) {
                        if (position == total) {
                            if (operationType == 0) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, examBean.getPaperName(), "1",type);
                            } else {
                                EventBus.getDefault().post(new MessageEventEntity(true, examBean, 6000));
                            }
                        } else {
                            if (operationType == 0) {
                                EventBus.getDefault().post(new MessageEventEntity(true, examBean, 86900));
                            } else {
                                EventBus.getDefault().post(new MessageEventEntity(true, examBean, 6000));
                            }

                        }
                    }
                }
            }
        });

        dataBinding.vpOption.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight and vpPosition in step with the page shown, whether the
                // change came from a swipe, a tab tap or code.
                optionFragment = (OptionFragment) viewPagerAdapter.getItem(position);
                changeTab(position);
                vpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Moves the pager to the tapped tab, and onPageSelected then repeats changeTab for
                // that position.
                changeTab(position);
                dataBinding.vpOption.setCurrentItem(position);
            }
        });
    }

    /**
     * Splits a number of seconds into zero-padded hours, minutes and seconds. The localized unit
     * texts are placed into the format pattern between the numbers. Example: 3725 gives 1, 2 and
     * 5, shown as 01, 02 and 05 with the units between them.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d" + (TextUtils.isEmpty(examH) ? getString(R.string.text_exam_h) : examH) + "%02d" + (TextUtils.isEmpty(examMin) ? getString(R.string.text_exam_min) : examMin) + "%02d" + (TextUtils.isEmpty(examSec) ? getString(R.string.text_exam_sec) : examSec), hour, min, second);
    }


    /**
     * For each type, a non-empty answer goes to the view model and the response observer navigates
     * afterwards. An empty answer navigates at once by the same rules, without a request. The
     * answer text goes in the second argument, the blanks JSON in the third and the images in the
     * sixth.
     */
    private void submitQuestionAnswer(ExamBean bean) {
        switch (bean.getQuestionType()) {
            case "10":
                if (!TextUtils.isEmpty(bean.getStudentAnswer().getQuestionAnswer())) {
                    viewModel.submitQuestionAnswer(bean.getUuid(),
                            bean.getStudentAnswer().getQuestionAnswer(), "",
                            "", "", "", "", "");
                } else {
                    if (operationType == 0) {
                        if (position == total) {
                            JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, bean.getPaperName(), "1",type);
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, bean, 86900));
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, bean, 6000));
                    }
                }
                break;
            case "15":
                if (!TextUtils.isEmpty(bean.getStudentAnswer().getQuestionAnswer())) {
                    viewModel.submitQuestionAnswer(bean.getUuid(),
                            bean.getStudentAnswer().getQuestionAnswer(), "",
                            "", "", "", "", "");
                } else {
                    if (operationType == 0) {
                        if (position == total) {
                            JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, bean.getPaperName(), "1",type);
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, bean, 86900));
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, bean, 6000));
                    }
                }

                break;
            // Uses the blanks JSON string already stored on the question, which is filled outside
            // this class.
            case "20": //填空
                if (!TextUtils.isEmpty(bean.getBlanksAnswerInfoJsonBean())) {
                    viewModel.submitQuestionAnswer(bean.getUuid(),
                            "", bean.getBlanksAnswerInfoJsonBean(),
                            "", "", "", "", "");
                } else {
                    if (operationType == 0) {
                        if (position == total) {
                            JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, bean.getPaperName(), "1",type);
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, bean, 86900));
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, bean, 6000));
                    }
                }
                break;
            case "30":
                if (!TextUtils.isEmpty(bean.getStudentAnswer().getQuestionAnswer())) {
                    viewModel.submitQuestionAnswer(bean.getUuid(),
                            bean.getStudentAnswer().getQuestionAnswer(), "",
                            "", "", "", "", "");
                } else {
                    if (operationType == 0) {
                        if (position == total) {
                            JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, bean.getPaperName(), "1",type);
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, bean, 86900));
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, bean, 6000));
                    }
                }
                break;
            case "40": //拍照
                // Flag "1" submits a text answer. Any other flag submits the answer images
                // instead.
                if ("1".equals(bean.getAllowAnswerFlag())) {
                    if (!TextUtils.isEmpty(bean.getStudentAnswer().getQuestionAnswer())) {
                        viewModel.submitQuestionAnswer(bean.getUuid(),
                                bean.getStudentAnswer().getQuestionAnswer(), "",
                                "", "", "", "", "");
                    } else {
                        if (operationType == 0) {
                            if (position == total) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, bean.getPaperName(), "1",type);
                            } else {
                                EventBus.getDefault().post(new MessageEventEntity(true, bean, 86900));
                            }
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, bean, 6000));
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getStudentAnswer().getAnswerImages())) {
                        viewModel.submitQuestionAnswer(bean.getUuid(),
                                "", "",
                                "", "", bean.getStudentAnswer().getAnswerImages(), "", "");
                    } else {
                        if (operationType == 0) {
                            if (position == total) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, bean.getPaperName(), "1",type);
                            } else {
                                EventBus.getDefault().post(new MessageEventEntity(true, bean, 86900));
                            }
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, bean, 6000));
                        }
                    }
                }
                break;
            case "50":
                // Serialises the collected blanks set first. An empty set becomes "[]", which
                // counts as no answer; example: a set with one entry gives a non-"[]" string and
                // is submitted.
                bean.setBlanksAnswerInfoJsonBean(GsonUtil.createGsonString(bean.getBlanksAnswerInfoJsonBeans()));
                if (!bean.getBlanksAnswerInfoJsonBean().equals("[]")) {
                    viewModel.submitQuestionAnswer(bean.getUuid(),
                            "", bean.getBlanksAnswerInfoJsonBean(),
                            "", "", "", "", "");
                } else {
                    if (operationType == 0) {
                        if (position == total) {
                            JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, bean.getPaperName(), "1",type);
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, bean, 86900));
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, bean, 6000));
                    }
                }
                break;
            // Type "25" sends nothing from here. It moves one page forward or back and leaves the
            // question only past the last page or before the first.
            case "25":
                if (TitleList != null && TitleList.size() > 0) {
                    if (operationType == 0) {
                        if (TitleList.size() > vpPosition + 1) {
                            changeTab(vpPosition + 1);
                            dataBinding.vpOption.setCurrentItem(vpPosition + 1);
                        } else {
                            if (position == total) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(mContext, studentPaperScoreUuid, bean.getPaperName(), "1",type);
                            } else {
                                EventBus.getDefault().post(new MessageEventEntity(true, bean, 86900));
                            }
                        }
                    } else {
                        if (vpPosition <= 0) {
                            EventBus.getDefault().post(new MessageEventEntity(true, bean, 6000));
                        } else {
                            changeTab(vpPosition - 1);
                            dataBinding.vpOption.setCurrentItem(vpPosition - 1);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebinds the previously selected tab and the new one, so that only one tab shows as selected.
     * The chosen position is also stored on the question's student answer, and the row of type 18
     * is rebound so it can show the matching sub-question.
     */
    private void changeTab(int position) {
        int selectPosition = mTabAdapter.getSeletorPosition();
        mTabAdapter.setSeletorPosition(position);
        mTabAdapter.notifyItemChanged(selectPosition);
        mTabAdapter.notifyItemChanged(position);
        int index = ItemUtil.getIndex(18, mAdapter.getList());
        if (index != -1) {
            if(examBean!=null){
                // Assumes the student answer is non-null once the question is loaded, which the
                // result observer ensures by falling back to studentAnswer.
                examBean.getStudentAnswer().setPosition(position);
            }
            mAdapter.notifyItemChanged(index);
        }
    }


    /**
     * Default answer object for questions that arrive without one. It is also handed to every
     * OptionFragment page.
     */
    private StudentAnswerBean studentAnswer = new StudentAnswerBean();

    /**
     * Called through handler message 1. It clears the playing flags on every audio and video row,
     * then marks the item at bean.getPosition(), which must therefore equal that row's adapter
     * position.
     */
    public void AudioUpdate(QuestionPictureVideoBean bean) {
        for (ItemBean itemBean : mAdapter.getList()) {
            if (itemBean.getItem_type() == 8 || itemBean.getItem_type() == 9) {
                QuestionPictureVideoBean questionPictureVideoBean = (QuestionPictureVideoBean) itemBean.getObject();
                questionPictureVideoBean.setVideoPlayer(false);
                questionPictureVideoBean.setPlayer(false);
            }
        }
        ((QuestionPictureVideoBean) mAdapter.getList().get(bean.getPosition()).getObject()).setPlayer(true);
        RecyclerView.ViewHolder viewHolder = dataBinding.examinationQuestionsList.findViewHolderForAdapterPosition(bean.getPosition());
        if (viewHolder != null) {
            if (viewHolder.getItemViewType() == 8) {
                QuestionAudioFrequencyViewHolder frequencyViewHolder = (QuestionAudioFrequencyViewHolder) viewHolder;
                if (frequencyViewHolder != null && frequencyViewHolder.audioPlayerInstance != null) {
                    // Remembers this player so setUserVisibleHint can pause it when the fragment
                    // is hidden.
                    audioPlayerInstance = frequencyViewHolder.audioPlayerInstance;
                    // The audio is re-initialised only for a different item than last time, and
                    // only when lastTime is -1. onDestroy resets lastTime to -1, so playing the
                    // same item again resumes without loading it again.
                    if (oldPosition != bean.getPosition() &&(bean.getLastTime()==-1L)) {
                        frequencyViewHolder.audioPlayerInstance.initAudio(bean.getRemotePaths());
                    }
                    frequencyViewHolder.audioPlayerInstance.startPlayer();
                }
            }
        }
        if (mAdapter != null) {
            oldPosition = bean.getPosition();
            bean.setOldPosition(bean.getPosition());
            // Rebinds every row, so that the cleared flags take effect on all media rows and not
            // only the chosen one.
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Called through handler message 2. It pauses audio in the audio rows currently on screen and
     * clears the flags only of media rows that have a visible holder. It then marks the target
     * video and records it in the bean field.
     */
    public void VideoUpdate(QuestionPictureVideoBean bean) {
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            ItemBean itemBean = mAdapter.getList().get(i);
            if (itemBean.getItem_type() == 8 || itemBean.getItem_type() == 9) {
                QuestionPictureVideoBean questionPictureVideoBean = (QuestionPictureVideoBean) itemBean.getObject();
                RecyclerView.ViewHolder viewHolder = dataBinding.examinationQuestionsList.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    if (viewHolder.getItemViewType() == 8) {
                        QuestionAudioFrequencyViewHolder frequencyViewHolder = (QuestionAudioFrequencyViewHolder) viewHolder;
                        if (frequencyViewHolder != null && frequencyViewHolder.audioPlayerInstance != null) {
                            frequencyViewHolder.audioPlayerInstance.pausePlayer();
                        }
                    }
                    questionPictureVideoBean.setPlayer(false);
                    questionPictureVideoBean.setVideoPlayer(false);
                }
            }
        }
        this.bean = (QuestionPictureVideoBean) mAdapter.getList().get(bean.getPosition()).getObject();
        this.bean.setVideoPlayer(true);
        oldPosition = bean.getPosition();
        bean.setOldPosition(bean.getPosition());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 0 means a forward or complete move and 1 means a backward move. It is set before each submit
     * and read both in submitQuestionAnswer and in the response observer.
     */
    private int operationType = 0;
    /**
     * Passed unchanged to the submit screen.
     */
    private String type = "";
    /**
     * Adapter position of the last audio item started through AudioUpdate, also set by
     * VideoUpdate. It is -1 before any and 0 after onDestroy.
     */
    private int oldPosition = -1;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && mAdapter != null) {
            if (audioPlayerInstance != null) {
                audioPlayerInstance.pausePlayer();
            }
            if (bean != null) {
                bean.setVideoPlayer(false);
                mAdapter.notifyDataSetChanged();
            }
            for (ItemBean itemBean : mAdapter.getList()) {
                if (itemBean.getItem_type() == 8 || itemBean.getItem_type() == 9) {


                    QuestionPictureVideoBean questionPictureVideoBean = (QuestionPictureVideoBean) itemBean.getObject();
                    questionPictureVideoBean.setPlayer(false);
                    questionPictureVideoBean.setSwitchpages(true);
                }

            }
        }
    }

    private NewAudioPlayerInstance audioPlayerInstance;

    /**
     * Returns null until the question has loaded.
     */
    public ExamBean getExamBean() {
        return examBean;
    }

    @Override
    public void onDestroy() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (mAdapter != null) {
            AudioPlayerInstance.getInstance().stopPlayer();
            for (ItemBean itemBean : mAdapter.getList()) {
                if (itemBean.getItem_type() == 8 || itemBean.getItem_type() == 9) {
                    QuestionPictureVideoBean questionPictureVideoBean = (QuestionPictureVideoBean) itemBean.getObject();
                    questionPictureVideoBean.setPlayer(false);
                    questionPictureVideoBean.setVideoPlayer(false);
                    questionPictureVideoBean.setLastTime(-1);
                    questionPictureVideoBean.setPosition(0);
                    questionPictureVideoBean.setOldPosition(-1);
                    oldPosition = 0;
                }
            }
            RecyclerView.LayoutManager layoutManager = dataBinding.examinationQuestionsList.getLayoutManager();
            // Only views currently attached to the list are visited. Video holders are released
            // and audio holders stop their own players.
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View childAt = layoutManager.getChildAt(i);
                RecyclerView.ViewHolder holder = dataBinding.examinationQuestionsList.getChildViewHolder(childAt);
                if (holder != null) {
                    if (holder.getItemViewType() == 9) {
                        QuestionVideoViewHolder videoViewHolder = (QuestionVideoViewHolder) holder;
                        if (videoViewHolder != null) {
                            videoViewHolder.release();
                        }
                    } else if (holder.getItemViewType() == 8) {
                        QuestionAudioFrequencyViewHolder frequencyViewHolder = (QuestionAudioFrequencyViewHolder) holder;
                        if (frequencyViewHolder != null && frequencyViewHolder.audioPlayerInstance != null) {
                            frequencyViewHolder.audioPlayerInstance.stopPlayer();
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        // Both kinds of timer are cancelled so that no tick touches the views after the fragment
        // is destroyed. A TimerTask left running would keep posting to the UI thread.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (timerTask != null && timer != null) {
            timerTask.cancel();
            timer.cancel();
        }
        super.onDestroy();

    }


}
