/*
 * Declares the contract for a product detail screen as three nested interfaces: View, Model and
 * Presenter. Presenter methods take mostly the identifiers a screen already has, such as a product
 * uuid, and return nothing. Model methods take the full request parameters plus a CallBackString
 * callback. View methods receive results as beans, plain values, flags, or a code and message on
 * failure. Several Presenter calls leave out parameters that their Model counterparts require,
 * such as page, size or group uuid, so the implementing presenter has to supply those from its own
 * state.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.author.bean.product.ProductDetailBean;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares no members of its own and serves only as the enclosing name, as in
 * ProductDetailContract.View.
 */
public class ProductDetailContract {

    /**
     *
     * 请求成功后，通用回调
     *
     */
    public interface View extends BaseInf.BaseView {

        /**
         * Single-argument form that takes the whole share payload as one String; Java picks this
         * overload or the four-String one below purely by argument count.
         */
        void onSharePostDataBack(String data);

        /**
         * Overloads onSharePostDataBack(String) by argument count. All four values are String, so
         * passing title and content in swapped order still compiles.
         */
        void onSharePostDataBack(String title, String content, String toUrl, String posterImgPath);


        /**
         * 排行数据返回
         *
         */
        void onProductRankDataBack(String title, String content);

        void onBannerDataBack(List<ProdBannerBean> courseBannerList);

        void onTitleBarDataBack(List<ProdSummariesBean> session_summaries);

        /**
         * 介绍数据返回
         *
         */
        void onProductStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> persons);
        /**
         * Five callbacks share this (moduleId, title, persons) shape: product story, awards, brand
         * story, tech story and product detail. The section the data belongs to is told by which
         * method is called, with moduleId passed alongside it.
         */
        void onAwardsDataBack(String moduleId, String title, List<ProdStoryPersonBean> persons);
        //品牌故事
        void onBrandStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> persons);
        //技术团队
        void onTechStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> persons);
        /**
         * 课程介绍
         *
         */
        void onProductDetailDataBack(String moduleId, String title, List<ProdStoryPersonBean> persons);

        /**
         * 评论列表返回
         *
         */
        void onProductCommentDataBack(CommentListBean data);

        /**
         * Takes a raw String and no parsed bean, so any parsing is left to the implementing view.
         */
        void onIssueNo(String data);

        /**
         * 关于价格数据返回
         *
         */
        void onPriceDataBack(ProdPriceBean data, PromotionsBean promotions);

        /**
         * 购物车中的数量返回
         *
         */
        void onCartGoodsCountDataBack(int count);

        /**
         * The code arrives as a String, so a check against an expected code has to use equals
         * rather than ==.
         */
        void onRequestFailed(String code, String msg);

        /**
         * Both state values are plain Strings, with no enum limiting which states can be reported.
         */
        void onState(String state, String stateInfo);

        /**
         * 关于更新是否收藏
         *
         */
        void onIsCollectionDataBack(boolean data);


        /**
         * 关于添加收藏或者购物车数据的 订单返回结果
         *
         */
        void onAddToCollectionResultBack(boolean result, boolean isCollection, String message);

        /**
         * Receives card info as a raw String. The matching requests on Presenter and Model take an
         * open Map<String, String>, so neither side's keys are checked at compile time.
         */
        void productCardInfoData( String data);

        void productActivities( ProductActivityBean data);

        void productBuyOptions( ProductBuyOption data);

        /**
         * 关于添加收藏或者购物车数据的 订单返回结果
         *
         */
        void onAddToCartResultBack(boolean result,String code, String message);
        /**
         * 关于收藏或者购物车立即购买数据的 返回
         *
         */
        void onBuyDataBack(String buyCount);

        /**
         * Carries the same single-boolean shape as onIsCollectionDataBack; the two are separate
         * entry points and an implementation must handle each.
         */
        void productIsCollectData( boolean isCollect);
        void selfRealNameData( PersonInfo personInfo);
        void familyBindUserData( FamilyBindInfoBean familyBindInfoBean);
        void courseAreaProvinceList( List<CourseArea> areaList);
        void saveRegisteredResidenceData(String data);
        //预览
        void productPreviewImagesData( List<ProdBannerBean> prodPreviewList, String videoUrl, String videoCoverImage, String psign);
        /**
         * 商品介绍数据
         *
         */
        void productIntroduceData( String info);

        /**
         * 关于课程标签的返回
         *
         */
        void onCourseTagBack(BaseProductInfo entity);

        /**
         * 关于买了又买的返回
         *
         */
        void onProductRecommendDataBack(String moduleId, String title, List<SearchProductBean> list);
        /**
         * 关于作者信息、其他作品的返回
         *
         */
        void onAuthorInfoBack(BaseProductInfo entity);
        /**
         * Many View callbacks take the same BaseProductInfo, including the tag, author,
         * info-by-kind and reading callbacks. The parameter type alone does not tell them apart.
         */
        void onProductSelectTags(BaseProductInfo entity);
        /**
         * 关于返回标签信息
         */
        void onProductTags(List<ProductTagsBean> list);
        /**
         * 关于返回标签信息
         */
        void onBookTagBack(BaseProductInfo entity);

        /**
         * Overloads onBookTagBack(BaseProductInfo). Because String is final and unrelated to
         * BaseProductInfo, a bare onBookTagBack(null) is ambiguous and needs a cast to compile.
         */
        void onBookTagBack(String data);
        /**
         * Receives the unavailable reason or payload as an unparsed String.
         */
        void onProductUnavailable( String data);

        /**
         * 关于分享信息的返回
         *
         */
        void onShareInfoDataBack(ShareInfoBean data);

        /**
         * Takes and returns nothing, so whatever it does can rely only on state the implementing
         * view can reach by itself.
         */
        void getProductSku();
        void onPromteInfoUpdate(ProductPromoteInfo data);
        /**
         * 关于返回所有评论
         */
        void onAllCommentDataBack(ProdCommentBean entity, boolean isRefresh);

        void onCommentBriefDataBack(List<ProdCommentDetailBean> list);

        /**
         * totalCount is passed as a String rather than a number, so any arithmetic or comparison
         * needs an explicit parse.
         */
        void onCommentTagDataBack(String totalCount, List<ProdClassifitionBean> list);

        /**
         * Pairs a success flag with a message, the same shape used by the other result callbacks
         * in this interface.
         */
        void onCommentUsefulResultBack(boolean result, String message);

        /**
         * hasMore comes back with each page of news. Presenter.requestRecommendNewsDataMore is the
         * separate entry point for fetching the following page.
         */
        void onRecommendNewsDataBack(List<NewsDetailBean> list, boolean hasMore);

        void onProdDomesticPurchaseDataBack(String info);
        void reportListData( List<SignUpCategory> list);

        /**
         * 关于返回滚动消息
         */
        void onRollingTitleDataBack(String avatarUrl,String comment, String showType);
        /**
         * 关于未读消息总数
         */
        void onAllMessageDataBack(int count);
        /**
         * Delivers the same BaseProductInfo type as the per-kind callbacks further down, through a
         * separate method.
         */
        void baseProductInfoData( BaseProductInfo entity);

        /**
         * 关于返回商品详情页面
         */
        void onProductInfoBack(String title, String commentStr, String serviceDesc, String subTitle, String tagStr);
        void minePosition(boolean result);
        void virtualGoodsMetaverseData(List<VirtualGoodsMetaverse> virtualGoodsMetaverseList);
        void onKefuInfoData(String data);
        void onAuthentication(boolean isAuthentication);

        /**
         * onNormalInfo, onEDUInfo, onCarInfo, onNFTInfo and onLiveInfoDataBack all take a
         * BaseProductInfo. The product kind is signalled only by which of them is invoked.
         */
        void onNormalInfo(BaseProductInfo entity);
        void onEDUInfo(BaseProductInfo entity);
        void onCarInfo(BaseProductInfo entity);
        /**
         * 关于nft的返回
         */
        void onNFTInfo(BaseProductInfo entity);
        void onLiveInfoDataBack(BaseProductInfo entity);

        /**
         * Takes NftProductInfo from the common library's view package rather than a bean from this
         * module.
         */
        void NftProductImagesInfo(NftProductInfo data);

        /**
         * Has the same (result, code, message) shape as onAddToCartResultBack. Buy-now and
         * add-to-cart outcomes come back through separate methods, although their arguments look
         * alike.
         */
        void onBuyNowResultBack(boolean result, String code, String message);

        void experienceReading(BaseProductInfo entity);


    }

    /**
     *
     * 网络获取数据相关
     *
     */
    interface Model extends BaseInf.BaseView {

        /**
         * Model is declared without public, so only types in this package can name or implement
         * it. It repeats Presenter's channel trio, where setChannel takes either a whole
         * AnalysisShareBean or a type and id as two Strings.
         */
        AnalysisShareBean getChannel();
        void setChannel(AnalysisShareBean analysisShareBean);
        void setChannel(String channelType, String channelId);
        /**
         * Takes an open map here, while Presenter.createVisitHistory takes pageId, channelType and
         * channelId. Turning those three values into map entries falls to the presenter.
         */
        void createVisitHistory(Map<String, String> map, BasePostRequest.CallBackString callBack);
        /**
         * Presenter.updVisitHistoryHeartbeat takes no arguments. Every entry this map needs must
         * therefore come from state the presenter keeps itself.
         */
        void updVisitHistoryHeartbeat(Map<String, String> map, BasePostRequest.CallBackString callBack);

        void getProductData(String productUuid, String doctorFlag, String backUrl, BasePostRequest.CallBackString callBack);

        void getProductRank(String productUuid, BasePostRequest.CallBackString callBack);

        void getProductCommentTag(String productUuid, BasePostRequest.CallBackString callBack);

        void getShareInfoData(String productUuid, String action, String productType, BasePostRequest.CallBackString callBack);


        /**
         * Presenter.requestProductRecommendData passes only the uuid, so the size value is chosen
         * on the presenter side.
         */
        void getProductRecommend(String productUuid, int size, BasePostRequest.CallBackString callBack);

        /**
         * Both Presenter recommend-news requests take only the uuid. The presenter has to track
         * page and size to tell a first load from a load-more call.
         */
        void getRecommendNews(String productUuid, int size, int page, BasePostRequest.CallBackString callBack);

        /**
         * Needs commentType, size and page. Presenter.requestAllCommentData supplies only a uuid
         * and a tag name, and results return through onAllCommentDataBack with an isRefresh flag.
         */
        void getProductCommentDetail(String productUuid, String commentType, int size, int page, BasePostRequest.CallBackString callBack);

        /**
         * 位置
         */
        void requestPosition(BasePostRequest.CallBackString callBack);

        /**
         * 关于添加收藏的 网络请求
         *
         */
        void requestAddToCollection(String productUuid, String isCollection, BasePostRequest.CallBackString callBack);

        /**
         * isQuick is a boolean here, while requestAddCartOrBuy takes isQuick and buyCount as
         * Strings. The two forms encode the same ideas differently.
         */
        void requestAddOrBuy(String productUuid, String division, boolean isQuick, BasePostRequest.CallBackString callBack);


        /**
         * Same as the four-argument form but with buyCount as a String. Nothing in the type keeps a
         * non-numeric quantity out.
         */
        void requestAddOrBuy(String productUuid, String buyCount, String division, boolean isQuick, BasePostRequest.CallBackString callBack);

        /**
         * targetCustomer sits where the five-argument overload puts buyCount, and both are
         * Strings. Swapping the call for the wrong method still compiles.
         */
        void requestAddOrBuyTargetCustomer(String productUuid, String targetCustomer, String division, boolean isQuick, BasePostRequest.CallBackString callBack);

        void requestBaseProductInfo(String productUuid, String productType, BasePostRequest.CallBackString callBack);

        /**************************************************************************
         *   加入收藏，加入购物车时候的promotion 相关的计算请求；
         **************************************************************************/
        /***
         * 购物车数量
         *
         */
        void requestShopQuantity( BasePostRequest.CallBackString callBack);

        /*
         * 通用的计算价格入口
         *
         */
        void requestgetPromotions(String productUuid, String customerUuid, String buyCount, BasePostRequest.CallBackString callBack);

        /*
         * 通用的计算价格入口
         *
         */
        void requestProductPromoteInfo(String productUuid, String buyCount, String selProductUuids, String promotionId, String customerUuid, BasePostRequest.CallBackString callBack);

        /*
         * 加入购物车或立即购买
         *
         */
        void requestAddCartOrBuy(String customerUuid, String product, String division, String isQuick, String buyCount, String type, ArrayList<RequestAccessory> accessoryList, ArrayList<RequestPromotions> promotionsList, String groupId, BasePostRequest.CallBackString callBack);


        void requestProductIsCollect(String productUuid, BasePostRequest.CallBackString callBack);

        /**
         * Takes a CourseArea bean, the same type that courseAreaProvinceList delivers to the View
         * as a list.
         */
        void saveRegisteredResidence(String otherCustomerUuid, CourseArea courseArea, BasePostRequest.CallBackString callBack);
        void requestSelfRealName( BasePostRequest.CallBackString callBack);
        void requestPersonInfoData( BasePostRequest.CallBackString callBack);
        void requestFamilyBindUser( BasePostRequest.CallBackString callBack);
        void requestCourseAreaProvinceList(String productUuid, String division, BasePostRequest.CallBackString callBack);
        void requestProductPreviewImages(String productUuid, BasePostRequest.CallBackString callBack);
        void requestProductIntroduce(String productUuid, String productType, BasePostRequest.CallBackString callBack);
        //未读消息总数
        void requestAllMessageCount(BasePostRequest.CallBackString callBack);
        /**
         * 关于 返回滚动消息
         *
         */
        void requestRollingMessage(String skuNo, BasePostRequest.CallBackString callBack);

        /**
         * 保存浏览历史
         */
        void saveHistoryProduct(String productUuid, BasePostRequest.CallBackString callBack);


        /**
         * Takes a productUrl and shareType, while Presenter.requestShareByPhoto takes a
         * productType. The parameter lists differ and do not line up one to one.
         */
        void requestPostPhoto(String productUuid, String productUrl, String shareType, BasePostRequest.CallBackString callBack);
        /**
         * 该商品状态是否数字商品
         */

        void requestVirtualGoodsMetaverse(String productUuid, BasePostRequest.CallBackString stringCallBack);

        void requestKefuInfo(Map<String, String> map, BasePostRequest.CallBackString stringCallBack);

        void requestLiveStatus(String productUuid, String targetType, BasePostRequest.CallBackString stringCallBack);


        /**
         * Accepts any Map<String, String>, so the required keys are not enforced by the type.
         */
        void requestProductCardInfo(Map<String, String> map, BasePostRequest.CallBackString stringCallBack);

        /**
         * Both ids are Strings in the same position order as Presenter.requestNftProductImages,
         * where the first is named customerUuid.
         */
        void requestNftProductImages(String lookCustId, String productUuid, BasePostRequest.CallBackString callBack);

        void requestGetSecondThirdTags(String groupUuid, String productUuid, BasePostRequest.CallBackString callBackString);

        /**
         * id here corresponds to commentId in Presenter.requestCommentUseful; only the parameter
         * name differs.
         */
        void requestCommentUseful(String productUuid, String id, BasePostRequest.CallBackString callBackString);
        //商品评论、举报相关

        void requestProductComment(String productUuid, Context context, BaseHttpRequest.CallBackString callBack);

        /**
         * This method and requestProductComment are the only Model methods that take a Context and
         * a BaseHttpRequest.CallBackString rather than a BasePostRequest one.
         * requestProductComment also orders its uuid before the Context, the reverse of the
         * Presenter form.
         */
        void requestReportList(Context context, String moduleCategory, String productUuid, BaseHttpRequest.CallBackString callBack);

        /**
         * Presenter.requestGetTagsProductUuid passes only productTags, so groupUuid has to come
         * from presenter state.
         */
        void requestGetTagsProductUuid(String groupUuid, String productTags, BasePostRequest.CallBackString stringCallBack);

        /**
         * customerUuid is passed explicitly here and on the Presenter side, unlike the no-argument
         * personal requests above.
         */
        void requestGetBugOptions(String productUuid, String customerUuid, BasePostRequest.CallBackString stringCallBack);

    }

    /**
     *
     * 视图和数据获取中间桥梁
     * 避免过度耦合
     *
     */
    public interface Presenter extends BaseInf.BasePresenter {
        /**
         * Mirrors the Model's channel accessors, so a presenter can either keep the channel itself
         * or hand it through to its model.
         */
        AnalysisShareBean getChannel();
        void setChannel(AnalysisShareBean analysisShareBean);
        void setChannel(String channelType, String channelId);

        void createVisitHistory(String pageId, String channelType, String channelId);
        /**
         * Takes no arguments, so it can only refer to a visit through state held after
         * createVisitHistory.
         */
        void updVisitHistoryHeartbeat();


        /**
         * Matches Model.getProductData except for the missing callback, which makes it the
         * plainest presenter-to-model pairing in the contract.
         */
        void requestProductData(String productUuid, String doctorFlag, String backUrl);

        void requestProductCommentTag(String productUuid);

        void requestShareInfoData(String productUuid, String action, String productType);

        void requestProductRecommendData(String productUuid);

        /*
        * 推荐文章
        */
        void requestRecommendNewsData(String productUuid);

        /*
        * 加载更多推荐文章
        */
        void requestRecommendNewsDataMore(String productUuid);

        /*
        * 所有评论的申请
        */
        void requestAllCommentData(String productUuid, String tagName);

        void requestPosition();

        /*
        * 加入收藏
        */
        void requestAddToCollection(String productUuid);


        /*
         * 加入购物车
         */
        void requestAddToCart(String productUuid);

        /*
         * 立即购买
         */
        void requestBuyNow(String productUuid);
        /**
         * Overloads requestBuyNow(String) with a String buyCount. Nothing in the type rejects a
         * non-numeric count.
         */
        void requestBuyNow(String productUuid, String buyCount);

        /*
         * 购买指定对象商品
         */
        void requestBuyNowTargetCustomer(String productUuid, String targetCustomer);

        /**
         * The only Presenter method that accepts a ProductDetailBean. The cart and buy requests
         * take just a uuid, so any other product detail they use must already sit in presenter
         * state such as this.
         */
        void setProductDetailBean(ProductDetailBean item);

        void requestBaseProductInfo(String productUuid, String productType);
        /**************************************************************************
         *   加入收藏，加入购物车时候的promotion 相关的计算请求；
         **************************************************************************/
        /***
         * 购物车数量
         */
        void requestShopQuantity();

        /*
         * 通用的计算价格入口
         *
         */
        void requestgetPromotions(String productUuid, String customerUuid, String buyCount);

        /*
         * 通用的计算价格入口
         *
         */
        void requestProductPromoteInfo(String productUuid, String buyCount, String selProductUuids, String promotionId, String customerUuid);
        /*
         * 加入购物车或立即购买
         *
         */
        void requestAddCartOrBuy(String customerUuid, String product, String division, String isQuick, String buyCount, String type, final ArrayList<RequestAccessory> accessories, final ArrayList<RequestPromotions> promotions, String groupId);

        String getRelName();

        void requestProductIsCollect(String productUuid);

        void saveRegisteredResidence(String otherCustomerUuid, CourseArea courseArea);

        void requestSelfRealName();

        void requestFamilyBindUser();

        void requestPersonInfoData();

        void saveHistoryProduct(String productUuid);

        void requestCourseAreaProvinceList(String productUuid, String division);

        /**
         * Takes productType, whereas Model.requestPostPhoto needs a productUrl and shareType. The
         * presenter must derive or hold those values.
         */
        void requestShareByPhoto(String productUuid, String productType);

        /**
         * Context comes before productUuid here, the reverse of Model.requestProductComment.
         */
        void requestProductComment(Context context, String productUuid);

        void requestReportList(Context context, String moduleCategory, String productUuid);

        void requestProductIntroduce(String productUuid, String productType);
        void requestProductRankData(String productUuid);
        /*
         * 图片预览
         */
        void requestProductPreviewImages(String productUuid);

        //臻品采购
        void requestProdDomesticPurchaseData();

        void requestVirtualGoodsMetaverse(String productUuid);

        /**
         * Passes the map through unchanged in shape; the Model form differs only by the callback.
         */
        void requestKefuInfo(Map<String, String> map);

        void requestLiveStatus(String productUuid, String targetType);

        void requestNftProductImages(String customerUuid, String productUuid);

        /**
         * The Model declares no method with a matching name, so its data source cannot be read
         * from this contract.
         */
        void requestCommentBriefData(String productUuid);

        void requestProductCardInfo(Map<String, String> map);

        void requestGetSecondThirdTags(String groupUuid, String productUuid);

        void requestCommentUseful(String productUuid, String commentId);

        /**
         * Drops the groupUuid that Model.requestGetTagsProductUuid requires, leaving it to
         * presenter state.
         */
        void requestGetTagsProductUuid(String productTags);

        /**
         * Shares its name and parameters with the Model method, plus that method's callback, in
         * the same order.
         */
        void requestGetBugOptions(String productUuid, String customerUuid);

    }
}
