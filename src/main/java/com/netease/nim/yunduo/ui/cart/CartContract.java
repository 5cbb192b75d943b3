/*
 * Groups the cart screen's MVP interfaces. A presenter issues cart requests, a view receives their
 * results, and a model stores the cart and returns it as a ShopInfoBean. A separate presenter and
 * view pair handles order submission. Callers pass ids, counts and flags as strings, and several
 * callbacks carry the same ids as their requests, such as groupId and productId.
 */
package com.netease.nim.yunduo.ui.cart;

import com.galsalor.lib_common.bean.ad.AdsBean;
import com.netease.nim.yunduo.author.bean.ShopInfoBean;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;

import java.util.ArrayList;
import java.util.List;

public class CartContract {

    /**
     * Cart requests. Every argument, including quantities and flags, is passed as a String.
     */
    public interface presenter extends BaseInf.BasePresenter {

        /**
         * Unlike the other parameters, accessory and promotion choices arrive as lists of request
         * beans rather than strings.
         */
        void requestAddCartOrBuy(String customerUuid, String product, String division, String isQuick,
                                 String buyCount,String type,ArrayList<RequestAccessory> accessory,
                                 ArrayList<RequestPromotions> promotions,String groupId);

        void requestGetSecondThirdTags(String groupId, String groupUuid,String productUuid);

        /**
         * onProductSelectTags in the view carries the same groupUuid back with the resolved
         * BaseProductInfo.
         */
        void requestGetTagsProductUuid(String groupUuid, String tagsList);

        void requestAdv();

        void requestRecommendGoods();

        void requestSelectedProduct(String groupIds);

        void requestUnselectJIAJIAGOUItem(String customerUuid, String id, String productIds, String type);

        void requestSelectJIAJIAGOUItem(String customerUuid, String id, String productIds, String type);

        /**
         * productBuyOptions in the view has the same first five parameters, followed by the loaded
         * ProductBuyOption.
         */
        void requestGetBugOptions(String groupId, String productUuid, String defaultImgUrl, String price,String productName,String customerUuid);

        /**
         * onRequestProductNumberChange carries groupId and productId back, together with the
         * quantity, a success flag and a message.
         */
        void requestProductNumberChange(String groupId, String productId, String number);

        /**
         * onSetNumberChange returns groupBuyCount alongside the result flag and message.
         */
        void requestSetNumberChange(String customerUuid, String id, String groupIds,String productIds,String groupBuyCount);

        /**
         * onAccountProductDataBack returns storeId and flag, but not storeType.
         */
        void requestAccountProduct(String storeId,String storeType,String flag);

        void requestCollectProduct(String ids, String orgUuids);

        void requestDeleteProduct(String groupIds);

        void requestChangeProductUuid(String groupId, String productId);

        void requestControlSettings();

        void requestCartList(String customerUuid, String flag);

    }

    public interface saveOrder_presenter extends BaseInf.BasePresenter {

        /**
         * Fifteen positional String parameters, so the argument order at each call site must match
         * exactly. saveOrder_view.resultOrder takes the resulting bill uuid and a message.
         */
        void subOrder( String type, String productUuid, String shopId, String invoiceType,
                        String dutyNumber, String addressId, String productTagUuid, String remark,
                       String token, String aT, String shippingMethod, String voucherUuid, String giftCard,
                       String extraParam1, String extraParam2);

    }

    public interface view extends BaseInf.BaseView {

        void onRequestFailed(String code, String mg);

        void getCartListFail(String msg);

        void onAdvBack(List<AdsBean> list);

        void onRecommendGoodsBack(List<SearchProductBean> list);

        void onSelectedProductResultBack(boolean result, String mg);

        void onCollectProductDataBack(boolean result, String mg);

        void onAccountProductDataBack(String storeId, String flag,ShopUrlBean shopUrlBean);

        void onAddToCartResultBack(boolean result, String code,String mg);

        void onSetNumberChange(boolean result, String mg, String groupBuyCount);

        void onCartProductDataBack(List<CartProductListBean2> assetsList);

        void onRequestProductNumberChange(String groupId, String productId, String quantity,boolean result, String mg);

        void onDeleteProductDataBack(boolean result, String mg);

        void onRefreshData(String code, String mg);

        void productBuyOptions(String groupId, String productUuid, String defaultImgUrl,String price,String productName,ProductBuyOption productBuyOption);

        void onControlSettingsDataBack(String serviceUrl);

        void onProductTags(String groupId, String groupUuid, List<ProductTagsBean> tagsBeans);

        void onProductSelectTags(String groupUuid, BaseProductInfo baseProductInfo);
    }

    public interface model extends BaseInf.BaseModel {

        /**
         * setCartList takes the cart as a raw String and returns a ShopInfoBean. getCartList takes
         * no arguments.
         */
        ShopInfoBean setCartList(String cartList);

        ShopInfoBean getCartList();
    }

    public interface saveOrder_view extends BaseInf.BaseView {

        void resultOrder(String billUuid,String mg);
    }
}
