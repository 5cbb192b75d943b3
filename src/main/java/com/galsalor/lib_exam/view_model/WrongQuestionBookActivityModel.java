/*
 * Fetches the user's mistake-question list one page of ten at a time and publishes it to the
 * inherited result as a "success" list or a "fail" entry. The caller sets pageNum through
 * setPageNum before each requestData call.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.exam.WrongQuestionBookBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WrongQuestionBookActivityModel extends BaseViewModel<List<WrongQuestionBookBean>> implements IWrongQuestionBookViewModel {

    /**
     * Defaults to 0 until setPageNum runs.
     */
    private int pageNum;

    private BaseHttpRequest baseHttpRequest;

    public WrongQuestionBookActivityModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        // Ten items per page; only pageNum changes between calls.
        map.put("pageSize", 10);
        map.put("pageNum", getPageNum());
        baseHttpRequest.sendPostData("https://exam.example/api/edu/student/v1/getMyMistakeQuestionList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<WrongQuestionBookBean>> map = new HashMap<>();
                if (code.equals("0")){
                    // An empty page comes back as "[]" and is reported as "fail" rather than as an
                    // empty list, so loading past the last page yields a failure value.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail",null);
                        result.setValue(map);
                        return;
                    }

                    // Gson maps the array into a List<WrongQuestionBookBean>.
                    map.put("success",GsonUtil.changeGsonToList(responseData.getData(), WrongQuestionBookBean.class));
                }else{
                    map.put("fail",null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                // A request failure produces the same value as a server error code.
                Map<String, List<WrongQuestionBookBean>> map = new HashMap<>();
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
