/*
 * Defines both halves of the web-page screen's MVP pair. view lists the callbacks fired when
 * requests or page events finish, and presenter lists the requests the screen can start.
 * H5Presenter implements presenter and reports only to the view it receives at construction.
 */
package com.netease.nim.yunduo.utils.html5;

import android.content.Context;

import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class H5Contract {
    /**
     * H5Presenter calls the product, customer-service and order data handlers, H5LoginResult,
     * loginResult, refreshCurrentPage, both account-switch results, and fail, always with
     * "qiefail".
     */
    public interface view {
        void fail(String message);
        void refreshCurrentPage();
        void voiceRefresh();
        void hideTab(String args);
        void loginOutForH5();
        void H5LoginResult(boolean isLogin);
        void setDisplayPhoto(String url);
        void showUploadPress(String uri);
        void updateUploadNumber(String args);
        void setLocationData(String loc_data);
        void getMacInfo();
        void jsAppLogin();
        void productCardInfoData(String data);
        void onSelectFile(String s);
        void onKefuInfoData(String data);
        void orderInfoData(String data);
        void getRecordStatus(String args);
        void getPermissionPay();
        void startUpload(String data);
        void loginResult(String code);
        void toChangeAccounts(String uuid);
        void addUm(String customerRealName,String idCard, String youmengTag,String bindType
                ,int result,String resultCode,String resultMsg);
        void deleteUm();
        void resultChangeAccount(Object o);
        void appToChangeAccounts(String uuid);
        void resultAppToChangeAccounts(Object o);


        void login(Context context, UserInfoBean data);
    }

    /**
     * Extends BaseInf.BasePresenter, whose onCreate and onDestroy H5Presenter uses to create and
     * drop its request helper.
     */
    public interface presenter extends BaseInf.BasePresenter {
        void requestProductCardInfo(Map<String, String> map);
        void requestKefuInfo(Map<String, String> map);
        void requestOrderInfo(String accid);
        void addUm(Context context,String customerRealName, String idCard,String youngmengId
                ,String relId,String type,String result,String code,String msg);
        /**
         * H5Presenter sends this value to the server under the key "idCard".
         */
        void deleteUm(String oldCustomerRealName);
        void requestCheckH5Login();
        void loginCheck();
        void toChangeAccounts(String url);
        void appToChangeAccounts(String url);
        void login(Context context,String oldLoginName, String oldPwd,String password, String urlStr);
    }

}
