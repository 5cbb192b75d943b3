/*
 * Shows one exam question in analysis mode. Data is requested through ExamActivityModel, and its
 * result observer turns the question into an ordered list of typed ItemBean rows (stem, media,
 * options, answer rows, dividers) drawn by ExamInationQuestionsAdapter. Audio and video rows post
 * play requests to the fragment's Handler, which clears the play flags on the media rows, marks
 * the requested row, and rebinds the list. For word-fill questions a ViewPager of OptionFragment
 * pages with a tab strip sits in a bottom sheet, and Next/Previous step through those pages before
 * posting EventBus events that move to another question. Fields such as oldPosition, bean and
 * audioPlayerInstance are shared by the play callbacks, setUserVisibleHint and onDestroy. initData
 * must run before onListener, because it creates the view model that onListener observes.
 */
package com.galsalor.lib_exam.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.exam.BlanksAnswerInfoJsonBean;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.QuestionPictureVideoBean;
import com.galsalor.lib_common.bean.exam.StudentAnswerBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.NewAudioPlayerInstance;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamInationQuestionsAdapter;
import com.galsalor.lib_exam.adapter.OptionPagerAdapter;
import com.galsalor.lib_exam.adapter.TabAdapter;
import com.galsalor.lib_exam.databinding.FragmentQuestionsAnalysisBinding;
import com.galsalor.lib_exam.view.FoucsLinearLayoutManager;
import com.galsalor.lib_exam.view_model.ExamActivityModel;
import com.galsalor.lib_exam.viewholder.QuestionAudioFrequencyViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionVideoViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bound to the generated binding for fragment_questions_analysis, whose layout id is returned by
 * getLayoutRes. The base class supplies dataBinding and mContext, which every method here uses.
 */
public class QuestionsAnalysisFragment extends MBaseFragment<FragmentQuestionsAnalysisBinding> {
    /**
     * Defaults to "" until initData reads the arguments. userEventBus compares it with a child
     * question's parent uuid to decide whether an event belongs to this page.
     */
    private String questionUuid = "";
    /**
     * Handed to the adapter in initView and to every OptionFragment. The adapter therefore gets
     * the argument value only if initData has already run.
     */
    private String studentPaperScoreUuid = "";
    /**
     * Positions in this adapter's list are the positions that media beans carry, and VideoUpdate
     * and AudioUpdate index the list with them.
     */
    private ExamInationQuestionsAdapter mAdapter;
    /**
     * Holds one tab title per child of a word-fill question, in page order. Its size is the page
     * count that Next checks against.
     */
    private List<String> TitleList;
    /**
     * Stays null until the observer receives a successful result, so both buttons do nothing
     * before data arrives.
     */
    private ExamBean examBean;
    /**
     * Created only in the word-fill branch. Any other question type leaves it null.
     */
    private OptionPagerAdapter viewPagerAdapter;
    /**
     * Holds the page fragment that onPageSelected last selected.
     */
    private OptionFragment optionFragment;
    private TabAdapter mTabAdapter;
    /**
     * Holds the child question carried by the most recent 88000 event.
     */
    private ChildQuestionBean childQuestionBean;
    private BottomSheetBehavior behavior;
    private ExamActivityModel viewModel;
    /**
     * When this equals "1", a type-17 row is appended at the end of the list.
     */
    private String source = "";
    /**
     * Index of this question among total, used only to show or hide the Previous and Next buttons.
     */
    private int position = 0;
    /**
     * Localized suffix for tab titles, read once in initLanguage. The string resource is used
     * whenever it is empty.
     */
    private String examsQuestion2;
    /**
     * Media bean last marked as video-playing, kept so setUserVisibleHint can clear its flag when
     * the page is hidden.
     */
    private QuestionPictureVideoBean bean;
    /**
     * Player of the audio row that AudioUpdate last started, kept so it can be paused when the
     * page is hidden.
     */
    private NewAudioPlayerInstance audioPlayerInstance;
    /**
     * Passed to the adapter in initView. msg.what 1 carries an audio request and 2 a video
     * request, and msg.obj is always a QuestionPictureVideoBean whose position is its row index in
     * mAdapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The begin and end calls bracket the handling for the monitoring library, so any new
            // case must sit between them.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://音频播放的回调
                    QuestionPictureVideoBean audio = (QuestionPictureVideoBean) msg.obj;
                    AudioUpdate(audio);
                    break;
                case 2://视频播放的回调
                    QuestionPictureVideoBean video = (QuestionPictureVideoBean) msg.obj;
                    VideoUpdate(video);
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * Walks every audio (8) and video (9) row, but only rows whose holder is currently attached
     * get their audio paused and both flags cleared; rows scrolled off screen keep their flags. It
     * then marks the requested row as video-playing and records it. Example: video row 5 is tapped
     * while audio row 3 is on screen and playing; row 3's player is paused, its flags are cleared,
     * and row 5 gets videoPlayer true.
     */
    public void VideoUpdate(QuestionPictureVideoBean video) {//视频播放更新
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            ItemBean questionItemBean = mAdapter.getList().get(i);
            if (questionItemBean.getItem_type() == 8 || questionItemBean.getItem_type() == 9) {
                QuestionPictureVideoBean questionBean = (QuestionPictureVideoBean) questionItemBean.getObject();
                // Returns null for rows that are not laid out, which is why the flag reset below
                // is skipped for them.
                final RecyclerView.ViewHolder holder = dataBinding.examinationQuestionsList.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    if (holder.getItemViewType() == 8) {
                        QuestionAudioFrequencyViewHolder childHolder = (QuestionAudioFrequencyViewHolder) holder;
                        if (childHolder != null) {
                            if (childHolder.audioPlayerInstance != null) {
                                childHolder.audioPlayerInstance.pausePlayer();
                            }
                        }
                    }
                    questionBean.setPlayer(false);
                    questionBean.setVideoPlayer(false);
                }
            }
        }
        // video.getPosition() must be a valid index whose row holds a QuestionPictureVideoBean, or
        // the get or the cast throws.
        bean = (QuestionPictureVideoBean) mAdapter.getList().get(video.getPosition()).getObject();
        bean.setVideoPlayer(true);
        // Recording the started row here is what AudioUpdate later compares against to decide
        // whether to reload audio.
        video.setOldPosition(video.getPosition());
        oldPosition = video.getPosition();
        // Rebinds every row so each holder redraws from the updated flags. Change animations are
        // turned off in initView.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter index of the media row started last, and -1 before any play. AudioUpdate reloads
     * audio only when the requested row differs from it.
     */
    private int oldPosition = -1;

    /**
     * Unlike VideoUpdate, this clears the flags on every media row whether visible or not, but it
     * pauses no other player. The requested row is marked playing, and if its holder is an
     * on-screen audio row, that row's player is remembered and started. Example: the first tap on
     * row 4 has oldPosition -1 and lastTime -1, so initAudio runs and then startPlayer. A second
     * tap on row 4 matches oldPosition and only resumes. A tap on row 6 whose lastTime is not -1
     * starts without reloading.
     */
    public void AudioUpdate(QuestionPictureVideoBean audio) {//音频播放更新
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            ItemBean questionItemBean = mAdapter.getList().get(i);
            if (questionItemBean.getItem_type() == 8 || questionItemBean.getItem_type() == 9) {
                QuestionPictureVideoBean questionBean = (QuestionPictureVideoBean) questionItemBean.getObject();
                questionBean.setVideoPlayer(false);
                questionBean.setPlayer(false);
            }
        }
        QuestionPictureVideoBean questionBean = (QuestionPictureVideoBean) mAdapter.getList().get(audio.getPosition()).getObject();
        questionBean.setPlayer(true);
        RecyclerView.ViewHolder holder = dataBinding.examinationQuestionsList.findViewHolderForAdapterPosition(audio.getPosition());
        if (holder != null && holder.getItemViewType() == 8) {
            QuestionAudioFrequencyViewHolder childHolder = (QuestionAudioFrequencyViewHolder) holder;
            if (childHolder != null) {
                if (childHolder.audioPlayerInstance != null) {
                    audioPlayerInstance = childHolder.audioPlayerInstance;
                    // 切换到新的音频且未播放过时重新加载
                    if (oldPosition != audio.getPosition()) {
                        // A lastTime of -1 is the value onDestroy writes, so it marks audio that
                        // needs its sources loaded again.
                        if (audio.getLastTime() == -1) {
                            childHolder.audioPlayerInstance.initAudio(audio.getRemotePaths());
                        }
                    }
                    childHolder.audioPlayerInstance.startPlayer();
                }
            }
        }
        if (mAdapter != null) {
            audio.setOldPosition(audio.getPosition());
            oldPosition = audio.getPosition();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keys must match those read in initData; note that "Position" is capitalized. Next is hidden
     * only when position equals total exactly, so the caller's position and total must be on the
     * same scale.
     */
    public static QuestionsAnalysisFragment newInstance(String questionUuid, String studentPaperScoreUuid, int position, String source, int total) {
        QuestionsAnalysisFragment paperAnalysisFragment = new QuestionsAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("questionUuid", questionUuid);
        bundle.putString("studentPaperScoreUuid", studentPaperScoreUuid);
        bundle.putInt("Position", position);
        bundle.putString("source", source);
        bundle.putInt("total", total);
        paperAnalysisFragment.setArguments(bundle);
        return paperAnalysisFragment;
    }

    /**
     * Builds the vertical question list and the horizontal tab strip. The adapter receives the
     * handler so media rows can post play requests back to this fragment. Button visibility comes
     * from position and total, so those fields must already be filled from the arguments.
     */
    @Override
    protected void initView() {
        FoucsLinearLayoutManager manager = new FoucsLinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.examinationQuestionsList.setLayoutManager(manager);
        mAdapter = new ExamInationQuestionsAdapter(mContext, handler);
        mAdapter.setStudentPaperScoreUuid(studentPaperScoreUuid);
        //去除刷新动画
        RecyclerView.ItemAnimator animator = dataBinding.examinationQuestionsList.getItemAnimator();
        // With change animations off, the notifyItemChanged and notifyDataSetChanged calls made on
        // play toggles rebind rows in place instead of cross-fading them.
        if (null != animator && animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        dataBinding.examinationQuestionsList.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.llTab.setLayoutManager(linearLayoutManager);
        mTabAdapter = new TabAdapter(mContext);
        dataBinding.llTab.setAdapter(mTabAdapter);
        // Example: with position 3 and total 3, Previous is shown and Next is hidden. With total
        // 1, the whole controller bar is hidden whatever the buttons were set to.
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
        if (total <= 1) {
            dataBinding.rlController.setVisibility(View.GONE);
        }
    }

    /**
     * Index of the page shown in vpOption, updated only in onPageSelected. Both buttons navigate
     * relative to it.
     */
    private int vpPosition = 0;
    /**
     * One shared answer object: it is given to examBean when the result has no answer and to every
     * OptionFragment page.
     */
    private StudentAnswerBean studentAnswer = new StudentAnswerBean();

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice. The answer to requestData arrives through the observer that onListener attaches.
     */
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        viewModel = new ExamActivityModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            questionUuid = arguments.getString("questionUuid");
            studentPaperScoreUuid = arguments.getString("studentPaperScoreUuid");
            position = arguments.getInt("Position");
            // initView reads total and position, so their values there depend on this having run
            // first.
            total = arguments.getInt("total");
            source = arguments.getString("source");
            viewModel.setQuestionUuid(questionUuid);
            viewModel.setStudentPaperScoreUuid(studentPaperScoreUuid);
        }
        // Created before the request so the word-fill branch finds a non-null list when the result
        // arrives.
        TitleList = new ArrayList<>();
        viewModel.requestData();
        initLanguage();
    }

    /**
     * Each label takes the cached translation, or falls back to the string resource when it is
     * null or empty. examsQuestion2 is kept raw because it is used later to build tab titles.
     */
    private void initLanguage() {
        String valueCommon = LocalCacheUtils.getLanguageKVSName("common", "common_completed");
        dataBinding.tvComplete.setText(TextUtils.isEmpty(valueCommon) ? getString(R.string.text_common_completed) : valueCommon);
        examsQuestion2 = LocalCacheUtils.getLanguageKVSName("education", "exams_question2");
        String valueNext = LocalCacheUtils.getLanguageKVSName("education", "exam_next");
        dataBinding.tvNext.setText(TextUtils.isEmpty(valueNext) ? getString(R.string.text_exam_next) : valueNext);
        String valuePrev = LocalCacheUtils.getLanguageKVSName("education", "exam_prev");
        dataBinding.tvPrevious.setText(TextUtils.isEmpty(valuePrev) ? getString(R.string.text_exam_prev) : valuePrev);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_questions_analysis;
    }

    @Override
    protected void onListener() {
        // The observer is tied to the fragment's lifecycle. Only a map containing "success" is
        // handled; any other key is ignored.
        viewModel.getResult().observe(this, new Observer<Map<String, ExamBean>>() {
            @Override
            public void onChanged(Map<String, ExamBean> stringExamBeanMap) {
                if (stringExamBeanMap.containsKey("success")) {
                    examBean = stringExamBeanMap.get("success");
                    if (examBean != null) {
                        // Stamps the bean with this page's position, analysis mode "2" and the
                        // source before any row is built, so every row shares these values.
                        examBean.setPosition(position);
                        if (examBean.getStudentAnswer() == null)
                            examBean.setStudentAnswer(studentAnswer);
                        examBean.setIsAnalysis("2");
                        examBean.setSource(source);
                        // Row order is 1, then 2 if a type description exists, then 3 (or 18 for
                        // types 20 and 25), then one 9 per video, one 8 per audio, and a single 10
                        // for all images, followed by the type-specific rows and finally 17 when
                        // source is "1". Example: a single-choice question with one video, no
                        // description, audio or images gives 1, 3, 9, 4, 12, 16, 6, so the video
                        // sits at index 2.
                        ItemBean questionItemBean = new ItemBean();
                        questionItemBean.setObject(examBean);
                        questionItemBean.setItem_type(1);
                        mAdapter.add(questionItemBean);
                        if (!TextUtils.isEmpty(examBean.getQuestionTypeNameDesc())) {
                            questionItemBean = new ItemBean();
                            questionItemBean.setObject(examBean);
                            questionItemBean.setItem_type(2);
                            mAdapter.add(questionItemBean);
                        }
                        // getQuestionType() is dereferenced here and again in the switch, so a
                        // null type throws.
                        if (!examBean.getQuestionType().equals("20") && !examBean.getQuestionType().equals("25")) {
                            questionItemBean = new ItemBean();
                            questionItemBean.setObject(examBean);
                            questionItemBean.setItem_type(3);
                            mAdapter.add(questionItemBean);
                        } else {
                            questionItemBean = new ItemBean();
                            questionItemBean.setObject(examBean);
                            questionItemBean.setItem_type(18);
                            mAdapter.add(questionItemBean);
                        }
                        if (examBean.getQuestionVideoList() != null && examBean.getQuestionVideoList().size() > 0) {
                            for (QuestionPictureVideoBean videos : examBean.getQuestionVideoList()) {
                                ItemBean item = new ItemBean();
                                item.setObject(videos);
                                item.setItem_type(9);
                                mAdapter.add(item);
                            }
                        }
                        if (examBean.getQuestionVoiceList() != null && examBean.getQuestionVoiceList().size() > 0) {
                            for (QuestionPictureVideoBean audio : examBean.getQuestionVoiceList()) {
                                ItemBean item = new ItemBean();
                                item.setObject(audio);
                                item.setItem_type(8);
                                mAdapter.add(item);
                            }
                        }
                        if (examBean.getQuestionImageList() != null && examBean.getQuestionImageList().size() > 0) {
                            ItemBean item = new ItemBean();
                            item.setObject(examBean);
                            item.setItem_type(10);
                            mAdapter.add(item);
                        }
                        switch (examBean.getQuestionType()) {
                            case "10"://单选
                            case "15"://多选
                                // The option row is added only when items exist. The divider, the
                                // 16 row and the type "2" row of type 6 are added regardless.
                                if (examBean.getQuestionItem() != null && examBean.getQuestionItem().size() > 0) {
                                    questionItemBean = new ItemBean();
                                    questionItemBean.setObject(examBean);
                                    questionItemBean.setItem_type(4);
                                    mAdapter.add(questionItemBean);
                                }
                                addDividers();
                                questionItemBean = new ItemBean();
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(16);
                                mAdapter.add(questionItemBean);
                                questionItemBean = new ItemBean();
                                questionItemBean.setIndex(0);
                                questionItemBean.setType("2");
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(6);
                                mAdapter.add(questionItemBean);
                                break;
                            case "20"://判断
                                addDividers();
                                questionItemBean = new ItemBean();
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(16);
                                mAdapter.add(questionItemBean);
                                questionItemBean = new ItemBean();
                                questionItemBean.setIndex(0);
                                questionItemBean.setType("2");
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(6);
                                mAdapter.add(questionItemBean);
                                break;
                            case "25"://选词填空
                                if (examBean.getChildQuestionList() != null && examBean.getChildQuestionList().size() > 0) {
                                    if (TitleList != null) {
                                        // Builds one page per child question. Example: with three
                                        // children the tab titles use the numbers 1, 2 and 3
                                        // between the prefix and suffix, and there are three
                                        // OptionFragment pages that share studentAnswer.
                                        viewPagerAdapter = new OptionPagerAdapter(getChildFragmentManager());
                                        for (int i = 0; i < examBean.getChildQuestionList().size(); i++) {
                                            String valueExamQuestion1 = LocalCacheUtils.getLanguageKVSName("education", "exams_question1");
                                            TitleList.add((TextUtils.isEmpty(valueExamQuestion1) ? mContext.getString(R.string.text_exams_question1) : valueExamQuestion1) + (i + 1) + (TextUtils.isEmpty(examsQuestion2) ? getString(R.string.text_exams_question2) : examsQuestion2));
                                            viewPagerAdapter.addItem(OptionFragment.newInstance(examBean.getChildQuestionList().get(i),
                                                    studentAnswer, i, questionUuid, studentPaperScoreUuid, "2", examBean), TitleList.get(i));
                                        }
                                        mTabAdapter.setList(TitleList);
                                        dataBinding.vpOption.setAdapter(viewPagerAdapter);
                                        viewPagerAdapter.notifyDataSetChanged();
                                        // The first tab is highlighted directly instead of through
                                        // the page listener, and optionFragment stays null until a
                                        // page is selected.
                                        changeTab(0);
                                        dataBinding.vpOption.setCurrentItem(0);
                                        // Setting the limit to the child count keeps every page
                                        // alive while the user moves between them.
                                        dataBinding.vpOption.setOffscreenPageLimit(examBean.getChildQuestionList().size());
                                    }
                                    behavior = BottomSheetBehavior.from(dataBinding.bottmSheet);
                                    dataBinding.bottmSheet.setBehavior(behavior);
                                    // The cast requires the list's parent to be a RelativeLayout.
                                    // The 88dp bottom margin leaves room below the list for the
                                    // now visible sheet.
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.examinationQuestionsList.getLayoutParams();
                                    layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 88);
                                    dataBinding.examinationQuestionsList.setLayoutParams(layoutParams);
                                    dataBinding.bottmSheet.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "30"://文本输入题
                                questionItemBean = new ItemBean();
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(4);
                                mAdapter.add(questionItemBean);
                                addDividers();
                                questionItemBean = new ItemBean();
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(16);
                                mAdapter.add(questionItemBean);
                                questionItemBean = new ItemBean();
                                questionItemBean.setIndex(0);
                                questionItemBean.setType("2");
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(6);
                                mAdapter.add(questionItemBean);
                                break;
                            case "40"://操作题
                                questionItemBean = new ItemBean();
                                questionItemBean.setType("0");
                                // The "1".equals form is null-tolerant: a null flag picks the 15
                                // row.
                                if ("1".equals(examBean.getAllowAnswerFlag())) {
                                    questionItemBean.setObject(examBean);
                                    questionItemBean.setItem_type(6);
                                } else {
                                    questionItemBean.setObject(examBean);
                                    questionItemBean.setItem_type(15);
                                }
                                mAdapter.add(questionItemBean);
                                questionItemBean = new ItemBean();
                                questionItemBean.setType("1");
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(6);
                                mAdapter.add(questionItemBean);
                                questionItemBean = new ItemBean();
                                questionItemBean.setType("2");
                                questionItemBean.setObject(examBean);
                                questionItemBean.setItem_type(6);
                                mAdapter.add(questionItemBean);
                                break;
                            case "50"://复合题
                                if (examBean.getChildQuestionList() != null && examBean.getChildQuestionList().size() > 0) {
                                    // Each compound question starts with a fresh empty set of
                                    // blank answers.
                                    HashSet<BlanksAnswerInfoJsonBean> blanksAnswerInfoJsonBeans = new HashSet<>();
                                    examBean.setBlanksAnswerInfoJsonBeans(blanksAnswerInfoJsonBeans);
                                    // The first pass lists every child stem up front. The second
                                    // pass repeats each stem followed by its answer rows, which
                                    // carry index j to point at child j. Example: two children
                                    // give 13, 13, 12, 13, 6 or 15, 6, 6, 12, 13, 6 or 15, 6, 6.
                                    for (int i = 0; i < examBean.getChildQuestionList().size(); i++) {
                                        examBean.getChildQuestionList().get(i).setQuestionType(examBean.getQuestionType());
                                        examBean.getChildQuestionList().get(i).setQuestionItemIndex(i);
                                        questionItemBean = new ItemBean();
                                        questionItemBean.setObject(examBean.getChildQuestionList().get(i));
                                        questionItemBean.setItem_type(13);
                                        mAdapter.add(questionItemBean);
                                    }
                                    questionItemBean = new ItemBean();
                                    questionItemBean.setItem_type(12);
                                    mAdapter.add(questionItemBean);
                                    for (int j = 0; j < examBean.getChildQuestionList().size(); j++) {
                                        examBean.getChildQuestionList().get(j).setQuestionType(examBean.getQuestionType());
                                        examBean.getChildQuestionList().get(j).setQuestionItemIndex(j);
                                        questionItemBean = new ItemBean();
                                        questionItemBean.setObject(examBean.getChildQuestionList().get(j));
                                        questionItemBean.setItem_type(13);
                                        mAdapter.add(questionItemBean);
                                        questionItemBean = new ItemBean();
                                        questionItemBean.setType("0");
                                        // The child's flag is dereferenced directly, so a null
                                        // flag throws here, unlike the check used for type 40.
                                        if (examBean.getChildQuestionList().get(j).getAllowAnswerFlag().equals("1")) {
                                            questionItemBean.setObject(examBean);
                                            questionItemBean.setItem_type(6);
                                        } else {
                                            questionItemBean.setObject(examBean);
                                            questionItemBean.setItem_type(15);
                                        }
                                        questionItemBean.setIndex(j);
                                        mAdapter.add(questionItemBean);
                                        questionItemBean = new ItemBean();
                                        questionItemBean.setType("1");
                                        questionItemBean.setObject(examBean);
                                        questionItemBean.setItem_type(6);
                                        questionItemBean.setIndex(j);
                                        mAdapter.add(questionItemBean);
                                        questionItemBean = new ItemBean();
                                        questionItemBean.setType("2");
                                        questionItemBean.setObject(examBean);
                                        questionItemBean.setItem_type(6);
                                        questionItemBean.setIndex(j);
                                        mAdapter.add(questionItemBean);
                                        // 子题之间添加分割线,最后一题之后不加
                                        if (j + 1 < examBean.getChildQuestionList().size()) {
                                            questionItemBean = new ItemBean();
                                            questionItemBean.setItem_type(12);
                                            mAdapter.add(questionItemBean);
                                        }
                                    }
                                }
                                break;
                        }
                        // source is "" by default, but it is replaced by arguments.getString,
                        // which returns null when the key is absent.
                        if (source.equals("1")) {
                            ItemBean item = new ItemBean();
                            item.setObject(examBean);
                            item.setItem_type(17);
                            mAdapter.add(item);
                        }
                    }
                }
            }
        });
        // For word-fill questions this advances one page while pages remain, and on the last page
        // it posts 86900 and resets the answer position to 0. Example: with three titles and
        // vpPosition 1, it moves to page 2; at vpPosition 2 the check 3 > 3 fails and the event is
        // posted. Other types post at once.
        dataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, QuestionsAnalysisFragment.class);
                if (examBean != null) {
                    if (examBean.getQuestionType().equals("25")) {
                        if (TitleList.size() > vpPosition + 1) {
                            changeTab(vpPosition + 1);
                            dataBinding.vpOption.setCurrentItem(vpPosition + 1);
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, examBean, 86900));
                            examBean.getStudentAnswer().setPosition(0);
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, examBean, 86900));
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Mirrors Next: on page 0 of a word-fill question, or for any other type, it posts 6000.
        // Otherwise it goes back one page.
        dataBinding.tvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, QuestionsAnalysisFragment.class);
                if (examBean != null) {
                    if (examBean.getQuestionType().equals("25")) {
                        if (vpPosition <= 0) {
                            EventBus.getDefault().post(new MessageEventEntity(true, examBean, 6000));
                        } else if (vpPosition > 0) {
                            changeTab(vpPosition - 1);
                            dataBinding.vpOption.setCurrentItem(vpPosition - 1);
                        } else {
                            EventBus.getDefault().post(new MessageEventEntity(true, examBean, 6000));
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, examBean, 6000));
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Keeps vpPosition, optionFragment and the tab highlight in step whether the page changed
        // by swipe, button or tab. Its position parameter shadows the field, which stays
        // untouched.
        dataBinding.vpOption.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                optionFragment = (OptionFragment) viewPagerAdapter.getItem(position);
                changeTab(position);
                vpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setCurrentItem fires onPageSelected when the page actually changes, and that is where
        // vpPosition is updated.
        mTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTab(position);
                dataBinding.vpOption.setCurrentItem(position);
            }
        });
    }

    /**
     * Count passed by the caller and read in initData. initView compares it with position.
     */
    private int total = 0;

    /**
     * A divider is a type-12 row with no object.
     */
    private void addDividers() {
        ItemBean item = new ItemBean();
        item.setItem_type(12);
        mAdapter.add(item);
    }

    /**
     * Only the old and new tab rows are rebound. Example: moving from tab 0 to tab 2 rebinds rows
     * 0 and 2. requestLayout then asks the surrounding layout to measure again.
     */
    private void changeTab(int position) {
        int previous = mTabAdapter.getSeletorPosition();
        mTabAdapter.setSeletorPosition(position);
        mTabAdapter.notifyItemChanged(previous);
        mTabAdapter.notifyItemChanged(position);
        dataBinding.clLayout.requestLayout();
    }

    /**
     * Because the subscription is sticky, an 88000 event posted before registration is still
     * delivered when initData registers. The event object must be a ChildQuestionBean with a
     * non-null parent uuid.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == 88000) {
            childQuestionBean = (ChildQuestionBean) messageEventEntity.getObject();
            if (childQuestionBean.getParentUuid().equals(questionUuid)) {
                // The returned value is used as a row index, with -1 meaning no matching row. The
                // found row is pointed back at examBean and rebound alone.
                int index = ItemUtil.getIndex(3, mAdapter.getList());
                if (index != -1) {
                    ItemBean item = mAdapter.getItem(index);
                    item.setObject(examBean);
                    mAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * The mAdapter check covers calls that arrive before initView has run. Only flags are changed
     * here and nothing is notified, so rows show the new state on their next bind.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mAdapter != null) {
                if (audioPlayerInstance != null) {
                    audioPlayerInstance.pausePlayer();
                }
                if (bean != null) {
                    bean.setVideoPlayer(false);
                }
                for (ItemBean item : mAdapter.getList()) {
                    if (item.getItem_type() == 8 || item.getItem_type() == 9) {
                        QuestionPictureVideoBean audio = (QuestionPictureVideoBean) item.getObject();
                        audio.setPlayer(false);
                        // The switchpages flag is set on every media row each time the page
                        // becomes hidden.
                        audio.setSwitchpages(true);
                    }
                }
            }
        }
    }

    /**
     * Stops the shared AudioPlayerInstance, resets every media bean to its initial state, and then
     * stops or releases the players of attached holders. A lastTime of -1 makes AudioUpdate reload
     * the audio the next time it is played.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (mAdapter != null) {
            // 停止正在播放的播放器
            AudioPlayerInstance.getInstance().stopPlayer();
            for (ItemBean item : mAdapter.getList()) {
                if (item.getItem_type() == 8 || item.getItem_type() == 9) {
                    QuestionPictureVideoBean audio = (QuestionPictureVideoBean) item.getObject();
                    audio.setPlayer(false);
                    audio.setVideoPlayer(false);
                    audio.setLastTime(-1);
                    audio.setPosition(0);
                    audio.setOldPosition(-1);
                    // The field is set to 0 whenever at least one media row exists, not to its
                    // starting value of -1.
                    oldPosition = 0;
                }
            }
            RecyclerView.LayoutManager layoutManager = dataBinding.examinationQuestionsList.getLayoutManager();
            //所有列表元素
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View childAt = layoutManager.getChildAt(i);
                RecyclerView.ViewHolder childViewHolder = dataBinding.examinationQuestionsList.getChildViewHolder(childAt);
                if (childViewHolder != null) {
                    if (childViewHolder.getItemViewType() == 9) {
                        QuestionVideoViewHolder holder = (QuestionVideoViewHolder) childViewHolder;
                        if (holder != null) {
                            holder.release();
                        }
                    } else if (childViewHolder.getItemViewType() == 8) {
                        QuestionAudioFrequencyViewHolder holder = (QuestionAudioFrequencyViewHolder) childViewHolder;
                        if (holder != null) {
                            if (holder.audioPlayerInstance != null) {
                                holder.audioPlayerInstance.stopPlayer();
                            }
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // super.onDestroy runs last, after the players are stopped and the beans are reset.
        super.onDestroy();
    }
}
