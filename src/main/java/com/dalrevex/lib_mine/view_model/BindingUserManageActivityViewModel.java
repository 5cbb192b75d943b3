/*
 * Backs the screen that binds other users, order students and invoice companies to the current
 * account. Setters store enrollmentType, productUuid, orderId and division, and addPageNum
 * advances pageNum. Several requests read these fields rather than arguments, so the matching
 * setter should run first, or the default (empty string or 0) is sent. Each request is
 * asynchronous and posts a new single-entry map keyed "success" to one LiveData field. All
 * mutating calls share update and differ by integer: 1 bind applied, 2 invoice saved or company
 * unbound, 3 students bound, 4 user or students unbound, -1 failure.
 */
package com.dalrevex.lib_mine.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.main.CompanyBean;
import com.galsalor.lib_common.bean.mine.BindingOrderUserBean;
import com.galsalor.lib_common.bean.mine.BindingUserBean;
import com.galsalor.lib_common.bean.mine.InvoiceListBean;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.dalrevex.lib_mine.bean.CheckLimitBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindingUserManageActivityViewModel extends BaseViewModel<List<BindingUserBean>> implements IBindingUserManageViewModel {
    /**
     * Created once in the constructor and used by every request.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Holds the first user found by queryCustomerList, or null when none matched or the call
     * failed.
     */
    private MutableLiveData<Map<String, BindingUserBean>> bindingUserBean = new MutableLiveData<>();
    private MutableLiveData<Map<String, InvoiceListBean>> invoiceListBean = new MutableLiveData<>();
    /**
     * Company list from getInvoiceCompanyList; it is posted only on a "200" response.
     */
    private MutableLiveData<Map<String,List<CompanyBean>>> companyBeans = new MutableLiveData<>();
    private MutableLiveData<Map<String,CompanyBean>> companyBean = new MutableLiveData<>();
    /**
     * Students bound to an order, as returned by getCourseBindStudentsList.
     */
    private MutableLiveData<Map<String,List<BindingOrderUserBean>>> bindingOrderUserBeans = new MutableLiveData<>();
    private MutableLiveData<Map<String,List<SignUpCategory>>> signUpCategorys = new MutableLiveData<>();
    /**
     * Shared outcome channel for every mutating call; the integer posted tells which call finished
     * and whether it succeeded.
     */
    private MutableLiveData<Map<String,Integer>> update = new MutableLiveData<>();
    /**
     * Filled by checkBuyCourseLimitFlag and exposed through checkLimitBean(), the same accessor
     * that method uses to post.
     */
    private MutableLiveData<Map<String,CheckLimitBean>> checkLimitBean = new MutableLiveData<>();
    /**
     * Starts at 0 and only addPageNum changes it, by increments; nothing in this class resets it.
     */
    private int pageNum = 0;
    /**
     * These four start as empty strings and are sent that way when their setter was never called.
     */
    private String enrollmentType = "";
    private String productUuid = "";
    private String orderId = "";
    private String division = "";
    public BindingUserManageActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }
    @Override
    public int getPageNum() {
        return pageNum;
    }
    @Override
    public void addPageNum() {
        // Example: after two calls, the next queryBindingList sends pageNum "2".
        pageNum++;
    }
    @Override
    public void setEnrollmentType(String enrollmentType) {
        this.enrollmentType = enrollmentType;
    }
    @Override
    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }
    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    @Override
    public void setDivision(String division) {
        this.division = division;
    }
    /**
     * 关键字查询已绑定账号列表
     * @param search 关键字
     */
    @Override
    public void queryBindingList(Context context, String search){
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("search", search);
        // pageNum is sent as a string, and the page size is a fixed string value.
        mapParams.put("pageNum", String.valueOf(pageNum));
        mapParams.put("pageSize", "65535");
        mapParams.put("enrollmentType", enrollmentType);
        mapParams.put("productUuid", productUuid);
        // Report-center calls take a Context and use the access-token variant of the request.
        // Their CallBackString hands back the result as a string that GsonUtil then parses.
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.newsportal.example/api/newapi/v1/report-center/user/queryBindingList", mapParams, new BaseHttpRequest.CallBackString() {

            @Override
            public void requestSuccess(String result, String message, String code) {
                Map<String,List<BindingUserBean>> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success",GsonUtil.changeGsonToList(result,BindingUserBean.class));
                }else{
                    map.put("success",null);
                }
                // Posts to the inherited result LiveData. The outer-class qualifier is needed
                // because the callback's result parameter shadows that field.
                BindingUserManageActivityViewModel.this.result.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String,List<BindingUserBean>> map = new HashMap<>();
                map.put("success",null);
                // This callback has no parameter named result, so the unqualified name already
                // reaches the field.
                result.setValue(map);
            }
        });
    }

    /**
     * 根据邮箱或手机号查询用户信息
     * @param search 关键字
     */
    @Override
    public void queryCustomerList(Context context, String search){
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("search", search);
        mapParams.put("enrollmentType", enrollmentType);
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.newsportal.example/api/newapi/v1/report-center/user/queryCustomerList", mapParams, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                Map<String,BindingUserBean> map = new HashMap<>();
                if (code.equals("200")) {
                    // Only the first match is kept: a list of three users yields element 0, and an
                    // empty list yields null.
                    List<BindingUserBean> list = GsonUtil.changeGsonToList(result,BindingUserBean.class);
                    if (list.size() > 0)
                        map.put("success",list.get(0));
                    else
                        map.put("success",null);
                }else{
                    map.put("success",null);
                }
                bindingUserBean.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String,BindingUserBean> map = new HashMap<>();
                map.put("success", null);
                bindingUserBean.setValue(map);
            }
        });
    }

    /**
     * 申请绑定
     * @param subUser 接受申请用户的uuid
     */
    @Override
    public void applyBinding(Context context, String subUser) {
        // Delegates with empty idCard and realName, so only subUser carries a value.
        applyBinding(context, subUser, "", "");
    }

    /**
     * 申请绑定
     * @param idCard 接受申请用户的身份证号
     * @param realName 接受申请用户的真实姓名
     */
    @Override
    public void applyBinding(Context context, String idCard, String realName) {
        // Delegates with an empty subUser, so only the identity fields carry values.
        applyBinding(context, "", idCard, realName);
    }
    /**
     * All three identifiers are always sent, empty where unused. type is fixed at "1" and
     * enrollmentType comes from its setter.
     */
    public void applyBinding(Context context, String subUser, String idCard, String realName) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("enrollmentType", enrollmentType);
        mapParams.put("subUser", subUser);
        mapParams.put("idCard", idCard);
        mapParams.put("realName", realName);
        mapParams.put("type", "1");
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.newsportal.example/api/newapi/v1/report-center/user/applySingleBinding", mapParams, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                Map<String,Integer> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success",1);
                }else{
                    map.put("success",-1);
                }
                // Posts 1 on "200" and -1 for any other code.
                update.setValue(map);
            }

            @Override
            public void requestFail(String response, String code) {
                // update is set before the response body is parsed, and a toast appears only when
                // the parsed object has a message key.
                Map<String,Integer> map = new HashMap<>();
                map.put("success",-1);
                update.setValue(map);
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.containsKey("message")){
                    ToastUtil.showToast(jsonObject.getString("message"));
                }
            }
        });
    }

    /**
     * 解除绑定
     * @param relUuids 绑定id
     */
    @Override
    public void unBind(Context context, String relUuids) {
        Map<String, Object> mapParams = new HashMap<>();
        // relUuids is passed through as a single string whose format the caller decides.
        mapParams.put("relUuids", relUuids);
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.newsportal.example/api/newapi/v1/report-center/user/unBind", mapParams, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                Map<String,Integer> map = new HashMap<>();
                if (code.equals("200")) {
                    // 4 marks an unbind; removeBindStudentsCourse also posts 4.
                    map.put("success",4);
                }else{
                    map.put("success",-1);
                }
                update.setValue(map);
            }
            @Override
            public void requestFail(String message, String code) {
                Map<String,Integer> map = new HashMap<>();
                map.put("success",-1);
                update.setValue(map);
            }
        });
    }
    /**
     * 订单学员绑定
     * @param studentIds 学员id列表
     */
    @Override
    public void courseBindStudents(String studentIds) {
        HashMap<String,String> params=new HashMap<>();
        // orderId comes from setOrderId rather than a parameter, so it should be set before this
        // call.
        params.put("orderId",orderId);
        params.put("studentIds",studentIds);
        baseHttpRequest.requestString("https://api.newsportal.example/api/user/order/v0/courseBindStudents/app",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,Integer> map = new HashMap<>();
                if (code.equals("200")) {
                    // 3 is posted only by this method.
                    map.put("success", 3);
                }else{
                    map.put("success", -1);
                }
                update.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * 与产品关联的报班类型列表
     * @param productUuid 产品ID
     */
    @Override
    public void queryReportList(Context context, String productUuid) {
        Map<String, Object> mapParams = new HashMap<>();
        // moduleCategory is fixed to "EDU". The productUuid argument shadows the field of the same
        // name, so the value stored by setProductUuid is not used here.
        mapParams.put("moduleCategory", "EDU");
        mapParams.put("productUuid", productUuid);
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.newsportal.example/api/newapi/v1/report-center/user/queryReportList", mapParams, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                Map<String,List<SignUpCategory>> map = new HashMap<>();
                // The code is not checked; whatever the result string parses to is posted.
                map.put("success", GsonUtil.changeGsonToList(result,SignUpCategory.class));
                signUpCategorys.setValue(map);
            }
            @Override
            public void requestFail(String message, String code) {
            }
        });
    }
    @Override
    public void checkBuyCourseLimitFlag(Context context, String targetCustomer, String idCard){
        Map<String,String> params=new HashMap<>();
        // product and division come from their setters, while targetCustomer is the argument.
        params.put("product", productUuid);
        params.put("division", division);
        params.put("targetCustomer", targetCustomer);
        baseHttpRequest.requestString("https://api.newsportal.example/api/interface/front/product/details/checkBuyCourseLimitFlag",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String, CheckLimitBean> map = new HashMap<>();
                CheckLimitBean checkLimitBean = GsonUtil.changeGsonToBean(bean.getData(),CheckLimitBean.class);
                // When the data does not parse to a bean, the method returns early, so
                // checkLimitBean gets no new value and observers keep the previous one.
                if (checkLimitBean == null) {
                    return;
                }
                // Copying targetCustomer and idCard onto the bean lets the observer match the
                // result to the person that was checked.
                checkLimitBean.setUuid(targetCustomer);
                checkLimitBean.setIdCard(idCard);
                map.put("success", checkLimitBean);
                // The local variable shadows the field of the same name, so the field is reached
                // through its accessor.
                checkLimitBean().setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * 按关键字查询公司列表
     * @param keyword 关键字
     */
    @Override
    public void getInvoiceCompanyList(String keyword) {
        Map<String,String> pathDetails=new HashMap<>();
        // Proxied like the account email calls: the module plus real-path go in pathDetails.
        pathDetails.put("module","order-center");
        pathDetails.put("real-path","/v0/InvoiceRecord/getInvoiceCompanyList");
        HashMap<String,String> params=new HashMap<>();
        params.put("keyword",keyword);
        baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app",params,pathDetails, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,List<CompanyBean>> map = new HashMap<>();
                // Only a "200" response posts; other codes leave companyBeans unchanged.
                if (code.equals("200")) {
                    map.put("success", GsonUtil.changeGsonToList(bean.getData(),CompanyBean.class));
                    companyBeans.setValue(map);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * 保存发票信息
     */
    @Override
    public void saveInvoiceInfo(String companyName, String taxCode) {
        HashMap<String,String> params=new HashMap<>();
        // isDefault, type, header and remark are fixed values; only companyName and taxCode come
        // from the caller.
        params.put("isDefault","0");
        params.put("taxCode",taxCode);
        params.put("companyName",companyName);
        params.put("type", "GENERAL");
        params.put("header", "COMPANY");
        params.put("remark", "");
        baseHttpRequest.requestString("https://api.newsportal.example/api/user/order/v0/saveInvoiceInfo/app",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,Integer> map = new HashMap<>();
                if (code.equals("200")) {
                    // 2 is shared with removeCompanyBind, so observers of update cannot tell these
                    // two apart by value.
                    map.put("success", 2);
                }else{
                    map.put("success", -1);
                }
                update.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * 获取历史发票信息
     */
    @Override
    public void getInvoiceHistory(String keyWords) {
        HashMap<String,String> params=new HashMap<>();
        params.put("keyWords",keyWords);
        baseHttpRequest.requestString("https://api.newsportal.example/api/user/order/v0/getInvoiceHistory/app",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,InvoiceListBean> map = new HashMap<>();
                if (code.equals("200")) {
                    // A single InvoiceListBean is parsed from data, not a list.
                    map.put("success", GsonUtil.changeGsonToBean(bean.getData(),InvoiceListBean.class));
                }else{
                    map.put("success",null);
                }
                invoiceListBean.setValue(map);
            }
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }
    /**
     * 按ID查询公司信息
     * @param companyId 关联的企业id
     */
    @Override
    public void getInvoiceCompany(String companyId) {
        Map<String,String> pathDetails=new HashMap<>();
        pathDetails.put("module","order-center");
        pathDetails.put("real-path","/v0/InvoiceRecord/getInvoiceCompany");
        HashMap<String,String> params=new HashMap<>();
        params.put("companyId",companyId);
        baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app",params,pathDetails, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,CompanyBean> map = new HashMap<>();
                // As with the company list, only a "200" response posts.
                if (code.equals("200")) {
                    map.put("success", GsonUtil.changeGsonToBean(bean.getData(),CompanyBean.class));
                    companyBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * 查询课程绑定的学员列表
     * @param orderId 订单ID
     */
    @Override
    public void getCourseBindStudentsList(String orderId) {
        HashMap<String,String> params=new HashMap<>();
        // orderId is taken as an argument and not stored, so courseBindStudents and
        // removeBindStudentsCourse still read the field set by setOrderId.
        params.put("orderId",orderId);
        baseHttpRequest.requestString("https://api.newsportal.example/api/user/order/v0/getCourseBindStudentsList/app",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,List<BindingOrderUserBean>> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success",GsonUtil.changeGsonToList(bean.getData(),BindingOrderUserBean.class));
                }else{
                    map.put("success", null);
                }
                bindingOrderUserBeans.setValue(map);
            }
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }
    /**
     * 移除单位与用户绑定信息
     * @param relUuids 绑定id
     */
    @Override
    public void removeCompanyBind(String relUuids) {
        HashMap<String,String> params=new HashMap<>();
        params.put("relUuids",relUuids);
        baseHttpRequest.requestString("https://api.newsportal.example/api/user/order/v0/removeCompanyBind/app",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,Integer> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success", 2);
                }else{
                    map.put("success", -1);
                }
                update.setValue(map);
            }
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * 移除订单学员绑定信息
     * @param studentIds 学员id列表
     */
    @Override
    public void removeBindStudentsCourse(String studentIds) {
        HashMap<String,String> params=new HashMap<>();
        // Uses the same orderId field as courseBindStudents.
        params.put("orderId",orderId);
        params.put("studentIds",studentIds);
        baseHttpRequest.requestString("https://api.newsportal.example/api/user/order/v0/removeBindStudentsCourse/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,Integer> map = new HashMap<>();
                if (code.equals("200")) {
                    // 4 matches the code unBind posts.
                    map.put("success", 4);
                }else{
                    map.put("success", -1);
                }
                update.setValue(map);
            }
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    @Override
    public MutableLiveData getBindingUserBean() {
        return bindingUserBean;
    }
    @Override
    public MutableLiveData getUpdate() {
        return update;
    }
    @Override
    public MutableLiveData getCompanyBeans() {
        return companyBeans;
    }
    @Override
    public MutableLiveData getCompanyBean() {
        return companyBean;
    }
    @Override
    public MutableLiveData getSignUpCategorys() {
        return signUpCategorys;
    }
    /**
     * Unlike the other accessors it has no get prefix; it returns the field that
     * checkBuyCourseLimitFlag posts to.
     */
    @Override
    public MutableLiveData checkLimitBean() {
        return checkLimitBean;
    }
    @Override
    public MutableLiveData getInvoiceListBean() {
        return invoiceListBean;
    }
    @Override
    public MutableLiveData getBindingOrderUserBeans() {
        return bindingOrderUserBeans;
    }
}
