package com.netease.nim.yunduo.ui.order.nft;

import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

/**
 * Contract of the digital collectible's detail screen: its data and its product pictures.
 */
public interface NFTContract {
    interface view extends BaseInf.BaseView {
        void requestFail(String msg, String bizcode);

        void NFTData(String s);

        void NftProductImagesInfo(NftProductInfo info);
    }

    interface presenter extends BaseInf.BasePresenter {
        void requestNFTData(Map<String, Object> map);

        void requestNftProductImages(String productSku, String productUuid);
    }
}
