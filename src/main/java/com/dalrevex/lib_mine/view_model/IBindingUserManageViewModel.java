package com.dalrevex.lib_mine.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public interface IBindingUserManageViewModel {
    void queryCustomerList(Context context, String customerName);
    void setDivision(String division);
    void setEnrollmentType(String enrollmentType);
    /**
     * Getters return a raw MutableLiveData, so callers cast the value themselves; its element type
     * is fixed only by the implementing class.
     */
    MutableLiveData getResult();
    MutableLiveData getBindingUserBean();
    MutableLiveData getCompanyBeans();
    MutableLiveData getCompanyBean();
    MutableLiveData getUpdate();
    void queryBindingList(Context context, String orderId);
    void applyBinding(Context context, String orderId);
    void applyBinding(Context context, String orderId, String enrollmentType);
    void unBind(Context context, String orderId);
    void getInvoiceHistory(String orderId);

    void saveInvoiceInfo(String orderId, String invoiceInfo);
    void getInvoiceCompany(String keyword);
    void getInvoiceCompanyList(String keyword);
    MutableLiveData getInvoiceListBean();
    void setProductUuid(String uuid);

    void queryReportList(Context context,String orderId);
    MutableLiveData getBindingOrderUserBeans();

    MutableLiveData getSignUpCategorys();

    MutableLiveData checkLimitBean();

    void checkBuyCourseLimitFlag(Context context, String productUuid,String customerUuid);

    void setOrderId(String orderId);

    /**
     * The model keeps the paging position: callers read it here and advance it with addPageNum,
     * since queryCustomerList takes no page argument.
     */
    int getPageNum();

    void addPageNum();

    void removeCompanyBind(String customerUuid);

    void removeBindStudentsCourse(String productUuid);

    void getCourseBindStudentsList(String productUuid);

    void courseBindStudents(String body);
}
