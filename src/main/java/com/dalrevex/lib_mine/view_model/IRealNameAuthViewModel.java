/*
 * Declares the real-name verification view model: requests for a picture code, the initial
 * verification settings, an identity submission in a short and a document-image form, and the
 * customer's info. Each request is answered through a LiveData getter, alongside the cached code
 * flag and agreement link.
 */
package com.dalrevex.lib_mine.view_model;

import androidx.lifecycle.MutableLiveData;

import com.dalrevex.lib_mine.bean.CustomerInfoBean;
import com.dalrevex.lib_mine.bean.IdentityBean;

import java.util.Map;

public interface IRealNameAuthViewModel {
    void getPictureCode();
    void initIdentityInfo();
    void identity(String realName,String idCard,String code);
    void identity(String realName, String idCard, String code, String idType, String country, String file1Url, String file2Url);

    void getCustomerInfo();

    MutableLiveData getResult();
    MutableLiveData getCodeData();
    MutableLiveData<Map<String, IdentityBean>> getIdentityData();

    MutableLiveData<Map<String, CustomerInfoBean>> getCustomerInfoData();

    boolean isShowCode();
    String getAgreementUrl();

    void setShowCode(boolean showCode);
}
