/*
 * Loads NFT data and NFT product image info through POST requests and passes the results to the
 * NFT view. onCreate must run before either request, since it is the only place the HTTP helper is
 * created. onDestroy drops both the helper and the view, and every callback checks that the view
 * is still set before calling it. Failures from both requests go to the same requestFail callback.
 */
package com.netease.nim.yunduo.ui.order.nft;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.HashMap;
import java.util.Map;

public class NFTPresenter implements NFTContract.presenter {

    private NFTContract.view nftView;
    private BaseHttpRequest baseHttpRequest;

    public NFTPresenter(NFTContract.view view) {
        nftView = view;
    }

    @Override
    public void requestNFTData(Map<String, Object> map) {
        // The response data is passed on as is, without checking the response code.
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/vatDataShow/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (null == (nftView)) return;
                nftView.NFTData(responseData.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (null != (nftView)) nftView.requestFail(msg, code);
            }
        });
    }

    /**
     * 获取NFT商品图片
     */
    @Override
    public void requestNftProductImages(String productSku, String productUuid) {
        // Only productUuid is sent in the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("productUuid", productUuid);
        baseHttpRequest.sendPostData("https://api.shop.example/api/products/categorys/v0/getNftProductImages/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Only code "0" is parsed, with fastjson, into NftProductInfo; a success callback
                // with any other code does nothing.
                if (TextUtils.equals("0", code)) {
                    NftProductInfo nftProductInfo = JSONObject.parseObject(responseData.getData(), NftProductInfo.class);
                    if (null != (nftView)) nftView.NftProductImagesInfo(nftProductInfo);
                }

            }
            @Override
            public void requestFail(String msg, String code) {
                if (null != (nftView)) nftView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // Creates the helper once; repeated onCreate calls keep the existing instance.
        if (null == baseHttpRequest) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After this, callbacks still in flight find nftView null and skip the view.
        if (null != baseHttpRequest) {
            baseHttpRequest = null;
        };
        if (null != nftView) {
            nftView = null;
        }
    }
}
