/*
 * Backs the personal profile and settings screens by sending each request to one proxy URL, where
 * a "module" header and a "real-path" header carry the backend operation to run. Every request
 * method needs the BaseHttpRequest that onCreate builds, so onCreate must run before any request.
 * Each success callback reacts only to response code "200". It parses the data string with Gson
 * and hands the result to the view. Three operations forward transport failures to
 * view.requestFail: password update, saving advice and logout. The others drop failures silently,
 * and onDestroy releases both the client and the view.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.netease.nim.yunduo.utils.EventBusUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalProfilePresenter implements PersonalProfileContract.presenter {

    /**
     * Set in the constructor and cleared by onDestroy; callbacks that arrive later still read this
     * field, and requestMineSetting's callback is the one that checks it for null first.
     */
    private PersonalProfileContract.view mView;

    /**
     * Created lazily in onCreate and set back to null in onDestroy; every request method
     * dereferences it directly.
     */
    private BaseHttpRequest baseHttpRequest;

    public PersonalProfilePresenter(PersonalProfileContract.view mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // The guard makes repeated onCreate calls reuse the existing client instead of replacing
        // it.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }

        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void requestMineSetting() {

        // The URL stays the same proxy address for every call; only the real-path header changes
        // between operations, with module naming the service group.
        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("module", "user-center");
        mapHead.put("real-path", "/work/v0/customer/findCustomerByCustomerUuidClient");

        // No parameters are sent; the operation is fully described by the headers.
        HashMap<String, String> params = new HashMap<>();

        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", params, mapHead, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData respData, String msg, String requestCode) {

                // The code is compared as a string, so any other value, or a numeric-looking
                // "200.0", is ignored with no view callback.
                if (respData.getCode().equals("200")) {
                    // The data field is itself a JSON string holding an array of arrays, one inner
                    // array per settings group; the anonymous TypeToken subclass captures that
                    // nested generic type for Gson.
                    List<List<SettingListData>> list = new Gson().fromJson(respData.getData(), new TypeToken<List<List<SettingListData>>>(){}.getType());
                    if (list != null && mView != null){
                        mView.responseMineSettingData(list);
                    }
                }

            }

            @Override
            public void requestFail(String msg, String requestCode) {

            }
        });
    }

    @Override
    public void requestEditCustomerInfo(Map<String, String> params) {

        // The caller's map is changed in place: the stored customer UUID from the "sp_user"
        // preferences is added to it. The callback below reads the same map later.
        params.put("toHandleCustomerUuid",SPUtils.getInstance("sp_user").getString("sp_customerUuid"));

        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("module", "user-center");
        mapHead.put("real-path", "/work/v0/customer/editCustomerInfo");

        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", params, mapHead, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData respData, String msg, String requestCode) {
                // On success the settings list is fetched again so the view shows the edited
                // values.
                if (respData.getCode().equals("200")) {
                    // 修改成功
                    if (baseHttpRequest != null) {
                        // The null check covers a response that arrives after onDestroy has
                        // cleared the client.
                        requestMineSetting();
                    }

                    // The EventBus refresh is broadcast only when this edit carried an imgPath
                    // entry; other field edits refresh only this screen's list.
                    if(params.containsKey("imgPath")){

                        EventBusUtils.sendRefreshMineData();
                    }
                }

            }

            @Override
            public void requestFail(String msg, String requestCode) {

            }
        });
    }

    @Override
    public void setFile(Context context, Map<String, File> fileMap) {
        // Uploads go to a separate file-upload URL rather than the proxy, and the callback
        // receives the raw response string instead of a ResponseData.
        baseHttpRequest.requestPostFileToken(context, fileMap, "https://app.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String requestCode) {
                // The string is parsed as a JSON array of FileUploadBean; a null or empty list
                // means the view is never called.
                List<FileUploadBean> list = GsonUtil.changeGsonToList(result, FileUploadBean.class);
                if (list != null && list.size() > 0) {
                    mView.responseFile(list);
                }
            }

            @Override
            public void requestFail(String msg, String requestCode) {

            }
        });
    }

    @Override
    public void requestCode() {

        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("module", "user-center");
        mapHead.put("real-path", "/work/v0/customer/getUpdateCustomerPasswordVerificationCode");

        HashMap<String, String> params = new HashMap<>();

        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", params, mapHead, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData respData, String msg, String requestCode) {

                // The data field holds the verification-code image as base64 text, possibly with a
                // prefix that base64ToBitmap strips.
                if (respData.getCode().equals("200")) {
                    Log.e("SUKKK", respData.getData());
                    // base64ToBitmap returns null on any decoding failure, so the view can receive
                    // a null bitmap.
                    Bitmap bitmap = base64ToBitmap(respData.getData());
                    mView.responsePictureCode(bitmap);
                }

            }

            @Override
            public void requestFail(String msg, String requestCode) {

            }
        });
    }

    @Override
    public void requestUpdateCustomerPassword(Map<String, String> params) {
        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("module", "user-center");
        mapHead.put("real-path", "/work/v0/customer/updateCustomerPassword");

        // The caller's map is posted unchanged; unlike requestEditCustomerInfo, no customer UUID
        // is added.
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", params, mapHead, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData respData, String msg, String requestCode) {

                if (respData.getCode().equals("200")) {
                    mView.responseUpdateCustomerPassword();
                }

            }

            @Override
            public void requestFail(String msg, String requestCode) {
                mView.requestFail(msg, requestCode);
            }
        });
    }

    @Override
    public void requestCustomerWebsiteOperate() {

        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("module", "user-center");
        mapHead.put("real-path", "/work/v0/customer/getCustomerWebsiteOperate");

        HashMap<String, String> params = new HashMap<>();

        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", params, mapHead, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData respData, String msg, String requestCode) {

                if (respData.getCode().equals("200")) {
                    // The data field has the same grouped shape as the settings list: an outer
                    // array of groups, each an array of rows.
                    List<List<AgreementListBean>> listList = new Gson().fromJson(respData.getData(), new TypeToken<List<List<AgreementListBean>>>(){}.getType());
                    if (listList != null){
                        mView.responseCustomerWebsiteOperate(listList);
                    }
                }

            }

            @Override
            public void requestFail(String msg, String requestCode) {

            }
        });
    }

    @Override
    public void requestFindContentByContentKey(Map<String, String> params) {

        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("module", "user-center");
        mapHead.put("real-path", "/work/v0/customer/findContentByContentKey");

        // Here the caller supplies the parameters, which select the content to fetch.
        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", params, mapHead, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData respData, String msg, String requestCode) {

                if (respData.getCode().equals("200")) {
                    // The data field is a single JSON object rather than a list.
                    AgreementBean agreementBean = GsonUtil.changeGsonToBean(respData.getData(), AgreementBean.class);
                    mView.responseFindContentByContentKey(agreementBean);

                }

            }

            @Override
            public void requestFail(String msg, String requestCode) {

            }
        });

    }

    @Override
    public void requestSaveCustomerAdvice(Map<String, String> params) {

        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("module", "user-center");
        mapHead.put("real-path", "/work/v0/customer/saveCustomerAdvice");

        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", params, mapHead, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData respData, String msg, String requestCode) {

                if (respData.getCode().equals("200")) {
                    mView.responseSaveCustomerAdvice();
                }

            }

            @Override
            public void requestFail(String msg, String requestCode) {
                mView.requestFail(msg, requestCode);
            }
        });
    }

    @Override
    public void requestLogout() {

        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("module", "user-center");
        mapHead.put("real-path", "/work/v0/customer/logout");

        HashMap<String, String> params = new HashMap<>();

        // The logout POST sends an empty body. Clearing local login state happens in the view's
        // responseLogout.
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", params, mapHead, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData respData, String msg, String requestCode) {

                if (respData.getCode().equals("200")) {
                    mView.responseLogout();
                }

            }

            @Override
            public void requestFail(String msg, String requestCode) {
                mView.requestFail(msg, requestCode);
            }
        });
    }



    /**
     * Returns null instead of throwing. A null input or bad base64 throws inside the try and is
     * caught, and BitmapFactory itself returns null for bytes that are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        try {
            // 去掉逗号之前的前缀，只解码其后的内容
            base64Data = base64Data.substring(base64Data.indexOf(",") + 1);
            // For "prefix,ABCD", indexOf gives the comma's position, so decoding starts right
            // after it. With no comma, indexOf returns -1, so substring(0) keeps the whole string.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
