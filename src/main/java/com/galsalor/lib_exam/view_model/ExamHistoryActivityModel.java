/*
 * View model that loads one page of past exam paper scores for the course, examination and paper
 * given through its setters. It publishes the parsed list through the inherited result as a
 * one-entry map keyed "success" or "fail". The setters and setPageNum must be called before
 * requestData, which reads all four fields at send time; unset ids go out as empty strings and the
 * page goes out as 0.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_exam.bean.ExamHistoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamHistoryActivityModel extends BaseViewModel<List<ExamHistoryBean>> implements IExamHistoryViewModel {

    private BaseHttpRequest baseHttpRequest;
    /**
     * Not initialised, so it is 0 until setPageNum is called. requestData reads it through
     * getPageNum.
     */
    private int pageNum;
    private String courseId="";
    private String examinationUuid="";
    private String paperUuid="" ;

    public ExamHistoryActivityModel() {
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    public void setCourseId(String courseId){
        this.courseId = courseId;
    }
    public void setExaminationUuid(String examinationUuid){
        this.examinationUuid = examinationUuid;
    }
    public void setPaperUuid(String paperUuid){
        this.paperUuid = paperUuid;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest!=null){
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestData() {
        Map<String,Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)){
            map.put("customerUuid",customerUuid);
        }
        map.put("courseId",courseId);
        map.put("examinationUuid",examinationUuid);
        map.put("paperUuid",paperUuid);
        // Page size is fixed at 10, so the caller moves through results only by changing pageNum,
        // for example setPageNum(3) followed by requestData.
        map.put("pageSize",10);
        map.put("pageNum",getPageNum());
        baseHttpRequest.sendPostData("https://service.example/api/edu/student/v1/getHistoryExaminationPaperScoreByProductUuid/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String,List<ExamHistoryBean>> map = new HashMap<>();
                if (code.equals("0")){
                    // An empty page (a null payload or the literal []) is reported as fail, just
                    // like an error. A caller paging forward therefore cannot tell the end of the
                    // list from a failed request by the key alone.
                    if (data.getData()==null||data.getData().equals("[]")){
                        //空数据
                        map.put("fail",null);
                        result.setValue(map);
                        return;
                    }else{
                        // The payload is turned into a list of ExamHistoryBean by
                        // GsonUtil.changeGsonToList before being stored under success.
                        map.put("success",GsonUtil.changeGsonToList(data.getData(),ExamHistoryBean.class));
                    }
                }else {
                    map.put("fail",null);
                }
                result.setValue(map);
            }
            @Override
            public void requestFail(String message, String code) {
                Map<String,List<ExamHistoryBean>> map = new HashMap<>();
                map.put("fail",null);
                result.setValue(map);
            }
        });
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
