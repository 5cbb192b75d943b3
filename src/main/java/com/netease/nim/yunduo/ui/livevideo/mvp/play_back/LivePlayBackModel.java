/*
 * Stores the replay's state in three fields; each setter replaces its field outright and each
 * getter returns it as stored, null before the first set. The product and share setters parse a
 * JSON body with GsonUtil into the matching bean.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.play_back;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.utils.GsonUtil;

/**
 * Holds the replay's start data and the last parsed product and share answers.
 */
public class LivePlayBackModel implements LivePlayBackContract.model {
    private LiveStartInfoBean startInfoBean;
    private LivePopupBean productData;
    private SharedInfo sharedInfo;

    @Override
    public void setStartInfo(String id, String authorId, String thumbnailUrl, String title, String token, int haveProduct) {
        // A new bean on each call, so anything set on the previous one through its setters is
        // dropped.
        startInfoBean = new LiveStartInfoBean(id, authorId, thumbnailUrl, title, token, haveProduct);
    }

    @Override
    public LiveStartInfoBean getStartInfo() {
        return startInfoBean;
    }

    @Override
    public void setProduct(String body) {
        productData = GsonUtil.changeGsonToBean(body, LivePopupBean.class);
    }

    @Override
    public LivePopupBean getProductData() {
        return productData;
    }

    @Override
    public void setSharedInfo(String body) {
        sharedInfo = GsonUtil.changeGsonToBean(body, SharedInfo.class);
    }

    @Override
    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }
}
