package com.galsalor.lib_common.provider.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.bean.h5.DigitalHumanJsonBean;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoTagBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;

import java.util.List;

/**
 * Contract for main-module screens and helpers. Callers obtain it with
 * JGServiceFactory.getInstance().getService(IMainService.class) and never construct it directly.
 */
public interface IMainService {
    /**
     * 开启浏览器，不携带referer
     *
     * @param context
     * @param url     浏览器地址
     */
    void startBrowser(Context context, String url);

    /**
     * 使用外部浏览器打开
     *
     * @param context
     * @param url     浏览器地址
     */
    void startBrowserExternal(Context context, String url, String uuid);

    /**
     * 开启浏览器，携带referer
     *
     * @param context
     * @param url     浏览器地址
     * @param referer referer
     */
    void startWithReferer(Context context, String url, String referer);

    /**
     * 跳转H5，携带title
     *
     * @param context
     * @param url     H5地址
     * @param title   H5标题
     */
    void gotoH5(Context context, String url, String title);

    /**
     * 跳转H5
     *
     * @param context
     * @param url     H5地址
     */
    void gotoH5(Context context, String url);

    /**
     * 分享selectCommodityInfoActivity 产品信息
     *
     * @param context
     * @param url
     * @param title
     * @param desc
     * @param cover
     */
    void startUmShareCommodityInfoActivity(Context context, String url, String title, String desc, String cover, String action, String paramStr);


    /**
     * 定制分享面板
     *
     * @param context
     * @param url
     */
    void startUrlToOpenDetail(Context context, String url);


    /**
     * 跳转订单确认页面  非数字人跳转
     *
     * @param context
     * @param detailType    1-正式服 2-v客阿弥apk
     */
    void startOrderConfirmActivity(Context context, String detailType);

    /**
     * 跳转订单确认页面  数字人跳转 处理差异化
     *
     * @param detailType
     * @param priceUuid
     * @param data
     * @param source
     * @param payType
     * @param goodId
     * @param articleId
     * @param orderId
     * @param nowPayType
     * @param orderMoney
     * @param durationType
     * @param priceType
     */
    void startOrderConfirmActivity(Context context, String detailType, String priceUuid, OrderConfirmData data, String source, String payType, String goodId, String articleId, String orderId, String nowPayType, String orderMoney, String durationType, String priceType);


    /**
     * 跳转工作地区选择列表
     *
     * @param mContext
     */
    void startWorkLocationSelectActivity(Context mContext);

    /**
     * 开启账套选择
     *
     * @param mContext
     */
    void startWorkAccountActivity(Context mContext);

    /**
     * 扫描二维码跳转
     *
     * @param mContext
     * @param oldUuid
     */
    void startVerifyIdentityActivity(Context mContext, String realName, String identityNumber, String oldUuid);

    //启动选验界面
    void toOrderConfirmActivity(Context context, String customerUuid, String store);

    //启动订单支付界面
    void startOrderPayActivity(Context mContext, String ids, String virtualType, boolean isOrder);

    //启动订单支付界面
    void startOrderPayActivity(Context mContext, String ids, boolean isOrder);

    //订单支付回调链接
    String getPayUrl(String id, String customerUuid);

    //订单详情回调链接
    String getOrderUrl(String customerUuid);

    //跳转订单列表
    void startOrderListActivity(Context mContext, String status, String orderType);

    //跳转订单详情
    void startOrderDetailActivity(Context mContext, String uuid, String orderType);

    /**
     * 启动视频精选页面
     *
     * @param mContext
     */
    void startLiveListActivity(Context mContext);

    /**
     * 启动视频精选页面
     *
     * @param mContext
     * @param routeInfo
     */
    void startLiveListActivity(Context mContext, VueCRouteBean routeInfo);

    /**
     * 启动视频精选页面
     *
     * @param mContext
     */
    void startVideoListActivity(Context mContext, VueCRouteBean routeInfo);

    /**
     * 产品分类页面
     *
     * @param mContext
     * @param parentUuid
     * @param categoryName
     * @param categoryUuid
     */
    void startProductCategoryActivity(Activity mContext, String parentUuid, String categoryName, String categoryUuid);

    /**
     * 产品分类页面
     *
     * @param mContext
     * @param parentUuid
     * @param categoryName
     * @param categoryUuid
     * @param uuid
     */
    void startProductCategoryActivity(Activity mContext, String parentUuid, String categoryName, String categoryUuid, String uuid);

    //指定产品分类页面
    void startAppointProductCategory(Activity mContext, String parentUuid, String categoryName, String categoryUuid, String electronicPeriods);

    //搜索产品界面
    void startSearchProductActivity(Context mContext, String categoryUuids, String searchTag, String layout, boolean needKeyWord, String showType, String detailType);

    /**
     * This overload puts detailType before yearNames, and both are String. A call with
     * the arguments swapped still compiles and silently sends the wrong values.
     */
    void startSearchProductActivity(Context mContext, String categoryUuids, String searchTag, String layout, boolean needKeyWord, String showType, String detailType, String yearNames);

    //跳转专题详情
    void startProductTypeDetailActivity(Context context, String uuid, String productType);

    //跳转专题详情 购物车使用
    void startProductTypeDetailActivity(Context context, String uuid, String productType, String ids);

    /**
     * 启动推荐系统专题详情页面
     *
     * @param context
     * @param promotionId 专题id
     */
    void startProductPromotionActivity(Context context, String promotionId);

    /**
     * 搜索页面
     * @param context
     * @param type
     * @param uuid
     * @param name
     */
    void startSearchActivity(Context context, String type, String uuid, String name);

    //              跳转产品详情使用
    void startProductDetailActivity(Context mContext, String url, String uuid);

    /**
     * This adds type and channelId to the three-argument form, all as String. The overload is
     * chosen only by argument count, so a missing argument selects the other method.
     */
    void startProductDetailActivity(Context mContext, String url, String uuid, String type, String channelId);

    //跳转产品详情使用  原本地课程添加延期使用
    void startProductDetailActivitys(Context mContext, String url, String uuid, String showType, String categoryUuids);

    //登录
    void goAllLogin();

    //用户退出登录
    void goAllUserLogin();

    //用户登录
    void goUserLogin();

    //开启单聊
    void startSingleMessage(Context context, String uid, String name);

    //订单回调
    void registerHelper();

    //进入消息会话页面
    void startMessageActivity(Context context);

    //跳转课件列表
    void startCoursewareListActivity(Context context, VueCRouteBean routeBean);

    //跳转课件列表
    void startCoursewareListActivity(Context context, String courseUuid, String title);

    /**
     * The tag list comes first, then five String filters in a fixed order: mediaType,
     * collectionUuid, objectUuid, title, num. Since they share one type, positional mistakes go unnoticed.
     */
    void startRelationPlayVideo(Context context,List<VideoPlayInfoTagBean> videoInfoTagBeanList, String mediaType, String collectionUuid, String objectUuid, String title, String num);

    void VoiceActivity(Context context);

    void VoiceNameActivity(Context context);

    void startPlayVideo(Context context, String id);

    /**
     * position, pageNum and fromType are all int. Their order is the only thing that
     * tells them apart.
     */
    void startPlayVideo(Context context, List<VideoInfoBean> list, int position, int pageNum, int fromType);

    //微话
    void startPlayVideo(Context context, List<VideoInfoBean> list, int position, int pageNum, int fromType, String dataType);

    //去往作者详情
    //W话 pageFlag 作者id authorCode 作者头像 authorHead 作者名称 authorName
    void startRelationPlayLive(Context context, String mediaType, String collectionUuid, String objectUuid, String title, String num);

    /**
     * Raw List and raw adapter types mean the element type is not checked at compile time.
     */
    RecyclerView.Adapter getSuperRcvAdapter(List list, Activity activity, String categoryUuid);

    void startPlayLive(Context context, String id);

    String getSwitch(String keyName);

    String getCurrVersion();

    String getMacAddress();

    Activity getCurrActivity();

    void nimInit(BaseApp baseApp);

    void startRelationPlayVideo(Context context, String productCode);

    void startAiDialogActivity(Context context);

    /**
     * The result depends only on className and the Bundle passed in.
     */
    Fragment getFragment(String className, Bundle bundle);

    /**
     * The raw Class is whatever screen is to be opened. Nothing at compile time restricts it to an
     * Activity.
     */
    void startActivity(Class clazz, Context context, Bundle bundle);

    /**
     * Takes a plain Object, so any listener type compiles. ISharedService declares the same
     * method.
     */
    void setNewOnViewChangeListener(Object object);

    void setReadClipboard();

    void startAuthorPlayVideo(Context context, String authorId, String queryType, String dataType);

    /**
     * H5ToJsonUtils calls this with source 0, and only after the parsed bean is non-null.
     */
    void startDigitalHumanActivity(Context context, DigitalHumanJsonBean digitalHumanJsonBean, int source);

    //产品移动 云课堂中使用
    void startMoveSmoothActivity(Context context, List<VideoLiveInfoBean> list, int position);

    void startMoreAuthor(Context context, String title);

    /**
     * Ints and Strings are interleaved here: position, then activityUuid and queryType, then
     * pageNum and pageSize. Keep this order when adding callers.
     */
    void startPlayVideo(Context context, List<VideoInfoBean> videoInfo, int position, String activityUuid, String queryType, int pageNum, int pageSize);

    Fragment createExhibitionFullFragment(Context context);

    Fragment createVideoFragment(Context context);

    Fragment createLiveFragment(Context context);

    /**
     * The first String is a video id. In the eight-argument overload below, the same position
     * holds a pusherId.
     */
    void startPlayVideo(Context context, String id, String from, String fromId);

    void startPlayVideo(Context context, String pusherId, String roomId, String fileId, String memberCount, String titleName, String praise, String isPraise);

    void startAdLoadingActivity(Context context);

    void startCommonAlert(Context context, String remark, String targetCustomer, String idCard);

    void startMainActivity(Context context, String loginEntryName);

    void startMainActivityToTab(Context context, String pos);

    void startComplaintActivity(Context context, String objectType, String objectUuid,String name,String url);

    /**
     * Same as the previous overload plus csParams. Choose by argument count.
     */
    void startComplaintActivity(Context context, String objectType, String objectUuid,String name,String url,String csParams);

    void startComplaintDetailsActivity(Context context, String uuid);

    void startBrowsePdfActivity(Context context,String urlPath);


    //跳转协议隐私详情界面
    void startDetailProtocoPrivacyActivity(Context context,String title, String url);

    /**
     * 启动视频拼接流程页面
     * @param context
     */
    void startCoursewareWbeviewActivity(Context context,String url,String title);

}
