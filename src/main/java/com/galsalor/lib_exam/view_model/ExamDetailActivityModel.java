/*
 * View model for an exam detail screen that sends three POST requests through one shared
 * BaseHttpRequest and reports each outcome through its own holder: the score detail through the
 * inherited result, adding a favourite through favoritesInfo and removing one through
 * removeFavoritesInfo. Each request body carries the stored customer id when one is present, plus
 * the ids given by the caller or set earlier. Each response becomes a one-entry map, keyed
 * "success" with the payload or "fail" with null, so observers branch on the key.
 * setExaminationUuid must run before requestData, or the empty default id is sent.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_exam.bean.ExamDetailBean;

import java.util.HashMap;
import java.util.Map;

public class ExamDetailActivityModel extends BaseViewModel<ExamDetailBean> implements IExamDetailViewModel{

    /**
     * Created in the constructor and set to null in onCleared. Every request method dereferences
     * it, so none of them may be called after the view model is cleared.
     */
    private BaseHttpRequest baseHttpRequest;
    private String examinationUuid = "";
    /**
     * Receives the outcome of addMyFavorites. Unlike the detail result, it carries the whole
     * ResponseData rather than a parsed bean.
     */
    private MutableLiveData<Map<String, ResponseData>> favoritesInfo =new MutableLiveData<>();
    private MutableLiveData<Map<String, ResponseData>> removeFavoritesInfo =new MutableLiveData<>();

    public ExamDetailActivityModel() {
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest!=null){
            baseHttpRequest = null;
        }
    }

    public void setExaminationUuid(String examinationUuid){
        this.examinationUuid = examinationUuid;
    }
    @Override
    public void requestData() {
        // The customer id is read from the sp_user preferences on each call. It is added only when
        // TextUtils finds it non-empty, so an absent or empty id leaves the key out of the body
        // instead of sending a blank value.
        Map<String,Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)){
            map.put("customerUuid",customerUuid);
        }
        map.put("examinationUuid",examinationUuid);

        baseHttpRequest.sendPostData("https://service.example/api/edu/student/v1/getQuestionPaperScoreByExaminationUuid/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String,ExamDetailBean> map = new HashMap<>();
                // Only code "0" counts as success. Any other code, and any failure delivered to
                // requestFail, publishes {fail=null}.
                if (code.equals("0")){
                    // A null payload or the literal text [] is treated as no data and reported as
                    // fail. The return stops the trailing setValue from publishing the same map a
                    // second time and notifying observers twice.
                    if (data.getData()==null||data.getData().equals("[]")){
                        //空数据
                        map.put("fail",null);
                        result.setValue(map);
                        return;
                    }else{
                        map.put("success",GsonUtil.changeGsonToBean(data.getData(),ExamDetailBean.class));
                    }
                }else {
                    map.put("fail",null);
                }
                result.setValue(map);
            }
            @Override
            public void requestFail(String message, String code) {
                Map<String,ExamDetailBean> map = new HashMap<>();
                map.put("fail",null);
                result.setValue(map);
            }
        });
    }

    /**
     * Sends the five caller-supplied ids as given, with no checks, plus the stored customer id.
     * The examinationUuid parameter is used here, not the field set by setExaminationUuid.
     */
    public void addMyFavorites(String relObjectUuid,String courseUuid,String examinationUuid,String paperUuid,String relationType){
        Map<String,Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)){
            map.put("customerUuid",customerUuid);
        }
        map.put("relObjectUuid",relObjectUuid);
        map.put("courseUuid",courseUuid);
        map.put("examinationUuid",examinationUuid);
        map.put("paperUuid",paperUuid);
        map.put("relationType",relationType);

        baseHttpRequest.sendPostData("https://service.example/api/edu/student/v1/addMyFavorites/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String,ResponseData> map = new HashMap<>();
                if (code.equals("0")){
                    if (data .getData() ==null|| data .getData().equals("[]")){
                        //空数据
                        map.put("fail",null);
                        // setValue on a MutableLiveData must run on the main thread, so this
                        // callback relies on being delivered there.
                        favoritesInfo.setValue(map);
                        return;
                    }else{
                        // The unparsed ResponseData is stored, leaving any reading of its payload
                        // to the observer.
                        map.put("success",data);
                    }
                }else {
                    map.put("fail",null);
                }
                favoritesInfo.setValue(map);

            }
            @Override
            public void requestFail(String message, String code) {
                Map<String,ResponseData> map = new HashMap<>();
                map.put("fail",null);
                favoritesInfo.setValue(map);
            }
        });
    }
    /**
     * Returns the holder as a raw MutableLiveData, as the interface declares, so observers must
     * cast its value to Map<String, ResponseData> themselves.
     */
    @Override
    public MutableLiveData FavoritesInfo(){
        return favoritesInfo;
    }

    /**
     * Follows the same success and fail rules as addMyFavorites but publishes on
     * removeFavoritesInfo. A code "0" reply whose payload is null or [] is still reported as fail.
     */
    public void removeMyFavorites(String favoritesUuid){
        Map<String,Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)){
            map.put("customerUuid",customerUuid);
        }
        map.put("favoritesUuid",favoritesUuid);

        baseHttpRequest.sendPostData("https://service.example/api/edu/student/v1/removeMyFavorites/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String,ResponseData> map = new HashMap<>();
                if (code.equals("0")){
                    if (data.getData()==null|| data.getData().equals("[]")){
                        //空数据
                        map.put("fail",null);
                        removeFavoritesInfo.setValue(map);
                        return;
                    }else{
                        map.put("success",data);
                    }
                }else {
                    map.put("fail",null);
                }
                removeFavoritesInfo.setValue(map);
            }
            @Override
            public void requestFail(String message, String code) {
                Map<String,ResponseData> map = new HashMap<>();
                map.put("fail",null);
                removeFavoritesInfo.setValue(map);
            }
        });
    }
    @Override
    public MutableLiveData removeFavoritesInfo(){
        return removeFavoritesInfo;
    }
}
