/*
 * Loads a doctor's course list and deletes single courses for the view, with two delete variants
 * that post the same serviceId to different endpoints. All three requests go through the
 * BasePostRequest built in onCreate and cleared in onDestroy, so they are only valid between those
 * calls. The list call rejects a literal "{}" result and otherwise passes the whole result to
 * CourseAllListBean. The delete calls read a ret field and treat only "success" as done. Both
 * deletes give responses coded "2020" their own branch, which toasts the result's msg field and
 * reports the literal "2020" to the view.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.CourseAllListBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 课件列表 Presenter
 * */
public class CoursewareListPresenter implements CoursewareContract.courseListPresenter  {

    private HeathMallModel model;
    /**
     * Receives list, delete and failure results from all three requests; it is assigned only in
     * the constructor.
     */
    private CoursewareContract.courseListView mView;
    /**
     * Created in onCreate and nulled in onDestroy, and each request method uses it without a null
     * check.
     */
    private BasePostRequest basePostRequest;
    public CoursewareListPresenter(CoursewareContract.courseListView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // The null check means calling onCreate again keeps the existing helper.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            model = null;
        }
        // From here until the next onCreate, any request method would dereference null.
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void getVideoCourseList(String serviceId, String doctorId, String userType) {
        String url = "https://api.health-service.example/api/appinteface/familydoctor/train/toMyCourse";
        Map<String, Object> map = new HashMap<>();
        map.put("serviceId", serviceId);
        map.put("doctorId", doctorId);
        map.put("userType", userType);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Worked paths: code "0000" with result "{}" gives resultFail(message) with no
                // toast. Code "0000" with a body that converts gives resultListData. A null bean,
                // or any code other than "0000", toasts the message first.
                if (code.equals("0000")) {
                    // The "{}" comparison is exact, so a result of "{ }" with a space goes on to
                    // conversion.
                    if (StringUtil.isNotNull(result)&&!result.equals("{}")) {
                        CourseAllListBean data = GsonUtil.changeGsonToBean(result, CourseAllListBean.class);
                        if (data != null) {
                            mView.resultListData(data);
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), message);
                            mView.resultFail(message);
                        }
                    } else {
                        mView.resultFail(message);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });
    }

    @Override
    public void deleteFamily(String serviceId) {
        String url = "https://api.health-service.example/api/appinteface/familydoctor/train/deleteFamilyService";
        Map<String, Object> map = new HashMap<>();
        map.put("serviceId", serviceId);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Example: code "0000" with {"ret":"success"} calls resultDeleteListData("0000").
                // A result with {"ret":"fail"} or no ret calls resultFail(message), since
                // "success".equals(null) is false.
                if (code.equals("0000")){
                    if (StringUtil.isNotNull(result)){
                        JSONObject jsonObject = JSON.parseObject(result);
                        String status = jsonObject.getString("ret");
                        if ("success".equals(status)){
                            mView.resultDeleteListData(code);
                        } else {
                            mView.resultFail(message);
                        }
                    }
                }else  if (code.equals("2020")){
                    if (StringUtil.isNotNull(result)){
                        JSONObject jsonObject = JSON.parseObject(result);
                        String msg = jsonObject.getString("msg");
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        mView.resultFail("2020");
                    }
                }else {
                   // Any other code toasts the message argument and forwards it to resultFail.
                   ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Transport failures forward the message argument, not the code.
                mView.resultFail(message);
            }
        });
    }

    /**
     * This method follows the same branching as deleteFamily, including the "2020" case; only the
     * endpoint differs.
     */
    @Override
    public void deleteZhuanJia(String serviceId) {
        String url = "https://api.health-service.example/api/appinteface/appexpertdoctortraincontroller/deleteHospitalService";
        Map<String, Object> map = new HashMap<>();
        map.put("serviceId", serviceId);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (code.equals("0000")){
                    if (StringUtil.isNotNull(result)){
                        JSONObject jsonObject = JSON.parseObject(result);
                        String status = jsonObject.getString("ret");
                        if ("success".equals(status)){
                            mView.resultDeleteListData(code);
                        } else {
                            mView.resultFail(message);
                        }
                    }
                }else  if (code.equals("2020")){
                    if (StringUtil.isNotNull(result)){
                        JSONObject jsonObject = JSON.parseObject(result);
                        String msg = jsonObject.getString("msg");
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        mView.resultFail("2020");
                    }
                }else {
                   ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });
    }
}
