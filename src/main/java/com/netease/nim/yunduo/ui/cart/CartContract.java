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

/**
 * Groups the cart MVP interfaces: one presenter/view/model set for the cart and a separate
 * presenter/view pair for submitting orders.
 */
public class CartContract {

    /**
     * Cart requests. Every argument, including quantities and flags such as isFULL, is passed as a
     * String.
     */
    public interface presenter extends BaseInf.BasePresenter {

        void requestAddCartOrBuy(String productUuid, String qty, String tagUuid, String shopId,
                                 String listItemType,String deliveryType,ArrayList<RequestAccessory> accessories,
                                 ArrayList<RequestPromotions> promotions,String type);

        void requestGetSecondThirdTags(String deptUuid, String oneTagUuid,String type);

        void requestGetTagsProductUuid(String tagsNodes, String level);

        void requestAdv();

        void requestRecommendGoods();

        void requestSelectedProduct(String id);

        void requestUnselectJIAJIAGOUItem(String productUuid, String tagUuid, String itemUuid, String setMealUuid);

        void requestSelectJIAJIAGOUItem(String productUuid, String tagUuid, String itemUuid, String setMealUuid);

        void requestGetBugOptions(String u, String tagUuid, String step, String buyWay,String mealUuid,String packageType);

        void requestProductNumberChange(String productUuid, String productTagUuid, String isFULL);

        void requestSetNumberChange(String productUuid, String productTagUuid, String isFULL,String listItemType,String tagUuid);

        void requestAccountProduct(String isFull,String id,String tagIds);

        void requestCollectProduct(String productUuid, String tagUuid);

        void requestDeleteProduct(String ids);

        void requestChangeProductUuid(String oldProductUuid, String newProductUuid);

        void requestControlSettings();

        void requestCartList(String type, String setMealType);

    }

    /**
     * Order submission is kept apart from the cart presenter. Its only result callback is
     * saveOrder_view.resultOrder.
     */
    public interface saveOrder_presenter extends BaseInf.BasePresenter {

        void subOrder( String type, String productUuid, String shopId, String invoiceType,
                        String dutyNumber, String addressId, String productTagUuid, String remark,
                       String token, String aT, String shippingMethod, String voucherUuid, String giftCard,
                       String extraParam1, String extraParam2);

    }

    /**
     * Cart screen callbacks. Many report a boolean result together with the message mg.
     */
    public interface view extends BaseInf.BaseView {

        void onRequestFailed(String failed, String mg);

        void getCartListFail(String msg);

        void onAdvBack(List<AdsBean> list);

        void onRecommendGoodsBack(List<SearchProductBean> list);

        void onSelectedProductResultBack(boolean result, String nextID);

        void onCollectProductDataBack(boolean result, String mg);

        void onAccountProductDataBack(String listItemType, String qty,ShopUrlBean shopUrlBean);

        void onAddToCartResultBack(boolean result, String mg,String packageType);

        void onSetNumberChange(boolean result, String prductUuid, String mg);

        void onCartProductDataBack(List<CartProductListBean2> assetsList);

        void onRequestProductNumberChange(String productUuid, String productTagUuid, String qty,boolean result, String mg);

        void onDeleteProductDataBack(boolean result, String mg);

        void onRefreshData(String shopId, String tagId);

        void productBuyOptions(String productUuid, String tagUuid, String qty,String step,String packageType,ProductBuyOption productBuyOption);

        void onControlSettingsDataBack(String settings);

        void onProductTags(String treeId, String ProductUuid, List<ProductTagsBean> tagsBeans);

        void onProductSelectTags(String tags, BaseProductInfo baseProductInfo);
    }

    public interface model extends BaseInf.BaseModel {

        /**
         * Takes the cart list as a String and returns a ShopInfoBean. getCartList() takes no
         * argument.
         */
        ShopInfoBean setCartList(String cartList);

        ShopInfoBean getCartList();
    }

    public interface saveOrder_view extends BaseInf.BaseView {

        void resultOrder(String billUuid,String mg);
    }
}
