/*
 * Defines the contract between the promotion screen and its presenter. The presenter loads the
 * list, the share info and the poster, and the view receives the list, the share data, the poster
 * URL or an error message.
 */
package com.netease.nim.yunduo.ui.product;

import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.product.bean.PromotionBean;

public class ProductPromotionContract {
    public interface presenter extends BaseInf.BasePresenter {
        /**
         * Reads the page from the presenter's own pageNum rather than taking it as a parameter.
         */
        void requestPromotionList(String promotionId);
        void requestPromotionShare(String promotionId);
        void requestPromotionPosterShare(String promotionId);
        /**
         * Needs a share bean obtained earlier, since it reads the id and link from it.
         */
        void requestGenetePostPhoto(ShareInfoBean shareInfoBean);
    }

    public interface view extends BaseInf.BaseView {
        void onError(String errString);
        void setAdapter(PromotionBean promotionBean);
        void onShareInfoDataBack(ShareInfoBean shareInfoBean);
        /**
         * Delivers the poster image URL together with the share title, content and link taken from
         * the share bean.
         */
        void onSharePostDataBack(String title, String content, String toUrl, String imageUrl);
    }
}
