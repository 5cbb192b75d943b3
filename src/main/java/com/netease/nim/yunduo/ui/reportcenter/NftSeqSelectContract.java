/*
 * Pairs the serial-number screen's presenter and view. The presenter takes a request map and
 * fetches serial numbers, and the view gets back either the parsed list or an error message with
 * its code.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.reportcenter.entity.NFTSeq;

import java.util.List;
import java.util.Map;

public class NftSeqSelectContract {
    public interface presenter extends BaseInf.BasePresenter {

        /**
         * 请求NFT序号
         *
         * **/
        void queryNftSeqNumber(Context mContext, Map<String, Object> params);
    }

    public interface view extends BaseInf.BaseView{

        /**
         * NFT序号返回
         *
         * **/
        void nftSeqData(List<NFTSeq> data);

        /**
         * 错误信息返回
         *
         * **/
        void resultFail(String message,String code);
    }
}
