/*
 * View model behind an exam list screen that can fetch two paged lists. One is exams filtered by
 * course, type and status, published through the inherited result; the other is practice papers
 * for the course, published through the separate response holder. Both requests read the same
 * courseId and pageNum fields, use a fixed page size of 10, and add the stored customer id when
 * present. Each outcome is a one-entry map keyed "success" with the parsed list or "fail" with
 * null. Filters and page must be set before a request, since the fields are read at send time.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_exam.bean.ExamImitateListBean;
import com.galsalor.lib_exam.bean.ExamListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExanListActivityModel extends BaseViewModel<List<ExamListBean>> implements IExamListViewModel {

    private BaseHttpRequest baseHttpRequest;
    /**
     * Shared by both list requests. A screen switching between the exam and practice lists must
     * reset it, or the second list starts at the other list's page.
     */
    private int pageNum;
    private String courseId="";
    private String examinationType="";
    private String studentExamFlag="" ;
    private String examStatus="";
    /**
     * Holds only practice paper results; exam list results go to the inherited result. An observer
     * must watch the holder that matches the request it made.
     */
    private MutableLiveData<Map<String,List<ExamImitateListBean>>> response = new MutableLiveData<>();

    public ExanListActivityModel() {
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    public void setExamStatus(String examStatus){
        this.examStatus = examStatus;
    }
    public void setCourseId(String courseId){
        this.courseId = courseId;
    }
    public void setExaminationType(String examinationType){
        this.examinationType = examinationType;
    }
    public void setStudentExamFlag(String studentExamFlag){
        this.studentExamFlag = studentExamFlag;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest!=null){
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestExamListData() {
        Map<String,Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)){
            map.put("customerUuid",customerUuid);
        }
        map.put("courseId",courseId);
        map.put("examinationType",examinationType);
        map.put("examStatus",examStatus);
        map.put("pageSize",10);
        map.put("pageNum",getPageNum());
        baseHttpRequest.sendPostData("https://service.example/api/edu/student/v1/getExaminationByProductUuid/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String,List<ExamListBean>> map = new HashMap<>();
                if (code.equals("0")){
                    // A null payload or the literal [] is published under fail, so an empty page
                    // and an error share the same key.
                    if (data.getData()==null||data.getData().equals("[]")){
                        //空数据
                        map.put("fail",null);
                        result.setValue(map);
                        return;
                    }else{
                        // The payload is parsed by GsonUtil.changeGsonToList into ExamListBean
                        // items.
                        map.put("success",GsonUtil.changeGsonToList(data.getData(),ExamListBean.class));
                    }
                }else {
                    map.put("fail",null);
                }
                result.setValue(map);
            }
            @Override
            public void requestFail(String message, String code) {
                Map<String,List<ExamListBean>> map = new HashMap<>();
                map.put("fail",null);
                result.setValue(map);
            }
        });
    }
    @Override
    public void requestImitateExamListData() {
        Map<String,Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)){
            map.put("customerUuid",customerUuid);
        }
        map.put("courseId",courseId);
        map.put("pageSize",10);
        map.put("pageNum",getPageNum());
        baseHttpRequest.sendPostData("https://service.example/api/edu/student/v1/getPaperListByProductUuid/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String,List<ExamImitateListBean>> map = new HashMap<>();
                if (code.equals("0")){
                    if (data.getData()==null||data.getData().equals("[]")){
                        //空数据
                        map.put("fail",null);
                        // The early return after publishing keeps the trailing setValue from
                        // firing observers of response a second time.
                        response.setValue(map);
                        return;
                    }else{
                        map.put("success",GsonUtil.changeGsonToList(data.getData(),ExamImitateListBean.class));
                    }
                }else {
                    map.put("fail",null);
                }
                response.setValue(map);
            }
            @Override
            public void requestFail(String message, String code) {
                Map<String,List<ExamImitateListBean>> map = new HashMap<>();
                map.put("fail",null);
                response.setValue(map);
            }
        });
    }

    /**
     * Raw MutableLiveData, so observers must cast its value to Map<String,
     * List<ExamImitateListBean>>.
     */
    @Override
    public MutableLiveData getResponse(){
        return response;
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }
}
