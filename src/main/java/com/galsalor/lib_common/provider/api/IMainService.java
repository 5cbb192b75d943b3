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
    void startBrowserExternal(Context context, String url, String referer);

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
    void startUmShareCommodityInfoActivity(Context context, String url, String title, String desc, String cover, String product_id, String shareUrl);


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
     * @param type    1-正式服 2-v客阿弥apk
     */
    void startOrderConfirmActivity(Context context, String type);

    /**
     * 跳转订单确认页面  数字人跳转 处理差异化
     *
     * @param type
     * @param iconUrl
     * @param data
     * @param orderNo
     * @param productSource
     * @param productType
     * @param isNewPlatformActivity
     * @param appSecret
     * @param appKey
     * @param productClassId
     * @param sourceUrl
     * @param loginEntryName
     */
    void startOrderConfirmActivity(Context context, String type, String iconUrl, OrderConfirmData data, String orderNo, String productSource, String productType, String isNewPlatformActivity, String appSecret, String appKey, String productClassId, String sourceUrl, String loginEntryName);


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
     * @param code     二维码链接
     */
    void startVerifyIdentityActivity(Context mContext, String parentPageName, String signupType, String code);

    //启动选验界面
    void toOrderConfirmActivity(Context context, String orderCode, String type);

    //启动订单支付界面
    void startOrderPayActivity(Context mContext, String orderCode, String fromLoginPageName, boolean showOrderToRefresh);

    //启动订单支付界面
    void startOrderPayActivity(Context mContext, String orderCode, boolean showOrderToRefresh);

    //订单支付回调链接
    String getPayUrl(String type, String orderNo);

    //订单详情回调链接
    String getOrderUrl(String orderNo);

    //跳转订单列表
    void startOrderListActivity(Context mContext, String pageIndex, String currToBeHandledOrderPageName);

    //跳转订单详情
    void startOrderDetailActivity(Context mContext, String loginEntryName, String orderCode);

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
     * @param loginEntryName
     * @param level
     * @param categoryId
     */
    void startProductCategoryActivity(Activity mContext, String loginEntryName, String level, String categoryId);

    /**
     * 产品分类页面
     *
     * @param mContext
     * @param loginEntryName
     * @param level
     * @param categoryId
     * @param productDispCode
     */
    void startProductCategoryActivity(Activity mContext, String loginEntryName, String level, String categoryId, String productDispCode);

    //指定产品分类页面
    void startAppointProductCategory(Activity mContext, String loginEntryName, String level, String categoryId, String productDispCode);

    //搜索产品界面
    void startSearchProductActivity(Context mContext, String loginEntryName, String categoryId, String parentId, boolean isMainChannel, String isCheckNewProduct, String coursewareLang);

    /**
     * This overload puts productDispCode before coursewareLang, and both are String. A call with
     * the arguments swapped still compiles and silently sends the wrong values.
     */
    void startSearchProductActivity(Context mContext, String loginEntryName, String categoryId, String parentId, boolean isMainChannel, String isCheckNewProduct, String productDispCode, String coursewareLang);

    //跳转专题详情
    void startProductTypeDetailActivity(Context context, String handType, String productDispCode);

    //跳转专题详情 购物车使用
    void startProductTypeDetailActivity(Context context, String handType, String activityId, String pageFlag);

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
     * @param loginEntryName
     * @param isplayVoice
     * @param pageFlag
     */
    void startSearchActivity(Context context, String loginEntryName, String isplayVoice, String pageFlag);

    //              跳转产品详情使用
    void startProductDetailActivity(Context mContext, String productCode, String loginEntryName);

    /**
     * This adds pageFlag and pageIndex to the three-argument form, all as String. The overload is
     * chosen only by argument count, so a missing argument selects the other method.
     */
    void startProductDetailActivity(Context mContext, String productCode, String loginEntryName, String pageFlag, String pageIndex);

    //跳转产品详情使用  原本地课程添加延期使用
    void startProductDetailActivitys(Context mContext, String productCode, String loginEntryName, String pageFlag, String pageIndex);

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
    void startCoursewareListActivity(Context context, String title, String cCode);

    /**
     * The tag list comes first, then five String filters in a fixed order: pageFlag, title,
     * keyword, searchCode, filter. Since they share one type, positional mistakes go unnoticed.
     */
    void startRelationPlayVideo(Context context,List<VideoPlayInfoTagBean> videoInfoTagBeanList, String pageFlag, String title, String keyword, String searchCode, String filter);

    void VoiceActivity(Context context);

    void VoiceNameActivity(Context context);

    void startPlayVideo(Context context, String categoryId);

    /**
     * position, presenterPosition and channelCode are all int. Their order is the only thing that
     * tells them apart.
     */
    void startPlayVideo(Context context, List<VideoInfoBean> list, int position, int presenterPosition, int channelCode);

    //微话
    void startPlayVideo(Context context, List<VideoInfoBean> list, int position, int presenterPosition, int channelCode, String extra);

    //去往作者详情
    //W话 pageFlag 作者id authorCode 作者头像 authorHead 作者名称 authorName
    void startRelationPlayLive(Context context, String pageFlag, String action, String keyword, String title, String authorCode);

    /**
     * Raw List and raw adapter types mean the element type is not checked at compile time.
     */
    RecyclerView.Adapter getSuperRcvAdapter(List listText, Activity mHostAct, String pageFlag);

    void startPlayLive(Context context, String type);

    String getSwitch(String Switch);

    String getCurrVersion();

    String getMacAddress();

    Activity getCurrActivity();

    void nimInit(BaseApp baseApp);

    void startRelationPlayVideo(Context context, String productCode);

    void startAiDialogActivity(Context context);

    /**
     * The result depends only on jumpUrl and the Bundle passed in.
     */
    Fragment getFragment(String jumpUrl, Bundle bundle);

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

    void startAuthorPlayVideo(Context context, String cusName, String videoCategory, String moreCategoryId);

    /**
     * H5ToJsonUtils calls this with flag 0, and only after the parsed bean is non-null.
     */
    void startDigitalHumanActivity(Context context, DigitalHumanJsonBean digitalHumanJsonBean, int flag);

    //产品移动 云课堂中使用
    void startMoveSmoothActivity(Context context, List<VideoLiveInfoBean> listText, int currentPosition);

    void startMoreAuthor(Context context, String title);

    /**
     * Ints and Strings are interleaved here: position, then authorId and authorHead, then
     * presenterPosition and type. Keep this order when adding callers.
     */
    void startPlayVideo(Context context, List<VideoInfoBean> videoInfo, int position, String authorId, String authorHead, int presenterPosition, int type);

    Fragment createExhibitionFullFragment(Context context);

    Fragment createVideoFragment(Context context);

    Fragment createLiveFragment(Context context);

    /**
     * The first String is a categoryId. In the eight-argument overload below, the same position
     * holds a videoCode.
     */
    void startPlayVideo(Context context, String categoryId, String authorId, String authorHead);

    void startPlayVideo(Context context, String videoCode, String authorId, String authorHead, String title, String videoUrl, String keyword, String searchCode);

    void startAdLoadingActivity(Context context);

    void startCommonAlert(Context context, String orderNo, String content, String action);

    void startMainActivity(Context context, String loginEntryName);

    void startMainActivityToTab(Context context, String loginEntryName);

    void startComplaintActivity(Context context, String orderNo, String loginEntryName,String buyType,String userId);

    /**
     * Same as the previous overload plus orderSign. Choose by argument count.
     */
    void startComplaintActivity(Context context, String orderNo, String loginEntryName,String buyType,String userId,String orderSign);

    void startComplaintDetailsActivity(Context context, String complaintNo);

    void startBrowsePdfActivity(Context context,String urlPath);


    //跳转协议隐私详情界面
    void startDetailProtocoPrivacyActivity(Context context,String title, String url);

    /**
     * 启动视频拼接流程页面
     * @param context
     */
    void startCoursewareWbeviewActivity(Context context,String url,String codeInfo);

}
