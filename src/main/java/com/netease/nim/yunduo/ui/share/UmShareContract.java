package com.netease.nim.yunduo.ui.share;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.base.BaseInf;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享面板：商品分享的链接与商品海报，由服务端按分享类型生成。
 */
public class UmShareContract {

    public interface View extends BaseInf.BaseView {
        /**
         * The share made for the product: productUrl, and posterImgPath when there is a poster.
         */
        void getProductInfo(JSONObject jsonObject, SHARE_MEDIA share_media);

        /**
         * The poster made for the product: posterImgPath.
         */
        void getPostInfo(JSONObject jsonObject);
    }

    public interface Presenter extends BaseInf.BasePresenter {
        void getProductInfo(String productUuid, String toUrl, String shareType, SHARE_MEDIA share_media, Context context);

        void getPostInfo(String productUuid, String toUrl, String shareType, Context context);
    }
}
