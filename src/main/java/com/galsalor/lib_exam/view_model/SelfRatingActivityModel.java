/*
 * Loads a scored paper's questions for self-rating and saves the student's own score and analysis
 * for an answer, both by POST to the exam service. requestData reads four fields set through their
 * setters and publishes a parsed SelfReatingBean to the inherited result. myselfCheckStudentAnswer
 * publishes the raw response to response, which getResponse exposes. Each published value is a map
 * with one key, "success" or "fail".
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.exam.SelfReatingBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class SelfRatingActivityModel extends BaseViewModel<SelfReatingBean> implements ISelfRatingViewModel {

    private BaseHttpRequest baseHttpRequest;

    public SelfRatingActivityModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * This field and the next three start as null and go into the request map as they stand, so a
     * field left unset is sent as a null entry.
     */
    private String studentPaperScoreUuid;

    public void setStudentPaperScoreUuid(String studentPaperScoreUuid) {
        this.studentPaperScoreUuid = studentPaperScoreUuid;
    }

    private String paperUuid;

    public void setPaperUuid(String paperUuid) {
        this.paperUuid = paperUuid;
    }

    private String examinationUuid;

    public void setExaminationUuid(String examinationUuid) {
        this.examinationUuid = examinationUuid;
    }

    /**
     * Held as a string, not a boolean, and passed through unchanged as checkStudentAnswerFlag.
     */
    private String checkStudentAnswerFlag;

    public void setCheckStudentAnswerFlag(String checkStudentAnswerFlag) {
        this.checkStudentAnswerFlag = checkStudentAnswerFlag;
    }

    @Override
    protected void onCleared() {
        // Drops the request helper when the ViewModel is cleared, after which neither request
        // method may run.
        super.onCleared();
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        map.put("examinationUuid", examinationUuid);
        map.put("paperUuid", paperUuid);
        map.put("studentPaperScoreUuid", studentPaperScoreUuid);
        map.put("checkStudentAnswerFlag", checkStudentAnswerFlag);
        baseHttpRequest.sendPostData("https://exam.example/api/edu/student/v1/getPaperQuestionListClient/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, SelfReatingBean> map = new HashMap<>();
                if (code.equals("0")) {
                    // A null or "[]" payload with code "0" is published as "fail".
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        result.setValue(map);
                        return;
                    }

                    // Gson maps the whole payload into a single SelfReatingBean.
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), SelfReatingBean.class));
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, SelfReatingBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    // 保存自评结果（提交试卷自评）
    private MutableLiveData<Map<String, ResponseData>> response = new MutableLiveData<>();

    @Override
    public void myselfCheckStudentAnswer(String answerUuid, final String questionScore, final String myselfAnalysis, String list) {
        // Each argument is added only when non-empty, so a call can carry just a score, just an
        // analysis or just the nested list; for example, an empty myselfAnalysis leaves that key
        // out of the request altogether.
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        if (!TextUtils.isEmpty(answerUuid)) map.put("answerUuid", answerUuid);
        if (!TextUtils.isEmpty(questionScore)) map.put("questionScore", questionScore);
        if (!TextUtils.isEmpty(myselfAnalysis)) map.put("myselfAnalysis", myselfAnalysis);
        // The list argument is already a JSON string and is sent under the key
        // myselfCheckSynthesizeQuestionJson.
        if (!TextUtils.isEmpty(list)) map.put("myselfCheckSynthesizeQuestionJson", list);
        // This is the one request in these models sent through sendNewPostData rather than
        // sendPostData.
        baseHttpRequest.sendNewPostData("https://exam.example/api/edu/student/v1/myselfCheckStudentAnswer/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    // A save whose payload is null or "[]" is still published as "fail", even with
                    // code "0".
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        response.setValue(map);
                        return;
                    }
                    map.put("success", responseData);
                } else {
                    map.put("fail", null);
                }
                response.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                map.put("fail", null);
                response.setValue(map);
            }
        });
    }

    /**
     * Raw MutableLiveData, so observers must treat its value as Map<String, ResponseData>.
     */
    @Override
    public MutableLiveData getResponse() {
        return response;
    }

}
