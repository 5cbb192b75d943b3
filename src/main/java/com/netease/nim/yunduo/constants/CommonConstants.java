/*
 * Holds the app's shared string keys, path fragments and integer codes as public static fields of
 * one class with no methods, so other code refers to them by name instead of repeating literals.
 * Every field initialised with a string or primitive literal is a compile-time constant, which
 * Java copies into each class that reads it, so changing a value takes effect only after those
 * readers are recompiled. isTsale is the only field that is not final and so acts as shared
 * mutable state, and the two arrays have final references but elements that can still be assigned.
 * Several names share one value, so code that compares against a value cannot tell which name
 * produced it.
 */
package com.netease.nim.yunduo.constants;

/**
 * Every member is static, so an instance of this class carries no state of its own; all access
 * goes through the class name.
 */
public class CommonConstants {
    /**
     * "logType" here and "logintype" in KEY_LOGIN_TYPE are different strings, so the two keys
     * address separate entries despite their similar names.
     */
    public static final String KEY_APP_LOGIN_TYPE = "logType";
    public static final String KEY_LOGIN_STATE = "loginState";
    /**
     * These current-login keys differ from the short "openid" and "unionid" keys further down; a
     * value written under one is not found under the other.
     */
    public static final String KEY_CURRENT_LOGIN_UNION_ID = "currentLoginUnionId";
    public static final String KEY_CURRENT_LOGIN_OPEN_ID = "currentLoginOpenId";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_IDENTITY_NUMBER = "identity";
    public static final String KEY_CURRENT_LOGIN_NAME = "currentLoginName";
    public static final String KEY_CURRENT_LOGIN_ICON_URL = "currentLoginIconUrl";
    public static final String KEY_SPECIFICATIONS = "specifications";
    public static final String KEY_CURRENT_LOGIN_ACCOUNT = "currentLoginAccount";
    public static final String KEY_CURRENT_LOGIN_PASSWORD = "currentLoginPassword";
    public static final String KEY_CURRENT_SYSTEM = "current_system";
    /**
     * The encrypted value and its initialization vector are kept under two separate keys, and a
     * cipher needs the matching IV to decrypt, so the two entries belong together.
     */
    public static final String KEY_PRINT_LOGIN_FINGER_ENCRYPT = "bioFingerPwd";
    public static final String KEY_PRINT_LOGIN_FINGER_IV = "bioFingerIV";
    /**
     * The flag values are strings, not booleans, so they must be compared with equals; any stored
     * value other than "1" or "0" matches neither constant.
     */
    public static final String KEY_LOGOUT_BY_USER = "logOutByUser";
    public static final String VALUE_LOGOUT_BY_USER = "1";
    public static final String VALUE_LOGOUT_BY_OTHER = "0";
    public static final String KEY_SHOW_LOGIN_TIMEOUT = "loginTimeOut";
    public static final String KEY_SHOW_USER_NOT_EXIST = "userNotExit";
    public static final String KEY_SHOW_QUITE_APP = "showQuiteApp";
    /**
     * "news" is also the value of KEY_NEWS_RECOMMEND, so a lookup by value alone cannot tell the
     * news tab from the news recommendation.
     */
    public static final String KEY_NEWS_TAB = "news";
    public static final String KEY_VIDEO_TAB = "video";
    public static final String KEY_MEDIA_TAB = "media";
    public static final String KEY_MALL_TAB = "mallkey";
    public static final String KEY_REPORT_TAB = "postkey";
    public static final String KEY_MESSAGE_TAB = "messagekey";
    public static final String KEY_SHOPCART_TAB = "shopcart";
    public static final String KEY_MINE_TAB = "mine";
    public static final String KEY_AUTHOR_TAB = "author";
    /**
     * Unlike the other KEY_ tab names, this value carries the "tab_" prefix used by the JG_ group
     * below.
     */
    public static final String KEY_TAB_NEWS = "tab_news";
    public static final String KEY_HOME_TAB = "home";
    public static final String KEY_COMMENT ="comment";

    /**
     * Each value in this group is "tab_" followed by one word; the media tab here is "tab_media",
     * which is a different string from HOME_INDEX ("jg_media").
     */
    public static final String JG_KEY_VIDEO_TAB = "tab_video";
    public static final String JG_KEY_MEDIA_TAB = "tab_media";
    public static final String JG_KEY_MALL_TAB = "tab_mall";
    public static final String JG_KEY_OPINION_TAB = "tab_opinion";
    public static final String JG_KEY_AUTHOR_TAB = "tab_author";

    public static final String KEY_OLD_UUID = "oldUuid";
    public static final String KEY_TABBAR = "tabbar";
    public static final String KEY_LOGIN_TYPE = "logintype";
    public static final String KEY_LOGIN_NAME = "loginname";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_BRAND = "brand";

    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_OPEN_ID = "openid";
    public static final String KEY_UNION_ID = "unionid";
    public static final String KEY_ICON_URL = "iconUrl";
    public static final String KEY_LOCATION_LONGITUDE = "longitude";
    public static final String KEY_LOCATION_LATITUDE = "latitude";
    public static final String KEY_LOCATION_PROVINCE = "locationProvince";
    public static final String KEY_LOCATION_CITY = "locationCity";
    public static final String KEY_LOCATION_REGION = "locationRegion";
    public static final String KEY_LOCATION_STREET = "locationStreet";
    public static final String KEY_RECOMMEND = "recommended";
    /**
     * The two location codes differ by one (10000 and 10001), while the camera code 2 equals
     * RECEIVED_ORDER and REVIEW_LIVE, so these codes can only be told apart when compared within
     * their own set.
     */
    public static final int REQUEST_LOCATION = 10000;
    public static final int REQUEST_CHANGE_LOCATION = 10001;
    public static final int REQUEST_PERMISSION_CAMERA = 2;
    public static final String KEY_DETAIL = "detail";
    public static final String KEY_PARENT_UUID = "parentUuid";
    /**
     * These dotted keys share the "app.index." prefix, and KEY_LOVELY ends with the same text as
     * VC_KEY_RELATE_PRODUCT ("lovelyProduct").
     */
    public static final String KEY_HOT_RECOMMEND = "app.index.hotRecommendAd";
    public static final String KEY_LOVELY = "app.index.lovelyProduct";
    public static final String KEY_UPDATE_DAILY = "app.index.updatedDailyAd";
    public static final String KEY_NEWS_RECOMMEND = "news";
    public static final String KEY_RESEARCH = "research";
    public static final String KEY_TECHNOLOGY = "technology";
    public static final String KEY_PRODUCT = "product";
    /**
     * Indices 0, 1 and 2 hold the three labels, and the third joins the first two; an index of 3
     * or more throws ArrayIndexOutOfBoundsException. final fixes only the array reference, so any
     * code can still overwrite an element.
     */
    public static final String[] METHOD = {"线上", "线下", "线上和线下"};
    /**
     * The five values rise by 300 from 500 to 1700, so index i holds 500 + 300 × i; for example,
     * index 3 gives 1400. As with METHOD, the elements remain assignable.
     */
    public static final int[] DELAY_LOAD = {500, 800, 1100, 1400, 1700};
    public static final String KEY_SHOW_TYPE = "showType";
    public static final String KEY_AUTHOR_LIST = "authorList";
    public static final String KEY_ENTRY_FILE = "entryFile";
    public static final String KEY_ENTRY_IMAGE = "entryImage";
    public static final String KEY_ENTRY_STORY = "entryStory";
    public static final String KEY_ENTRY_VIDEO = "entryVideo";
    /**
     * These fragments have no leading slash and end with one.
     */
    public static final String ACTIVITY_URL_CONTAINS = "front/activity/toActivity/";
    public static final String ARTICLE_URL_CONTAINS = "front/article/toArticle/";
    public static final String PRODUCT_URL_CONTAINS = "front/product/toProduct/";
    /**
     * This value and LIVE_ID end in "=", the form of a query parameter name, so the identifier
     * follows directly after the match.
     */
    public static final String PRODUCT_URL_CONTAINS_NEW = "productUuid=";

    public static final String VIDEO_URL_CONTAINS = "front/video/toVideo/";
    public static final String LIVE_URL_CONTAINS = "front/live/toLive/";
    /**
     * "live/toLive/" is the tail of LIVE_URL_CONTAINS, so any string that contains
     * "front/live/toLive/" also contains this shorter fragment.
     */
    public static final String LIVE_TO_LIVE = "live/toLive/";
    public static final String LIVE_ID = "liveId=";
    public static final String SPECIAL_URL_CONTAINS = "front/special/toSpecial/";
    public static final String MORE_AUTHOR_URL_CONTAINS = "front/moreAuthor/toMoreAuthor/";
    public static final String FRONT_PROMOTION_TO_PROMOTION = "front/promotion/toPromotion/";
    public static final String AWARD_GUEST_RATING_URL_CONTAINS = "front/award/toAwardGuestRating/";
    /**
     * The smartHome_ and shoppingMall_ keys share suffixes such as tv, kt, bx and more, and only
     * the prefix keeps them distinct.
     */
    public static final String VC_KEY_PRODUCT_CATEGORY_TITLE = "homeCategoryList";
    public static final String VC_KEY_HOT_SALES_RANK = "top_sale";
    public static final String VC_KEY_HOME_ONLY_ONE = "home_only_one";
    public static final String VC_KEY_SMART_HOME = "smartHome_title";
    public static final String VC_KEY_SMART_HOME_TV = "smartHome_tv";
    public static final String VC_KEY_SMART_HOME_KT = "smartHome_kt";
    public static final String VC_KEY_SMART_HOME_BX = "smartHome_bx";
    public static final String VC_KEY_SMART_HOME_MS = "smartHome_ms";
    public static final String VC_KEY_SMART_HOME_MORE = "smartHome_more";
    public static final String VC_KEY_SHOP_MALL_RSQ = "shoppingMall_rsq";
    public static final String VC_KEY_SHOP_MALL_XYJ = "shoppingMall_xyj";
    public static final String VC_KEY_SHOP_MALL_BX = "shoppingMall_bx";
    public static final String VC_KEY_SHOP_MALL_KT = "shoppingMall_kt";
    public static final String VC_KEY_SHOP_MALL_JCZ = "shoppingMall_jcz";
    public static final String VC_KEY_SHOP_MALL_YYJ = "shoppingMall_yyj";
    public static final String VC_KEY_SHOP_MALL_TV = "shoppingMall_tv";
    public static final String VC_KEY_SHOP_MALL_MZGH = "shoppingMall_mzgh";
    public static final String VC_KEY_SHOP_MALL_ZNMS = "shoppingMall_znms";
    public static final String VC_KEY_SHOP_MALL_MORE = "shoppingMall_more";
    public static final String VC_KEY_NEW_PRODUCT_RELEASE = "newProduct_release";
    public static final String VC_KEY_NEW_PRODUCT_RECOMMEND = "newProduct_recommend";
    public static final String VC_KEY_RELATE_PRODUCT = "lovelyProduct";
    public static final String KEY_SCREEN_IMG = "screen_image";
    public static final String VC_KEY_EMPLOYEE_RECOMMEND = "employee_recommend";
    public static final String VC_KEY_SHOW_PIRCE_PREFIX = "show_pirce_prefix";
    public static final String KEY_REGISTER_PHONE = "regPhone";
    public static final String VC_KEY_HEALTH_SERVICE = "health_service";
    public static final String VC_KEY_HEALTH_SERVICE_TITLE = "healthService_title";
    public static final String VC_KEY_HOME_SERVICE_EDU = "homeService_edu";
    public static final String VC_KEY_HOME_SERVICE_SAFE = "homeService_safe";
    public static final String VC_KEY_HOME_SERVICE_VIDEO = "homeService_video";
    /**
     * KEY_HEALTH_SERVICE holds the same string as HOME_SERVICE_KEY, and KEY_HEALTH_MALL the same
     * as SHOP_MALL_KEY, so each pair reads one entry.
     */
    public static final String KEY_HEALTH_SERVICE = "wap.index.two.navigation.root.uuid";
    public static final String KEY_HEALTH_MALL = "wap.mall.brief.navigation.root.uuid";
    public static final String KEY_TENCENT_LICENCE_URL = "TENCENT_LICENCE_URL";
    public static final String KEY_TENCENT_LICENCE_KEY = "TENCENT_LICENCE_KEY";
    public static final String VC_KEY_HOME_MEDIA = "home_media";
    public static final String VC_KEY_HOME_LIVE = "home_live";
    public static final String VC_KEY_HOME_GOODS = "home_goods";
    public static final String VC_KEY_HOME_SERVICE = "homeService_title";
    public static final String VC_KEY_HOME_SERVICE_MORE = "homeService_more";
    public static final String VC_KEY_SHOPPING_MALL = "shoppingMall_title";
    public static final String VC_KEY_FORUM = "forum";
    public static final String VC_KEY_HOME_IMAGE_COLLECT = "image_collect";
    public static final String VC_KEY_HOME_SERVICE_HEALTH = "homeService_health";
    public static final String VC_KEY_HOME_DOCTOR = "home_doctor";
    /**
     * "mourning_mode" is a prefix of "mourning_mode_all", so a startsWith test on the shorter key
     * also matches the longer one.
     */
    public static final String KEY_MOURNING_MODE = "mourning_mode";
    public static final String KEY_MOURNING_MODE_ALL = "mourning_mode_all";
    public static final String VC_KEY_EXHIBITION = "exhibition";
    public static final String VC_KEY_HEAD_LINE = "headLines";
    public static final String KEY_REFRESH_HOME_PRICE = "refreshHomePrice";

    public static final String ACCESS_TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";

    public static final String EXIST_AREA = "exist_area";
    public static final String VC_KEY_TRAIN = "train";
    public static final String SHOW_LEVEL = "show_level";

    /**
     * KEFU_PRODUCT has the same value as KEY_PRODUCT ("product").
     */
    public static final String KEFU_PRODUCT ="product";
    public static final String KEFU_ORDER = "order";
    //订单参数
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_TYPE = "order_type";
    public static final String ORDER_LICENCE = "order_licence";
    public static final String IS_MALL = "is_mall";
    /**
     * This value equals KEY_COMMENT ("comment").
     */
    public static final String DETAILS_COMMENT = "comment";
    public static final String LOGISTICS_ID = "logistics_id";
    public static final String STORE_UUID = "store_uuid";
    public static final String PLAY_MODE = "play_mode";


    public static final String SHOW_REPORT = "mine_report";
    public static final String SHOW_KF = "temp_kf";
    public static final String SHOW_LIKE = "zan";
    public static final String SHOW_VIP = "mine_vip";
    public static final String MINE_PUSH = "mine_push";
    public static final String MINE_COMMENT = "mine_comment";
    public static final String MINE_MALL = "mine_mall";
    public static final String SHOW_MALL_BANNER = "mall_banner";


    public static final String MODIFY_ADDRESS = "modifyAddress";
    public static final String ORDER_CATEGORY = "orderCategory";
    public static final String INVOICE_TYPE = "invoiceType";

    public static final String SHOW_OLD_USER = "oldUser";
    public static final String FAMILY_ACCOUNT = "family_account";
    public static final String INVITER = "inviter";


    public static final String EXCHANGE = "exchange";

    public static final String KEY_MY_VIDEO_TAB = "myVideo";
    /**
     * These values are uppercase, and equals is case-sensitive, so "all" or "none" would not match
     * them.
     */
    public static final String ALL = "ALL";
    public static final String NONE = "NONE";

    // App关闭web页面
    public static final String APP_CLOSE_WEB_VIEW = "AppCloseWebview";



    public static final String MY_SETTING_MY_ORDER = "mySetting_myOrder";
    public static final String MY_SETTING_MY_WALLET = "mySetting_myWallet";
    public static final String SHOW_ORDER_COMPREHENSIVE = "order_comprehensive";
    /**
     * SIGN_CANCEL ("Cancel") and CANCEL ("cancel") differ only in case, so equals keeps them apart
     * while equalsIgnoreCase would treat them as one.
     */
    public static final String SIGN_CANCEL ="Cancel";
    public static final String SIGN_IM ="Im";

    public static final String HOME_INDEX="jg_media";

    //直播弹幕
    public static final String LIVE_FORBIDDEN_WORDS = "live/forbiddenWords";
    public static final String LIVE_LIVE_STUDIO_HOST = "live/liveStudioHost";

    public static final String AI_ITEM = "ai_item";
    /**
     * This is a constant true, so an if on it in another class is resolved when that class
     * compiles; changing it takes effect only after those classes are rebuilt.
     */
    public static final boolean NEW_REFUND = true;
    /**
     * The order-action codes run from 0 to 5 without gaps: FINISHED 0, CANCEL_ORDER 1,
     * RECEIVED_ORDER 2, RETURN_ORDER 3, DETELE_ORDER 4 and REMOVE_ORDER 5.
     */
    public static final int FINISHED = 0;
    public static final int CANCEL_ORDER = 1;
    public static final int RECEIVED_ORDER = 2;
    public static final int RETURN_ORDER = 3;
    public static final int DETELE_ORDER = 4;    //删除订单
    public static final int REMOVE_ORDER = 5; //移除订单
    /**
     * The detail codes 3, 4 and 5 repeat RETURN_ORDER, DETELE_ORDER and REMOVE_ORDER, so a switch
     * that mixed both sets would have duplicate case labels, which Java rejects at compile time.
     */
    public static final int SPECIAL_DETAIL = 4;
    public static final int ACTIVITY_DETAIL = 3;
    public static final int ARTICLE_DETAIL=5;
    public static final int MORE_AUTHOR_DETAIL = 10;


    /**
     * SUCCESS, LIVE_COUNT_DOWN and REVIEW_PRODUCT are all 0, the same value as FINISHED.
     */
    public static final int SUCCESS = 0;
    public static final int LIVE_COUNT_DOWN = 0;
    public static final int REVIEW_PRODUCT = 0;
    public static final int REVIEW_CONTENT = 1;
    public static final int REVIEW_LIVE = 2;
    /**
     * MESSAGE_LIST and REVIEW_COLUMN are both 7, so only the surrounding context tells which one
     * is meant.
     */
    public static final int MESSAGE_LIST = 7;
    public static final int REVIEW_COLUMN = 7;
    public static final int VIDEO_DETAIL = 6;
    /**
     * REVIEW_BROWSER (8) matches SHARE_CUSTOMER_EQUITIES, and REVIEW_QUIT_OUT (9) matches
     * EFFECTIVE_IMMEDIATELY.
     */
    public static final int REVIEW_BROWSER = 8;
    public static final int REVIEW_QUIT_OUT = 9;  //退出App
    public static final int AWARD_GUEST_RATING = 11;

    public static final int EFFECTIVE_IMMEDIATELY = 9;
    /**
     * This code (100) and ACTION_SHEET_CODE (200) do not collide with any other int here.
     */
    public static final int SELECT_AREA_REQUEST_CODE = 100;

    public static final int SHARE_CUSTOMER_EQUITIES = 8;

    /**
     * Each value is the lowercase form of its name; "xn" is a prefix of XN01 through XN04, so a
     * startsWith("xn") test matches all five.
     */
    public static final String SW01 = "sw01";
    public static final String SW06 = "sw06";
    public static final String SW08 = "sw08";
    public static final String XN = "xn";
    public static final String XN01 = "xn01";
    public static final String XN02 = "xn02";
    public static final String XN03 = "xn03";
    public static final String XN04 = "xn04";
    public static final String DZB01 = "dzb01";
    public static final String ED01 = "ed01";
    public static final String QC01 = "qc01";
    public static final String IS_CHECK = "is_check";


    public static final String SHARE_V_3_0 = "v3.0";

    //服务类型
    public static final String GENERAL = "GENERAL";//一般试用
    /**
     * Most values repeat their names in uppercase, but EPAPER holds the mixed-case "EPaper", which
     * is a different string from ELECTRONIC and PAPER.
     */
    public static final String VIP_CARD = "VIP_CARD";
    public static final String ELECTRONIC = "ELECTRONIC";//电子报
    public static final String VID = "VID";
    public static final String EPAPER = "EPaper";
    public static final String PAPER = "PAPER";
    public static final String NFT = "NFT";//数字藏品
    public static final String PURCHASE = "PURCHASE";
    public static final String OUTPUT = "OUTPUT";


    /**
     * Because this field is not final, an assignment anywhere changes the value every reader sees,
     * and it is read at run time rather than copied in at compile time.
     */
    public static boolean isTsale = true;

    public static final String UNIT = "元";

    public static final String AFTER_ORDER_CHECK_DETAILS = "afterOrderCheckDetails";//售后-查看详情
    public static final String CHECK_AFTER_SALE = "checkAfterSale";//查看售后
    public static final String APPLY_INVOICE = "applyInvoice";//申请开票
    /**
     * Names and values do not line up here: "billManagement" is the value of VOUCHER, while
     * BILL_MANAGEMENT holds "showInvoice2".
     */
    public static final String VOUCHER = "billManagement";//开票凭证
    public static final String SHOW_INVOICE = "showInvoice1";
    public static final String BILL_MANAGEMENT = "showInvoice2";
    public static final String REPURCHASE = "repurchase";//退款订单再次购买
    /**
     * DELETE holds "deleteOrder", not "delete".
     */
    public static final String DELETE = "deleteOrder";//退款订单删除
    public static final String REFUND = "refund";
    public static final String CANCEL = "cancel";//vip会员点击试用取消试用
    public static final String REMOVE = "remove";
    public static final String RETURN = "return";
    public static final String RETURN_GOODS = "returnGoods";//售后 - 退款/退货
    public static final String CHECK_DETAILS = "checkDetails";//售后 - 查看详情
    public static final String DELIVERY = "delivery";//待收货-申请售后
    /**
     * RECVED and UNRECV are uppercase status values, while RECEIVED is the lowercase action
     * "received", so they never compare equal.
     */
    public static final String RECVED = "RECVED";//已完成状态
    public static final String UNRECV = "UNRECV";//待收货
    public static final String RECEIVED = "received";
    public static final String PAYMENT = "payment";
    public static final String GOEVALUATION = "goEvaluation";
    public static final String CHECK_LOGISTICS = "checkLogistics";//查看物流
    public static final String DELIVER_MAIN = "deliveryMain";//输入快递单号
    public static final String TRANSFER_FRIEND = "transferFriend";//转赠好友
    public static final String SELF_USE = "selfUse";
    public static final String SHOW_RIGHT_AWAY = "showRightAway";//立即开通
    public static final String RE_SUBSCRIPTION = "reSubscription";//重新订阅

    // 订单状态码
    public static final int ORDER_STATUS_CODE = 300;
    /**
     * PERSONAL and COMPANY are uppercase, while TOURISTS is lowercase "tourists"; comparisons must
     * use these exact cases.
     */
    public static final String  CUSTOMER_EQUITIES = "customerEquities"; //分享客户电商权益
    public static final String  MEMBERSHIP_BENEFITS = "MEMBERSHIP_BENEFITS"; //会员权益
    public static final String  TOURISTS = "tourists"; //游客
    public static final String  PERSONAL = "PERSONAL"; //用户
    public static final String  COMPANY = "COMPANY"; //企业


    //直播相关
    public static final String  GOTO_START_LIVE = "gotoStartLive"; //跳转直播
    /**
     * The live paths have no leading slash; LIVE_CLOSE_POPUP and MEDIANAGER_CLOSE_POPUP both end
     * in "/closePopup", so only their prefixes tell them apart.
     */
    public static final String  LIVE_START_EXPLAIN_PRODUCT = "live/startExplainProduct"; //开始讲解商品
    public static final String  LIVE_FINISH_EXPLAIN_PRODUCT = "live/finishExplainProduct"; //结束讲解  H5页面调用
    public static final String  LIVE_SET_DEFINITION = "live/setDefinition";
    public static final String  LIVE_PRODUCT_REPLAY_VIDEO = "live/productReplayVideo";//回放视频
    public static final String  LIVE_CLOSE_CHAT = "live/closeChat"; //关闭聊天
    public static final String  LIVE_SET_MIRROR = "live/setMirror";//设置镜像
    public static final String  LIVE_SEND_COUPON = "live/sendCoupon"; // 发送优惠卷
    public static final String  LIVE_CLOSE_POPUP = "live/closePopup"; // 关闭弹窗 H5页面调用
    public static final String  MEDIANAGER_CLOSE_POPUP = "mediaManager/closePopup";




    /**
     * UPDATE_MESSAGE (6) equals VIDEO_DETAIL, and UPDATE_TAB (17) is the highest of these small
     * codes, above IMAGE_DETAILS (16), AUTO_SHARE (15) and AD_IMAGES (14).
     */
    public static final int UPDATE_MESSAGE = 6;
    public static final int UPDATE_TAB = 17;
    public static final int AD_IMAGES = 14;
    public static final int AUTO_SHARE = 15;
    public static final int IMAGE_DETAILS=16;
    /**
     * Both values are uppercase, so "VIDEO" does not equal the lowercase "video" held by
     * KEY_VIDEO_TAB and DLNA_VIDEO.
     */
    public static final String IMAGE = "IMAGE";
    public static final String VIDEO = "VIDEO";


    public static final String PRIVACY_PROLICY = "privacy_prolicy"; //隐私政策
    public static final String SERVICE_PROLICY = "service_prolicy"; //服务政策
    public static final String VAT = "VAT";//增值税开票

    public static final int HOT_SEARCH = 13;
    public static final String TITLE_STR = "title_str";
    /**
     * Unlike the *_URL_CONTAINS fragments, these paths have no trailing slash.
     */
    public static final String TO_PICTURE_AGENCY ="front/picture/toPictureAgency"; // 图片机构
    public static final String TO_HOT = "front/opinion/toHot" ;//历史大事件AD
    public static final String TO_AD_IMAGE ="front/image/toImage";//全部刊例AD
    public static final int REVIEW_PROMOTION=12;//查看活动ab
    public static final String PRODUCT_PROMOTION = "promotionList";//详情页查看活动

    //商品分享页
    public static final String PRODUCT_FRONT_SHARE = "/front/";//商品分享页

    // 极光跳转所需 静态标识
    public static final String PUSH_PRODUCT = "push_product_"; // 推内容 或 商品 静态标识
    /**
     * Both push prefixes end in "_" and differ right after "push_", so a value can start with at
     * most one of them.
     */
    public static final String PUSH_BROWSER = "push_browser_"; // 推浏览器 静态标识


    /*
    * 默认一级分类uuid
    * */
    public static final String DEFAULT_CATEGORY_UUID = "5c86efa8f55e402eace6d005663f251c";
    /*
    * 商城首页 分类视频 uuid
    * */
    public static final String MALL_CATEGORY = "dad30833272447d58bea59126489da01";
    /*
    * newme 接口所需 默认分类名称
    * */
    public static final String DEFAULT_CATEGORY_NAME = "电视";
    /*
    * 默认一级分类uuid(暂时为空)
    * */
    public static final String DEFAULT_CATEGORY = "";
    /*
    * 默认分类
    * */
    public static final String CATEGORY = "CATEGORY";
    /*
    * 默认商品详情
    * */
    public static final String DETAIL = "DETAIL";

    public static final int ACTION_SHEET_CODE = 200;
    public static final String ACTION_SHEET_DATA = "action_sheet_data";
    public static final String SELECT_SHEET = "select_sheet";
    public static final String SELECT_AREA = "select_area";
    /**
     * The field name and its value "provinceCode" are spelled differently; the value is what gets
     * stored and matched.
     */
    public static final String PROVICE_CODE = "provinceCode";
    public static final String CITY_CODE = "cityCode";
    public static final String REGION_CODE = "regionCode";


    public static final String CATEGORY_UUID = "categoryUuid";
    public static final String CHANNEL_UUID = "channelUuid";




    /**
     * This follows the same "front/…/to…/" form as the other *_URL_CONTAINS fragments.
     */
    public static final String COLUMN_URL_CONTAINS = "front/columnDetails/toColumnDetails/";






    public static final String EDU = "EDU";
    public static final String HJ_NO_SET = "HJ_NO_SET";
    public static final String HJ_NO_MATCH = "HJ_NO_MATCH";


    /**
     * DLNA_VIDEO has the same value as KEY_VIDEO_TAB ("video").
     */
    public static final String  DLNA_LIVE = "live";
    public static final String  DLNA_VIDEO = "video";



    /**
     * These three dotted keys share the "wap." prefix, and HOME_SERVICE_KEY and SHOP_MALL_KEY
     * repeat KEY_HEALTH_SERVICE and KEY_HEALTH_MALL exactly.
     */
    public static final String HOME_SERVICE_KEY = "wap.index.two.navigation.root.uuid";
    public static final String SMART_HOME_KEY = "wap.index.two.intelligence.root.uuid";
    public static final String SHOP_MALL_KEY = "wap.mall.brief.navigation.root.uuid";

}
