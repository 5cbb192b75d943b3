/*
 * Drives answering of one exam paper question by question. It loads a question with the student's
 * saved answer, submits per-question answers, loads the answer sheet, hands in the whole paper,
 * and adds or removes favourites. Each method builds a parameter map, starting with the optional
 * customer id from preferences, POSTs it through a BaseHttpRequest made in the constructor, and
 * turns the callback into a one-entry map keyed "success" or "fail" on that method's own LiveData.
 * studentPaperScoreUuid, and questionUuid for requestData, must be set through their setters
 * first, because requests read them from fields and otherwise send empty strings.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_exam.bean.AnswerSheetBean;

import java.util.HashMap;
import java.util.Map;

public  class ExamActivityModel extends BaseViewModel<ExamBean> implements IExamViewModel {


    private BaseHttpRequest baseHttpRequest;
    private String uuid = "";

    private String questionUuid = "";

    /**
     * Shared by requestData, submitQuestionAnswer, getStudentAnswerInfoList and addMyFavorites;
     * submit takes its id from the bean instead.
     */
    private String studentPaperScoreUuid = "";

    /**
     * Outcome of submit, exposed through submitInfo.
     */
    private MutableLiveData<Map<String, ResponseData>> submitResponse = new MutableLiveData<>();

    /**
     * Outcome of getStudentAnswerInfoList; "success" carries a parsed AnswerSheetBean rather than
     * raw ResponseData.
     */
    private MutableLiveData<Map<String, AnswerSheetBean>> AnswerInfo = new MutableLiveData<>();


    /**
     * favoritesInfo and removeFavoritesInfo carry the outcomes of addMyFavorites and
     * removeMyFavorites, read through FavoritesInfo and removeFavoritesInfo.
     */
    private MutableLiveData<Map<String, ResponseData>> favoritesInfo = new MutableLiveData<>();

    private MutableLiveData<Map<String, ResponseData>> removeFavoritesInfo = new MutableLiveData<>();

    public void setStudentPaperScoreUuid(String studentPaperScoreUuid) {
        this.studentPaperScoreUuid = studentPaperScoreUuid;
    }

    /**
     * Outcome of submitQuestionAnswer, returned by getResponse.
     */
    private MutableLiveData<Map<String, ResponseData>> response = new MutableLiveData<>();


    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }

    public ExamActivityModel() {
        if (baseHttpRequest==null)
            baseHttpRequest = new BaseHttpRequest();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Once cleared the request object is null, so none of the request methods here may be
        // called afterwards.
        if (baseHttpRequest!=null)
            baseHttpRequest = null;
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        // The customer id is read from the "sp_user" preferences under "sp_inviterId" and omitted
        // when empty; every request in this class starts this way.
        if (!TextUtils.isEmpty(customerUuid))
            map.put("customerUuid", customerUuid);
        // Both ids come from fields set earlier; if setQuestionUuid was never called, an empty
        // string is sent.
        map.put("questionUuid", questionUuid);
        map.put("studentPaperScoreUuid", studentPaperScoreUuid);
        baseHttpRequest.sendPostData("https://exam-api.example/api/edu/student/v1/getQuestionInfoAndStudentAnswer/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ExamBean> map = new HashMap<>();
                // Only code "0" with a payload that is neither null nor the literal "[]" yields
                // "success"; everything else, including requestFail, posts a "fail" entry with a
                // null value, and the early return keeps result from being set twice.
                if (code.equals("0")) {
                if (data.getData()==null||data.getData().equals("[]")) {//没有更多数据
                    map.put("fail", null);
                    result.setValue(map);
                    return;
                }
                    // The JSON payload is parsed into an ExamBean, which is what observers of
                    // result receive.
                    map.put("success", GsonUtil.changeGsonToBean(data.getData(), ExamBean.class));
                } else
                    map.put("fail", null);
                result.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, ExamBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });

    }



    /**
     * The questionUuid parameter hides the field of the same name, so the id sent is the one
     * passed in here, not the one from setQuestionUuid. Each answer part is only added when
     * non-empty, so a question answered only by text sends no media keys at all; this request goes
     * through sendNewPostData rather than sendPostData.
     */
    @Override
    public void submitQuestionAnswer(String questionUuid,String questionAnswer,String blanksAnswerInfoJson,String questionAnalysis,
                                     String myselfAnalysis,String answerImages,String answerVideo,String answerVoice) {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid))
            map.put("customerUuid", customerUuid);
        map.put("questionUuid", questionUuid);//题uuid
        map.put("studentPaperScoreUuid", studentPaperScoreUuid);//答题uuid
        if (!TextUtils.isEmpty(questionAnswer))
        map.put("questionAnswer", questionAnswer);//问答
        if (!TextUtils.isEmpty(blanksAnswerInfoJson))
        map.put("blanksAnswerInfoJson", blanksAnswerInfoJson);//填空
        if (!TextUtils.isEmpty(questionAnalysis))
            map.put("questionAnalysis", questionAnalysis);//问题解析
        if (!TextUtils.isEmpty(myselfAnalysis))
            map.put("myselfAnalysis", myselfAnalysis);//学生解析
        if (!TextUtils.isEmpty(answerImages))
            map.put("answerImages", answerImages);//答案图片
        if (!TextUtils.isEmpty(answerVideo))
            map.put("answerVideo", answerVideo);//答案视频
        if (!TextUtils.isEmpty(answerVoice))
            map.put("answerVoice", answerVoice);//答案音频
        baseHttpRequest.sendNewPostData("https://exam-api.example/api/edu/student/v1/submitQuestionAnswer/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    if (data.getData()==null||data.getData().equals("[]")) {//没有更多数据
                        map.put("fail", null);
                        response.setValue(map);
                        return;
                    }
                    // The raw ResponseData is forwarded, so the observer of getResponse does its
                    // own parsing.
                    map.put("success", data);
                } else
                    map.put("fail", null);
                response.setValue(map);
            }

            // Network or transport failures arrive here and are reported the same way as a
            // server-side "fail"; the error text and code are dropped.
            @Override
            public void requestFail(String error, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                map.put("fail", null);
                response.setValue(map);
            }
        });

    }

    @Override
    public MutableLiveData getResponse() {
        return response;
    }

    /**
     * Same request and parsing as the answer-sheet model's requestData, but it reports into
     * AnswerInfo so it does not clash with the question held in result.
     */
    @Override
    public void getStudentAnswerInfoList() {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid))
            map.put("customerUuid", customerUuid);
        map.put("studentPaperScoreUuid", studentPaperScoreUuid);
        baseHttpRequest.sendPostData("https://exam-api.example/api/edu/student/v1/getStudentAnswerInfoList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, AnswerSheetBean> map = new HashMap<>();
                if (code.equals("0")) {
                if (data.getData()==null||data.getData().equals("[]")) {//没有更多数据
                    map.put("fail", null);
                    AnswerInfo.setValue(map);
                    return;
                }
                    map.put("success", GsonUtil.changeGsonToBean(data.getData(), AnswerSheetBean.class));
                } else
                    map.put("fail", null);
                AnswerInfo.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, AnswerSheetBean> map = new HashMap<>();
                map.put("fail", null);
                AnswerInfo.setValue(map);
            }
        });
    }

    /**
     * Raw MutableLiveData is returned, so observers cast the value to Map<String, AnswerSheetBean>
     * themselves.
     */
    @Override
    public MutableLiveData getAnswerInfo() {
        return AnswerInfo;
    }

    /**
     * The bean must not be null. If its paper score is null, only the customer id is sent;
     * otherwise the examination, paper and student paper score ids all come from that paper score
     * rather than from this model's fields.
     */
    @Override
    public void submit(AnswerSheetBean bean) {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid))
            map.put("customerUuid", customerUuid);
        if (bean.getPaperScore()!=null) {
            map.put("examinationUuid",bean.getPaperScore().getExaminationUuid());
            map.put("paperUuid",bean.getPaperScore().getPaperUuid());
            map.put("studentPaperScoreUuid",bean.getPaperScore().getStudentPaperScoreUuid());
        }
        baseHttpRequest.sendPostData("https://exam-api.example/api/edu/student/v1/submitAnswerPaper/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    if (data.getData()==null||data.getData().equals("[]")) {//没有更多数据
                        map.put("fail", null);
                        submitResponse.setValue(map);
                        return;
                    }
                    map.put("success", data);
                } else
                    map.put("fail", null);
                submitResponse.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                map.put("fail", null);
                submitResponse.setValue(map);
            }
        });
    }

    /**
     * Returns submitResponse; a "success" value is the whole ResponseData of the paper hand-in.
     */
    @Override
    public MutableLiveData submitInfo() {
        return submitResponse;
    }


      /**
         * 添加我的收藏
         * @param relObjectUuid 收藏对象uuid
         * @param courseUuid 当前所在课程uuid
         * @param examinationUuid 收藏对象所属考试uuid
         * @param paperUuid 收藏对象所属试卷uuid
         * @param relationType 收藏类型
         */
    @Override
    public void addMyFavorites(String relObjectUuid,String courseUuid,String examinationUuid,String paperUuid,
                               String relationType){
        // Every value is put even when null or empty, unlike submitQuestionAnswer;
        // studentPaperScoreUuid comes from the field, so it must be set beforehand.
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid))
            map.put("customerUuid", customerUuid);
        map.put("relObjectUuid", relObjectUuid);//收藏对象uuid
        map.put("courseUuid", courseUuid);//课程uuid
        map.put("examinationUuid", examinationUuid);//考试uuid
        map.put("paperUuid", paperUuid);//试卷uuid
        map.put("studentPaperScoreUuid", studentPaperScoreUuid);//答题uuid
        map.put("relationType", relationType);//收藏类型

        baseHttpRequest.sendPostData("https://exam-api.example/api/edu/student/v1/addMyFavorites/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    if (data.getData()==null||data.getData().equals("[]")) {//没有更多数据
                        map.put("fail", null);
                        favoritesInfo.setValue(map);
                        return;
                    }
                    map.put("success", data);
                } else
                    map.put("fail", null);
                favoritesInfo.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                map.put("fail", null);
                favoritesInfo.setValue(map);
            }
        });

    }

    /**
     * Returns favoritesInfo; a "fail" entry also covers a reply whose payload is null or "[]".
     */
    @Override
    public MutableLiveData FavoritesInfo() {
        return favoritesInfo;
    }

    @Override
    public void removeMyFavorites(String favoritesUuid) {
        // Only the customer id and favoritesUuid are sent; the paper score id is not part of this
        // request.
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid))
            map.put("customerUuid", customerUuid);

        map.put("favoritesUuid", favoritesUuid);//收藏uuid

        baseHttpRequest.sendPostData("https://exam-api.example/api/edu/student/v1/removeMyFavorites/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    if (data.getData()==null||data.getData().equals("[]")) {//没有更多数据
                        map.put("fail", null);
                        removeFavoritesInfo.setValue(map);
                        return;
                    }
                    map.put("success", data);
                } else
                    map.put("fail", null);
                removeFavoritesInfo.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                map.put("fail", null);
                removeFavoritesInfo.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData removeFavoritesInfo() {
        return removeFavoritesInfo;
    }
}
