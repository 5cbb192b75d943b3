/*
 * Fetches wallet data for MyWalletContract views through a single proxy URL, with the "real-path"
 * header naming the backend call. Each request sends an empty parameter map. A response reaches
 * the view only when the body's code is "200"; any other code produces no callback. Only the
 * account wallet request reports failures to the view. The HTTP helper exists only between
 * onCreate and onDestroy, so the view must call onCreate before any request.
 */
package com.netease.nim.yunduo.ui.mine.mywallet;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWalletPresenter implements MyWalletContract.presenter {
    private MyWalletContract.view mView;
    private BaseHttpRequest baseHttpRequest;

    /**
     * The constructor only stores the view; the helper is built in onCreate.
     */
    public MyWalletPresenter(MyWalletContract.view mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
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
    public void requestFindCustomerAccountWallet() {
        // All three requests share the same URL and module header, so real-path is what tells them
        // apart.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "user-center");
        headMap.put("real-path", "/work/v0/customer/findCustomerAccountWallet");
        // Sent as the parameter map, which starts empty and so carries only the session fields.
        HashMap<String, String> params = new HashMap<>();
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app" , params,headMap,  new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // Checks data.getCode() for "200" rather than the code argument passed to the
                // callback.
                if(data.getCode().equals("200")){
                    // The data string is decoded as a list of WalletListBean and handed over
                    // unchanged.
                    List<WalletListBean> walletListBeans = GsonUtil.changeGsonToList(data.getData(), WalletListBean.class);
                    mView.responseFindCustomerAccountWallet(walletListBeans);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message,code);
            }
        });
    }

    @Override
    public void requestCustomerVoucherTotal() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "user-center");
        headMap.put("real-path", "/work/v0/customer/getCustomerVoucherTotal");
        HashMap<String, String> params = new HashMap<>();
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app" , params,headMap,  new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if(data.getCode().equals("200")){
                    // The total is passed on as the raw data string, without parsing.
                    mView.responseVoucherTotal(data.getData());
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void requestFindCustomerVoucherList() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "user-center");
        headMap.put("real-path", "/work/v0/customer/findCustomerVoucherList");
        HashMap<String, String> params = new HashMap<>();
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app" , params,headMap,  new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if(data.getCode().equals("200")){
                    Gson mGson=new Gson();
                    // A TypeToken captures the nested generic type, which a plain class literal
                    // cannot express. This one is Guava's, and its getType yields a
                    // java.lang.reflect.Type that Gson's fromJson accepts.
                    Type type = new TypeToken<List<List<VoucherListBean>>>(){}.getType();
                    List<List<VoucherListBean>> fromJson = mGson.fromJson(data.getData(), type);
                    // Gson returns null for null or empty input, so the view is called only when
                    // something was decoded.
                    if(fromJson!=null){
                        mView.responseFindCustomerVoucherList(fromJson);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
}
