/*
 * Groups the replay screen's three interfaces. The view only displays: start data, product, delete
 * prompt, share and poster, errors. The presenter takes the screen's requests, and the model
 * stores the start data and the parsed answers, taking raw response bodies in and giving beans
 * out.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.play_back;

import android.content.Context;
import android.content.Intent;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;

/**
 * The live replay screen: the replay's start data from the intent, its product, sharing and
 * deleting the replay.
 */
public class LivePlayBackContract {
    public interface view extends BaseInf.BaseView {
        void initView(LiveStartInfoBean startInfo);

        /**
         * Two overloads: one shows an already parsed product, the other a product page by its
         * address.
         */
        void showProduct(LivePopupBean data);

        void showProduct(String url);

        void showDelete();

        void setShowShare(SharedInfo sharedInfo);

        void setShowSharePoster(SharedInfo sharedInfo);

        void onError(String error);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void initInfo(Intent intent);

        void requestProduct();

        void requestDelete(String token);

        void goProductDetail(Context context);

        void goVideoReplay(Context context);

        void showProduct();

        void requestShare(String token);

        void requestSharePoster(String mediaType, String toUrl);
    }

    public interface model extends BaseInf.BaseModel {
        void setStartInfo(String id, String authorId, String thumbnailUrl, String title, String token, int haveProduct);

        LiveStartInfoBean getStartInfo();

        /**
         * Takes the raw body text; getProductData returns the parsed result.
         */
        void setProduct(String body);

        LivePopupBean getProductData();

        void setSharedInfo(String body);

        SharedInfo getSharedInfo();
    }
}
