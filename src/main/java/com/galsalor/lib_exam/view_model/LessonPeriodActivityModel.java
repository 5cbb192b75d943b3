/*
 * View model that fetches lesson data for a product id passed on each call and publishes it
 * through the inherited result. The request body holds that id plus the stored customer id when
 * present. A code "0" reply with a payload is parsed into one IessonListBean and stored under
 * "success". An error code, a failed request, or a null or [] payload is published as {fail=null}.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_exam.bean.IessonListBean;

import java.util.HashMap;
import java.util.Map;

public class LessonPeriodActivityModel extends BaseViewModel<IessonListBean> implements ILessonPeriodViewModel {

    private BaseHttpRequest baseHttpRequest;

    public LessonPeriodActivityModel() {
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

    @Override
    public void requestData(String productUuid) {
        Map<String,Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)){
            map.put("customerUuid",customerUuid);
        }
        map.put("productUuid",productUuid);
        baseHttpRequest.sendPostData("https://service.example/api/course/v1/getCourseLession/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                Map<String, IessonListBean> map = new HashMap<>();
                if (code.equals("0")){
                    // The return after publishing keeps the trailing setValue from notifying
                    // observers a second time with the same map.
                    if (data.getData()==null||data.getData().equals("[]")){
                        //空数据
                        map.put("fail",null);
                        result.setValue(map);
                        return;
                    }else{
                        map.put("success",GsonUtil.changeGsonToBean(data.getData(),IessonListBean.class));
                    }
                }else {
                    map.put("fail",null);
                }
                result.setValue(map);

            }
            @Override
            public void requestFail(String message, String code) {
                Map<String, IessonListBean> map = new HashMap<>();
                map.put("fail",null);
                result.setValue(map);
            }
        });
    }
}
