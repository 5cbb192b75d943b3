/*
 * Contract for the account view model. Email and mobile operations are void calls whose outcomes
 * arrive later through the returned LiveData objects, which are raw-typed, so observers cast the
 * map values.
 */
package com.dalrevex.lib_mine.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IAccountManageViewModel {
    MutableLiveData getResult();
    MutableLiveData getAccountEmailData();
    void changeEmail();
    void sendVerificationCode();//发送验证码
    void getEmails();
    void addEmail(String email, String code, String checkCacheUuid);
    void delEmail(String email, String code, String checkCacheUuid);
    void changeEmail(String oldEmail, String newEmail, String code, String checkCacheUuid);
    MutableLiveData getUpdate();
    void toModifyMobilePage();
    void modifyMobile(String mobile, String mobileCode, String globalRoaming);
}
