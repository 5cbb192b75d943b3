/*
 * Shows one exam question as a flat list of typed rows. Each ItemBean's item_type picks a layout
 * and view holder in onCreateViewHolder, and onInitView casts the holder back by that same type to
 * bind the row. Types 1 to 18, except 7, have their own holders here; any other type falls through
 * to the base adapter. The source-paper row opens the exam detail on click, or first asks the
 * server for the student's most recent score on that paper and picks a screen from the reply. The
 * Handler from the two-argument constructor goes to the title, option, audio and video holders,
 * while the two child holders receive the adapter's list from getList().
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.PaperScoreBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemDividerBinding;
import com.galsalor.lib_exam.databinding.ItemNewQuestionTopicBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionAnalysisBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionAnalysisImgBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionAudioFrequencyBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionChildBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionChildImgBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionChildTopicBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionImgBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionOptionAnswerBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionOptionBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionPromptBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionTitleBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionTopicBinding;
import com.galsalor.lib_exam.databinding.ItemQuestionVideoBinding;
import com.galsalor.lib_exam.databinding.ItemSelfRatingBinding;
import com.galsalor.lib_exam.databinding.ItemSourceTestPaperBinding;
import com.galsalor.lib_exam.viewholder.NewQuestionTopicViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionAnalysisImgViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionAnalysisViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionAudioFrequencyViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionChildImgViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionChildTopicViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionChildViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionImgViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionOptionAnswerViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionOptionViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionPromptViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionTitleViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionTopicViewHolder;
import com.galsalor.lib_exam.viewholder.QuestionVideoViewHolder;
import com.galsalor.lib_exam.viewholder.SelfRatingViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows come from the base adapter's list, and getItemViewType reads each row's item_type, so every
 * row must carry a type handled here or by the base class.
 */
public class ExamInationQuestionsAdapter extends BaseRecyclerAdapter<ItemBean> {
    private String studentPaperScoreUuid;
    private String questionUuid;
    private int index;
    /**
     * Shared by every click on a source-paper row; each click posts a fresh score request through
     * it.
     */
    private BaseHttpRequest baseHttpRequest;

    /**
     * The one-argument constructor never assigns mHander, so the title, option, audio and video
     * holders built later receive a null Handler.
     */
    public ExamInationQuestionsAdapter(Context context) {
        super(context);
        baseHttpRequest = new BaseHttpRequest();
    }

    /**
     * Only the two-argument constructor assigns it, and onCreateViewHolder passes it unchanged to
     * each holder that takes a Handler.
     */
    private Handler mHander;

    /**
     * Stores the Handler before any view holder can be created, so every holder built by
     * onCreateViewHolder gets the same instance.
     */
    public ExamInationQuestionsAdapter(Context context, Handler handler) {
        super(context);
        mHander = handler;
        // Both constructors create baseHttpRequest, which
        // getStudentRecentlyPaperScoreByPaperUuid posts through. The field is always null before
        // this check, so the guard never skips.
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
    }

    /**
     * Each branch casts to the holder class that onCreateViewHolder returns for the same type, so
     * the two methods must stay in step whenever a type is added or renumbered.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Type 14 holders are marked non-recyclable before binding, so RecyclerView does not hand
        // that holder to another position. Type -1 binds through EmptyViewHolder; any other
        // unlisted type is bound only when its holder is a NoDataViewHolder, and otherwise the row
        // is left as created.
        if (getItemViewType(position) == 1) {
            ((QuestionTitleViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 2) {
            ((QuestionPromptViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 3) {
            ((QuestionTopicViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 18) {
            ((NewQuestionTopicViewHolder) holder).init(mContext, item, position);
        }else if (getItemViewType(position) == 4) {
            ((QuestionOptionViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 5) {
            ((QuestionChildViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 6) {
            ((QuestionAnalysisViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 8) {
            ((QuestionAudioFrequencyViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 9) {
            ((QuestionVideoViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 10) {
            ((QuestionImgViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 11) {
            ((QuestionChildImgViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 12) {
            ((DividerViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 13) {
            ((QuestionChildTopicViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 14) {
            ((SelfRatingViewHolder) holder).setIsRecyclable(false);
            ((SelfRatingViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 15) {
            ((QuestionAnalysisImgViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 16){
            ((QuestionOptionAnswerViewHolder) holder).init(mContext, item, position);
        }else if(getItemViewType(position) == 17){
            ((SourceTestPaperViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(item, position);
        } else if (holder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) holder).initView(item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Assigned only on the default path; every numbered case returns its holder directly.
        BaseRecyclerViewHolder holder;
        switch (viewType) {
            case 1:
                // Each case inflates with attachToRoot false because RecyclerView attaches item
                // views itself; parent still supplies the layout params.
                ItemQuestionTitleBinding questionTitleBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_title,
                        parent,
                        false);
                return new QuestionTitleViewHolder(questionTitleBinding, mHander);
            case 2:
                ItemQuestionPromptBinding questionPromptBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_prompt,
                        parent,
                        false);
                return new QuestionPromptViewHolder(questionPromptBinding);
            case 3:
                ItemQuestionTopicBinding  questionTopicBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_topic,
                        parent,
                        false);
                return new QuestionTopicViewHolder(questionTopicBinding);
            case 18:
                ItemNewQuestionTopicBinding newQuestionTopicBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_new_question_topic,
                        parent,
                        false);
                return new NewQuestionTopicViewHolder(newQuestionTopicBinding);
            case 4:
                ItemQuestionOptionBinding questionOptionBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_option,
                        parent,
                        false);
                return new QuestionOptionViewHolder(questionOptionBinding, mHander);
            case 5:
                ItemQuestionChildBinding questionChildBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_child,
                        parent,
                        false);
                // Child rows get getList() from the base adapter rather than only their own item,
                // so they can look at other rows.
                return new QuestionChildViewHolder(questionChildBinding, getList());
            case 6:
                ItemQuestionAnalysisBinding questionAnalysisBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_analysis,
                        parent,
                        false);
                return new QuestionAnalysisViewHolder(questionAnalysisBinding);
            case 8:
                ItemQuestionAudioFrequencyBinding questionAudioFrequencyBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_audio_frequency,
                        parent,
                        false);
                return new QuestionAudioFrequencyViewHolder(questionAudioFrequencyBinding, mHander);
            case 9:
                ItemQuestionVideoBinding questionVideoBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_video,
                        parent,
                        false);
                return new QuestionVideoViewHolder(questionVideoBinding, mHander);
            case 10:
                ItemQuestionImgBinding questionImgBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_img,
                        parent,
                        false);
                return new QuestionImgViewHolder(questionImgBinding);
            case 11:
                ItemQuestionChildImgBinding questionChildImgBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_child_img,
                        parent,
                        false);
                // Like type 5, child image rows also receive getList().
                return new QuestionChildImgViewHolder(questionChildImgBinding, getList());
            case 12:
                ItemDividerBinding dividerBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_divider,
                        parent,
                        false);
                return new DividerViewHolder(dividerBinding);
            case 13:
                ItemQuestionChildTopicBinding questionChildTopicBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_child_topic,
                        parent,
                        false);
                return new QuestionChildTopicViewHolder(questionChildTopicBinding);
            case 14:
                ItemSelfRatingBinding itemSelfRatingBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_self_rating,
                        parent,
                        false);
                return new SelfRatingViewHolder(itemSelfRatingBinding);
            case 15:
                ItemQuestionAnalysisImgBinding itemQuestionAnalysisImgBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_analysis_img,
                        parent,
                        false);
                return new QuestionAnalysisImgViewHolder(itemQuestionAnalysisImgBinding);
            case 16 :
                ItemQuestionOptionAnswerBinding optionAnswer = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_question_option_answer,
                        parent,
                        false);
                return new QuestionOptionAnswerViewHolder(optionAnswer);
            case 17:
                ItemSourceTestPaperBinding sourceTestPaperBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.item_source_test_paper,
                        parent,
                        false);
                return new SourceTestPaperViewHolder(sourceTestPaperBinding);
            default:
                // Types with no case here, including -1, get whatever holder the base adapter
                // builds.
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A null bean at a valid position would throw here, since item_type is read without a
        // check.
        ItemBean bean = getItem(position);
        return bean.getItem_type();
    }

    public void setStudentPaperScoreUuid(String uuid){
        studentPaperScoreUuid = uuid;
    }

    public String getStudentPaperScoreUuid(){
        return studentPaperScoreUuid;
    }

    public void setQuestionUuid(String uuid){
        questionUuid = uuid;
    }

    public String getQuestionUuid(){
        return questionUuid;
    }

    /**
     * Divider rows carry no data, so init is empty and the inflated layout alone draws the row.
     */
    class DividerViewHolder extends BaseViewHolder<ItemDividerBinding> {

        public DividerViewHolder(ItemDividerBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int index) {
        }
    }

    /**
     * Non-static inner class, so its click handler can use the adapter's mContext and call
     * getStudentRecentlyPaperScoreByPaperUuid.
     */
    class SourceTestPaperViewHolder extends BaseViewHolder<ItemSourceTestPaperBinding>{

        public SourceTestPaperViewHolder(ItemSourceTestPaperBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int index) {
            // The row object must be an ExamBean; when it is null the early return leaves the
            // views showing whatever this holder last bound.
            ExamBean   examBean =   (ExamBean) item.getObject();
            if(examBean == null) return;
            // The label comes from the localized key-value cache under education/exam_source;
            // TextUtils.isEmpty also covers null, so a missing entry falls back to the bundled
            // string resource.
            String exam_source = LocalCacheUtils.getLanguageKVSName("education", "exam_source");
            dataBinding.tvName.setText(TextUtils.isEmpty(exam_source)?context.getString(R.string.text_exam_source):exam_source);
            dataBinding.tvContent.setText(examBean.getPaperName());
            // The lambda captures this row's examBean, and each rebind replaces the listener, so a
            // click always acts on the row currently shown.
            dataBinding.rlPaper.setOnClickListener((View view) ->{
                // Paper type "2" opens the exam detail at once with the paper's own course and
                // exam ids; every other type first fetches the student's latest score to choose a
                // screen.
                if(examBean.getPaperType().equals("2")){
                    JGServiceFactory.getInstance().getService(IExamService.class).startExamDetailActivity(mContext, examBean.getCourseId(), examBean.getExaminationUuid(), examBean.getPaperName(), examBean.getPaperType());
                }else {
                    getStudentRecentlyPaperScoreByPaperUuid(examBean.getPaperUuid(), examBean);
                }
            });
        }
    }

    /**
     * Posts customerUuid and paperUuid, then on a usable reply opens either the exam detail or the
     * answer sheet through the exam service; a failed request opens nothing.
     */
    public void getStudentRecentlyPaperScoreByPaperUuid(String paper_uuid, ExamBean examBean){
        Map<String, Object> params = new HashMap<>();
        // Read from the sp_inviterId key of the sp_user preferences and sent only when non-empty,
        // so otherwise the request carries paperUuid alone.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid))
            params.put("customerUuid", customerUuid);
        params.put("paperUuid", paper_uuid);
        // Navigation inside the callback uses the adapter's mContext, not the clicked view's
        // context.
        baseHttpRequest.sendPostData("https://api.example/api/edu/student/v1/getStudentRecentlyPaperScoreByPaperUuid/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String messages, String code) {
                // Continues only for code "0" with data that is neither null nor the literal "[]";
                // for example, data of "[]" opens nothing.
                if(code.equals("0") && responseData.getData() != null && !responseData.getData().equals("[]")){
                    try {
                        // The data must be a JSON object holding a paperScore object; a missing
                        // key throws JSONException, which is caught below, so the click then does
                        // nothing visible.
                        JSONObject jsonObject = new JSONObject(responseData.getData());
                        String paperScore = jsonObject.getJSONObject("paperScore").toString();
                        // The nested object is turned back into text and mapped with Gson onto
                        // PaperScoreBean; a null result skips navigation.
                        PaperScoreBean bean = GsonUtil.changeGsonToBean(paperScore,PaperScoreBean.class);
                        if(bean != null){
                            // Looked up once before branching because flags "2" and "3" both use
                            // it as the answer sheet title, with the string resource as fallback
                            // when it is empty.
                            String score_report = LocalCacheUtils.getLanguageKVSName("education", "score_report");
                            // The estimate flag decides whether the exam detail or the answer sheet is opened
                            if(!TextUtils.isEmpty(bean.getEstimateFlag())){
                                // Flag "0" takes the course and exam ids from the score reply
                                // rather than from the clicked ExamBean, but keeps the clicked
                                // paper's name and type.
                                if ((bean.getEstimateFlag()).equals("0")) {
                                    JGServiceFactory.getInstance().getService(IExamService.class).startExamDetailActivity(mContext, bean.getCourseId(), bean.getExaminationUuid(), examBean.getPaperName(), examBean.getPaperType());
                                } else if ((bean.getEstimateFlag()).equals("1")) {
                                    // Flag "1" titles the answer sheet with the paper name and
                                    // passes "1" and "2"; flags "2" and "3" instead pass the flag
                                    // value itself and "3", titled with the score report label.
                                    JGServiceFactory.getInstance().getService(IExamService.class).startAnswerSheetActivity(mContext, bean.getStudentPaperScoreUuid(), "1", examBean.getPaperName(), "2");
                                } else if ((bean.getEstimateFlag()).equals("2")) {
                                    JGServiceFactory.getInstance().getService(IExamService.class).startAnswerSheetActivity(mContext, bean.getStudentPaperScoreUuid(), "2", TextUtils.isEmpty(score_report)?mContext.getString(R.string.text_score_report):score_report,"3");
                                } else if ((bean.getEstimateFlag()).equals("3")) {
                                    // Any flag outside "0" to "3" falls through every branch and
                                    // nothing opens.
                                    JGServiceFactory.getInstance().getService(IExamService.class).startAnswerSheetActivity(mContext, bean.getStudentPaperScoreUuid(), "3", TextUtils.isEmpty(score_report)?mContext.getString(R.string.text_score_report):score_report,"3");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Parse failures are only printed, leaving the row clickable so the user
                        // can tap again.
                        e.printStackTrace();
                    }
                }
            }
            // Failures are ignored: the row shows no feedback, and another tap sends a new
            // request.
            @Override
            public void requestFail(String messages, String code) {
            }
        });
    }
}
