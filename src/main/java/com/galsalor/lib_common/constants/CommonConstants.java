/*
 * Collects the app's shared keys and codes: tab and statistics tags, login, account and location
 * storage keys, request codes, order and chat values, and page content tags. Nearly every member
 * is a static final literal, which the compiler copies into each use, so referring to one runs no
 * code in this class. The three members that are not literals, isTsale, DELAY_LOAD and
 * RUNNING_FOREGROUND, start class initialization on first use, and LocalCacheUtils.getAdTime() is
 * called at that point.
 */
package com.galsalor.lib_common.constants;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class CommonConstants {

    //tab
    public static final String KEY_HOME_TAB = "home";
    public static final String KEY_AUTHOR_TAB = "author";
    public static final String KEY_VIDEO_TAB = "video";
    public static final String KEY_MESSAGE_TAB = "messagekey";
    public static final String KEY_REPORT_TAB = "postkey";
    public static final String KEY_TABBAR = "tabbar";
    public static final String KEY_MINE_TAB = "mine";
    public static final String KEY_SHOPCART_TAB = "shopcart";


    /**
     * um统计 作者tab 筛选内容
     */
    public static final String KEY_RESEARCH = "research";

    /**
     * These statistics tags mix cases, such as VueC, EPaper and OUTPUT, and Java string comparison
     * is case-sensitive, so their exact spelling is part of their meaning.
     */
    public static final String KEY_BRAND = "brand";
    public static final String KEY_TECHNOLOGY = "technology";
    public static final String VUE_C = "VueC";
    public static final String EPAPER = "EPaper";
    public static final String OUTPUT = "OUTPUT";


    /**
     * 商城一级菜单的UUID
     */
    public static final String SMART_HOME_KEY = "wap.index.two.intelligence.root.uuid";
    public static final String SHOP_MALL_KEY = "wap.mall.brief.navigation.root.uuid";
    public static final String HOME_SERVICE_KEY = "wap.index.two.navigation.root.uuid";


    /**
     *   圈子模块
     */
    public static final String KEY_CURRENT_LOGIN_NAME = "currentLoginName";
    public static final String KEY_CURRENT_LOGIN_PASSWORD = "currentLoginPassword";
    public static final String KEY_CURRENT_LOGIN_ICON_URL = "currentLoginIconUrl";
    public static final String KEY_CURRENT_LOGIN_UNION_ID = "currentLoginUnionId";
    public static final String KEY_CURRENT_LOGIN_OPEN_ID = "currentLoginOpenId";
    public static final String KEY_CURRENT_LOGIN_ACCOUNT = "currentLoginAccount";
    /**
     * The tab_ prefix keeps these apart from KEY_AUTHOR_TAB and KEY_VIDEO_TAB, whose values are
     * plain author and video.
     */
    public static final String JG_KEY_AUTHOR_TAB = "tab_author";
    public static final String JG_KEY_VIDEO_TAB = "tab_video";



    //  颜色相关
    public static boolean isTsale =true;


    /**
     * 定位相关
     */
    public static final String KEY_LOCATION_LATITUDE = "latitude";
    public static final String KEY_LOCATION_LONGITUDE = "longitude";
    public static final String KEY_LOCATION_CITY = "locationCity";
    public static final String KEY_LOCATION_PROVINCE = "locationProvince";
    public static final String KEY_LOCATION_REGION = "locationRegion";
    public static final String KEY_LOCATION_STREET = "locationStreet";

    /**
     * 防止频繁点击事件
     *
     */
    //延时时间，默认为500毫秒
    public static final int[] DELAY_LOAD = {500, 800, 1100, 1400, 1700};

    /**
     * 配置相关
     */
    public static final int ACTION_SHEET_CODE = 200;
    public static final int ORDER_STATUS_CODE = 300;
    public static final String ACTION_SHEET_DATA = "action_sheet_data";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_TYPE = "order_type";
    public static final String TITLE_STR = "title_str";
    public static final String SERVICE_IM_BEAN = "ServiceImBean";

    /**
     * h5 页面token相关
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REFRESH_TOKEN="refresh_token";


    /********************** 校验登录   *****************************/
    public static final String KEY_LOGIN_STATE = "loginState";
    /**
     * logintype here and logType in KEY_APP_LOGIN_TYPE are different strings, so the two
     * login-type entries are stored and read separately.
     */
    public static final String KEY_LOGIN_TYPE = "logintype";
    public static final String KEY_UNION_ID = "unionid";
    public static final String KEY_OPEN_ID = "openid";
    public static final String KEY_LOGIN_NAME = "loginname";
    public static final String KEY_ICON_URL = "iconUrl";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_IDENTITY_NUMBER = "identity";
    public static final String KEY_MOBILE = "mobile";

    public static final int REQUEST_PERMISSION_CAMERA = 2;

    /**
     * 协同办公需要
     */
    public static final String KEY_SHOW_USER_NOT_EXIST = "userNotExit";
    public static final String KEY_SHOW_TYPE = "showType";

    /**
     * 系统广播相关，监听到退出广播，清除账号信息用户已经退出应用并提示
     */
    //用户主动退出用
    public static final String KEY_LOGOUT_BY_USER = "logOutByUser";
    //应用已退出
    public static final String KEY_SHOW_QUITE_APP = "showQuiteApp";
    //用户被其他设备登入时退出 other,0,  user 1
    public static final String VALUE_LOGOUT_BY_OTHER = "0";
    public static final String VALUE_LOGOUT_BY_USER = "1";
    //登入超时退出
    public static final String KEY_SHOW_LOGIN_TIMEOUT = "loginTimeOut";

    public static final String TOURISTS = "tourists";

    /**
     * um统计 代理商 我的tab 用户身份 信号
     * PURCHASE：系统公司  BRAND：合作品牌商  AGENT：合作代理商  RECVED：认证公司  UNRECV：未认证公司  FINISHED：服务未结束  TOURISTS：游客身份
     */
    public static final String CHAT_TYPE = "chatType";
    /**
     * The identity strings are upper case and compared case-sensitively, while TOURISTS above is
     * the lower-case tourists, so the two spellings never match.
     */
    public static final String PURCHASE = "PURCHASE";
    public static final String RECVED = "RECVED";
    public static final String UNRECV = "UNRECV";
    public static final String ALL = "ALL";
    public static final String SELECT_SHEET = "select_sheet";


    /**
     * SUCCESS and FINISHED are both 0, so a plain int cannot show which of the two a sender meant.
     */
    public static final int SUCCESS = 0;
    public static final int FINISHED = 0;


    /**
     * 所有商品的uuid
     */
    public static final String CATEGORY_UUID = "categoryUuid";

    public static final String DEFAULT_CATEGORY ="392a1a292cc3408d95edde2d56c06966";
    public static final String DEFAULT_CATEGORY_NAME ="电视";
    public static final String DEFAULT_CATEGORY_UUID ="5c86efa8f55e402eace6d005663f251c";
    /**
     * 全款机款
     */
    public static final String QC01 = "qc01";
    public static final String DZB01 = "dzb01";
    public static final String ED01 = "ed01";
    public static final String SW08 = "sw08";
    public static final String SW06 = "sw06";
    public static final String XN01 = "xn01";
    public static final String XN02 ="xn02";
    public static final String XN03 ="xn03";

    /**
     * app 公司信息
     */
    public static final String KEY_USER_NAME = "userName";
    /**
     * 判断用户是否为同一账号登入
     */
    public static final String KEY_OLD_UUID = "oldUuid";
    /**
     * 当前登入用户
     */
    //注册手机号
    public static final String KEY_REGISTER_PHONE ="regPhone";
    public static final String KEY_PHONE ="phone";
    public static final String KEY_PRODUCT ="product";
    public static final String KEY_SPECIFICATIONS ="specifications";
    /**
     * 上架同价
     */
    public static final String KEY_REFRESH_HOME_PRICE ="refreshHomePrice";
    /**
     * 新闻推荐
     */
    public static final String KEY_RECOMMEND ="recommended";
    public static final String KEY_NEWS_RECOMMEND ="news";
    /**
     * um统计 客服统计 客服咨询页面 tab 信号
     * PURCHASE：系统公司  BRAND：合作品牌商  AGENT：合作代理商  OUTPUT：专业输出
     */
    public static final String MYSELF_ROLE = "myselfRole";
    public static final String OTHER_ROLE = "otherRole";

    public static final String OFFLINE = "0";

    public static final String SHOW_OLD_USER = "oldUser";



    public static final String OTHER_ID = "otherId";
    /**
     * 聊天内容类型
     * 0 证书
     * custom消息分类（0证书  1单据内容）
     */
    public static final int REVIEW_PRODUCT = 0 ;
    public static final int REVIEW_CONTENT  = 1;
    public static final String KEY_APP_LOGIN_TYPE = "logType";
    public static final String SHOW_LEVEL = "show_level";
    public static final String SHOW_VIP = "mine_vip";
    public static final String MINE_PUSH = "mine_push";
    /**
     * SHOW_LIKE holds zan and SHOW_REPORT holds mine_report, so these values cannot be rebuilt
     * from the names; reach them through the constants.
     */
    public static final String SHOW_LIKE = "zan";
    public static final String SHOW_REPORT = "mine_report";
    /**
     * The order action tags from PAYMENT to MODIFY_ADDRESS are distinct camelCase strings, and
     * DELIVER_MAIN is deliveryMain, a separate tag rather than a form of DELIVERY.
     */
    public static final String PAYMENT = "payment";
    public static final String RECEIVED = "received";
    public static final String EXCHANGE = "exchange";
    public static final String RETURN = "return";
    public static final String DELIVERY = "delivery";
    public static final String DELIVER_MAIN = "deliveryMain";
    public static final String REFUND = "refund";
    public static final String RETURN_GOODS = "returnGoods";
    public static final String CHECK_DETAILS = "checkDetails";
    public static final String CHECK_LOGISTICS = "checkLogistics";
    public static final String CHECK_AFTER_SALE = "checkAfterSale";
    public static final String MODIFY_ADDRESS = "modifyAddress";

    /**
     * um统计相关
     * detail：产品详情页  information：资讯详情页  video：视频详情页  image：图片详情页
     */
    public static final String KEY_DETAIL = "detail";
    /**
     * um统计相关
     * detail：收藏过来的，home：来自首页
     */
    public static final String KEY_COMMENT = "comment";
    /**
     * app 首页列表客服部门ID
     */
    public static final String CUST_SVC_TEAM_ID = "custSvcTeamId";
    /**
     * 分类的UUid
     */
    public static final String KEY_PARENT_UUID = "parentUuid";
    /**
     * CANCEL is the string cancel, while CANCEL_ORDER below is the int 1; the two are different
     * types and cannot stand in for each other.
     */
    public static final String CANCEL = "cancel";

    //聊天类型EMP 0企业服务， 1自营
    public static final String CONVERSATION_TYPE = "conversationType";
    //记录不定式传参
    public static final String CHAT_RECORD = "record";
    public static final String APPLY_INVOICE = "applyInvoice";
    //跳转不定时记录
    public static final String START_RECORD_ID = "start_record_id";

    public static final String EXTRA_ORDER_DATA = "message_order_data";
    public static final String EXTRA_PRODUCT_DATA = "message_product_data";
    /**
     * The fragment has no host and ends with a slash, so it suits a substring test on a product
     * URL rather than an equality test.
     */
    public static final String PRODUCT_URL_CONTAINS = "front/product/toProduct/";
    public static final String UNIT = "元";

    public static final String EXIST_AREA = "exist_area";
    /**
     * 选择城市
     */
    public static final String SELECT_AREA = "select_area";
    public static final String PROVICE_CODE = "provinceCode";
    public static final String CITY_CODE = "cityCode";
    public static final String REGION_CODE = "regionCode";

    public static final String RUNNING_FOREGROUND_TIME = "RUNNING_FOREGROUND_TIME";
    /**
     * This is not a compile-time constant. getAdTime() is called once, during class
     * initialization, and the long it returns stays fixed for the life of the process, so a later
     * change in the cache does not reach this field.
     */
    public static final long RUNNING_FOREGROUND = LocalCacheUtils.getAdTime();



    public static final int SELECT_AREA_REQUEST_CODE = 100;


    public static final String KEY_MOURNING_MODE_ALL = "mourning_mode_all" ;
    /**
     * The fingerprint login keeps its encrypted value and its IV under two keys; decryption needs
     * both, so either one is useless without the other.
     */
    public static final String KEY_PRINT_LOGIN_FINGER_ENCRYPT = "bioFingerPwd" ;
    public static final String KEY_PRINT_LOGIN_FINGER_IV = "bioFingerIV" ;

    /*****************订单类型******************/
    public static final int CANCEL_ORDER = 1;
    /**
     * CANCEL_ORDER, RECEIVED_ORDER and RETURN_ORDER are 1, 2 and 3, the same numbers as other int
     * codes here, so their meaning comes from the context they are read in.
     */
    public static final int RECEIVED_ORDER = 2;
    public static final int RETURN_ORDER = 3;


    public static final String KEY_SCREEN_IMG = "screen_image";
    public static final String KEY_ARTICLE_READ_NUMBER = "article_read_number";
    public static final String KEY_ARTICLE_PRAISE = "article_praise";
    /**
     * 专家粉丝数
     */
    public static final String KEY_SPECIAL_FANS_NUM = "special_fans_num";
    /**
     * 新快讯
     */
    public static final String KEY_NEW_FLASH_NUM = "news_flash_num";


    public static final String VC_KEY_AD_BACK_TIME ="ad_back_time";
    public static final String VC_KEY_HOME_LIVE ="home_live";
    public static final String VC_KEY_CAR_NUM = "cart_num";

    /**
     * 动态信号
     */
    public static final String VC_KEY_SMART_HOME = "smartHome_title";
    /**
     * The smart-home tags share a smartHome_ prefix with short suffixes; the shopping-mall group
     * reuses bx, tv, kt and more under shoppingMall_, so the prefixes keep the two groups from
     * colliding.
     */
    public  static final String VC_KEY_SMART_HOME_BX = "smartHome_bx";
    public static final String VC_KEY_SMART_HOME_TV = "smartHome_tv";
    public static final String VC_KEY_SMART_HOME_KT = "smartHome_kt";
    public static final String VC_KEY_SMART_HOME_MORE = "smartHome_more";
    public static final String VC_KEY_SMART_HOME_MS = "smartHome_ms";


    public static final String VC_KEY_SHOPPING_MALL = "shoppingMall_title";
    public  static final String VC_KEY_SHOP_MALL_BX = "shoppingMall_bx";
    public static final String VC_KEY_SHOP_MALL_TV = "shoppingMall_tv";
    public static final String VC_KEY_SHOP_MALL_KT = "shoppingMall_kt";
    public static final String VC_KEY_SHOP_MALL_MORE = "shoppingMall_more";
    public static final String VC_KEY_SHOP_MALL_ZNMS = "shoppingMall_znms";
    public static final String VC_KEY_SHOP_MALL_XYJ = "shoppingMall_xyj";
    public static final String VC_KEY_SHOP_MALL_MZGH = "shoppingMall_mzgh";
    public static final String VC_KEY_SHOP_MALL_YYJ = "shoppingMall_yyj";
    public static final String VC_KEY_SHOP_MALL_JCZ = "shoppingMall_jcz";
    public static final String VC_KEY_SHOP_MALL_RSQ = "shoppingMall_rsq";


    /**
     * The home service tags share the homeService_ prefix, and VC_KEY_HOME_SERVICE below adds
     * homeService_title to the same family.
     */
    public static final String VC_KEY_HOME_SERVICE_HEALTH = "homeService_health";
    public static final String VC_KEY_HOME_SERVICE_VIDEO = "homeService_video";
    public static final String VC_KEY_HOME_SERVICE_EDU = "homeService_edu";
    public static final String VC_KEY_HOME_SERVICE_SAFE = "homeService_safe";
    public static final String VC_KEY_HOME_SERVICE_MORE = "homeService_more";


    /**
     * 商城首页
     */

    public static final String VC_KEY_TRAIN = "train";
    /**
     * VC_KEY_HOT_SALES_RANK is top_sale, VC_KEY_HEAD_LINE is headLines and VC_KEY_RELATE_PRODUCT
     * is lovelyProduct, so these values cannot be derived from the constant names.
     */
    public static final String VC_KEY_HOT_SALES_RANK = "top_sale";
    public static final String VC_KEY_EMPLOYEE_RECOMMEND = "employee_recommend";
    public static final String VC_KEY_NEW_PRODUCT_RECOMMEND = "newProduct_recommend";
    public static final String VC_KEY_NEW_PRODUCT_RELEASE= "newProduct_release";
    public static final String VC_KEY_BOOK_REVIEW = "book_review";
    public static final String VC_KEY_HEAD_LINE = "headLines";
    public static final String VC_KEY_HEALTH_SERVICE = "health_service";
    public static final String VC_KEY_FORUM = "forum";
    public static final String VC_KEY_EXHIBITION = "exhibition";
    public static final String VC_KEY_SHARE_WEIBO = "share_weibo";
    public static final String VC_KEY_HEALTH_SERVICE_TITLE = "healthService_title";
    public static final String VC_KEY_HOME_SERVICE = "homeService_title";
    public static final String VC_KEY_PRODUCT_CATEGORY_TITLE = "homeCategoryList";
    public static final String VC_KEY_RELATE_PRODUCT = "lovelyProduct";
}
