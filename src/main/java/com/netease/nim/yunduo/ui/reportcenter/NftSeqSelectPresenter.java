/*
 * Fetches an order's serial numbers through an access-token POST and turns each returned string
 * into an NFTSeq for the view. onCreate must run before queryNftSeqNumber because it creates the
 * request helper. onDestroy drops both the helper and the view, so late responses reach nobody.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.reportcenter.entity.NFTSeq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NftSeqSelectPresenter implements NftSeqSelectContract.presenter {

    private BaseHttpRequest baseHttpRequest;
    private NftSeqSelectContract.view reportView;

    public NftSeqSelectPresenter(NftSeqSelectContract.view view){
        this.reportView = view;
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
        reportView = null;
    }

    @Override
    public void queryNftSeqNumber(Context mContext, Map<String, Object> params) {
        baseHttpRequest.requestPostWithAccessToken(mContext, "https://reports.example/api/newapi/v1/report-center/c2c/details", params, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String resultCode) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                // The view is called only when the response has a serialNumbers key. An empty or
                // null array still yields an empty list, while a missing key leaves the view
                // without any callback.
                if (jsonObject.containsKey("serialNumbers")) {
                    List<String> seqList = jsonObject.getJSONArray("serialNumbers").toJavaList(String.class);
                    List<NFTSeq> nftSeqList = new ArrayList<>();
                    if (seqList != null && seqList.size() != 0){
                        for (String item : seqList){
                            // Only the serial is set here; the view sets check flags later.
                            NFTSeq nftSeq = new NFTSeq();
                            nftSeq.setSerialNumber(item);
                            nftSeqList.add(nftSeq);
                        }
                    }
                    if (reportView != null) reportView.nftSeqData(nftSeqList);
                }
            }

            @Override
            public void requestFail(String message, String errorCode) {
                // Failures go to resultFail with the server message and code, unless the view is
                // already detached.
                if (reportView != null) reportView.resultFail(message,errorCode);
            }
        });

    }
}
