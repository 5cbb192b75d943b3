/*
 * Declares the operations of a view model for managing who is bound to an order or course. Each
 * request method returns nothing and reports later through one of the LiveData getters, so a
 * screen must observe the matching getter before it calls the request. Setters for the division,
 * enrollment type, product uuid and order id hand values to the implementation, and a page number
 * is kept alongside the list queries.
 */
package com.dalrevex.lib_mine.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalrevex.lib_mine.bean.CheckLimitBean;
import com.galsalor.lib_common.bean.main.CompanyBean;
import com.galsalor.lib_common.bean.mine.BindingOrderUserBean;
import com.galsalor.lib_common.bean.mine.BindingUserBean;
import com.galsalor.lib_common.bean.mine.SignUpCategory;

import java.util.List;
import java.util.Map;

public interface IBindingUserManageViewModel {
    void queryCustomerList(Context context, String customerName);
    void setDivision(String division);
    void setEnrollmentType(String enrollmentType);
    /**
     * Each getter's LiveData carries a map whose "success" entry is the result; the ones the
     * screens observe with lambdas name that result's type.
     */
    MutableLiveData getResult();
    MutableLiveData<Map<String, BindingUserBean>> getBindingUserBean();
    MutableLiveData<Map<String, List<CompanyBean>>> getCompanyBeans();
    MutableLiveData<Map<String, CompanyBean>> getCompanyBean();
    MutableLiveData<Map<String, Integer>> getUpdate();
    void queryBindingList(Context context, String orderId);
    void applyBinding(Context context, String orderId);
    /**
     * Overload that also takes the enrollment type for this one call.
     */
    void applyBinding(Context context, String orderId, String enrollmentType);
    void unBind(Context context, String orderId);
    void getInvoiceHistory(String orderId);

    void saveInvoiceInfo(String orderId, String invoiceInfo);
    void getInvoiceCompany(String keyword);
    void getInvoiceCompanyList(String keyword);
    MutableLiveData getInvoiceListBean();
    void setProductUuid(String uuid);

    void queryReportList(Context context,String orderId);
    MutableLiveData<Map<String, List<BindingOrderUserBean>>> getBindingOrderUserBeans();

    MutableLiveData<Map<String, List<SignUpCategory>>> getSignUpCategorys();

    MutableLiveData<Map<String, CheckLimitBean>> checkLimitBean();

    void checkBuyCourseLimitFlag(Context context, String productUuid,String customerUuid);

    void setOrderId(String orderId);

    /**
     * The page number is read here and changed only by addPageNum; this interface declares no way
     * to set or reset it.
     */
    int getPageNum();

    void addPageNum();

    void removeCompanyBind(String customerUuid);

    void removeBindStudentsCourse(String productUuid);

    void getCourseBindStudentsList(String productUuid);

    void courseBindStudents(String body);
}
