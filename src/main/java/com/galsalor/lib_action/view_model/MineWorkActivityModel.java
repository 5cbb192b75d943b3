/*
 * Sends the work-management screen's network requests and publishes each outcome as a one-entry
 * map in a LiveData. Most requests build a query map plus a header map with a module and a
 * real-path, then go through one shared BaseHttpRequest to a single proxy URL. Award-type lookups
 * and set-administrator outcomes go to the inherited result field, administrator lookups to
 * companyManageBean, and customer searches to companyUserBean. Observers tell outcomes apart by
 * the map key, and in this class the value stored under "fail" is always null.
 */
package com.galsalor.lib_action.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_action.bean.CompanyManageBean;
import com.galsalor.lib_action.bean.CompanyUserBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.action.WorkTopBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inherited result field is given Map<String, WorkTopBean> values, which matches the
 * WorkTopBean type argument.
 */
public class MineWorkActivityModel extends BaseViewModel<WorkTopBean> implements IMineWorkViewModel {
    /**
     * Set once in the constructor and nulled in onCleared, and every request method sends its call
     * through it.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Holds getAdministrator outcomes as a single entry: "success" with the parsed bean, or "fail"
     * with null.
     */
    private MutableLiveData<Map<String, CompanyManageBean>> companyManageBean = new MutableLiveData<>();
    /**
     * Holds queryCustomerList outcomes, whose only key is "success"; a null value covers both a
     * failure and a search with no match.
     */
    private MutableLiveData<Map<String, CompanyUserBean>> companyUserBean = new MutableLiveData<>();

    public MineWorkActivityModel() {
        // The field has no initializer, so this branch always runs.
        if (this.baseHttpRequest == null) {
            this.baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * One proxy endpoint is shared by the proxied calls, and the backend route is carried in the
     * real-path header instead of the URL.
     */
    private static final String url = "https://portal.example/api/api-proxy/call/app";

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestMyAwardList() {
        Map<String, String> data = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/awards/selectCustomerEntryType");
        baseHttpRequest.requestStringGet1(url, data, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {
                Map<String, WorkTopBean> resultMap = new HashMap<>();
                // A non-200 code posts nothing, so observers keep the value they last received.
                if (mResponseData.getCode().equals("200")) { //服务端成功以200状态码返回数据
                    // getData() carries the JSON payload, which GsonUtil maps onto a WorkTopBean.
                    WorkTopBean mBean = GsonUtil.changeGsonToBean(mResponseData.getData(), WorkTopBean.class);
                    resultMap.put("success", mBean);
                    result.setValue(resultMap);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, WorkTopBean> resultMap = new HashMap<>();
                // A transport failure posts the "fail" key with a null bean, so observers must
                // check the key before they use the value.
                resultMap.put("fail", null);
                result.setValue(resultMap);
            }
        });
    }

    @Override
    public MutableLiveData getCompanyManageBean() {
        return companyManageBean;
    }

    @Override
    public MutableLiveData getCompanyUserBean() {
        return companyUserBean;
    }

    @Override
    public void getAdministrator(String comapnyUuid) {
        Map<String, String> data = new HashMap<>();
        // The parameter name keeps its spelling, but the query key that is sent is companyUuid.
        data.put("companyUuid", comapnyUuid);
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/company/v0/getAdministrator");
        baseHttpRequest.requestStringGet1(url, data, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {
                Map<String, CompanyManageBean> resultMap = new HashMap<>();
                if (mResponseData.getCode().equals("200")) { //服务端成功以200状态码返回数据
                    CompanyManageBean mBean = GsonUtil.changeGsonToBean(mResponseData.getData(), CompanyManageBean.class);
                    resultMap.put("success", mBean);
                    companyManageBean.setValue(resultMap);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, CompanyManageBean> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                companyManageBean.setValue(resultMap);
            }
        });
    }

    @Override
    public void queryCustomerList(Context mContext, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("search", name);
        params.put("enrollmentType", "");
        // This call does not use the proxy: it posts the param map to a report-center URL through
        // requestPostWithAccessToken, and enrollmentType is sent as an empty string.
        baseHttpRequest.requestPostWithAccessToken(mContext, "https://portal.example/api/newapi/v1/report-center/user/queryCustomerList", params, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                Map<String, CompanyUserBean> resultMap = new HashMap<>();
                // This callback delivers the raw data string, so success is judged by the callback
                // code argument rather than a code in the data.
                if (code.equals("200")) {
                    List<CompanyUserBean> mBeenList = GsonUtil.changeGsonToList(data, CompanyUserBean.class);
                    // Only the first match is kept. For example, a search returning three
                    // customers posts the first one, and an empty list posts null under "success".
                    if (mBeenList.size() > 0) {
                        resultMap.put("success", mBeenList.get(0));
                    } else {
                        resultMap.put("success", null);
                    }
                } else {
                    resultMap.put("success", null);
                }
                companyUserBean.setValue(resultMap);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, CompanyUserBean> resultMap = new HashMap<>();
                // A failure is reported under the same "success" key with null, so observers see
                // it the same way as an empty search.
                resultMap.put("success", null);
                companyUserBean.setValue(resultMap);
            }
        });
    }

    /**
     * This is the full form behind the two shorter overloads. It POSTs companyUuid, userUuid,
     * idCard and realName through the proxy, the overloads fill the fields they omit with empty
     * strings, and context is not read.
     */
    public void setAdministrator(Context context, String comapnyUuid, String userUuid, String identityCard, String account) {
        Map<String, String> data = new HashMap<>();
        data.put("companyUuid", comapnyUuid);
        data.put("userUuid", userUuid);
        data.put("idCard", identityCard);
        data.put("realName", account);
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/company/v0/setAdministrator");
        baseHttpRequest.requestStringPost1(url, data, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {
                Map<String, WorkTopBean> resultMap = new HashMap<>();
                if (mResponseData.getCode().equals("200")) {
                    String mResult = mResponseData.getData(); //结果 1代表成功
                    // A 200 response whose data is anything other than "1" posts nothing.
                    if (mResult.equals("1")) {
                        // No bean comes back, so the "success" key alone tells the observer that
                        // the administrator was set.
                        resultMap.put("success", null);
                        result.setValue(resultMap);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, WorkTopBean> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                result.setValue(resultMap);
                // The server's failure message is also shown as a toast, which the lookup calls in
                // this class do not do.
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * 客户uuid与身份证其中有一个不为空
     */
    public void setAdministrator(Context context, String comapnyUuid, String identityCard, String account) {
        // Picks the administrator by ID card and name, sending an empty userUuid.
        setAdministrator(context, comapnyUuid, "", identityCard, account);
    }

    /**
     * 客户uuid与身份证其中有一个不为空
     */
    @Override
    public void setAdministrator(Context context, String comapnyUuid, String userUuid) {
        // Picks the administrator by customer uuid alone, sending an empty idCard and realName.
        setAdministrator(context, comapnyUuid, userUuid, "", "");
    }
}
