/*
 * Holds the app's network addresses as one flat set of string constants, plus a few flags and
 * sizes. Most addresses join a shared root with a path, and several smaller groups use their own
 * roots. Joins made only from literals and other such constants are compile-time constants, so the
 * compiler copies them into each caller. The few fields that call methods, or are not final, are
 * instead set when the class initializes. Request code reads these fields directly, and only two
 * mutable fields are shared state.
 */
package com.netease.nim.yunduo.constants;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.utils.AppUtils;

/**
 * A holder of static fields only; the private constructor at the end stops instances. The flag
 * read from LocalCacheUtils and the update link built from AppUtils are set once, during class
 * initialization. Reading a compile-time constant does not start that initialization, but reading
 * any computed or non-final field does. If one of those calls throws, the class fails to
 * initialize and later uses fail too. The flag is read once, so a later change in the cache is not
 * seen until the process restarts.
 */
public class CommonNet {

    /**
     * Mutable and shared by every caller, it starts as an empty string and is never assigned in
     * this class. It is not final, so callers read the current value at run time rather than a
     * copy inlined at compile time. Code that reads it before anything has written it gets the
     * empty string.
     */
    public static String TCL_TOKEN = "";


    /**
     * 获取TCL商城token
     */
    public static final String URL_TCL_TOKEN = "http://hdmedia.api.my7v.com/tmop-api/v1/token";


    /**
     * TCL售后
     */
    public static final String URL_SOLD_SERVICE = "https://service1.tcl.com/api.php/index";


    /**
     * This root is not used to build the video addresses below. Each of them spells out the same
     * host and prefix in full, so editing this field leaves them unchanged.
     */
    public static final String VIDEO_BASE = "http://hdmedia.api.my7v.com/tmop-api";

    /**
     * 语种-获取语种语言信息接口
     */
    public static final String BASE_LANGUAGE_URL = "https://newsportal.example/language/";

    /**
     * 保密协议基地址
     */
    public static final String BASE_PROTOCO_URL = "https://newsportal.example/wap";


    /**
     * 安全认证升级提示框显示条件
     */
    public static final boolean IS_CONTROL = LocalCacheUtils.getControlState("is_control");


    /**
     * 输入语种
     */
    public static final String GET_LANGUAGEL = BASE_LANGUAGE_URL + "getData";


    /**
     * The root for the live and meeting page addresses below. They join it by plain concatenation,
     * so its trailing slash is what separates the host from each path.
     */
    public static final String BASE_URL_BACKSTAGE = "https://admin.example/";

    /**
     * A bare path segment, not a full address. Nothing in this class joins it to a root, so
     * callers must supply the rest of the address.
     */
    public static final String LIVE_CENTER = "live-center"; //直播


    /**
     * The string ends with an empty token parameter, so the caller appends the token value right
     * after the equals sign. No separator or encoding is added here.
     */
    public static final String LIVE_LIVE_COUPON = BASE_URL_BACKSTAGE + "live/couponList?token="; //优惠券

    /**
     * Same pattern as the coupon address: the caller appends the token value directly to the end.
     */
    public static final String LIVE_LIVE_PRODUCTS = BASE_URL_BACKSTAGE + "live/liveProducts?token="; //产品列表

    /**
     * Ends with an open token parameter, as the other live addresses do.
     */
    public static final String LIVE_LIVE_PRODUCT_LIST = BASE_URL_BACKSTAGE + "live/liveProductList?token=";

    /**
     * Ends with an open token parameter, so the token is appended with nothing in between.
     */
    public static final String LIVE_LIVE_SET = BASE_URL_BACKSTAGE + "live/liveSet?token=";

    /**
     * The query already carries fixed page, action and button parameters, with the title written
     * as literal text. Token comes last, so appending the token value completes the address. Any
     * parameter added here has to go before token to keep that working.
     */
    public static final String MEETING_COLLEAGUE_LIST = BASE_URL_BACKSTAGE + "work/log/colleagueList?m_title=同事录&pageType=meeting&acttype=u&btnType=share&token=";


    /**
     * The token value is appended directly after the final equals sign.
     */
    public static final String MEETING_MEETING_INFO = BASE_URL_BACKSTAGE + "meeting/meetingInfo?token="; //会议详情

    /**
     * Same open token parameter as the meeting detail address above.
     */
    public static final String MEETING_DOC_LIST = BASE_URL_BACKSTAGE + "meeting/docList?token="; //文档列表


    /**
     * Only the pick-up place address below joins this root. The three order and cashier paths
     * after it are relative, with no host, and are not joined here.
     */
    public static final String BASE_URL_MVVM = "https://webapp.example/";

    /**
     * Ends with an open address parameter, so the caller appends the address text directly. No
     * encoding is applied in this class.
     */
    public static final String URL_PICK_UP_PLACE = BASE_URL_MVVM + "order/pickUpPlace?address="; //地址

    /**
     * A relative path whose fixed parameters mark the cart as the source, and it ends with an open
     * key parameter. It has no host, so it must be joined to a root before use.
     */
    public static final String MVVM_URL_ORDER_CHECK_KEY = "order/check?source=app&from=shopcart&key=";

    /**
     * Like the cart check path, but with isQuick set to true and from set to detail. The key value
     * is again appended last.
     */
    public static final String MVVM_URL_ORDER_CHECK_IS_QUICK_TRUE_KEY = "order/check?isQuick=true&source=app&from=detail&key=";

    /**
     * A relative cashier path ending with an open id parameter, so the caller appends the order id
     * directly.
     */
    public static final String MVVM_URL_PAY = "order/cashier?source=app&id=";


    /**
     * An int of 20, for paged requests. Callers that compute offsets from it, for example page 3
     * times 20 giving 60, change with it.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 我的预约
     */
    public static final String WORK_V_0_VIDEO_METTING_MANAGER_SAVE_NEW_COMPERE_CUSTOMER_INFO = "/work/v0/videoMettingManager/saveNewCompereCustomerInfo";
    /**
     * 查询是否是会议客户
     */
    public static final String WORK_V_0_VIDEO_METTING_MANAGER_FIND_USER_METTING_FLAG = "/work/v0/videoMettingManager/findUserMettingFlag";
    /**
     * 预约分享
     */
    public static final String WORK_V_0_VIDEO_METTING_SHARE_GET_VIEDO_METTING_SHARE_INFO = "/work/v0/videoMettingShare/getViedoMettingShareInfo";

    /**
     * 支付宝支付
     */
    public static final String PAY_IN_FOR_DO_PAY_ORDER = "/PayInfor/doPayOrder";

    /**
     * 查询支付信息
     */
    public static final String PAY_IN_FOR_GET_PAY_INFO = "/PayInfor/getPayInfo";

    /**
     * 查询支付结果信息
     */
    public static final String PAY_IN_FOR_GET_PAY_STATUS = "/PayInfor/getPayStatus";


    /**
     * 视频观看记录保存或更新
     */
    public static final String VISIT_V_0_CREATE_VISIT_HISTORY_APP = "https://newsportal.example/api/visit/v0/createVisitHistory/app";

    /**
     * 直播观看记录保存或更新
     */
    public static final String VISIT_V_0_CREATE_LIVE_VISIT_HISTORY_APP = "https://newsportal.example/api/visit/v0/createLiveVisitHistory/app";


    /**
     * 视频观看更新心跳接口
     */
    public static final String VISIT_V_0_UPD_VISIT_HISTORY_HEARTBEAT_APP = "https://newsportal.example/api/visit/v0/updVisitHistoryHeartbeat/app";

    /**
     * 直播观看更新心跳接口
     */
    public static final String VISIT_V_0_UPD_LIVE_VISIT_HISTORY_HEARTBEAT_APP = "https://newsportal.example/api/visit/v0/updLiveVisitHistoryHeartbeat/app";


    /**
     * 结婚校验证件
     */
    public static final String MARKETING_V_0_BIND_ACCOUNT_APP = "https://newsportal.example/api/marketing/v0/bindAccount/app";
    /**
     * 会议绑定三证，如果会议客户不存在会进行注册
     */
    public static final String MARKETING_V_1_BIND_ACCOUNT_APP = "https://newsportal.example/api/marketing/v1/bindAccount/app";

    /**
     * The guest variant of the v0 account binding address above. It is written as a full literal
     * rather than built from BASE_URL.
     */
    public static final String MARKETING_V_0_BIND_GUEST_APP = "https://newsportal.example/api/marketing/v0/bindGuest/app";


    /**
     * 专属推荐产品中选择产品接口
     */
    public static final String PRODUCTS_SHOP_V_0_CHANGE_PRODUCT_APP = "https://newsportal.example/api/products/shop/v0/changeProduct/app";


    /**
     * 直播
     */
    public static final String MEDIA_V_0_LIVE_STATUS_APP = "https://newsportal.example/api/media/v0/liveStatus/app";

    /**
     * 直播地址
     */
    public static final String CTERMINAL_STUDIO_V_0_LIVE_STATUS_APP = "https://newsportal.example/api/CTerminalStudio/v0/liveStatus/app";


    /**
     * 直播
     */
    public static final String MEDIA_V_0_LIVE_STATISTICS_APP = "https://newsportal.example/api/media/v0/liveStatistics/app";

    /**
     * 根据类型回显副播状态接口
     */
    public static final String C_TERMINAL_STUDIO_V_0_LIVE_RELATED_ENTRANCE_APP = "https://newsportal.example/api/CTerminalStudio/v1/liveRelatedEntrance/app";


    /**
     * 副播开播接口
     */
    public static final String C_TERMINAL_STUDIO_V_0_LIVE_APP = "https://newsportal.example/api/CTerminalStudio/v1/liveRelatedEntrance/app";


    /**
     * Holds the same address as HOME_NEWS_LIKE further down, which is built from BASE_URL. They
     * are separate constants, so editing one leaves the other unchanged.
     */
    public static final String HOME_PAGE_V_0_IDENTITY_OPERATION_APP = "https://newsportal.example/api/homePage/v0/identityOperation/app";


    /**
     * 关注主播
     */
    public static final String AUTHOR_V_0_IS_FOCUS_OPERATION_APP = "https://newsportal.example/api/author/v0/isfocusOperation/app";

    /**
     * C商城预约分享
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_APPOINTMENT_SHARE = "https://newsportal.example/api/CTerminalStudio/v1/toAppointmentShare/app";

    /**
     * A v1 share address written as a full literal. The v0 address for the same action,
     * C_TERMINAL_STUDIO_V_0_TO_APP_LIVE_SHARE further down, is built from BASE_URL.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_LIVE_SHARE = "https://newsportal.example/api/CTerminalStudio/v1/toLiveShare/app";

    /**
     * The video counterpart of the live share address above.
     * C_TERMINAL_STUDIO_V_0_TO_APP_VIDEO_SHARE further down holds the v0 form.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_VIDEO_SHARE = "https://newsportal.example/api/CTerminalStudio/v1/toVideoShare/app";


    /**
     * 直播
     */
    public static final String MEDIA_V_0_CREATE_LIVE_STREAM_APP = "https://newsportal.example/api/media/v0/createLiveStream/app";
    /**
     * 直播
     */
    public static final String MEDIA_V_0_INTO_LIVE_ROOM_APP = "https://newsportal.example/api/media/v0/intoLiveRoom/app";
    /**
     * 直播弹窗列表
     */
    public static final String C_TERMINAL_STUDIO_V_0_POPUP_WINDOW_APP = "https://newsportal.example/api/CTerminalStudio/v0/popupWindow/app";
    /**
     * 直播弹窗
     */
    public static final String C_TERMINAL_STUDIO_V_1_POPUP_WINDOW_APP = "https://newsportal.example/api/CTerminalStudio/v1/popupWindow/app";

    /**
     * 直播弹窗详情
     */
    public static final String C_TERMINAL_STUDIO_V_0_POPUP_WINDOW_DETAILS_APP = "https://newsportal.example/api/CTerminalStudio/v0/popupWindowDetails/app";

    /**
     * 直播生命心跳
     */
    public static final String MEDIA_V_0_START_LIVE_PUSH_STREAM_APP = "https://newsportal.example/api/media/v0/startLivePushStream/app";
    /**
     * 权限
     */
    public static final String MEDIA_V_0_GET_ROLE_INFO_APP = "https://newsportal.example/api/media/v0/getRoleInfo/app";
    /**
     * 职位
     */
    public static final String USER_ACCOUNT_V_0_POSITION_APP = "https://newsportal.example/api/user/account/v0/position/app";
    /**
     * 推送系列直播活动/分享领券
     */
    public static final String C_TERMINAL_STUDIO_V_1_UPDATE_DEPUTY_ANCHOR_SHARE_APP = "https://newsportal.example/api/CTerminalStudio/v1/updateDeputyAnchorShare/app";

    /**
     * 延长直播间时长
     */
    public static final String C_TERMINAL_STUDIO_V_0_AMOUNT_OPERATION_APP = "https://newsportal.example/api/CTerminalStudio/v0/amountOperation/app";

    /**
     * 停止直播
     */
    public static final String MEDIA_V_0_END_LIVE_STREAM_APP = "https://newsportal.example/api/media/v0/endLiveStream/app";

    /**
     * 退出房间
     */
    public static final String MEDIA_V_0_QUIT_LIVE_ROOM_APP = "https://newsportal.example/api/media/v0/quitLiveRoom/app";

    /**
     * 首页下方视频推荐列表
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_VIDEO_RECOMMEND = "https://newsportal.example/api/CTerminalStudio/v0/recommendVideos/app";

    /**
     * 首页下方视频、直播合并接口
     */
    public static final String C_TERMINAL_STUDIO_V_0_VIDEOS_APP = "https://newsportal.example/api/CTerminalStudio/v2/videos/app";


    /**
     * 阿拉蕾
     */
    public static final String X_LOGIN = "https://newsportal.example/api/user/account/v0/x/login";

    /**
     * 阿拉蕾
     */
    public static final String X_LOGIN_GET_AUTH = "https://newsportal.example/api/user/account/v0/auth/x/app";

    /**
     * 根据客户uuid获取对应sdk账号和判断是否需要创建客服聊天记录
     */
    public static final String YUNXIN_KEFU_V_0_GET_ACCOUNTS_BY_CUSTOMER_UUID_APP = "https://newsportal.example/api/yunxin/kefu/v0/getAccountsByCustomerUuid/app";

    /**
     * 智能回复
     */
    public static final String YUNXI_BY_CUSTOMER_UUID_APP = "https://newsportal.example/api/yunxin/kefu/v0/getTabbar/app";


    /**
     * h5
     */
    public static final String BASE_WORK_LOG_URL = "https://newsportal.example/router-v1/";


    /**
     * The root that most addresses in this class concatenate. It is a compile-time constant, so
     * every joined field is folded into a literal when compiled, and callers compiled against an
     * older value keep that value until they are recompiled. It is 31 characters long, ending in a
     * slash, which SHARE_URL depends on.
     */
    public static final String BASE_URL = "https://newsportal.example/api/"; //线上

    /**
     * Takes the first 30 characters of BASE_URL. With the current 31-character root, this drops
     * only the trailing slash. The call runs during class initialization and is not a compile-time
     * constant. If BASE_URL were ever shorter than 30 characters, substring would throw and the
     * class would fail to initialize.
     */
    public static final String SHARE_URL = BASE_URL.substring(0, 30); //线上

    /**
     * A relative path with no host, built during class initialization. The versionName parameter
     * is filled from AppUtils.getVersionName on the application held by AppGlobals. The value is
     * fixed for the life of the process, so a version change is not seen until the class loads
     * again.
     */
    public static final String UPDATE_URL = "uploadFile/apk/androidapk/jgxw.apk?versionName=" + AppUtils.getVersionName(AppGlobals.getsApplication()); //升级链接
    /**
     * Written as a full literal rather than joined to BASE_URL, so a change to BASE_URL does not
     * reach it.
     */
    public static final String TOPIC_AND_ACTIVE_V_1_UPDATE_GUEST_SHARE_APP = "https://newsportal.example/api/topicAndActive/v1/updateGuestShare/app";

    /**
     * Not final, so any code can replace this address at run time, and every later reader sees the
     * new value. Because it is not a constant, reading it also triggers class initialization.
     */
    public static String BLUE_BOOTH_SCAN_START = BASE_URL + "appintefacepublog/createLog";


    /**
     * This one and the details address below share the same user center path prefix and differ
     * only in the last segment.
     */
    public static final String MALL_ORDER_LIST = BASE_URL + "user/center/v0/queryMallOrderList/app";

    /**
     * The order details counterpart of the mall order list above.
     */
    public static final String MALL_ORDER_DETAILS = BASE_URL + "user/center/v0/queryMallOrderDetails/app";


    /**
     * Reads one inner message. URL_READALL_MESSAGE further down uses the same path prefix for
     * reading all messages.
     */
    public static final String URL_READ_MESSAGE = BASE_URL + "appinteface/innerMessageNew/readMessage";

    /**
     * 首页--新品上市
     */
    public static final String URL_NEW_PRODUCT_RELEASE = BASE_URL + "index/v2/getNewProduct/app";


    /**
     * h5
     */
    public static final String HTML_MINE = "https://newsportal.example/api/ydcustomer/ydBottom1/5?customerType=1";

    /**
     * 第一次进来调用商城首页接口
     */
    public static final String HOME_ZHANHUI_MALL = BASE_URL + "appinteface/apphomePage/toIndexTwoForPc";


    /**
     * 我的个人信息
     */
    public static final String URL_UCENTER_PERSON_INFO = BASE_URL + "user/center/v0/getPersonInfo/app";


    /**
     * 首页顶部金刚区栏目
     */
    public static final String GROUP_PRODUCT_TAGS_V_0_GET_SECOND_THIRD_TAGS_APP = BASE_URL + "groupProduct/tags/v0/getSecondThirdTags/app";

    /**
     * 首页顶部金刚区三级栏目
     */
    public static final String GROUP_PRODUCT_TAGS_V_0_GET_TAGS_PRODUCT_UUID_APP = BASE_URL + "groupProduct/tags/v0/getTagsProductUuid/app";

    /**
     * The four user center lists from here on share one prefix and differ only in the final
     * segment.
     */
    public static final String MINE_LIKE_LIST = BASE_URL + "user/center/v0/jgUpvoteData/app";

    /**
     * The delete action paired with the history list two fields below.
     */
    public static final String MINE_DELETE_HISTORY = BASE_URL + "user/center/v0/jgDelHistoryData/app";

    /**
     * The collection list counterpart of the like list.
     */
    public static final String MINE_COLLECTION_LIST = BASE_URL + "user/center/v0/jgcollectionData/app";

    /**
     * The watch history list whose entries the delete address above removes.
     */
    public static final String MINE_WATCH_HISTORY = BASE_URL + "user/center/v0/jghistoryData/app";

    /**
     * A family doctor address on the older appinteface prefix rather than the versioned user
     * center paths.
     */
    public static final String FDOCTOR_NEARBYS = BASE_URL + "appinteface/appFamilyDoctor/getFamilyDoctors";

    /**
     * Top-level report categories; REPORT_SECOND_CATES further down fetches the next level.
     */
    public static final String FIRST_CATES_RECOMMEND = BASE_URL + "appinteface/appHealthReport/getFirstHealthCates";

    /**
     * This and the video addresses after it repeat the video host and prefix in full instead of
     * joining VIDEO_BASE or BASE_VVEDIO_URL.
     */
    public static final String FAMOUS = "http://hdmedia.api.my7v.com/tmop-api/v1/getFamous";

    /**
     * Holds the same string as VIP_CHANNEL below. They are separate constants, so a change to one
     * is not seen by the other.
     */
    public static final String CHANNELCFG = "http://hdmedia.api.my7v.com/tmop-api/v1/channelcfg";

    /**
     * Another full literal on the video host.
     */
    public static final String YEARRANGE = "http://hdmedia.api.my7v.com/tmop-api/v1/yearrange";

    /**
     * A full video host address not built from any root field.
     */
    public static final String RECOMMEND = "http://hdmedia.api.my7v.com/tmop-api/v1/recommend";

    /**
     * 搜索
     */
    public static final String SEARCH = "http://hdmedia.api.my7v.com/tmop-api/v1/search";

    /**
     * The detail address on the video host, spelled out in full.
     */
    public static final String DETAIL = "http://hdmedia.api.my7v.com/tmop-api/v1/detail";

    /**
     * 建议
     */
    public static final String SUGGEST = "http://hdmedia.api.my7v.com/tmop-api/v1/suggest";

    /**
     * Holds the same string as VIP_CHANNEL_AREA further down. Both must be changed together for
     * callers of either to move.
     */
    public static final String REGION = "http://hdmedia.api.my7v.com/tmop-api/v1/region";

    /**
     * 首页图片内容轮播
     */
    public static final String SELECTION = "/v1/selection";

    /**
     * Equal to CHANNELCFG above, kept as its own literal.
     */
    public static final String VIP_CHANNEL = "http://hdmedia.api.my7v.com/tmop-api/v1/channelcfg";

    /**
     * 首页图片内容轮播
     */
    public static final String VIP_CHANNEL_BANNER = "http://hdmedia.api.my7v.com/tmop-api/v1/selection";

    /**
     * 首页地域视频
     */
    public static final String VIP_CHANNEL_AREA = "http://hdmedia.api.my7v.com/tmop-api/v1/region";

    /**
     * Holds the same string as CATEGORY further down.
     */
    public static final String VIP_CHANNEL_CATEGORY = "http://hdmedia.api.my7v.com/tmop-api/v1/category";


    /**
     * 搜索视频
     */
    public static final String VIP_CHANNEL_SEARCH = "http://hdmedia.api.my7v.com/tmop-api/v1/search";


    /**
     * 获取应用版本信息
     */
    public static final String URL_GET_VERSION_NEW = BASE_URL + "appintefaceforversion/APPLoginVersionController/findAppVersionInfoByKey";

    /**
     * One of three evaluation addresses sharing the evaluation v0 prefix.
     */
    public static final String COMMENT_DETAIL = BASE_URL + "evaluation/v0/evaluationDetail/app";

    /**
     * 评论中心
     */
    public static final String COMMENT_CENTER = BASE_URL + "evaluation/v0/evaluationsWithOrder/app";

    /**
     * Evaluations listed for a single product, next to the order-based list above it.
     */
    public static final String COMMENT_IN_PRODUCT = BASE_URL + "evaluation/v0/evaluationsForProduct/app";

    /**
     * 发送评论
     */
    public static final String SEND_COMMENT = BASE_URL + "evaluation/v0/evaluationSubmit/app";


    /**
     * Invoice info under the user order prefix. The other invoice fields nearby share that prefix.
     */
    public static final String NEW_INVOICE_INFO = BASE_URL + "user/order/v0/getInvoiceInfo/app";


    /**
     * Delivery mode lookup for the order confirmation flow on the user order prefix.
     */
    public static final String GET_DELIVER_MODE = BASE_URL + "user/order/v0/getDeliveryMode/app";

    /**
     * An order expiry action sharing the user order v0 prefix.
     */
    public static final String DO_EXPIRE_ORDER = BASE_URL + "user/order/v0/doExpireOrder/app";

    /**
     * Despite the list-style field name, the path ends in deleteProduct. Callers get that
     * endpoint, whatever the name says.
     */
    public static final String HISTORY_LIST_DETAIL_URL = BASE_URL + "user/center/v0/deleteProduct/app";


    /**
     * Another user order v0 address, for the selfs lookup.
     */
    public static final String GET_SELFS_APP = BASE_URL + "user/order/v0/getSelfs/app";


    /**
     * Invoice mode lookup, sibling of the invoice info address above.
     */
    public static final String GET_INVOICE_MODE_APP = BASE_URL + "user/order/v0/getInvoiceMode/app";


    /**
     * 根据省市区县获取区域code
     */
    public static final String OBTAIN_ADDRESS_CODE = BASE_URL + "user/center/v0/transToLocalAddressInfo/app";


    /**
     * 删除发票信息 接口
     */
    public static final String DELETE_INVOICE = BASE_URL + "user/order/v0/delInvoice/app";

    /**
     * The history list under the user center prefix. Compare the jg-prefixed history list at
     * MINE_WATCH_HISTORY, which is a separate address.
     */
    public static final String HISTORY_LIST_URL = BASE_URL + "user/center/v0/historyList/app";


    /**
     * Search history under the home page prefix. The delete address below pairs with it.
     */
    public static final String SEARCH_HISTORY_LIST = BASE_URL + "homePage/v0/searchHistory/app";


    /**
     * Removes entries from the search history listed above.
     */
    public static final String SEARCH_HISTORY_DELETE = BASE_URL + "homePage/v0/delSearchHistory/app";


    /**
     * 发票
     */
    public static final String INVOICE_LIST = BASE_URL + "user/order/v0/getInvoiceHistory/app";

    /**
     * 默认发票
     */
    public static final String SET_DEFAULT_INVOICE = BASE_URL + "user/order/v0/setDefaultInvoice/app";

    /**
     * Lists logistics companies under the user center prefix.
     */
    public static final String SHOW_LOGIS_COMPANY = BASE_URL + "user/center/v0/showLogisCompanies/app";

    /**
     * The module order title address on the user center prefix.
     */
    public static final String MODULE_ORDER_TITLE = BASE_URL + "user/center/v0/moduleOrderTitle/app";

    /**
     * 获取商品审核状态接口----申请售后（重新寄出）
     */
    public static final String DELIVERY_DATA_RETURN = BASE_URL + "user/center/v0/deliveryDataReturn/app";

    /**
     * 获取商品审核状态接口----申请售后（重新寄出）提交
     */
    public static final String DELIVERY_DATA_SUBMIT = BASE_URL + "user/center/v0/deliveryDataSubmit/app";


    /**
     * 获取商品审核状态接口----申请售后（上门取件）提交
     */
    public static final String LIST_RETURN_SUBMIT_URL = BASE_URL + "user/center/v0/listReturnSubmit/app";

    /**
     * 退换货
     */
    public static final String LIST_RETURN_URL = BASE_URL + "user/center/v0/listReturn/app";

    /**
     * The exchange detail address, paired with EXCHANGE_SUBMIT_URL just below.
     */
    public static final String EXCHANGE_DETAIL_URL = BASE_URL + "user/center/v0/change/app";

    /**
     * 申请售后（换货）提交
     */
    public static final String EXCHANGE_SUBMIT_URL = BASE_URL + "user/center/v0/changeSubmit/app";

    /**
     * 获取商品审核状态接口----申请售后（退换货）提交
     */
    public static final String LIST_CHECK_AFTER_SALE = BASE_URL + "user/center/v0/listCheckAfterSale/app";

    /**
     * The submit half of the received pair. The details and list addresses follow.
     */
    public static final String RECEIVED_SUBMIT_URL = BASE_URL + "user/center/v0/receivedSubmit/app";

    /**
     * Details for the received flow.
     */
    public static final String RECEIVED_DETAILS_URL = BASE_URL + "user/center/v0/receivedDetails/app";


    /**
     * The list for the received flow.
     */
    public static final String RECEIVED_LIST_URL = BASE_URL + "user/center/v0/received/app";

    /**
     * 获取商品审核状态接口----申请售后（大家电退款）
     */
    public static final String LIST_REFUND_SUBMIT = BASE_URL + "user/center/v0/listRefundSubmit/app";

    /**
     * 获取商品审核状态接口----申请售后（大家电退款）
     */
    public static final String LIST_REFUND = BASE_URL + "user/center/v0/listRefund/app";

    /**
     * A cancel submit action under the user center prefix.
     */
    public static final String CANCEL_DATA_SUBMIT = BASE_URL + "user/center/v0/cancelDataSubmit/app";

    /**
     * Holds the same address as AFTER_SALE_DETAIL further down. They are separate constants, so
     * changing one does not change the other.
     */
    public static final String AFTER_ORDER_DETAILS = BASE_URL + "user/center/v0/queryAfterOrderDetails/app";

    /**
     * A code check on the third-party login controller prefix shared with the bind and unbind
     * addresses further down.
     */
    public static final String CHECK_SEND_CODE = BASE_URL + "appinterface/appqqwenxinlandcontroller/checkCode";

    /**
     * 全部订单
     */
    public static final String CUSTOMER_ORDER = BASE_URL + "user/center/v0/customerOrder/app";


    /**
     * 费用信息-合计价格
     */
    public static final String ORDER_CONFIRM_DATA = BASE_URL + "user/order/v0/confirmOrderList/app";

    /**
     * The VAT data display address, near the invoice list below.
     */
    public static final String VAT_DATA_SHOW = BASE_URL + "user/center/v0/vatDataShow/app";

    /**
     * The invoice list under the user order prefix, separate from the invoice history list.
     */
    public static final String NEW_INVOICE_LIST = BASE_URL + "user/order/v0/getInvoiceList/app";


    /**
     * Hot cities, paired with the all-city list below it.
     */
    public static final String HOT_CITY = BASE_URL + "user/center/v0/getHotCityList/app";


    /**
     * 国家地址
     */
    public static final String ALL_CITY = BASE_URL + "user/center/v0/getAllCityList/app";

    /**
     * 获取默认地址接口
     */
    public static final String DETAULT_ADDRESS = BASE_URL + "user/center/v0/getDeliveryAddress/app";

    /**
     * 删除地址
     */
    public static final String REMOVE_ADDRESS = BASE_URL + "user/center/v0/removeDeliveryAddress/app";


    /**
     * 添加地址
     */
    public static final String ADDRESS_SUBMIT = BASE_URL + "user/center/v0/addressSubmit/app";


    /**
     * The full address list. The default address getter and the remove and submit actions above
     * share its prefix.
     */
    public static final String ADDRESS_LIST = BASE_URL + "user/center/v0/getDeliveryAddressList/app";


    /**
     * Parses delivery info under the user center prefix.
     */
    public static final String AUTO_ANALYZE_ADDRESS = BASE_URL + "user/center/v0/parseDeliveryInfo/app";

    /**
     * The address return data endpoint, next to the cancel return below.
     */
    public static final String ADDRESS_RETURN_DATA = BASE_URL + "user/center/v0/addressReturnData/app";

    /**
     * Cancels the return data flow started by the endpoint above.
     */
    public static final String CANCEL_RETURN_DATA = BASE_URL + "user/center/v0/cancelReturnData/app";

    /**
     * Moves a cart item to the collection, on the products shop prefix.
     */
    public static final String URL_CART_MOVE_TO_FAVERITE = BASE_URL + "products/shop/v0/moveToCollection/app";


    /**
     * 取消订单
     */
    public static final String CANCEL_ORDER = BASE_URL + "user/center/v0/cancelOrder/app";


    /**
     * The detail view for logistics, paired with the summary address below.
     */
    public static final String CHECK_LOGISTIC_DETAILS = BASE_URL + "user/center/v0/checkLogisticDetails/app";

    /**
     * Logistics summary for an order.
     */
    public static final String CHECK_LOGISTICS = BASE_URL + "user/center/v0/checkLogistics/app";


    /**
     * 购物车
     */
    public static final String CART_LIST = BASE_URL + "appinteface/appcart/cartshow2";

    /**
     * The success code kept as a String rather than an int, so comparisons against it must use
     * string equality. Comparing it to a numeric status needs a conversion first.
     */
    public static final String CODE_200 = "200";

    /**
     * 购物车添加产品
     */
    public static final String CART_ADD = BASE_URL + "appinteface/appcart/addProductToCart";

    /**
     * 订单结算
     */
    public static final String CART_CLEARING = BASE_URL + "order/toBalance1";

    /**
     * 订单生成
     */
    public static final String CART_SAVE_ORDER = BASE_URL + "cart/saveOrder1";


    /**
     * 验证H5登录
     */
    public static final String CHECK_H5 = BASE_URL + "appcustomer/loginCheck?";

    /**
     * 验证是否是同事
     */
    public static final String RELATIONMEDIA = BASE_URL_BACKSTAGE + "mediaManager/relationMedia?";

    /**
     * 聊天历史记录页面
     */
    public static final String URL_CHAT_MESSAGE_LIST = BASE_URL + "stationvisitlog/messageShow";

    /**
     * An address match endpoint on BASE_URL.
     */
    public static final String URL_ADDADDRESS_UM = BASE_URL + "addressMatch/match";

    /**
     * The two contactEngineer addresses differ only in the position parameter, 0 here and 2 for
     * the repair report below.
     */
    public static final String URL_ONLINE_KEFU = BASE_URL + "contactEngineer/toContactDetail?position=0";

    /**
     * Same page as the online service address above, with position set to 2.
     */
    public static final String URL_REPORT_REPAIR = BASE_URL + "contactEngineer/toContactDetail?position=2";

    /**
     * Store service info on the supplier controller prefix, shared by the nearby store addresses
     * below.
     */
    public static final String KEFU_INFO = BASE_URL + "appinterface/appsuppliercontroller/getNearByStoreKefuInfo";


    /**
     * Searches supplier stores; the store index and search addresses below share its prefix.
     */
    public static final String NEARBY_LIST = BASE_URL + "appinterface/appsuppliercontroller/searchSupplierStore";

    /**
     * The store index page for a selected nearby store.
     */
    public static final String NEARBY_STORE = BASE_URL + "appinterface/appsuppliercontroller/toSupplierShopIndex";
    /**
     * Service info for a single nearby store.
     */
    public static final String NEARBY_STORE_KEFU = BASE_URL + "appinterface/appsuppliercontroller/getKefuInfo";
    /**
     * A product search within a supplier store.
     */
    public static final String NEARBY_STORE_SEARCH = BASE_URL + "appinterface/appsuppliercontroller/searchSupplierProductList";


    /**
     * Three yunxin kefu addresses sharing one prefix; this one fetches settings.
     */
    public static final String URL_KEFU_INFO = BASE_URL + "yunxin/kefu/v0/getkefuSetting/app";
    /**
     * Page info for the service page, on the same prefix as the settings address.
     */
    public static final String KEFU_DATA_INFO = BASE_URL + "yunxin/kefu/v0/getToKefuPageInfo/app";
    /**
     * Order info on the same yunxin kefu prefix.
     */
    public static final String URL_ORDER_INFO = BASE_URL + "yunxin/kefu/v0/getOrderInfo/app";

    /**
     * TCL常见问题链接
     */
    public static final String KEFU_URL = "https://wap.service.tcl.com/web/index.php";


    /**
     * 无服务链接地址
     */
    public static final String NO_SERVICE_URL = BASE_URL + "noService/toNoServicePage";


    /**
     * 购物车蓝牙扫描开始记录接口
     */
    public static final String BLUE_BOOTH_CHECK = BASE_URL + "appinteface/appAutoDevice/recordClickTime";

    /**
     * 购物车蓝牙解除绑定接口
     */
    public static final String BLUE_BOOTH_REMOVE = BASE_URL + "appinteface/appAutoDevice/removeDeviceInfo";

    /**
     * 购物车蓝牙上传记录接口
     */
    public static final String BLUE_BOOTH_UP = BASE_URL + "appinteface/appAutoDevice/addUserCheckReport";

    /**
     * 购物车蓝牙绑定接口
     */
    public static final String BLUE_BOOTH_BIND = BASE_URL + "appinteface/appAutoDevice/bindDeviceInfo";

    /**
     * 首页--查询广告位列表
     */
    public static final String HOME_AD = BASE_URL + "ad/v2/getAd/app";

    /**
     * 首页--查询menu列表
     */
    public static final String URL_HOME_CATEGORY_TITLE = BASE_URL + "index/v0/homeCategoryList/app";

    /**
     * An address check on the older appuseraddressmodify prefix, also used by ADDRESS_INFO and
     * EDIT_ADDRESS further down.
     */
    public static final String ADDRESS_CHECK = BASE_URL + "appinteface/appuseraddressmodify/check";


    /**
     * Ad share info on the ad v0 prefix. HOME_AD and the start ad address use v2.
     */
    public static final String AD_V_0_TO_AD_SHARE_APP = BASE_URL + "ad/v0/toAdShare/app";

    /**
     * Saves a delivery address, separate from the ADDRESS_SUBMIT endpoint above.
     */
    public static final String ADD_ADDRESS = BASE_URL + "user/center/v0/saveDeliveryAddress/app";

    /**
     * 我的类目列表
     */
    public static final String URL_UCENTER_COMPONENTS = BASE_URL + "user/center/v0/components/app";

    /**
     * 我的钱包
     */
    public static final String URL_UCENTER_REFRESH_WALLET = BASE_URL + "user/center/v0/refreshMyWalletList/app";

    /**
     * Logistics info for the user center page.
     */
    public static final String URL_UCENTER_LOGISTICS_INFO = BASE_URL + "user/center/v0/getLogisticsInfo/app";

    /**
     * Counts for collections and browsing on the user center.
     */
    public static final String URL_UCENTER_COLLECT_BROWSE = BASE_URL + "user/center/v0/jgCountCollectBrowse/app";


    /**
     * 通过默认收货地址展示系列商品
     */
    public static final String URL_UCENTER_RECOMMOND_PRODUCTS = BASE_URL + "user/center/v0/recommondProducts/app";


    /**
     * Despite the user center field name, this joins the notice prefix rather than user center.
     */
    public static final String URL_UCENTER_MESSAGE_COUNT = BASE_URL + "notice/v0/getModelNotice/app";


    /**
     * Reads the registered residence; SAVE_REGISTERED_RESIDENCE_URL below writes it.
     */
    public static final String GET_REGISTERED_RESIDENCE_URL = BASE_URL + "user/center/v0/getRegisteredResidence/app";


    /**
     * 保存地址
     */
    public static final String SAVE_REGISTERED_RESIDENCE_URL = BASE_URL + "user/center/v0/saveRegisteredResidence/app";


    /**
     * Holds the same address as PCD_LIST further down. They are two separate constants.
     */
    public static final String PCRS_URL = BASE_URL + "user/center/v0/getPCRSList/app";


    /**
     * 查询订单通知
     */
    public static final String ORDER_NOTICE_URL = BASE_URL + "notice/v0/getOrderNotice/app";

    /**
     * Customer info on the user center prefix.
     */
    public static final String CUSTOMER_INFO = BASE_URL + "user/center/v0/getCustomerInfo/app";

    /**
     * Saves customer advice on the same prefix.
     */
    public static final String CUSTOMER_ADVICE = BASE_URL + "user/center/v0/saveCustomerAdvice/app";


    /**
     * The outbound endpoint on the user center prefix.
     */
    public static final String OUT_BOUND = BASE_URL + "user/center/v0/outbound/app";


    /**
     * Logs cash coupon actions; the bind, update and check addresses below use a different prefix.
     */
    public static final String CASH_COUPON_LOG = BASE_URL + "appinterface/cashCouponLog/save";

    /**
     * Binds a cash coupon on the appcustomer prefix.
     */
    public static final String BIND_CASH_COUPON = BASE_URL + "appcustomer/bangdingCashCoupon";

    /**
     * Updates a cash coupon on the same appcustomer prefix.
     */
    public static final String UPDATE_CASH_COUPON = BASE_URL + "appcustomer/updateCashCoupon";

    /**
     * Checks whether a cash coupon applies, for the home page.
     */
    public static final String GET_HOME_COUPON_INFO = BASE_URL + "appcustomer/isCashCoupon";

    /**
     * 切换用户
     */
    public static final String URL_CHANGE =
            BASE_URL + "appinteface/appPersonalAccount/appchangeaccount";

    /**
     * Joins BASE_URL with a path that itself begins with api, as do the biometric login addresses
     * below.
     */
    public static final String URL_MERGE_ACCOUNT =
            BASE_URL + "api/idcardscan/accountMerge";

    /**
     * 切换用户
     */
    public static final String URL_NEWCHANGE =
            BASE_URL + "appinteface/appPersonalAccount/appChangeAccountNew";

    /**
     * 查询生物特征是否被启用
     */
    public static final String URL_QUERY_BIOMETRIC_PRINT_ENABLE =
            BASE_URL + "api/loginmethod/checkLoginMethod";

    /**
     * 开启生物特征识别
     */
    public static final String URL_ENABLE_BIOMETRIC_PRINT_LOGIN =
            BASE_URL + "api/loginmethod/saveLoginMethod";

    /**
     * 关闭生物特征识别
     */
    public static final String URL_DISABLE_BIOMETRIC_PRINT_LOGIN =
            BASE_URL + "api/loginmethod/deleteLoginMethod";


    /**
     * 生物特征登陆，自动调用此接口
     */
    public static final String URL_BIOMETRIC_FINGER_LOGIN =
            BASE_URL + "api/loginmethod/getCustomerInfo";


    /**
     * The trailing question mark means the caller appends the query parameters directly, with no
     * separator.
     */
    public static final String URL_UPDATE_PWD =
            BASE_URL + "appRetrievePassword/updatePwd?";


    /**
     * Ends with a question mark, so logout parameters are appended straight after it.
     */
    public static final String URL_OUT_LOGIN =
            BASE_URL + "appcustomer/logout?";

    /**
     * Ends with a question mark for appended login parameters, like the logout address above.
     */
    public static final String URL_LOGIN =
            BASE_URL + "appcustomer/login?";


    /**
     * 登录界面校验
     */
    public static final String LOGIN_CHECK = BASE_URL + "appcustomer/loginCheckForApp?";


    /**
     * Ends with a question mark; the caller supplies the mobile code check parameters.
     */
    public static final String URL_FORGET_PWD =
            BASE_URL + "appRetrievePassword/toCheckMobileCode?";


    /**
     * The first of the register API addresses sharing one prefix: the to-register page, then send
     * code, register and auth.
     */
    public static final String REGISTER_NEW =
            BASE_URL + "appCustomerRegisterApi/toRegister";

    /**
     * Sends the mobile code during registration through the register API prefix.
     */
    public static final String SENDCODE_NEW =
            BASE_URL + "appCustomerRegisterApi/sendMobileCode";

    /**
     * The register call itself in the register API group.
     */
    public static final String ZHUCE_NEW =
            BASE_URL + "appCustomerRegisterApi/register";

    /**
     * The auth step in the register API group.
     */
    public static final String WANSHAN_NEW =
            BASE_URL + "appCustomerRegisterApi/registerAuth";


    /**
     * The picture code for the register API group.
     */
    public static final String PICTURERESULT_NEW =
            BASE_URL + "/appCustomerRegisterApi/getPictureCode";


    /**
     * QQ登录获取openId  rul短
     */
    public static final String QQLOGIN_NEWBACK =
            BASE_URL + "appinterface/thirdLoginRegApi/qqLoginCallback";


    /**
     * The callback for the third-party login registration API, next to the QQ callback above.
     */
    public static final String WXLOGIN_NEWBACK =
            BASE_URL + "appinterface/thirdLoginRegApi/weixinLoginRegCallback";


    /**
     * Ends with a question mark so the caller appends the picture code query.
     */
    public static final String URL_PICTURE_CODE_LOGIN =
            BASE_URL + "getAppLoginCode?";


    /**
     * 注册长链接
     */
    public static final String URL_PICTURE_CODE =
            BASE_URL + "getAppCustomerRegistCode?";


    /**
     * 登录手机号 rul短
     */
    public static final String URL_MOBILE_CODE =
            BASE_URL + "appCustomerRegist/sendMobileCode?";


    /**
     * 忘记密码_手机号
     */
    public static final String SEND_FORGETSMS =
            BASE_URL + "appRetrievePassword/sendMobileCode?";

    /**
     * Sends a mobile code for the health binding flow, on a different prefix from the login code
     * addresses.
     */
    public static final String REPORT_SEND_CODE =
            BASE_URL + "appinteface/appHealthBindNew/sendMobileCode";

    /**
     * 注册短链接 rul短
     */
    public static final String URL_REGISTER =
            BASE_URL + "appCustomerRegist/checkMobileCode?";

    /**
     * Ends with a question mark, so unbind parameters are appended directly.
     */
    public static final String WXQQ_UNBIND =
            BASE_URL + "appinterface/appqqwenxinlandcontroller/unBindThirdLogin?";


    /**
     * 绑定用户身份证
     */
    public static final String URL_BIND_IDCARD =
            BASE_URL + "appCustomerRegist/regist?";

    /**
     * The three recover password addresses differ only in a trailing digit; this one ends in 2,
     * FORGET_NEXT in 1 and FORGETPWD_SETPWD in 3.
     */
    public static final String SEND_FORGETSMS_NEXT =
            BASE_URL + "appRetrievePassword/recoverPassWord2?";

    /**
     * The recover password address ending in 1. Each of the three takes appended query parameters
     * after its question mark.
     */
    public static final String FORGET_NEXT =
            BASE_URL + "appRetrievePassword/recoverPassWord1?";


    /**
     * 重置密码
     */
    public static final String FORGETPWD_SETPWD =
            BASE_URL + "appRetrievePassword/recoverPassWord3?";

    // 获取验证码参数
    public static final String FORGET_PICTURCODE =
            BASE_URL + "getRecoverPassWordCode?";

    // getUuid  获取验证码参数
    public static final String URL_GETUUID =
            BASE_URL + "appRetrievePassword/getUuid";


    /**
     * Appends a log entry on the youmengBindLog prefix; URL_DELETE_UM below uses the same prefix
     * for logout.
     */
    public static final String URL_ADD_UM = BASE_URL + "youmengBindLog/appendLog";


    /**
     * 删除UM
     */

    public static final String URL_DELETE_UM = BASE_URL + "youmengBindLog/youmengLogout";


    /**
     * The home goods list on the index v0 prefix, next to the category title list.
     */
    public static final String URL_HOME_CATEGORY = BASE_URL + "index/v0/homeGoodsList/app";

    /**
     * 首页健康头条动态化接口
     */
    public static final String URL_HOME_HEALTH_HEAD_LINE = BASE_URL + "interface/front/health/getHealthHeadlines";


    /**
     * 首页健康头条漫画动态化接口
     */
    public static final String URL_HOME_HEAD_LINE_AND_EXHIBITION = BASE_URL + "interface/front/health/getHealthHeadlinesByResourceKey";

    /**
     * 首页展会产品列表接口
     */
    public static final String INDEX_V_0_GET_EXHIBITION_LIST_APP = BASE_URL + "index/v0/getExhibitionList/app";

    /**
     * 搜索热词
     */
    public static final String URL_SEARCH_HOT_KEYWORD_TAG = BASE_URL + "products/categorys/v0/getHotTags/app";

    /**
     * 搜索历史
     */
    public static final String URL_SEARCH_HISTORY_TAG = BASE_URL + "products/categorys/v0/getHistoryKeywords/app";


    /**
     * 首页商品分类列表接口
     */
    public static final String URL_HOME_PRODUCT_CLASSIFY = BASE_URL + "index/v0/getIndexCategorys/app";

    /**
     * 初始化产品分类条件接口
     */
    public static final String URL_PRODUCT_CATEGORY_SELECT_CONDITION = BASE_URL + "products/categorys/v0/getSubCategorys/app";

    /**
     * 商品筛选初始化标题获取产品标签接口
     */
    public static final String URL_PRODUCT_CATEGORY_PARENT_CATEGORYTAGSUUID = BASE_URL + "products/categorys/v0/getParentCategoryTagsUuid/app";

    /**
     * The banner address uses v2 while its sibling category addresses use v0.
     */
    public static final String URL_PRODUCT_CATEGORY_BANNER = BASE_URL + "products/categorys/v2/getBanners/app";
    /**
     * 商品筛选初始化标题接口
     */
    public static final String URL_PRODUCT_CATEGORY_TITLE = BASE_URL + "products/categorys/v0/getLevelOneCategorys/app";

    /**
     * 商品筛选初始化标题接口 查询商品搜索结果1、搜索父类商品标签；
     */
    public static final String URL_PRODUCT_CATEGORY_GOOD_RECOMMEND = BASE_URL + "products/categorys/v0/getRecommendProducts/app";

    /**
     * 商品标题筛选，全部商品，查询所有品牌
     */
    public static final String URL_QUERY_PRODUCT_FILTER_BRANDS = BASE_URL + "products/categorys/v0/getCategoryBrands/app";
    /**
     * 商品标题筛选，全部商品，查询所有标签
     */
    public static final String URL_QUERY_PRODUCT_FILTER_TAGS = BASE_URL + "products/categorys/v0/getCategoryTags/app";

    /**
     * 商品标题筛选，全部商品，价格区间
     */
    public static final String URL_QUERY_PRODUCT_FILTER_PRICE_SECTION = BASE_URL + "products/categorys/v0/priceSections/app";

    /**
     * 根据条件查询所有产品
     */
    public static final String URL_QUERY_PRODUCT_BY_CONDITION = BASE_URL + "products/categorys/v0/getProducts/app";

    /**
     * 保存历史搜索产品
     */
    public static final String URL_SAVE_HISTORY_PRODUCT = BASE_URL + "products/categorys/v0/saveHistoryProduct/app";

    /**
     * The history keyword removal paired with URL_SEARCH_HISTORY_TAG above.
     */
    public static final String URL_CLEAR_HISTORY_SEARCH_TAG = BASE_URL + "/products/categorys/v0/removeHistoryKeywords/app";

    /**
     * 产品详情界面获取产品的介绍信息
     */
    public static final String URL_PRODUCT_INTRODUCE = BASE_URL + "products/categorys/v0/getProductIntroduce/app";

    /**
     * 获取分类列表
     */
    public static final String CATEGORY_LIST_URL = BASE_URL + "interface/front/product/center/getSubCategoryList";

    /**
     * 获取推荐产品列表
     */
    public static final String RECOMMEND_PRODUCT_LIST = BASE_URL + "interface/front/product/recommend/getRecommendProductList";

    /**
     * 产品详情界面获取产品的预览图片
     */
    public static final String URL_PRODUCT_PREVIEW_IMAGE = BASE_URL + "products/categorys/v0/getProductPreviewImages/app";

    /**
     * 产品详情界面获取产品基础信息
     */
    public static final String URL_BASE_PRODUCT_INFO = BASE_URL + "products/categorys/v0/getBaseProductInfo/app";

    /**
     * 购物车列表
     */
    public static final String URL_NEW_CART_PRODUCT_LIST = BASE_URL + "products/shop/v0/getProducts/app";

    /**
     * 购物车系列产品
     */
    public static final String URL_CART_PRODUCT_LIST = BASE_URL + "products/shop/v0/getProducts/app";
    /**
     * 购物车内推荐产品
     */
    public static final String URL_CART_RECOMMEND_FOR_YOU = BASE_URL + "products/shop/v0/getRecommendedsForYou/app";

    /**
     * Modifies a product quantity on the products shop prefix; the cart count addresses below
     * share it.
     */
    public static final String PRODUCTS_SHOP_V_0_MODIFY_PRODUCT_QUANTITY_APP = BASE_URL + "products/shop/v0/modifyProductQuantity/app";

    /**
     * 购物车点击加号
     */
    public static final String URL_CART_COUNT_CHANGE = BASE_URL + "products/shop/v0/detailQuantity/app";

    /**
     * 购物车页面删除产品
     */
    public static final String URL_CART_DELETE_PRODUCT = BASE_URL + "products/shop/v0/deleteProducts/app";

    /**
     * Sets a cart quantity directly, separate from the plus-button address above.
     */
    public static final String URL_CART_SET_COUNT_CHANGE = BASE_URL + "products/shop/v0/updQuantity/app";

    /**
     * 判断产品是否被收藏
     */
    public static final String URL_PRODUCT_COLLECT = BASE_URL + "products/categorys/v0/productIsCollect/app";

    /**
     * Fetches the settlement address from the products shop prefix.
     */
    public static final String URL_CART_RETRIEVE_COUNT = BASE_URL + "products/shop/v0/getSettlementUrl/app";

    /**
     * Saves a user promotion relation; the unselect address below removes one.
     */
    public static final String URL_CART_JIAJIAGOU_SELECT = BASE_URL + "products/shop/v0/saveUserPromotionRel/app";

    /**
     * The removal pair of the jiajiagou select address above.
     */
    public static final String URL_CART_JIAJIAGOU_UNSELECT = BASE_URL + "products/shop/v0//delUserPromotionRel/app";

    /**
     * Marks selected cart details on the products shop prefix.
     */
    public static final String URL_CART_SELECTED = BASE_URL + "products/shop/v0/checkedDetails/app";


    /**
     * 获取H5地址接口，返回H5地址
     */
    public static final String HTML_URL_CATEGORY = BASE_URL + "/front/medicinemall/medicinecategory?parentUuid=392a1a292cc3408d95edde2d56c06966&categoryUuid=5c86efa8f55e402eace6d005663f251c&jChannel=sy";


    /**
     * Four addresses on the worker check user report prefix; this one saves the bind.
     */
    public static final String BIND_CLIENT_SAVE = BASE_URL + "appinterface/appworkercheckuserreport/toBindDocCustomer";

    /**
     * Lists bound users on the same prefix.
     */
    public static final String BIND_CLIENT_LIST = BASE_URL + "appinterface/appworkercheckuserreport/searchMyUsersTest";

    /**
     * Looks up a customer by ID card on the same prefix.
     */
    public static final String BIND_CLIENT_IDCARDLIST = BASE_URL + "appinterface/appworkercheckuserreport/queryCustomerAndInfoByIdCardNew";

    /**
     * Applies the new customer bind on the same prefix.
     */
    public static final String BIND_CLIENT_IDCARDSAVE = BASE_URL + "appinterface/appworkercheckuserreport/bindNewCustomerApplyNew";


    /**
     * 获取浏览类型  查询区域省级
     */
    public static final String GET_PRO = BASE_URL + "appinterface/apptopmanagercontroller/getArea";

    /**
     * A brand model list; the count address below shares its prefix.
     */
    public static final String GET_BRAND_LIST = BASE_URL + "appinteface/apphealthexamination/getProductBrandModelList";


    /**
     * The count paired with the brand list above, usable for paging that list.
     */
    public static final String GET_TOTAL_BRAND_COUNT = BASE_URL + "appinteface/apphealthexamination/getProductBrandModelListCount";

    /**
     * 健康检查服务套餐详情
     */
    public static final String HOME_TEST_DETAILS = BASE_URL + "appinteface/apphealthexamination/getExaminationList?";


    /**
     * 健康检查服务套餐列表
     */
    public static final String HOME_TEST_LIST = BASE_URL + "appinteface/apphealthexamination/healthExaminationIndex/7e308075ec8b476cba0115ec0b6ff7dc?";


    /**
     * The hot recommendations address, by resource key.
     */
    public static final String HOME_RECOMMEND = BASE_URL + "/interface/front/product/recommend/getHotRecommendationsByResourceKey";

    /**
     * 商品详情新增page
     */
    public static final String URL_PRODUCT_ADD_OR_BUY = BASE_URL + "interface/front/productData/H5/details/addOrBuyProducts/app";
    /**
     * 商品获取
     */
    public static final String URL_PRODUCT_GETOPTIONS = BASE_URL + "interface/front/productData/H5/details/getBuyOptions/app";

    /**
     * Promotions for the selected products; the activities address below lists them without a
     * selection.
     */
    public static final String URL_PRODUCT_PROMOTE_INFO = BASE_URL + "interface/front/productData/H5/details/getPromotionsBySelProducts/app";


    /**
     * All promotions on the product details H5 prefix.
     */
    public static final String URL_PRODUCT_ACTIVITIES = BASE_URL + "interface/front/productData/H5/details/getPromotions/app";


    /**
     * 商品详情预览消息
     */
    public static final String URL_PRODUCT_DETAIL_ROLLING_MESSAGE = BASE_URL + "interface/front/productData/details/getRollingMessage";

    /**
     * 商品获取推荐
     */
    public static final String URL_RELATE_PRODUCT = BASE_URL + "index/v2/guessYouLike/app";

    /**
     * 商品文案消息
     */
    public static final String URL_XIAONENG_SAVE = BASE_URL + "stationvisitlog/saveKfMessage";


    /**
     * Service info for the product details H5 page.
     */
    public static final String URL_XIAONENG = BASE_URL + "interface/front/productData/H5/details/getKefuInfo/H5";


    /**
     * Product share info on the product data details prefix, shared by the detail addresses below.
     */
    public static final String URL_PRODUCT_DETAIL_SHARE_INFO = BASE_URL + "interface/front/productData/details/toProductShare";


    /**
     * The main product data fetch on the product data details prefix.
     */
    public static final String URL_PRODUCT_DETAIL_INFO_DATA = BASE_URL + "interface/front/productData/details/getProductData";

    /**
     * Adds a useful mark to a comment; the tag and comment list addresses below share its prefix.
     */
    public static final String URL_PRODUCT_DETAIL_COMMENT_USEFUL = BASE_URL + "interface/front/productData/details/addCommentGoodNumber";
    /**
     * The comment profile with its tags.
     */
    public static final String URL_PRODUCT_DETAIL_COMMENT_TAG = BASE_URL + "interface/front/productData/details/getProductCommentProfile";

    /**
     * The full comment details list.
     */
    public static final String URL_PRODUCT_DETAIL_COMMENT = BASE_URL + "interface/front/productData/details/getProductCommentDetails";

    /**
     * Shop quantity uses the product details prefix, not productData like its neighbours.
     */
    public static final String URL_PRODUCT_DETAIL_SHOP_QUANTITY = BASE_URL + "interface/front/product/details/getShopQuantity";
    /**
     * Saves a collection, paired with the cancel address below.
     */
    public static final String URL_PRODUCT_DETAIL_SAVE_COLLECTION = BASE_URL + "interface/front/productData/details/sveCollection";
    /**
     * Cancels a collection saved through the address above.
     */
    public static final String URL_PRODUCT_DETAIL_CANCEL_COLLECTION = BASE_URL + "interface/front/productData/details/cancelCollection";


    /**
     * Recommendations on the user center v2 prefix rather than the product data prefix.
     */
    public static final String URL_PRODUCT_DETAIL_RECOMMEND = BASE_URL + "user/center/v2/detailRecommondProducts/app";

    /**
     * The product rank address on the product data details prefix.
     */
    public static final String URL_PRODUCT_DETAIL_RANK = BASE_URL + "interface/front/productData/details/productRank";


    /**
     * Product news on the same details prefix.
     */
    public static final String URL_PRODUCT_DETAIL_RECOMMEND_NEWS = BASE_URL + "interface/front/productData/details/getProductNews";
    /**
     * Add or buy on the product details prefix.
     */
    public static final String URL_PRODUCT_DETAIL_ADD_OR_BUY = BASE_URL + "interface/front/product/details/addOrBuyProduct";

    /**
     * Its query already sets isQuick to true, so any extra parameter must be joined with an
     * ampersand, not a question mark.
     */
    public static final String URL_PRODUCT_DETAIL_BUY_NOW = BASE_URL + "modules/trading/order/checkout?isQuick=true";


    /**
     * Counts all messages for the product detail page.
     */
    public static final String URL_PRODUCT_DETAIL_ALL_MESSAGE_COUNT = BASE_URL + "interface/front/productData/details/getMessageAllCount";


    /**
     * The QQ login callback on the third-party controller prefix, unlike the thirdLoginRegApi
     * callbacks above.
     */
    public static final String QQLOGIN_BACK = BASE_URL + "appinterface/appqqwenxinlandcontroller/qqLoginCallback";
    /**
     * Binds a third-party login account by mobile number.
     */
    public static final String THIRD_LOGIN_BIND = BASE_URL + "appinterface/thirdLoginRegApi/bindAccountByMobile";

    /**
     * The callback on the same controller as the QQ callback above.
     */
    public static final String WXLOGIN_BACK = BASE_URL + "appinterface/appqqwenxinlandcontroller/weixinLoginCallback";
    /**
     * Unbinds one third-party login, on the same controller as the WX unbind below.
     */
    public static final String QQ_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unbindQQ";
    /**
     * Unbinds the other third-party login on that controller.
     */
    public static final String WX_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unbindWeixin";

    /**
     * Ends with a question mark, so query parameters are appended directly.
     */
    public static final String ACCOUNT_MANAGERLIST = BASE_URL + "appinterface/appqqwenxinlandcontroller/queryThirdLoginList?";
    /**
     * Sends a mobile code for the third-party bind flow.
     */
    public static final String SEND_CODE = BASE_URL + "appinterface/thirdLoginRegApi/sendMobileCode";

    /**
     * Joins BASE_URL with the same path that COMPANY_LIST further down keeps relative.
     */
    public static final String ALL_COMPANY = BASE_URL + "v0/InvoiceRecord/getInvoiceCompanyList";
    /**
     * The oauth token endpoint on BASE_URL.
     */
    public static final String ACCESS_TOKEN = BASE_URL + "newapi/oauth/token";

    /**
     * Ends with an open parentUuid parameter, so the caller appends the id directly.
     */
    public static final String H5_MALL = BASE_URL + "front/medicinemall/medicinecategory?parentUuid=";

    /**
     * Ends with a slash so a path segment can be appended; the second page below is fixed at 4.
     */
    public static final String H5_HOME_MAIN_FIRST = BASE_URL + "ydcustomer/ydBottom2/";
    /**
     * A fixed bottom page, with 4 as the final segment.
     */
    public static final String H5_HOME_MAIN_SECOND = BASE_URL + "ydcustomer/ydBottom/4";
    /**
     * The search index page on BASE_URL.
     */
    public static final String H5_HOME_SEARCH = BASE_URL + "toSearch/tosearchindex";
    /**
     * Equal to H5_GOODS_DETAILS below; both end in a slash for the product id.
     */
    public static final String H5_HOME_GOODS = BASE_URL + "front/product/toProduct/";

    /**
     * Ends with a slash, so the caller appends a segment; HTML_MINE above uses 5 there with a
     * customer type.
     */
    public static final String H5_ME = BASE_URL + "ydcustomer/ydBottom1/";

    /**
     * The balance page without the numeric suffix used by CART_CLEARING.
     */
    public static final String H5_CART_CLEAR = BASE_URL + "order/toBalance";

    /**
     * Holds the same string as H5_HOME_GOODS above.
     */
    public static final String H5_GOODS_DETAILS = BASE_URL + "front/product/toProduct/";

    /**
     * Ends with an open categoryUuid parameter.
     */
    public static final String H5_DNA_TEST = BASE_URL + "front/productList/toProductList?categoryUuid=";

    /**
     * The product list for a detail sub category, next to SUB_CATEGORY_LIST further down.
     */
    public static final String SUB_CATEGORY_PRODUCT_LIST = BASE_URL + "interface/front/product/center/getDetailSubCategoryProductList";

    /**
     * 服务商通讯录查询
     */
    public static final String H5_SUPPLIERS_SEARCH = BASE_URL + "front/searchProductMain/toSearchSupplierProudct?orgUuid=%s&orgType=%s";


    /**
     * Holds the same address as URL_UPLOADKEJIAN below, split across two lines.
     */
    public static final String URL_GETUPLOADINFO =
            BASE_URL + "appinteface/familydoctor/train/addCours";

    /**
     * Same string as URL_GETUPLOADINFO above; they are separate constants.
     */
    public static final String URL_UPLOADKEJIAN = BASE_URL + "appinteface/familydoctor/train/addCours";

    /**
     * Adds a ZhiBo entry on the expert doctor train controller; the edit, info, detail and delete
     * addresses below share its prefix.
     */
    public static final String URL_ZHUANJIA = BASE_URL + "appinteface/appexpertdoctortraincontroller/addZhiBo";


    /**
     * The edit action for entries added through URL_ZHUANJIA.
     */
    public static final String URL_ZHUANJIAEDIT = BASE_URL + "appinteface/appexpertdoctortraincontroller/updatezhibo";

    /**
     * Loads an entry for editing before URL_ZHUANJIAEDIT saves it.
     */
    public static final String URL_ZHUANJIAEDITINFO = BASE_URL + "appinteface/appexpertdoctortraincontroller/toUpdate";

    /**
     * The detail view on the same controller.
     */
    public static final String URL_ZHUANJIADETAIL = BASE_URL + "appinteface/appexpertdoctortraincontroller/toDetails";


    /**
     * The delete action on the same expert controller.
     */
    public static final String URL_ZHUANJIAVIDEO_DE =
            BASE_URL + "appinteface/appexpertdoctortraincontroller/deleteHospitalService";

    /**
     * 编辑视频
     */
    public static final String URL_EDITVIDEO = BASE_URL + "appinteface/familydoctor/train/update";

    /**
     * 编辑信息
     */
    public static final String URL_EDITINFO = BASE_URL + "appinteface/familydoctor/train/toUpdate";

    /**
     * 视频详情
     */
    public static final String URL_COURDETAILS = BASE_URL + "appinteface/familydoctor/train/toDetails";

    /**
     * 便捷列表
     */
    public static final String URL_COURLIST = BASE_URL + "appinteface/familydoctor/train/toMyCourse";


    /**
     * 阿里云根据视频uuid获取视频播放地址
     */
    public static final String URL_GETZHUANMAVIDEO = BASE_URL + "appcustomer/getvideo";

    /**
     * 阿里云视频上传成功之后调用的转码回调接口
     */
    public static final String URL_ZHUANMAHUIDIAO_DE = BASE_URL + "appcustomer/videocallback";


    /**
     * 网易云显示截图接口
     */
    public static final String URL_GETSNOP = "https://vcloud.163.com/app/vod/snapshot/create";

    /**
     * 家庭医生视频发布基础类接口
     */
    public static final String URL_FAMILEYVIDEO_DE =
            BASE_URL + "appinteface/familydoctor/train/deleteFamilyService";


    /**
     * 网易云获取播放地址
     */
    public static final String URL_GETVIDEO =
            "https://vcloud.163.com/app/vod/video/get";


    /**
     * 网易云上传视频之后的转码接口
     */
    public static final String URL_ZHUANMA =
            "https://vcloud.163.com/app/vod/transcode/resetmulti";


    /**
     * 网易云视频转码成功之后的转码回调接口
     */
    public static final String URL_WANGYIBACK_URL_DE =
            "https://vcloud.163.com/app/vod/transcode/setcallback";


    /**
     * 网易云创建预置模板接口
     */
    public static final String URL_CREATEPRESET =
            "https://vcloud.163.com/app/vod/preset/create";

    /**
     * 网易云创建用户接口
     */
    public static final String URL_CREATE_USER =
            "https://vcloud.163.com/app/vod/thirdpart/user/create";


    /**
     * Ad contents on the advertisement content prefix.
     */
    public static final String AD_URL = BASE_URL + "interface/front/advertisement/content/getAdContents";
    /**
     * The activation page; ACTIVATE_ACCOUNT further down performs the activation on the same
     * prefix.
     */
    public static final String INIT_ACTIVATE = BASE_URL + "appCustomerActiveApi/toCustomerActive";
    /**
     * A plain string rather than an address, so nothing joins it to a root.
     */
    public static final String XIAONENG_PREFIX_STR = "YOUR_SITE_ID_";


    /**
     * The two agreement addresses differ only in the key parameter value.
     */
    public static final String AGREEMENT_INFO_BUY_NOTES = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.buyNotes";
    /**
     * The sign-up agreement, using the same page as the buy notes above.
     */
    public static final String AGREEMENT_INFO_SIGNUP_NOTES = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.signUpNotes";


    /**
     * 获取课程介绍的信息，就是产品详情
     */
    public static final String TRAIN_URL = BASE_URL + "interface/front/health/getTrain";
    /**
     * Reads a message on the index v0 prefix, separate from URL_READ_MESSAGE.
     */
    public static final String QUERY_READ_MESSAGE = BASE_URL + "index/v0/readMessage/app";


    /**
     * A product page on the family doctor prefix.
     */
    public static final String FDOCTOR_GOODS_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toProduct";


    /**
     * The work log addresses from here on join BASE_WORK_LOG_URL with an api segment.
     */
    public static final String WORK_LOG_REST = BASE_WORK_LOG_URL + "api/toRest";
    /**
     * The off-duty action, next to the rest action above.
     */
    public static final String WORK_LOG_OFF_DUTY = BASE_WORK_LOG_URL + "api/beOffDuty";


    /**
     * Loads the work report index.
     */
    public static final String GET_WORK_INFO_LIST = BASE_WORK_LOG_URL + "api/getWorkReportIndex";


    /**
     * Reads the moving path; the save address below writes it.
     */
    public static final String GET_WORK_PATH = BASE_WORK_LOG_URL + "api/getMovingPath";


    /**
     * Saves a moving path read back through GET_WORK_PATH.
     */
    public static final String SAVE_WORK_PATH = BASE_WORK_LOG_URL + "api/saveMovingPath";


    /**
     * Creates a work log entry.
     */
    public static final String UPLOAD_WORK_LOG = BASE_WORK_LOG_URL + "api/createWorkLog";


    /**
     * Reads a work report for one date.
     */
    public static final String GET_WORK_DETAIL_BY_DATE = BASE_WORK_LOG_URL + "api/getWorkReportByDateTime";

    /**
     * Reads calendar info for a month.
     */
    public static final String GET_LIST_BY_MONTH = BASE_WORK_LOG_URL + "api/getCalendarInfo";

    /**
     * Lists work reports.
     */
    public static final String GET_WORK_LOG_PATH = BASE_WORK_LOG_URL + "api/getWorkReportList";

    /**
     * Creates a main point; the update address below changes one.
     */
    public static final String SAVE_WORK_LOG_POINT = BASE_WORK_LOG_URL + "api/createWorkMainPoint";

    /**
     * Updates a main point created through the address above.
     */
    public static final String UPDATE_WORK_LOG_POINT = BASE_WORK_LOG_URL + "api/updateWorkMainPoint";


    /**
     * 专家维度服务
     */
    public static final String PERSON_ZHUANJIAKEJIAN = BASE_URL + "appinteface/appExpertDr/toTrainServiceDetail";


    /**
     * The read-all counterpart of URL_READ_MESSAGE, on the same inner message prefix.
     */
    public static final String URL_READALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/readAllMessage";

    /**
     * Lists work roles; the count address below shares the prefix.
     */
    public static final String WORK_ROLE_LIST = BASE_URL + "user/account/v0/getWorkRoleList/app";

    /**
     * Message counts per work role.
     */
    public static final String WORK_ROLE_MESSAGE_CNT = BASE_URL + "user/account/v0/getWorkRoleMessageCnt/app";

    /**
     * The first of many family doctor addresses sharing one prefix.
     */
    public static final String FDOCTOR_FIVE_BUTTON = BASE_URL + "appinteface/appFamilyDoctor/doctorBasicServiceList";

    /**
     * Order detail on the family doctor prefix.
     */
    public static final String FDOCTOR_ORDER = BASE_URL + "appinteface/appFamilyDoctor/toshoworderdetail";

    /**
     * The contract address, paired with the cancel sign address below.
     */
    public static final String FDOCTOR_FREEZE = BASE_URL + "appinteface/appFamilyDoctor/toContractFamilyDoctor";

    /**
     * Holds the same address as EDIT_TERMINATE further down.
     */
    public static final String FDOCTOR_CANCLE_SIGN = BASE_URL + "appinteface/appFamilyDoctor/removeContractFamilyDoctor";

    /**
     * Cancels a family doctor order.
     */
    public static final String FDOCTOR_CANCLE_ORDER = BASE_URL + "appinteface/appFamilyDoctor/cancel";

    /**
     * Buys service time.
     */
    public static final String FDOCTOR_SERVICE_TIME = BASE_URL + "appinteface/appFamilyDoctor/toBuyServiceTime";

    /**
     * Saves a family service order.
     */
    public static final String FDOCTOR_SAVE_ORDER = BASE_URL + "appinteface/appFamilyDoctor/saveFamilyServiceOrder";

    /**
     * Service detail by uuid.
     */
    public static final String FDOCTOR_SERVICE_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/getservicebyuuid";

    /**
     * Saves a service product order.
     */
    public static final String FDOCTOR_RESERVATY_SERVICE = BASE_URL + "appinteface/appFamilyDoctor/saveserviceproductorder";

    /**
     * Signs a family doctor.
     */
    public static final String FDOCTOR_SIGN = BASE_URL + "appinteface/appFamilyDoctor/signFamilyDoctor";

    /**
     * Lists all ZB services.
     */
    public static final String FDOCTOR_RECOMMEND_ZB = BASE_URL + "appinteface/appFamilyDoctor/allZbService";

    /**
     * ZB detail on the family doctor prefix.
     */
    public static final String FDOCTOR_ZB_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toDetails";

    /**
     * The book list.
     */
    public static final String FDOCTOR_RECOMMEND_BOOKS = BASE_URL + "appinteface/appFamilyDoctor/bookList";

    /**
     * The family doctor product page.
     */
    public static final String FDOCTOR_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toFamilyDoctorProduct";

    /**
     * Other recommended services; the two numbered lists below are separate endpoints.
     */
    public static final String FRECOMMEND_SERVICE_OTHER = BASE_URL + "appinteface/appFamilyDoctor/recommendationService";

    /**
     * The first numbered service list.
     */
    public static final String FRECOMMEND_SERVICE_1 = BASE_URL + "appinteface/appFamilyDoctor/doctorProductServiceList1";

    /**
     * The second numbered service list.
     */
    public static final String FRECOMMEND_SERVICE_2 = BASE_URL + "appinteface/appFamilyDoctor/doctorProductServiceList2";


    /**
     * 手机端生成报告
     */
    public static final String REPORT_UPLOAD = BASE_URL + "appuploadfile/appHealthReport/uploadFilePhone";

    /**
     * Holds the same address as REPORT_TYPE_LIST below.
     */
    public static final String REPORT_UPLOAD_ADD = BASE_URL + "appinteface/appHealthReport/toAddPhotoReport";

    /**
     * Lists binds for health reports.
     */
    public static final String REPORT_BIND_LISTS = BASE_URL + "appinteface/appHealthReport/getBindList";

    /**
     * 首页体检左边tab
     */
    public static final String REPORT_TYPE_LIST = BASE_URL + "appinteface/appHealthReport/toAddPhotoReport";
    /**
     * 首页体检右边详情
     */
    public static final String REPORT_YEAR_LIST = BASE_URL + "appinteface/appHealthReport/getAllYearsAllReportbyList";
    /**
     * 首页体检年度报告
     */
    public static final String REPORT_YEARTYPE_LIST = BASE_URL + "appinteface/appHealthReport/getOneTypeReport";
    /**
     * 八大类型
     */
    public static final String REPORT_SECOND_CATES = BASE_URL + "appinteface/appHealthReport/getSecondHealthCates";


    /**
     * The health report list on the health report prefix.
     */
    public static final String YEAR_REPORT_LIST = BASE_URL + "appinteface/appHealthReport/getHealthReportList";

    /**
     * Applies a bind; HANDLE_BIND_APPLY further down handles the request.
     */
    public static final String REPORT_APPLY_BIND = BASE_URL + "appinteface/appHealthBind/applyBind";

    /**
     * 查询codeURL
     */
    public static final String REPORT_CODE_WIFE = BASE_URL + "appinteface/appHealthBind/getPictureCode";

    /**
     * 查询codeURL
     */
    public static final String REPORT_CODE_CHILD = BASE_URL + "appinteface/appHealthBind/getInsteadPictureCode";

    /**
     * A health remind address on the report prefix.
     */
    public static final String ADVICE_NEW_ORDER = BASE_URL + "appinteface/appHealthReport/healthRemind";

    /**
     * 检测孩子存在
     */

    public static final String TO_INSTEAD_REGISTER = BASE_URL + "appinteface/appHealthBindNew/toInsteadRegister";

    /**
     * 新的绑定接口
     */

    public static final String HELP_OTHERS_REGISTER = BASE_URL + "appinteface/appHealthBindNew/insteadRegister";

    /**
     * The newest messages on the inner message new prefix.
     */
    public static final String URL_NEWALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getMessageAllNewest";


    /**
     * Notice counts for a page by ID card.
     */
    public static final String URL_ME_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getNoticeCountForPageByIdCard";
    /**
     * 新消息---红点接口
     */

    public static final String REPORT_SMARTMESSAGE_LIST = BASE_URL + "appinteface/innerMessageNew/getNoticeCount";

    /**
     * 红点
     */
    public static final String URL_ALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getMessageAllCount";

    /**
     * 消息首页列表接口
     */
    public static final String URL_MESSAGE_LIST = BASE_URL + "appinteface/innerMessageNew/getMessageList";

    /**
     * Handles a bind request made through REPORT_APPLY_BIND.
     */
    public static final String HANDLE_BIND_APPLY = BASE_URL + "appinteface/appHealthBind/handleBindApply";


    /**
     * Ends with a question mark, so parameters are appended directly.
     */
    public static final String EDIT_REPORT_TYPE = BASE_URL + "appinteface/apphomePage/toIndexThree?";

    /**
     * The platform report list.
     */
    public static final String GET_REPORT_LIST = BASE_URL + "appinterface/appreportcontroller/getPlatFormReport";

    /**
     * A channel operation on the home page prefix.
     */
    public static final String HOME_CHANNEL_EDIT = BASE_URL + "homePage/v0/channelOperation/app";


    /**
     * Doctor advice detail; DOCTOR_ADVICE_LIST further down lists them.
     */
    public static final String INQUIRE_ADVICE_INFO = BASE_URL + "appinteface/appHealthReport/findDoctorAdviceDetail";

    /**
     * Bound people info on the health bind prefix.
     */
    public static final String INQUIRE_BINDS_INFO = BASE_URL + "appinteface/appHealthBind/findBindPeopleInfo";

    /**
     * Edits the bind nickname on the same prefix.
     */
    public static final String EDIT_BINDS_NAME = BASE_URL + "appinteface/appHealthBind/editBindNickName";

    /**
     * Same string as FDOCTOR_CANCLE_SIGN above.
     */
    public static final String EDIT_TERMINATE = BASE_URL + "appinteface/appFamilyDoctor/removeContractFamilyDoctor";


    /**
     * Unbinds on the health bind prefix.
     */
    public static final String REPORT_UNBIND = BASE_URL + "appinteface/appHealthBind/unbind";

    /**
     * Report purchase history.
     */
    public static final String REPORT_BUY_HISTORY = BASE_URL + "appinterface/appreportcontroller/getReportPurchaseHistory";


    /**
     * Ends with a question mark for appended parameters.
     */
    public static final String HOME_MALL = BASE_URL + "appinteface/appshopmall/tomedicinemall?";


    /**
     * Holds the same address as URL_HOME_HEAD_LINE_AND_EXHIBITION above.
     */
    public static final String HOME_HEAD_LINES = BASE_URL + "interface/front/health/getHealthHeadlinesByResourceKey";


    /**
     * New product launch by resource key.
     */
    public static final String HOME_NEW_PRODUCT_RELEASE = BASE_URL + "/interface/front/product/recommend/getNewProductLaunchByResourceKey";

    /**
     * The brand list on the product brand prefix.
     */
    public static final String BRAND_LIST = BASE_URL + "interface/front/product/brand/getBrandList";

    /**
     * The two appntalker addresses share a prefix; this one fetches login data.
     */
    public static final String GET_NTALK_MESSAGE = BASE_URL + "appntalker/getNtalkerLogin";

    /**
     * Appends a log on the appntalker prefix.
     */
    public static final String NTALK_LOG = BASE_URL + "appntalker/appendNtalkerLog";

    /**
     * A proxy call address on BASE_URL.
     */
    public static final String URL_PROXY = BASE_URL + "api-proxy/call/app";

    /**
     * Holds the same address as URL_PRODUCT_CATEGORY_ALL_GOOD further down.
     */
    public static final String PRODUCT_LIST = BASE_URL + "interface/front/product/recommend/getProductList";

    /**
     * 获取轮播图列表 c端
     */
    public static final String HOME_BANNER = BASE_URL + "index/v2/toIndex/app";


    /**
     * 预加载首页数据接口
     */
    public static final String PRELOAD_HOME_BANNER = BASE_URL + "appinteface/apphomePage/getCompContentApp";


    /**
     * 首页三级栏目接口
     */
    public static final String HOME_CATEGORY= BASE_URL + "/interface/front/product/center/getSubCategoryListByResourceKey";


    /**
     * 首页分类推荐位接口
     */
    public static final String HOME_CATEGORY_URL = BASE_URL + "appinteface/apphomePage/homeCategoryList";

    /**
     * Ends with a question mark for appended parameters.
     */
    public static final String HOME_CONTENT = BASE_URL + "appinteface/apphomePage/toIndexTwo1?";


    /**
     * 搜索
     */
    public static final String SEARCH_URL = BASE_URL + "front/productList/toSearchProduct";

    /**
     * 保密协议地址
     */
    public static final String PRIVATE_PROTOCO = "/frontback/platConfig/showConfig?name=storeReg";


    /**
     * 隐私协议地址
     */
    public static final String USER_PROTOCO = "/frontback/platConfig/showConfig?name=customerReg";


    /**
     * A relative path with no host, like SELECTION above; nothing in this class joins it to a
     * root.
     */
    public static final String CAROUSEL = "/v1/carousel";


    public static final String APPID = "YOUR_APP_ID";

    public static final String APPSECRET = "YOUR_APP_SECRET";

    /**
     * Saves account settings; ACCOUNT_SETTING_URL below loads them.
     */
    public static final String ACCOUNT_SETTING_SAVE_URL = BASE_URL + "user/center/v0/saveAccountSetting/app";

    /**
     * Loads the settings that the save address above writes.
     */
    public static final String ACCOUNT_SETTING_URL = BASE_URL + "user/center/v0/toAccountSetting/app";

    /**
     * Performs the activation whose page is INIT_ACTIVATE.
     */
    public static final String ACTIVATE_ACCOUNT = BASE_URL + "appCustomerActiveApi/customerActive";

    /**
     * Activity share info; the poster address below shares the prefix.
     */
    public static final String ACTIVITY_SHARE_INFO = BASE_URL + "topicAndActive/v0/activityShare/app";

    /**
     * The activity poster on the topicAndActive prefix.
     */
    public static final String ACTIVITY_SHARE_POSTER = BASE_URL + "topicAndActive/v0/activityPoster/app";

    /**
     * The home address view on the appuseraddressmodify prefix.
     */
    public static final String ADDRESS_INFO = BASE_URL + "appinteface/appuseraddressmodify/toHomeAddress";

    /**
     * Adds a photo report.
     */
    public static final String ADD_PHOTO_REPORT = BASE_URL + "appinteface/appHealthReport/addPhotoReport";

    /**
     * The start ad on the ad v2 prefix.
     */
    public static final String AD_V_0_GET_START_APP_AD_APP = BASE_URL + "ad/v2/getStartAppAd/app";

    /**
     * The same string as AFTER_ORDER_DETAILS above.
     */
    public static final String AFTER_SALE_DETAIL = BASE_URL + "user/center/v0/queryAfterOrderDetails/app";

    /**
     * The report center binding application under newapi v1.
     */
    public static final String APPLY_BINDING = BASE_URL + "/newapi/v1/report-center/user/applyBinding";

    /**
     * Applies for an invoice on the user center prefix.
     */
    public static final String APPLY_INVOICE = BASE_URL + "user/center/v0/applyInvoice/app";

    /**
     * The author list; the related and details addresses below share its prefix.
     */
    public static final String AUTHOR_LIST = BASE_URL + "author/v0/authorList/app";

    /**
     * Related author content.
     */
    public static final String AUTHOR_RELATED = BASE_URL + "author/v0/authorRelated/app";

    /**
     * Author details.
     */
    public static final String AUTHOR_V_0_AUTHOR_DETAILS = BASE_URL + "author/v0/authorDetails/app";

    /**
     * The video host root with a trailing slash. The video addresses in this class spell the host
     * out in full rather than join it.
     */
    public static final String BASE_VVEDIO_URL = "http://hdmedia.api.my7v.com/tmop-api/";

    /**
     * A family bind user lookup on the auto device prefix.
     */
    public static final String BIND_FAMILY_DOCTOR = BASE_URL + "appinteface/appAutoDevice/getFamilyBindUser";

    /**
     * Lists bound devices on the same prefix as the other BLUE_BOOTH addresses.
     */
    public static final String BLUE_BOOTH_QUERY_BINDS = BASE_URL + "appinteface/appAutoDevice/queryBindedDevices";

    /**
     * Cancels a collection from the user center.
     */
    public static final String CANCEL_COLLECTION_URL = BASE_URL + "user/center/v0/cancelCollection/app";

    /**
     * Holds the same string as VIP_CHANNEL_CATEGORY above.
     */
    public static final String CATEGORY = "http://hdmedia.api.my7v.com/tmop-api/v1/category";

    /**
     * Adds a hospital category; the query and save addresses below share the prefix.
     */
    public static final String CATE_ADD = BASE_URL + "appinteface/appHospitalManage/addHospitalCate";

    /**
     * Queries hospital categories.
     */
    public static final String CATE_HOPITAL_QUERY = BASE_URL + "appinteface/appHospitalManage/seeHospitalCate";

    /**
     * Joins BASE_URL with a single segment, with no controller prefix.
     */
    public static final String CATE_LIST = BASE_URL + "queryHospitalRelCateInfo";

    /**
     * Finds the hospital relation category.
     */
    public static final String CATE_QUERY = BASE_URL + "appinteface/appHospitalManage/findHospitalRelCategory";

    /**
     * Saves hospital relation category info.
     */
    public static final String CATE_SAVE = BASE_URL + "appinteface/appHospitalManage/saveHospitalRelCateInfo";

    /**
     * The figure list on the home page prefix.
     */
    public static final String CHARACTER_LIST = BASE_URL + "homePage/v0/thisFigure/app";

    /**
     * Clears the register cache.
     */
    public static final String CLEAR_REGISTER_CACHE = BASE_URL + "appCustomerRegist/clearRegisterCache";

    /**
     * The collection list on the user center prefix.
     */
    public static final String COLLECTION_LIST_URL = BASE_URL + "user/center/v0/collectionList/app";

    /**
     * A plain label string, not an address; PERSONAL further down follows the same pattern.
     */
    public static final String COMPANY = "COMPANY";

    /**
     * A relative path with no host; the caller joins it to a root.
     */
    public static final String COMPANY_INFO = "/v0/InvoiceRecord/getInvoiceCompany";

    /**
     * The relative form of the path that ALL_COMPANY joins to BASE_URL.
     */
    public static final String COMPANY_LIST = "/v0/InvoiceRecord/getInvoiceCompanyList";

    /**
     * The three complaint paths below are relative and share the tipOff prefix.
     */
    public static final String COMPLAINT_DETAIL = "/home/v0/tipOff/detail";

    /**
     * The complaint list path.
     */
    public static final String COMPLAINT_LIST = "/home/v0/tipOff/list";

    /**
     * The complaint save path.
     */
    public static final String COMPLAINT_SAVE = "/home/v0/tipOff/save";

    /**
     * Course documents on the course v1 prefix.
     */
    public static final String COURSEDOCUMENT = BASE_URL + "course/v1/getCourseDocument/app";

    /**
     * Builds a share poster.
     */
    public static final String CREATE_POSTER_URL = BASE_URL + "appinteface/appshare/doAppShare";

    /**
     * The tab bar for the cs service prefix.
     */
    public static final String CS_SERVICE_V_0_GET_TABBAR_APP = BASE_URL + "cs/service/v0/getTabbar/app";

    /**
     * Coupons listed on the CTerminalStudio v0 prefix joined to BASE_URL.
     */
    public static final String C_TERMINAL_STUDIO_V_0_COUPON_LIST = BASE_URL + "CTerminalStudio/v0/couponList/app";

    /**
     * Coupon redemption on the same prefix.
     */
    public static final String C_TERMINAL_STUDIO_V_0_COUPON_REDEMPTION_APP = BASE_URL + "CTerminalStudio/v0/couponRedemption/app";

    /**
     * The appointment share action.
     */
    public static final String C_TERMINAL_STUDIO_V_0_DO_APP_APPOINTMENT_SHARE_APP = BASE_URL + "CTerminalStudio/v0/doAppAppointmentShare/app";

    /**
     * Live data by id.
     */
    public static final String C_TERMINAL_STUDIO_V_0_GET_LIVE_DATA_BY_ID_APP = BASE_URL + "CTerminalStudio/v0/getLiveDataById/app";

    /**
     * Video data by id.
     */
    public static final String C_TERMINAL_STUDIO_V_0_GET_VIDEO_DATA_BY_ID_APP = BASE_URL + "CTerminalStudio/v0/getVideoDataById/app";

    /**
     * Initial settings.
     */
    public static final String C_TERMINAL_STUDIO_V_0_INIT_SETTING_APP = BASE_URL + "CTerminalStudio/v0/initSetting/app";

    /**
     * Live share on the v0 prefix; the v1 literal is C_TERMINAL_STUDIO_V_0_TO_LIVE_SHARE above.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_APP_LIVE_SHARE = BASE_URL + "CTerminalStudio/v0/doAppLiveShare/app";

    /**
     * Video share on the v0 prefix.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_APP_VIDEO_SHARE = BASE_URL + "CTerminalStudio/v0/doAppVideoShare/app";

    /**
     * Uploads location.
     */
    public static final String C_TERMINAL_STUDIO_V_0_UPLOAD_LOCATION_APP = BASE_URL + "CTerminalStudio/v0/uploadLocation/app";

    /**
     * A relative path with no host, unlike the other CTerminalStudio fields.
     */
    public static final String C_TERMINAL_STUDIO_V_0_VIDEO_RECOMMEND = "/public/videoSpecialColumn/videoRecommendList";

    /**
     * Lists doctor advice; INQUIRE_ADVICE_INFO reads one entry.
     */
    public static final String DOCTOR_ADVICE_LIST = BASE_URL + "appinteface/appHealthReport/findDoctorAdviceList";

    /**
     * Submits an order on the user order prefix.
     */
    public static final String DO_SUBMIT_ORDER = BASE_URL + "user/order/v0/doSubmitOrder/app";

    /**
     * Edits the home address shown by ADDRESS_INFO.
     */
    public static final String EDIT_ADDRESS = BASE_URL + "appinteface/appuseraddressmodify/editHomeAddress";

    /**
     * Exhibition content on the index v0 prefix.
     */
    public static final String EXHIBITION_CONTENT = BASE_URL + "index/v0/getExhibitionContent/app";

    /**
     * Sends an activation code; the picture code address below shares the prefix.
     */
    public static final String GET_ACTIVATE_CODE = BASE_URL + "appCustomerActiveApi/sendMobileCode";

    /**
     * The activation picture code.
     */
    public static final String GET_ACTIVATE_PICTURE_CODE = BASE_URL + "appCustomerActiveApi/getPictureCode";

    /**
     * The course area province list.
     */
    public static final String GET_COURSE__AREA_PROVINCE_LIST = BASE_URL + "products/categorys/v0/getCourseAreaProvinceList/app";

    /**
     * The pay mode for an order.
     */
    public static final String GET_ORDER_PAY_MODE = BASE_URL + "user/order/v0/getOrderPayMode/app";

    /**
     * A relative path on the tipOff prefix used by the complaint paths.
     */
    public static final String GET_REASON_TYPE_LIST = "/home/v0/tipOff/getReasonTypeList";

    /**
     * Report notice counts by page key.
     */
    public static final String GET_REPORT_COUNT = BASE_URL + "appinteface/innerMessageNew/getNoticeCountByPageKeyForReport";

    /**
     * The fixed path segments after the prefix are part of the address itself.
     */
    public static final String GET_SHOP_CATE = BASE_URL + "/healthExaminationIndex2/7e308075ec8b476cba0115ec0b6ff7dc/b9f98e701f1c445580b6965915fc078c";

    /**
     * The paged ZhiBo list.
     */
    public static final String GET_TRAIN_LIST = BASE_URL + "appinterface/appvideocontroller/getNewZhiBoListByPaging";

    /**
     * Built on BASE_WORK_LOG_URL with an api query parameter rather than a path segment.
     */
    public static final String GET_VERSION_CONTROL = BASE_WORK_LOG_URL + "ucenter/rest.do?api=getSwitchs";

    /**
     * Video introduction on the video controller prefix.
     */
    public static final String GET_VIDEO_DETAIL = BASE_URL + "appinterface/appvideocontroller/videoIntruduction";

    /**
     * Give-away receive on the report center c2c prefix, shared by the NFT addresses below.
     */
    public static final String GIVE_AWAY_RECEIVE = BASE_URL + "newapi/v1/report-center/c2c/give-away-receive";

    /**
     * A login address on the user account prefix.
     */
    public static final String GOOGLE_LOGIN = BASE_URL + "user/account/v0/google/login";

    /**
     * Ends with an open type parameter.
     */
    public static final String H5_ANDROID_ADVICE = BASE_URL + "autoDevice/toBindListPage?type=";

    /**
     * All report categories.
     */
    public static final String HEALTH_REPORT_CATEGORY_LIST = BASE_URL + "appinteface/appHealthReport/getAllReportCategoryList";

    /**
     * The home page channel banner; the channel fields below share the prefix.
     */
    public static final String HOME_CHANNEL_BANNER = BASE_URL + "homePage/v0/ShufflingFigure/app";

    /**
     * Channel comments.
     */
    public static final String HOME_CHANNEL_COMMENTS = BASE_URL + "homePage/v0/comments/app";

    /**
     * Channel subscription.
     */
    public static final String HOME_CHANNEL_TITLE = BASE_URL + "homePage/v0/channelSubscription/app";

    /**
     * Comments made by the user.
     */
    public static final String HOME_COMMENTS_LIST = BASE_URL + "homePage/v0/commentsForSelf/app";

    /**
     * The banner for the reports section.
     */
    public static final String HOME_DEPTH_BANNER = BASE_URL + "homePage/v0/reportsShufflingFigure/app";

    /**
     * The reports list.
     */
    public static final String HOME_DEPTH_LIST = BASE_URL + "homePage/v0/reportsList/app";

    /**
     * News details.
     */
    public static final String HOME_DETAILS_DATA = BASE_URL + "homePage/v0/newsDetails/app";

    /**
     * Recommended news.
     */
    public static final String HOME_DETAILS_RECOMMENDED = BASE_URL + "homePage/v0/newsRecommend/app";

    /**
     * Live navigation on the index v0 prefix.
     */
    public static final String HOME_LIVE_INFO = BASE_URL + "index/v0/liveNavigate/app";

    /**
     * The alerts list.
     */
    public static final String HOME_NEWSFLASH_LIST = BASE_URL + "homePage/v0/alertsList/app";

    /**
     * A news collection operation.
     */
    public static final String HOME_NEWS_COLLECTION = BASE_URL + "homePage/v0/collectionOperation/app";

    /**
     * Submits a news comment.
     */
    public static final String HOME_NEWS_COMMENT = BASE_URL + "homePage/v0/commentSubmit/app";

    /**
     * Holds the same address as HOME_PAGE_V_0_IDENTITY_OPERATION_APP above, built from BASE_URL.
     */
    public static final String HOME_NEWS_LIKE = BASE_URL + "homePage/v0/identityOperation/app";

    /**
     * The v0 news list; HOME_NEWS_LIST1 below uses v1.
     */
    public static final String HOME_NEWS_LIST = BASE_URL + "homePage/v0/newsList/app";

    /**
     * The v1 form of the news list.
     */
    public static final String HOME_NEWS_LIST1 = BASE_URL + "homePage/v1/newsList/app";

    /**
     * Removes a relation by parent on the hospital manage prefix.
     */
    public static final String HOME_REMOVE = BASE_URL + "appinteface/appHospitalManage/removeRelByParent";

    /**
     * The show module address.
     */
    public static final String HOME_SHOW_MODELE = BASE_URL + "homePage/v0/showMoudle/app";

    /**
     * The alerts address, separate from the alerts list above.
     */
    public static final String HOME_TERMINAL_LIST = BASE_URL + "homePage/v0/alerts/app";

    /**
     * A picture code on the health bind new prefix.
     */
    public static final String INSTEAD_PICTURE_CODE = BASE_URL + "appinteface/appHealthBindNew/getPictureCode";

    /**
     * The fixed path segment is part of the address.
     */
    public static final String INSURANCE_LIST = BASE_URL + "appinteface/appinsurance/healthPolicyIndex/f2201be9ab5947e084206386f69132a5";

    /**
     * Ends with a question mark for appended parameters.
     */
    public static final String INSURANCE_PRODUCT = BASE_URL + "appinteface/appinsurance/getProductList?";

    /**
     * Adds to a black list; the check address below shares the media v0 prefix.
     */
    public static final String MEDIA_V_0_BLACK_LIST_ADD_APP = BASE_URL + "media/v0/black_list_add/app";

    /**
     * Checks the black list.
     */
    public static final String MEDIA_V_0_BLACK_LIST_CHECK_APP = BASE_URL + "media/v0/black_list_check/app";

    /**
     * Deletes a replay.
     */
    public static final String MEDIA_V_0_DELETE_REPLAY_APP = BASE_URL + "media/v0/deleteReplay/app";

    /**
     * Forbids sending messages.
     */
    public static final String MEDIA_V_0_FORBID_SEND_MSG_APP = BASE_URL + "media/v0/forbid_send_msg/app";

    /**
     * Removes a user.
     */
    public static final String MEDIA_V_0_REMOVE_USER_APP = BASE_URL + "media/v0/removeUser/app";

    /**
     * Starts MCU mix transcoding; the stop address below pairs with it.
     */
    public static final String MEDIA_V_0_START_MCUMIX_TRANSCODE_APP = BASE_URL + "media/v0/startMCUMixTranscode/app";

    /**
     * Stops the transcoding started by the address above.
     */
    public static final String MEDIA_V_0_STOP_MCUMIX_TRANSCODE_APP = BASE_URL + "media/v0/stopMCUMixTranscode/app";

    /**
     * A sign address on the media v0 prefix.
     */
    public static final String MEDIA_V_0_TIM_SIGN_APP = BASE_URL + "media/v0/timsign/app";

    /**
     * The inner message addresses from here on share the older innerMessage prefix, not
     * innerMessageNew.
     */
    public static final String MESSAGE_BY_TYPE = BASE_URL + "appinteface/innerMessage/getNewMessage";

    /**
     * A single inner message.
     */
    public static final String MESSAGE_DETAIL = BASE_URL + "appinteface/innerMessage/getInnerMessage";

    /**
     * The message list.
     */
    public static final String MESSAGE_LIST = BASE_URL + "appinteface/innerMessage/toMessageList";

    /**
     * New messages on the health bind prefix.
     */
    public static final String MESSAGE_NEW = BASE_URL + "appinteface/appHealthBind/getNewMessage";

    /**
     * Unread messages.
     */
    public static final String MESSAGE_NO_READ = BASE_URL + "appinteface/innerMessage/getUnReadMessage";

    /**
     * Counts by message type.
     */
    public static final String MESSAGE_ONE_NUMS = BASE_URL + "appinteface/innerMessage/getInnerMessageCountByMessageType";

    /**
     * Marks a message read.
     */
    public static final String MESSAGE_READ = BASE_URL + "appinteface/innerMessage/readMessage";

    /**
     * Deletes a message.
     */
    public static final String MESSAGE_REMOVE = BASE_URL + "appinteface/innerMessage/MessageDel";

    /**
     * Article share info; the poster address below shares the home page prefix.
     */
    public static final String NEWS_DETAIL_SHARE_INFO = BASE_URL + "homePage/v0/toArticleShare/app";

    /**
     * The article share poster.
     */
    public static final String NEWS_DETAIL_SHARE_POSTER = BASE_URL + "homePage/v0/doAppArticleShare/app";

    /**
     * NFT product images on the products categorys prefix.
     */
    public static final String NFT_PRODUCT_IMAGES = BASE_URL + "products/categorys/v0/getNftProductImages/app";

    /**
     * A bare path segment, like LIVE_CENTER, that this class never joins to a root.
     */
    public static final String ORDER_CENTER = "order-center";

    /**
     * Pay info on the order center prefix joined to BASE_URL, not the relative PayInfor paths
     * above.
     */
    public static final String ORDER_CENTER_PAY_IN_FOR_GET_PAY_INFO_APP = BASE_URL + "order-center/PayInfor/getPayInfo/app";

    /**
     * The same address as PCRS_URL above.
     */
    public static final String PCD_LIST = BASE_URL + "user/center/v0/getPCRSList/app";

    /**
     * A plain label string, like COMPANY.
     */
    public static final String PERSONAL = "PERSONAL";

    /**
     * Promotion detail; the poster share and share addresses below share the prefix.
     */
    public static final String PROMOTION = BASE_URL + "promotion/v0/detail/app";

    /**
     * The promotion poster share.
     */
    public static final String PROMOTION_POSTER_SHARE = BASE_URL + "promotion/v0/posterShare/app";

    /**
     * The promotion share.
     */
    public static final String PROMOTION_SHARE = BASE_URL + "promotion/v0/share/app";

    /**
     * The public paths below are relative, with no host joined here.
     */
    public static final String PUBLIC_MEDIA_LIKE_LIKE = "/public/mediaLike/like";

    /**
     * The like count path.
     */
    public static final String PUBLIC_MEDIA_LIKE_LIKE_COUNT = "/public/mediaLike/likeCount";

    /**
     * The subtitle settings path.
     */
    public static final String PUBLIC_SUBTITLE_SETTINGS = "/public/subtitle/settings";

    /**
     * The online sign-up status path.
     */
    public static final String PUBLIC_V_0_ONLINE_SIGN_UP_GET_STATUS = "/public/v0/onlineSignUp/getStatus";

    /**
     * Messages by module id on the notice prefix.
     */
    public static final String QUERY_ALL_MODULEID_MESSAGE = BASE_URL + "notice/v0/getMessageListByModuleId/app";

    /**
     * The binding list on the report center user prefix.
     */
    public static final String QUERY_BINDING_LIST = BASE_URL + "newapi/v1/report-center/user/queryBindingList";

    /**
     * The customer list on the same prefix.
     */
    public static final String QUERY_CUSTOMER_LIST = BASE_URL + "newapi/v1/report-center/user/queryCustomerList";

    /**
     * Message detail on the notice prefix.
     */
    public static final String QUERY_MESSAGE_DETAIL = BASE_URL + "notice/v0/messageDetail/app";

    /**
     * Notice counts by module id.
     */
    public static final String QUERY_MESSAGE_NUMBER = BASE_URL + "notice/v0/getNoticeCountByModuleId/app";

    /**
     * NFT base data on the c2c prefix.
     */
    public static final String QUERY_NFT_BASE = BASE_URL + "newapi/v1/report-center/c2c/base";

    /**
     * Submits a give-away.
     */
    public static final String QUERY_NFT_GIVE_AWAY_SUBMIT = BASE_URL + "newapi/v1/report-center/c2c/give-away-submit";

    /**
     * NFT details.
     */
    public static final String QUERY_NFT_SERIAL_NUMBER = BASE_URL + "newapi/v1/report-center/c2c/details";

    /**
     * The report center index.
     */
    public static final String QUERY_REPORT_CENTER_INDEX = BASE_URL + "newapi/v1/report-center/report/queryIndex";

    /**
     * The report center list.
     */
    public static final String QUERY_REPORT_CENTER_LIST = BASE_URL + "newapi/v1/report-center/report/queryList";

    /**
     * The report list for a user.
     */
    public static final String QUERY_REPORT_LIST = BASE_URL + "newapi/v1/report-center/user/queryReportList";

    /**
     * Saves an invoice header on the user order prefix.
     */
    public static final String SAVE_INVOICE_HEAD = BASE_URL + "user/order/v0/saveInvoiceInfo/app";

    /**
     * Search list data on the home page prefix.
     */
    public static final String SEARCH_DATA = BASE_URL + "homePage/v0/searchListData/app";

    /**
     * The hospital doctor index.
     */
    public static final String SEARCH_HOSPITAL_DOCTOR = BASE_URL + "appinteface/appHospitalDoctor/hospitalindex";

    /**
     * Hot search list.
     */
    public static final String SEARCH_HOT = BASE_URL + "homePage/v0/searchListOfHot/app";

    /**
     * Detail sub category list.
     */
    public static final String SUB_CATEGORY_LIST = BASE_URL + "interface/front/product/center/getDetailSubCategoryList";

    /**
     * Ad contents by resource key.
     */
    public static final String URL_ADVERTISE_PICTURE_BY_ID = BASE_URL + "interface/front/advertisement/content/getAdContentsByResourceKey";

    /**
     * Holds the same address as HOME_AD above.
     */
    public static final String URL_ADVERTISE_PICTURE_BY_KEY = BASE_URL + "ad/v2/getAd/app";

    /**
     * The mine settings page data.
     */
    public static final String URL_MINE_SETTING = BASE_URL + "user/center/v0/mineSetting/app";

    /**
     * Product info on the xiaoNengApi prefix.
     */
    public static final String URL_PRODUCT_CARD_INFO = BASE_URL + "xiaoNengApi/getProductInfo";

    /**
     * The same string as PRODUCT_LIST above.
     */
    public static final String URL_PRODUCT_CATEGORY_ALL_GOOD = BASE_URL + "interface/front/product/recommend/getProductList";

    /**
     * Ends with an open categoryUuid parameter.
     */
    public static final String URL_PRODUCT_CATEGORY_SEARCH = BASE_URL + "front/productList/toSearchProduct?categoryUuid=";

    /**
     * An upload init address on an external video host, spelled out in full.
     */
    public static final String URL_UPLOAD_INIT = "https://vcloud.163.com/app/vod/upload/init";

    /**
     * Uploads an image on the idcardscan prefix.
     */
    public static final String URL_UPLOAD_PICTURE = BASE_URL + "api/idcardscan/uploadImage";

    /**
     * The v1 form of DELIVERY_DATA_RETURN; both stay in use as separate constants.
     */
    public static final String USER_CENTER_V_1_DELIVERY_DATA_RETURN_APP = BASE_URL + "user/center/v1/deliveryDataReturn/app";

    /**
     * The v1 form of DELIVERY_DATA_SUBMIT.
     */
    public static final String USER_CENTER_V_1_DELIVERY_DATA_SUBMIT_APP = BASE_URL + "user/center/v1/deliveryDataSubmit/app";

    /**
     * An OCR address on the user center v1 prefix.
     */
    public static final String USER_CENTER_V_1_ELEC_DETOCR_APP = BASE_URL + "user/center/v1/elecDetocr/app";

    /**
     * The logistics company on the v1 prefix.
     */
    public static final String USER_CENTER_V_1_GET_LOGIS_COMPANY_APP = BASE_URL + "user/center/v1/getLogisCompany/app";

    /**
     * The pick-up freight.
     */
    public static final String USER_CENTER_V_1_GET_PICKUP_FREIGHT_APP = BASE_URL + "user/center/v1/getPickupFreight/app";

    /**
     * Pays an order on the user order prefix, separate from the relative PayInfor paths.
     */
    public static final String USER_ORDER_V_0_DO_PAY_ORDER_APP = BASE_URL + "user/order/v0/doPayOrder/app";

    /**
     * Pay info on the user order prefix.
     */
    public static final String USER_ORDER_V_0_GET_PAY_INFO_APP = BASE_URL + "user/order/v0/getPayInfo/app";

    /**
     * Pay status on the user order prefix.
     */
    public static final String USER_ORDER_V_0_GET_PAY_STATUS_APP = BASE_URL + "user/order/v0/getPayStatus/app";

    /**
     * Route details on the user order v1 prefix.
     */
    public static final String USER_ORDER_V_1_GET_ROUTE_DETAILS_APP = BASE_URL + "user/order/v1/getRouteDetails/app";

    /**
     * The v0 already-recommended products; the v1 form follows.
     */
    public static final String VIDEO_RECOMMEND_PRODUCT_V_0_GET_ALREADY_RECOMMEND_PRODUCTS_APP = BASE_URL + "video/recommendProduct/v0/getAlreadyRecommendProducts/app";

    /**
     * Products explained in a live video.
     */
    public static final String VIDEO_RECOMMEND_PRODUCT_V_0_GET_LIVE_VIDEO_EXPLAIN_PRODUCT_APP = BASE_URL + "video/recommendProduct/v0/getLiveVideoExplainProduct/app";

    /**
     * The v1 form of the already-recommended list.
     */
    public static final String VIDEO_RECOMMEND_PRODUCT_V_1_GET_ALREADY_RECOMMEND_PRODUCTS_APP = BASE_URL + "video/recommendProduct/v1/getAlreadyRecommendProducts/app";

    /**
     * Holds the same string as URL_TCL_TOKEN above.
     */
    public static final String VIP_TOKEN = "http://hdmedia.api.my7v.com/tmop-api/v1/token";

    /**
     * Virtual goods data.
     */
    public static final String VIRTUAL_GOODS_METAVERSE = BASE_URL + "virtual/goods/v0/getVirtualGoodsMetaverse/app";

    /**
     * Submits a tourist account.
     */
    public static final String VISITOR_URL = BASE_URL + "user/account/v0/tourists/submit/app";

    /**
     * A root with a trailing slash; the vcloud addresses above spell the host out rather than join
     * it.
     */
    public static final String WANGYIYUNXIN_URL = "https://vcloud.163.com/";

    /**
     * A root for scripts, not joined by any field here.
     */
    public static final String XIAONENG_BASE_URI = "https://dl.ntalker.com/js/b2b/";

    /**
     * A fixed version query is part of the address.
     */
    public static final String XIAONENG_URL = "https://chat.example/downt/t2d/chat.php?v=2020.09.14";


    /**
     * Blocks instances, so the class is used only through its static fields.
     */
    private CommonNet() {}
}
