/*
 * Contract for a user's award list and for managing company administrators and members. Results
 * are exposed through two raw LiveData getters.
 */
package com.galsalor.lib_action.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public interface IMineWorkViewModel {

    void requestMyAwardList();

    MutableLiveData getCompanyUserBean();

    void getAdministrator(String awardsUuid);//管理员列表查询

    void queryCustomerList(Context mContext, String awardsUuid);//公司下成员列表

    void setAdministrator(Context mContext, String administratorUuid, String awardsUuid);//设置、取消管理员

    MutableLiveData getCompanyManageBean();
}
