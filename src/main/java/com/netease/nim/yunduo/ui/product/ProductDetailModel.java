/*
 * Builds request parameters for a product detail screen and sends them to fixed HTTPS endpoints,
 * passing each response to the caller's callback. Most methods fill a fresh HashMap and hand it to
 * one shared BasePostRequest, while the comment and report queries go through BaseHttpRequest with
 * a Context. Shared state is the channel type and id, which the add and buy requests copy in, and
 * an optional AnalysisShareBean whose store fields setMap appends to several requests. Purchase
 * and share calls also read the inviter id kept under "sp_inviterId" in the "sp_user" preferences.
 * Channel values are read when each request is built, so setChannel must come before the requests
 * that should carry them.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance keeps its own channel and share-bean state, so a new instance starts again from
 * channelType "DEFAULT", an empty channelId and no bean.
 */
public class ProductDetailModel implements ProductDetailContract.Model {
    private final boolean IS_DEV = false;
    /**
     * Created once in the constructor and reused by almost every request method.
     */
    private BasePostRequest basePostRequest;
    /**
     * Used by requestReportList; requestProductComment builds its own BaseHttpRequest instead of
     * using this field.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Sent as "channelType" by every add-to-cart or buy method until setChannel(String, String)
     * replaces it.
     */
    private String channelType = "DEFAULT";
    private String channelId = "";
    /**
     * Stays null until setChannel(AnalysisShareBean) or getChannel assigns it; while it is null,
     * setMap adds nothing.
     */
    private AnalysisShareBean analysisShareBean = null;

    public ProductDetailModel() {
        basePostRequest = new BasePostRequest();
        baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void getProductData(String productUuid, String doctorFlag, String backUrl, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("doctorFlag", doctorFlag);
        params.put("backUrl", backUrl);
        params.put("key", "system.terminal");
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/getProductData", params, callBackEntity);
    }

    @Override
    public void requestProductPreviewImages(String productUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        basePostRequest.requestString("https://api.shop.example/api/products/categorys/v0/getProductPreviewImages/app", params, callBackEntity);
    }

    @Override
    public void requestProductPromoteInfo(String productUuid,
                                          String buyCount,
                                          String selProductUuids,
                                          String promotionId,
                                          String customerUuid,
                                          BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("buyCount", buyCount);
        params.put("selProductUuids", selProductUuids);
        params.put("promotionId", promotionId);
        params.put("customerUuid", customerUuid);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/H5/details/getPromotionsBySelProducts/app", params, callBackEntity);
    }

    @Override
    public void requestAddCartOrBuy(String customerUuid,
                                    String product,
                                    String division,
                                    String isQuick, String buyCount,
                                    String type,
                                    ArrayList<RequestAccessory> accessoryList,
                                    ArrayList<RequestPromotions> promotionsList,
                                    String groupId,
                                    BasePostRequest.CallBackString callBackEntity) {
        Map<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(customerUuid)){
            params.put("customerUuid", customerUuid);
        }
        if(!TextUtils.isEmpty(product)){
            params.put("product", product);
        }
        if(!TextUtils.isEmpty(division)){
            params.put("division", division);
        }
        if(!TextUtils.isEmpty(isQuick)){
            params.put("isQuick", isQuick);
        }
        if(!TextUtils.isEmpty(buyCount)){
            params.put("buyCount", buyCount);
        }
        if(!TextUtils.isEmpty(type)){
            params.put("type", type);
        }
        if(!TextUtils.isEmpty(groupId)){
            params.put("groupId", groupId);
        }
        if (accessoryList != null && accessoryList.size() > 0) {
            params.put("accessory", accessoryList);
        }
        if (promotionsList != null && promotionsList.size() > 0) {
            params.put("promotions", promotionsList);
        }
        // The channel entries and shareId are always present, whatever was dropped above.
        params.put("channelType", channelType);
        params.put("channelId", channelId);
        // The inviter id is read again on every call, so a value stored between calls is picked up
        // by the next request.
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        // An absent or empty stored id is sent as "" here, whereas the other purchase methods
        // leave shareId out in that case.
        params.put("shareId", TextUtils.isEmpty(shareId) ? "" : shareId);
        basePostRequest.requestPost("https://api.shop.example/api/interface/front/productData/H5/details/addOrBuyProducts/app", params, callBackEntity);
    }

    @Override
    public void requestBaseProductInfo(String productUuid, String productType, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) params.put("shareId", shareId);
        if (!TextUtils.isEmpty(productType)) params.put("productType", productType);
        // setMap fills and returns the same map object, so maps and params refer to one map.
        Map<String, String> maps = setMap(params);
        basePostRequest.requestString("https://api.shop.example/api/products/categorys/v0/getBaseProductInfo/app", maps, callBackEntity);
    }

    @Override
    public void requestGetSecondThirdTags(String groupUuid, String productUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("groupUuid", groupUuid);
        params.put("productUuid", productUuid);
        basePostRequest.requestString("https://api.shop.example/api/groupProduct/tags/v0/getSecondThirdTags/app", params, callBackEntity);
    }

    @Override
    public void requestGetTagsProductUuid(String groupUuid, String productTags, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("groupUuid", groupUuid);
        params.put("tagsList", productTags);
        basePostRequest.requestString("https://api.shop.example/api/groupProduct/tags/v0/getTagsProductUuid/app", params, callBackEntity);
    }

    @Override
    public void requestProductIntroduce(String productUuid, String productType, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        if (!TextUtils.isEmpty(productType)) params.put("productType", productType);
        basePostRequest.requestString("https://api.shop.example/api/products/categorys/v0/getProductIntroduce/app", params, callBackEntity);
    }

    @Override
    public void requestgetPromotions(String productUuid, String customerUuid, String buyCount, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("customerUuid", customerUuid);
        params.put("buyCount", buyCount);
        Map<String, String> map = setMap(params);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/H5/details/getPromotions/app", map, callBackEntity);
    }

    @Override
    public void requestProductComment(String productUuid, Context context, BaseHttpRequest.CallBackString callBackEntity) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "4");
        params.put("pageNum", "0");
        params.put("pageSize", "20");
        params.put("sort", "desc");
        params.put("relationId", productUuid);
        // Builds a new BaseHttpRequest for this call rather than using the field, and needs the
        // Context for the access-token request.
        new BaseHttpRequest().requestPostWithAccessToken(context, "https://api.shop.example/api/newapi/v1/comment/query/list", params, callBackEntity);
    }

    @Override
    public void requestGetBugOptions(String productUuid, String customerUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("customerUuid", customerUuid);
        Map<String, String> map = setMap(params);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/H5/details/getBuyOptions/app", map, callBackEntity);
    }

    @Override
    public void requestProductIsCollect(String productUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        basePostRequest.requestString("https://api.shop.example/api/products/categorys/v0/productIsCollect/app", params, callBackEntity);
    }

    @Override
    public void saveHistoryProduct(String productUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        Map<String, String> map = setMap(params);
        basePostRequest.requestString("https://api.shop.example/api/products/categorys/v0/saveHistoryProduct/app", map, callBackEntity);
    }

    @Override
    public void requestPersonInfoData(BasePostRequest.CallBackString callBackEntity) {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://api.shop.example/api/user/center/v0/getPersonInfo/app", params, callBackEntity);
    }

    @Override
    public void getProductCommentDetail(String productUuid, String commentType, int size, int page, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("classification", commentType);
        params.put("size", String.valueOf(size));
        params.put("page", String.valueOf(page));
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/getProductCommentDetails", params, callBackEntity);
    }

    @Override
    public void getRecommendNews(String productUuid, int size, int page, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("size", String.valueOf(size));
        params.put("page", String.valueOf(page));
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/getProductNews", params, callBackEntity);
    }

    @Override
    public void getProductRank(String productUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/productRank", params, callBackEntity);
    }

    @Override
    public void getProductRecommend(String productUuid, int size, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("size", String.valueOf(size));
        basePostRequest.requestString("https://api.shop.example/api/user/center/v2/detailRecommondProducts/app", params, callBackEntity);
    }

    @Override
    public void getProductCommentTag(String productUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/getProductCommentProfile", params, callBackEntity);
    }

    @Override
    public void requestCommentUseful(String productUuid, String id, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("id", id);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/addCommentGoodNumber", params, callBackEntity);
    }

    @Override
    public void requestShopQuantity(BasePostRequest.CallBackString callBackEntity) {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://api.shop.example/api/interface/front/product/details/getShopQuantity", params, callBackEntity);
    }

    @Override
    public void requestAddOrBuy(String productUuid, String division, boolean isQuick, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("product", productUuid);
        params.put("division", division);
        params.put("isQuick", String.valueOf(isQuick));
        params.put("channelType", channelType);
        params.put("channelId", channelId);
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) {
            params.put("shareId", shareId);
        }
        Map<String, String> map = setMap(params);
        // params has already been filled by setMap into map, which is the same object, so store
        // fields are included when a share bean exists.
        basePostRequest.requestString("https://api.shop.example/api/interface/front/product/details/addOrBuyProduct", map, callBackEntity);
    }

    @Override
    public void requestAddOrBuyTargetCustomer(String productUuid, String targetCustomer, String division, boolean isQuick, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("product", productUuid);
        params.put("targetCustomer", targetCustomer);
        params.put("division", division);
        params.put("isQuick", String.valueOf(isQuick));
        params.put("channelType", channelType);
        params.put("channelId", channelId);
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) {
            params.put("shareId", shareId);
        }
        Map<String, String> map = setMap(params);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/product/details/addOrBuyProduct", map, callBackEntity);
    }

    @Override
    public void requestAddOrBuy(String productUuid, String buyCount, String division, boolean isQuick, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("product", productUuid);
        params.put("division", division);
        params.put("isQuick", String.valueOf(isQuick));
        params.put("channelType", channelType);
        params.put("channelId", channelId);
        params.put("buyCount", buyCount);
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) {
            params.put("shareId", shareId);
        }
        Map<String, String> map = setMap(params);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/H5/details/addOrBuyProducts/app", map, callBackEntity);
    }

    @Override
    public void requestAddToCollection(String productUuid, String isCollection, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("favoriteType", "1");
        params.put("isCollection", isCollection);
        // "1" means the product is already collected, so the request cancels it
        String url = TextUtils.equals("1", isCollection)
                ? "https://api.shop.example/api/interface/front/productData/details/cancelCollection"
                : "https://api.shop.example/api/interface/front/productData/details/sveCollection";
        // TextUtils.equals accepts null, so a null or "0" value selects the save endpoint without
        // throwing.
        basePostRequest.requestString(url, params, callBackEntity);
    }

    @Override
    public void requestRollingMessage(String skuNo, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("skuNo", skuNo);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/getRollingMessage", params, callBackEntity);
    }

    @Override
    public void requestAllMessageCount(BasePostRequest.CallBackString callBackEntity) {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/getMessageAllCount", params, callBackEntity);
    }

    @Override
    public void requestPosition(BasePostRequest.CallBackString callBackEntity) {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://api.shop.example/api/user/account/v0/position/app", params, callBackEntity);
    }

    @Override
    public void createVisitHistory(Map<String, String> params, BasePostRequest.CallBackString callBackEntity) {
        basePostRequest.requestString("https://api.shop.example/api/visit/v0/createVisitHistory/app", params, callBackEntity);
    }

    @Override
    public void updVisitHistoryHeartbeat(Map<String, String> params, BasePostRequest.CallBackString callBackEntity) {
        basePostRequest.requestString("https://api.shop.example/api/visit/v0/updVisitHistoryHeartbeat/app", params, callBackEntity);
    }

    @Override
    public void setChannel(String channelType, String channelId) {
        this.channelType = channelType;
        this.channelId = channelId;
    }

    @Override
    public void setChannel(AnalysisShareBean shareBean) {
        analysisShareBean = shareBean;
    }

    @Override
    public AnalysisShareBean getChannel() {
        if (analysisShareBean == null) {
            analysisShareBean = new AnalysisShareBean();
            analysisShareBean.setChannelId(channelId);
            analysisShareBean.setChannelType(channelType);
        }
        return analysisShareBean;
    }

    private Map<String, String> setMap(Map<String, String> params) {
        // Only store and storeType are taken from the bean; the bean's channel fields are not
        // added here.
        if (analysisShareBean != null) {
            params.put("store", analysisShareBean.getStore());
            params.put("storeType", analysisShareBean.getStoreType());
        }
        return params;
    }

    @Override
    public void requestProductCardInfo(Map<String, String> params, BasePostRequest.CallBackString callBackEntity) {
        basePostRequest.noEncodeRequestString("https://api.shop.example/api/xiaoNengApi/getProductInfo", params, callBackEntity);
    }

    @Override
    public void getShareInfoData(String productUuid, String action, String productType, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("action", action);
        params.put("version", "V1");
        if (!TextUtils.isEmpty(productType)) {
            params.put("productType", productType);
        }
        // The product uuid is itself the preference key for a stored time, so an empty uuid skips
        // the lookup.
        if (!TextUtils.isEmpty(productUuid)) {
            // pass the inviter on as previous sharer if the stored time for this product is under ten minutes old
            long productTime = SPUtils.getInstance("sp_user").getLong(productUuid);
            // Elapsed milliseconds since the stored time: for a stored 1,000,000 and a current
            // 1,300,000 the difference is 300,000, which is under 600,000, so prevShareId is
            // added.
            long time = System.currentTimeMillis() - productTime;
            if (time < 600000) {
                String prevShareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
                // Put without an emptiness check, unlike the shareId handling in the purchase
                // methods.
                params.put("prevShareId", prevShareId);
            }
        }
        Map<String, String> maps = setMap(params);
        basePostRequest.requestString("https://api.shop.example/api/interface/front/productData/details/toProductShare", maps, callBackEntity);
    }

    @Override
    public void requestKefuInfo(Map<String, String> params, BasePostRequest.CallBackString callBackEntity) {
        basePostRequest.requestString("https://api.shop.example/api/yunxin/kefu/v0/getToKefuPageInfo/app", params, callBackEntity);
    }

    @Override
    public void requestPostPhoto(String productUuid, String productUrl, String shareType, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("productUrl", productUrl);
        params.put("shareType", shareType);
        basePostRequest.requestString("https://api.shop.example/api/appinteface/appshare/doAppShare", params, callBackEntity);
    }

    @Override
    public void requestLiveStatus(String productUuid, String targetType, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("targetType", targetType);
        basePostRequest.requestString("https://api.shop.example/api/CTerminalStudio/v0/liveStatus/app", params, callBackEntity);
    }

    @Override
    public void requestVirtualGoodsMetaverse(String productUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        basePostRequest.requestString("https://api.shop.example/api/virtual/goods/v0/getVirtualGoodsMetaverse/app", params, callBackEntity);
    }

    @Override
    public void requestFamilyBindUser(BasePostRequest.CallBackString callBackEntity) {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://api.shop.example/api/appinteface/appAutoDevice/getFamilyBindUser", params, callBackEntity);
    }

    @Override
    public void requestSelfRealName(BasePostRequest.CallBackString callBackEntity) {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://api.shop.example/api/user/center/v0/getPersonInfo/app", params, callBackEntity);
    }

    @Override
    public void requestReportList(Context context, String moduleCategory, String productUuid, BaseHttpRequest.CallBackString callBackEntity) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCategory", moduleCategory);
        params.put("productUuid", productUuid);
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.shop.example/api/newapi/v1/report-center/user/queryReportList", params, callBackEntity);
    }

    @Override
    public void requestCourseAreaProvinceList(String productUuid, String division, BasePostRequest.CallBackString callBackEntity) {
        Map<String, Object> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("division", division);
        basePostRequest.requestPost("https://api.shop.example/api/products/categorys/v0/getCourseAreaProvinceList/app", params, callBackEntity);
    }

    @Override
    public void saveRegisteredResidence(String otherCustomerUuid, CourseArea courseArea, BasePostRequest.CallBackString callBackEntity) {
        Map<String, Object> params = new HashMap<>();
        params.put("province", courseArea.getProvinceUuid());
        params.put("provinceName", courseArea.getProvinceName());
        params.put("city", courseArea.getCityUuid());
        params.put("cityName", courseArea.getCityName());
        if(!otherCustomerUuid.isEmpty()){
            params.put("otherCustomerUuid", otherCustomerUuid);
        }
        basePostRequest.requestPost("https://api.shop.example/api/user/center/v0/saveRegisteredResidence/app", params, callBackEntity);
    }

    @Override
    public void requestNftProductImages(String lookCustId, String productUuid, BasePostRequest.CallBackString callBackEntity) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerUuid", lookCustId);
        params.put("productUuid", productUuid);
        basePostRequest.requestPost("https://api.shop.example/api/products/categorys/v0/getNftProductImages/app", params, callBackEntity);
    }
}
