/*
 * Fetches the answer sheet for one student paper score and starts answering a paper, each as a
 * POST through a BaseHttpRequest created in the constructor. Every callback reduces the reply to a
 * one-entry map keyed "success" or "fail". The sheet, parsed into an AnswerSheetBean, goes into
 * the inherited result LiveData, while the start reply goes into response as raw ResponseData.
 * setStudentPaperScoreUuid has to be called before requestData, or an empty id is sent.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_exam.bean.AnswerSheetBean;

import java.util.HashMap;
import java.util.Map;

public class AnswerSheetActivityModel extends BaseViewModel<AnswerSheetBean> implements IAnswerSheetViewModel {


    private BaseHttpRequest baseHttpRequest;

    private String studentPaperScoreUuid = "";

    /**
     * Holds the outcome of startAnswerPaper; a "fail" entry always has a null value.
     */
    private MutableLiveData<Map<String, ResponseData>> response = new MutableLiveData<>();


    public void setStudentPaperScoreUuid(String studentPaperScoreUuid) {
        this.studentPaperScoreUuid = studentPaperScoreUuid;
    }

    public AnswerSheetActivityModel() {
        if (baseHttpRequest==null)
            baseHttpRequest = new BaseHttpRequest();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // After this the request object is gone, so neither request method may be called once the
        // ViewModel is cleared.
        if (baseHttpRequest!=null)
            baseHttpRequest = null;
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The customer id comes from the "sp_user" preferences under "sp_inviterId" and is left
        // out of the request when empty.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid))
            map.put("customerUuid", customerUuid);
        map.put("studentPaperScoreUuid", studentPaperScoreUuid);
        baseHttpRequest.sendPostData("https://exam-api.example/api/edu/student/v1/getStudentAnswerInfoList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, AnswerSheetBean> map = new HashMap<>();
                // Only code "0" counts as success, and even then a null payload or the literal
                // text "[]" is reported as "fail"; the early return keeps the result from being
                // set twice.
                if (code.equals("0")) {
                if (data.getData()==null||data.getData().equals("[]")) {//没有更多数据
                    map.put("fail", null);
                    result.setValue(map);
                    return;
                }
                    // The payload string is JSON, turned into an AnswerSheetBean with GsonUtil.
                    map.put("success", GsonUtil.changeGsonToBean(data.getData(), AnswerSheetBean.class));
                } else
                    map.put("fail", null);
                result.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, AnswerSheetBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });

    }

    @Override
    public void startAnswerPaper(String examinationUuid,String paperUuid) {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid))
            map.put("customerUuid", customerUuid);
        map.put("examinationUuid", examinationUuid);
        map.put("paperUuid", paperUuid);
        baseHttpRequest.sendPostData("https://exam-api.example/api/edu/student/v1/startAnswerPaper/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    if (data.getData() == null || data.getData().equals("[]")) {//没有更多数据
                        map.put("fail", null);
                        response.setValue(map);
                        return;
                    }
                    // Unlike requestData, the whole ResponseData is passed on, leaving parsing to
                    // the observer of getResponse.
                    map.put("success", data);
                } else
                    map.put("fail", null);
                response.setValue(map);
            }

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
}
