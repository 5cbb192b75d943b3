/*
 * Holds the app's network endpoint table as static fields of a class that cannot be instantiated.
 * The entries come in three kinds: absolute addresses built by joining a route onto one of several
 * base fields, bare relative paths that some other request layer must join to a host, and a few
 * module names, page sizes and app identifiers. Most fields are compile-time constant strings,
 * which javac copies into every class that reads them, so editing one needs those callers
 * recompiled, and reading one does not initialize this class. IDOITYPE, SHARE_URL and UPDATE_URL
 * are instead computed once, when the class initializes, which calls AppConstants.getAuthorType
 * and AppUtils.getVersionName, so the first read of any of them runs those calls. TCL_TOKEN is the
 * only non-final field: a public mutable string, starting empty, that any code may overwrite and
 * every reader shares.
 */
package com.galsalor.lib_common.constants;

import com.galsalor.lib_common.utils.AppUtils;

/**
 * 接口配置
 */

public class CommonNet {

    //接口域名
    public static final String BASE_URL = "https://app.portal.example/api/";
    /**
     * Second base address. In this class it prefixes only the permission switch query and the
     * work-log routes near the end (clock-off, rest, path points, report index, calendar);
     * changing it moves those twelve addresses and leaves everything built on BASE_URL alone.
     */
    public static final String BASE_WORK_LOG_URL = "https://app.portal.example/router-v1/";

    /**
     * Written out in full rather than built from BASE_URL_MVVM, so changing that base further down
     * does not move this page or ENTERPRISE_INFO_INDEX below it.
     */
    public static final String USER_INFO_INDEX = "https://mvvm.portal.example/userInfo/index";//我的信息

    public static final String ENTERPRISE_INFO_INDEX = "https://mvvm.portal.example/enterpriseInfo/index";//企业信息
    //appid
    public static final String APPID = "YOUR_APP_ID";
    /**
     * Paired with APPID above; both are plain compile-time constants, so their values are copied
     * into every class that reads them, and replacing them takes effect only once those classes
     * are rebuilt too.
     */
    public static final String APPSECRET = "YOUR_APP_SECRET";

    /**
     * Has no trailing slash, unlike BASE_URL, so anything joined to it must begin with one. No
     * field in this class is built from it.
     */
    public static final String BASE_PROTOCO_URL = "https://app.portal.example/wap";

    //角色
    public static final String IDOITYPE = AppConstants.getAuthorType();

    /**
     * BASE_URL ends in a slash, so routes appended to it start without one. BASE_URL + a literal
     * is a constant expression, so each such address is folded into one literal at compile time
     * and behaves exactly like a hand-written string.
     */
    public static final String MODULE_ORDER_TITLE = BASE_URL + "user/center/v0/moduleOrderTitle/app";//头部数据
    /**
     * Absolute address on an external host, independent of every base field in this class;
     * changing BASE_URL leaves it untouched.
     */
    public static final String KEFU_URL = "https://wap.service.tcl.com/web/index.php";//客服跳转
    /**
     * Keeps the first 30 characters of BASE_URL. BASE_URL is 31 characters long (8 for the scheme
     * and its slashes, 18 for the host, 5 for the path with its slashes), so the result is
     * BASE_URL without its final slash. Because substring is a method call this is not a
     * compile-time constant: it is evaluated when the class initializes, and if BASE_URL is ever
     * shortened below 30 characters that step throws StringIndexOutOfBoundsException, surfaced as
     * ExceptionInInitializerError.
     */
    public static final String SHARE_URL = BASE_URL.substring(0, 30);//分享地址
    //协议地址
    public static final String AGREEMENT_INFO_COLUMN_SERVICE = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.columnService";//个人专栏主页选择与推荐服务协议
    /**
     * Same agreement route as the line above; each of these six entries selects its document only
     * through the dotted setting name in the key query value, so adding one means copying a line
     * and changing that key.
     */
    public static final String AGREEMENT_INFO_NEWSPAPER_SERVICE = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.newspaperService";//报业主页选择与推荐服务协议
    public static final String AGREEMENT_INFO_AUTHOR_SERVICE = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.authorService";//作者主页选择与推荐服务协议
    public static final String AGREEMENT_INFO_COLLECTION = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.infoCollection";//信息收集
    public static final String AGREEMENT_INFO_POA_MSG_NOTES = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.poaMsgNotes";//短信订阅协议
    public static final String AGREEMENT_ORIGINAL_COMMITMENT = BASE_URL + "ydcustomer/toAgreement2?key=setting.agreement.originalCommitment";//原创作者声明

    /**
     * Ends in a question mark, as do the other login, logout, password and registration routes in
     * this run, so callers append the query string directly, e.g. URL_LOGIN + "a=1&b=2". Adding a
     * second question mark would land inside the query.
     */
    public static final String URL_LOGIN = BASE_URL + "appcustomer/login?";//登录老版本
    public static final String LOGIN_CHECK = BASE_URL + "appcustomer/loginCheckForApp?";//登录2.0
    public static final String CHECK_H5 = BASE_URL + "appcustomer/loginCheck?";//h5登录
    public static final String URL_OUT_LOGIN = BASE_URL + "appcustomer/logout?";//退出
    public static final String URL_UPDATE_PWD = BASE_URL + "appRetrievePassword/updatePwd?";//修改密码
    public static final String URL_BIND_IDCARD = BASE_URL + "appCustomerRegist/regist?";//绑定身份证
    public static final String URL_REGISTER = BASE_URL + "appCustomerRegist/checkMobileCode?";//注册验证码校验
    public static final String URL_MERGE_ACCOUNT = BASE_URL + "api/idcardscan/accountMerge";//合并账号
    /**
     * The video cloud routes from here to URL_CREATE_USER are absolute addresses on one external
     * host and bypass BASE_URL entirely. WANGYIYUNXIN_URL in the upload group holds that host's
     * root on its own, but none of these lines are built from it, so changing it does not move
     * them.
     */
    public static final String URL_GETSNOP = "https://vcloud.163.com/app/vod/snapshot/create";//截取首帧
    public static final String URL_GETVIDEO = "https://vcloud.163.com/app/vod/video/get";//随机获取上传地址
    public static final String URL_UPLOAD_INIT = "https://vcloud.163.com/app/vod/upload/init";//初始化上传
    public static final String URL_CREATEPRESET = "https://vcloud.163.com/app/vod/preset/create";//视频转码设置预设
    public static final String URL_ZHUANMA = "https://vcloud.163.com/app/vod/transcode/resetmulti";//视频转码
    /**
     * Targets the transcode callback-setting route on the same external host, a different route
     * from the multi-transcode reset on the line above.
     */
    public static final String URL_WANGYIBACK_URL_DE = "https://vcloud.163.com/app/vod/transcode/setcallback";//视频转码

    /**
     * Same external host as the video routes above; it reaches that host's third-party
     * user-creation route.
     */
    public static final String URL_CREATE_USER = "https://vcloud.163.com/app/vod/thirdpart/user/create";
    /**
     * Back on BASE_URL: the app server's own video callback route, separate from the external
     * host's callback-setting route above.
     */
    public static final String URL_ZHUANMAHUIDIAO_DE = BASE_URL + "appcustomer/videocallback";//三级分级回调
    public static final String URL_GETZHUANMAVIDEO = BASE_URL + "appcustomer/getvideo";//获取单个视频
    public static final String URL_FAMILEYVIDEO_DE = BASE_URL + "appinteface/familydoctor/train/deleteFamilyService";//家庭医生删除视频
    /**
     * Holds exactly the same address as URL_UPLOADKEJIAN below. They are separate constants, so
     * editing one leaves the other pointing at the old route.
     */
    public static final String URL_GETUPLOADINFO = BASE_URL + "appinteface/familydoctor/train/addCours";//家庭医生添加课件
    public static final String URL_COURLIST = BASE_URL + "appinteface/familydoctor/train/toMyCourse";//家庭医生课件列表
    public static final String URL_ZHUANJIAVIDEO_DE = BASE_URL + "appinteface/appexpertdoctortraincontroller/deleteHospitalService";//专家删除视频
    public static final String URL_COURDETAILS = BASE_URL + "appinteface/familydoctor/train/toDetails";//详情
    /**
     * The expert-doctor entries in this run all sit on the appexpertdoctortraincontroller path,
     * the family-doctor ones on familydoctor/train; the controller segment, not the Chinese label,
     * tells them apart.
     */
    public static final String URL_ZHUANJIAEDITINFO = BASE_URL + "appinteface/appexpertdoctortraincontroller/toUpdate";//编辑专家刷新视频
    public static final String URL_ZHUANJIA = BASE_URL + "appinteface/appexpertdoctortraincontroller/addZhiBo";//添加专家直播
    public static final String URL_UPLOADKEJIAN = BASE_URL + "appinteface/familydoctor/train/addCours";//上传课件
    public static final String URL_ZHUANJIADETAIL = BASE_URL + "appinteface/appexpertdoctortraincontroller/toDetails";//专家直播详情
    public static final String URL_ZHUANJIAEDIT = BASE_URL + "appinteface/appexpertdoctortraincontroller/updatezhibo";//编辑
    /**
     * Same string as URL_PROXY on the next line; both reach the proxy call route under BASE_URL
     * and stay interchangeable only while the two lines are kept identical.
     */
    public static final String URL_NEW_PROXY = BASE_URL + "api-proxy/call/app";//新的代理接口
    public static final String URL_PROXY = BASE_URL + "api-proxy/call/app";//代理

    /**
     * Both edit entries here use the family-doctor train path, while URL_ZHUANJIAEDIT above uses
     * the expert controller, even though they share a Chinese label.
     */
    public static final String URL_EDITVIDEO = BASE_URL + "appinteface/familydoctor/train/update";//编辑
    public static final String URL_EDITINFO = BASE_URL + "appinteface/familydoctor/train/toUpdate";//编辑


    /**
     * Sits directly under BASE_URL with no controller segment and ends in a question mark for the
     * caller's query string, like the login image code on the next line.
     */
    public static final String URL_PICTURE_CODE = BASE_URL + "getAppCustomerRegistCode?";//验证码图片
    public static final String URL_PICTURE_CODE_LOGIN = BASE_URL + "getAppLoginCode?";//登陆验证码

    public static final String URL_MOBILE_CODE = BASE_URL + "appCustomerRegist/sendMobileCode?";//验证码发送
    public static final String URL_FORGET_PWD = BASE_URL + "appRetrievePassword/toCheckMobileCode?";//忘记密码找回
    public static final String URL_UPLOAD_PICTURE = BASE_URL + "api/idcardscan/uploadImage";//上传图片
    public static final String URL_GETUUID = BASE_URL + "appRetrievePassword/getUuid";//uuid
    public static final String URL_ADDADDRESS_UM = BASE_URL + "addressMatch/match";//解绑绑定地址uuid
    public static final String URL_ADD_UM = BASE_URL + "youmengBindLog/appendLog";//解绑绑定地址添加
    public static final String URL_DELETE_UM = BASE_URL + "youmengBindLog/youmengLogout";//解绑绑定地址删除
    /**
     * Versioned lookup route with a mixed-case controller segment; the path must match the server
     * character for character, including the case of each segment.
     */
    public static final String URL_GET_VERSION_NEW = BASE_URL + "appintefaceforversion/APPLoginVersionController/findAppVersionInfoByKey";//新版本

    /**
     * The product category routes below share the products/categorys/v0 prefix and end in /app;
     * every segment, spelling included, must match the server route exactly.
     */
    public static final String URL_PRODUCT_CATEGORY_TITLE = BASE_URL + "products/categorys/v0/getLevelOneCategorys/app";//获取标题
    public static final String URL_PRODUCT_CATEGORY_ALL_GOOD = BASE_URL + "interface/front/product/recommend/getProductList";//所有商品
    public static final String URL_PRODUCT_CATEGORY_GOOD_RECOMMEND = BASE_URL + "products/categorys/v0/getRecommendProducts/app";//推荐商品
    public static final String URL_PRODUCT_CATEGORY_SELECT_CONDITION = BASE_URL + "products/categorys/v0/getSubCategorys/app";//筛选条件
    /**
     * Ends with categoryUuid= so the caller appends the category id straight after it, e.g.
     * appending abc123 gives ...toSearchProduct?categoryUuid=abc123. Nothing here encodes the
     * value, so a caller passing characters reserved in URLs must encode them first.
     */
    public static final String URL_PRODUCT_CATEGORY_SEARCH = BASE_URL + "front/productList/toSearchProduct?categoryUuid=";//商品搜索
    public static final String URL_QUERY_PRODUCT_FILTER_BRANDS = BASE_URL + "products/categorys/v0/getCategoryBrands/app";//商品筛选条件
    public static final String URL_QUERY_PRODUCT_FILTER_TAGS = BASE_URL + "products/categorys/v0/getCategoryTags/app";
    public static final String URL_QUERY_PRODUCT_FILTER_PRICE_SECTION = BASE_URL + "products/categorys/v0/priceSections/app";
    /**
     * Filtering by brand, tag and price section each has its own route above; this one takes the
     * chosen conditions and returns matching products.
     */
    public static final String URL_QUERY_PRODUCT_BY_CONDITION = BASE_URL + "products/categorys/v0/getProducts/app";//根据条件查询
    public static final String URL_SEARCH_HISTORY_TAG = BASE_URL + "products/categorys/v0/getHistoryKeywords/app";//历史搜索
    public static final String URL_SEARCH_HOT_KEYWORD_TAG = BASE_URL + "products/categorys/v0/getHotTags/app";//热门搜索
    public static final String URL_CLEAR_HISTORY_SEARCH_TAG = BASE_URL + "products/categorys/v0/removeHistoryKeywords/app";//清除历史搜索
    public static final String URL_SAVE_HISTORY_PRODUCT = BASE_URL + "products/categorys/v0/saveHistoryProduct/app";//足迹

    /**
     * Carries its parent id, category id and channel value as fixed query parameters, so it always
     * opens the same category page; unlike H5_MALL below, callers append nothing to it.
     */
    public static final String HTML_URL_CATEGORY = BASE_URL + "/front/medicinemall/medicinecategory?parentUuid=392a1a292cc3408d95edde2d56c06966&categoryUuid=5c86efa8f55e402eace6d005663f251c&jChannel=sy";//首页

    public static final String URL_PRODUCT_INTRODUCE = BASE_URL + "products/categorys/v0/getProductIntroduce/app";//首页商品详情
    public static final String URL_PRODUCT_COLLECT = BASE_URL + "products/categorys/v0/productIsCollect/app";//是否收藏
    public static final String URL_BASE_PRODUCT_INFO = BASE_URL + "products/categorys/v0/getBaseProductInfo/app";//商品信息
    /**
     * The single add-or-buy route is on the interface/front controller, while the batch variant on
     * the next line is on products/shop/v0; they differ in controller as well as name.
     */
    public static final String URL_PRODUCT_DETAIL_ADD_OR_BUY = BASE_URL + "interface/front/product/details/addOrBuyProduct";//单个添加
    public static final String URL_PRODUCT_DETAIL_ADD_OR_BUY_BATCH = BASE_URL + "products/shop/v0/batchAddOrBuyProducts/app";//批量添加
    /**
     * Already carries isQuick=true as a query parameter, so any further parameter must be added
     * with an ampersand, not a question mark.
     */
    public static final String URL_PRODUCT_DETAIL_BUY_NOW = BASE_URL + "modules/trading/order/checkout?isQuick=true";//立即购买
    public static final String URL_PRODUCT_DETAIL_ROLLING_MESSAGE = BASE_URL + "interface/front/productData/details/getRollingMessage";//滚动信息
    public static final String URL_PRODUCT_DETAIL_INFO_DATA = BASE_URL + "interface/front/productData/details/getProductData";//商品详情
    public static final String URL_PRODUCT_DETAIL_COMMENT = BASE_URL + "interface/front/productData/details/getProductCommentDetails";//评论详情
    public static final String URL_PRODUCT_DETAIL_COMMENT_TAG = BASE_URL + "interface/front/productData/details/getProductCommentProfile";//评论标签
    public static final String URL_PRODUCT_DETAIL_COMMENT_USEFUL = BASE_URL + "interface/front/productData/details/addCommentGoodNumber";//有帮助
    public static final String URL_PRODUCT_DETAIL_ALL_MESSAGE_COUNT = BASE_URL + "interface/front/productData/details/getMessageAllCount";//消息内容
    public static final String URL_PRODUCT_DETAIL_SAVE_COLLECTION = BASE_URL + "interface/front/productData/details/sveCollection";//添加收藏
    public static final String URL_PRODUCT_DETAIL_CANCEL_COLLECTION = BASE_URL + "interface/front/productData/details/cancelCollection";//取消收藏
    public static final String URL_PRODUCT_DETAIL_RECOMMEND = BASE_URL + "interface/front/productData/details/getProductRecommendList";//商品详情推荐
    public static final String URL_PRODUCT_DETAIL_SHARE_INFO = BASE_URL + "interface/front/productData/details/toProductShare";//分享
    public static final String URL_PRODUCT_DETAIL_RANK = BASE_URL + "interface/front/productData/details/productRank";//排名
    public static final String URL_PRODUCT_DETAIL_SHOP_QUANTITY = BASE_URL + "interface/front/product/details/getShopQuantity";//获取购物车商品数
    public static final String URL_PRODUCT_DETAIL_RECOMMEND_NEWS = BASE_URL + "interface/front/productData/details/getProductNews";//商品详情推荐文章

    /**
     * Unlike every neighbour, this is a bare relative path with neither a leading slash nor a base
     * prefix, so whatever sends it must supply the host and the separating slash.
     */
    public static final String URL_PRODUCT_DETAIL_FINDSHOPPINGCARLIST = "ProductMainDescription/findShoppingCartList";//商品详情新增（商品和购物参加的活动）
    public static final String URL_PRODUCT_CARD_INFO = BASE_URL + "xiaoNengApi/getProductInfo";//获取商品卡片信息
    public static final String URL_ORDER_INFO = BASE_URL + "yunxin/kefu/v0/getOrderInfo/app";//获取订单卡片信息
    public static final String URL_NEW_PRODUCT_RELEASE = BASE_URL + "interface/front/product/recommend/getNewProductLaunchByResourceKey";//新品发布
    public static final String URL_PRODUCT_PREVIEW_IMAGE = BASE_URL + "products/categorys/v0/getProductPreviewImages/app";//厂家资料
    public static final String URL_KEFU_INFO = BASE_URL + "yunxin/kefu/v0/getkefuSetting/app";//获取客服
    public static final String URL_XIAONENG = BASE_URL + "interface/front/productData/H5/details/getKefuInfo/H5";//员工信息客服小能
    /**
     * From here to URL_ELECTRONICS_SUBSCRIPTION the entries are relative paths that start with a
     * slash and carry no host; they only form a request after the request layer joins them to a
     * base.
     */
    public static final String URL_NEW_ELECTRONICS_PRICE = "/public/charge/getPrice";//电子报纸价格
    public static final String URL_JOURNAL_BRANDJ = "/NewspaperonSetting/getNewspaperonBrand";//获取子品牌
    public static final String URL_PRICE_LIST = "/NewspaperonSetting/findNewspaperonList";//根据子品牌值价格列表
    public static final String URL_ELECTRONICS_SUBSCRIPTION = "/xnOrderMain/automaticStrategy";//订单计算
    public static final String URL_READ_MESSAGE = BASE_URL + "appinteface/innerMessageNew/readMessage";//标记已读
    public static final String URL_READALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/readAllMessage";//一键标记已读
    public static final String URL_MESSAGE_LIST = BASE_URL + "appinteface/innerMessageNew/getMessageList";//消息列表
    /**
     * Same contactEngineer route as URL_REPORT_REPAIR in the message group, which differs only by
     * position=2 instead of 0 in its query.
     */
    public static final String URL_ONLINE_KEFU = BASE_URL + "contactEngineer/toContactDetail?position=0";//在线客服
    public static final String URL_ALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getMessageAllCount";//消息
    public static final String URL_ME_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getNoticeCountForPageByIdCard";//消息计数
    public static final String URL_PRODUCT_ADD_OR_BUY = BASE_URL + "interface/front/productData/H5/details/addOrBuyProducts/app";//添加
    public static final String URL_CHANGE = BASE_URL + "appinteface/appPersonalAccount/appchangeaccount";//切换账户
    public static final String URL_NEWCHANGE = BASE_URL + "appinteface/appPersonalAccount/appChangeAccountNew";//切换账户(新)
    public static final String URL_PRODUCT_GETOPTIONS = BASE_URL + "interface/front/productData/H5/details/getBuyOptions/app";//购买选项
    public static final String URL_PRODUCT_ACTIVITIES = BASE_URL + "interface/front/productData/H5/details/getPromotions/app";//活动
    /**
     * Full BASE_URL address for the e-paper price, while URL_NEW_ELECTRONICS_PRICE further up is a
     * relative path on a different route; the two are not interchangeable.
     */
    public static final String URL_ELECTRONICS_PRICE = BASE_URL + "charge/getEpaperPrice";//获得支付详情
    /**
     * Relative path on the xnOrderMain controller, like several order entries further down; it
     * needs a base before use, whereas URL_ELECTRONICS_PRICE just above is already complete.
     */
    public static final String URL_ELECTRONICS_HISTROY = "/xnOrderMain/findPayOrderList";//电子报纸订阅历史记录

    public static final String URL_NWE_PRODUCT_CARD_INFO = BASE_URL + "yunxin/kefu/v0/getProductInfo/app";//商品卡片信息

    public static final String URL_CART_PRODUCT_LIST = BASE_URL + "products/shop/v0/getProducts/app";//购物车列表
    /**
     * One of the H5 details routes used from the cart, unlike the products/shop/v0 cart routes
     * around it.
     */
    public static final String URL_PRODUCT_PROMOTE_INFO = BASE_URL + "interface/front/productData/H5/details/getPromotionsBySelProducts/app";//购物车选中商品详情
    public static final String URL_CART_SELECTED = BASE_URL + "products/shop/v0/checkedDetails/app";//设置选中商品数量状态
    public static final String URL_CART_COUNT_CHANGE = BASE_URL + "products/shop/v0/detailQuantity/app";//改变商品数量和登录状态
    public static final String URL_CART_SET_COUNT_CHANGE = BASE_URL + "products/shop/v0/updQuantity/app";//设置商品数量
    public static final String URL_CART_DELETE_PRODUCT = BASE_URL + "products/shop/v0/deleteProducts/app";//删除选中商品
    public static final String URL_CART_MOVE_TO_FAVERITE = BASE_URL + "products/shop/v0/moveToCollection/app";//移入收藏
    public static final String URL_CART_RETRIEVE_COUNT = BASE_URL + "products/shop/v0/getSettlementUrl/app";//计算付款金额
    public static final String URL_RELATE_PRODUCT = BASE_URL + "interface/front/product/recommend/getHotRecommendationsByResourceKey";//购物车相关商品
    public static final String URL_CART_JIAJIAGOU_SELECT = BASE_URL + "products/shop/v0/saveUserPromotionRel/app";//选中加价购商品
    public static final String URL_CART_JIAJIAGOU_UNSELECT = BASE_URL + "products/shop/v0//delUserPromotionRel/app";//取消选中加价购商品
    /**
     * Uses the v2 shop path while the other cart routes here use v0; the version segment is part
     * of the route.
     */
    public static final String URL_CART_RECOMMEND_FOR_YOU = BASE_URL + "products/shop/v2/getRecommendedsForYou/app";//加价购商品
    /**
     * Identical to URL_CART_PRODUCT_LIST at the top of this group, so both names reach the same
     * route.
     */
    public static final String URL_NEW_CART_PRODUCT_LIST = BASE_URL + "products/shop/v0/getProducts/app";//购物车列表新结构

    public static final String URL_SOLD_SERVICE = "https://service1.tcl.com/api.php/index";//售后
    /**
     * Written in full, yet VIP_TOKEN later builds this same address as BASE_VVEDIO_URL plus
     * v1/token; changing the video base moves VIP_TOKEN but not this constant.
     */
    public static final String URL_TCL_TOKEN = "http://hdmedia.api.my7v.com/tmop-api/v1/token";//图片前缀token
    public static final String URL_ADVERTISE_PICTURE_BY_ID = BASE_URL + "interface/front/advertisement/content/getAdContentsByResourceKey";//首页广告
    public static final String URL_PRODUCT_CATEGORY_BANNER = BASE_URL + "interface/front/advertisement/content/getAdContents";//商品分类广告
    /**
     * Same string as URL_ADVERTISE_PICTURE_BY_ID two lines up; the resource key the caller sends,
     * not the address, separates the home and product-detail uses.
     */
    public static final String URL_ADVERTISE_PICTURE_BY_KEY = BASE_URL + "interface/front/advertisement/content/getAdContentsByResourceKey";//商品详情推荐广告

    public static final String URL_XIAONENG_SAVE = BASE_URL + "stationvisitlog/saveKfMessage";//客服

    //id刷脸
    public static final String URL_BIOMETRIC_FINGER_LOGIN = BASE_URL + "api/loginmethod/getCustomerInfo";
    /**
     * The four login-method routes share one controller under BASE_URL; enable, disable and the
     * check query differ only in the last path segment.
     */
    public static final String URL_ENABLE_BIOMETRIC_PRINT_LOGIN = BASE_URL + "api/loginmethod/saveLoginMethod";
    public static final String URL_DISABLE_BIOMETRIC_PRINT_LOGIN = BASE_URL + "api/loginmethod/deleteLoginMethod";
    public static final String URL_QUERY_BIOMETRIC_PRINT_ENABLE = BASE_URL + "api/loginmethod/checkLoginMethod";

    //home
    public static final String HOME_BANNER = BASE_URL + "appinteface/apphomePage/toIndex?";
    /**
     * Ends in a question mark like HOME_BANNER above, so callers append the query directly.
     */
    public static final String HOME_CONTENT = BASE_URL + "appinteface/apphomePage/toIndexTwo1?";
    public static final String HOME_MALL = BASE_URL + "appinteface/appshopmall/tomedicinemall?";

    public static final String URL_HOME_CATEGORY = BASE_URL + "appinteface/apphomePage/homeGoodsList";
    public static final String URL_HOME_CATEGORY_TITLE = BASE_URL + "appinteface/apphomePage/homeCategoryList";
    //findReportList
    public static final String GET_REPORT_LIST = BASE_URL + "appinterface/appreportcontroller/getPlatFormReport";
    //getReportPurchaseHistory
    public static final String REPORT_BUY_HISTORY = BASE_URL + "appinterface/appreportcontroller/getReportPurchaseHistory";
    //专家课件
    public static final String PERSON_ZHUANJIAKEJIAN = BASE_URL + "appinteface/appExpertDr/toTrainServiceDetail";
    /**
     * On the same apphomePage controller as HOME_BANNER but without a trailing question mark, so
     * callers must add one before any query. The report entries just above use the appinterface
     * segment while this uses appinteface; both spellings occur as separate routes in this class.
     */
    public static final String HOME_ZHANHUI_MALL = BASE_URL + "appinteface/apphomePage/toIndexTwoForPc";
    // h5地址相关
    public static final String H5_HOME_MAIN_FIRST = BASE_URL + "ydcustomer/ydBottom2/";//首页
    /**
     * Already ends with page segment 4, whereas H5_HOME_MAIN_FIRST ends in a slash and expects the
     * caller to append the segment.
     */
    public static final String H5_HOME_MAIN_SECOND = BASE_URL + "ydcustomer/ydBottom/4";//金刚区点进去的页面
    public static final String H5_HOME_GOODS = BASE_URL + "front/product/toProduct/";//商品详情
    /**
     * Same string as H5_HOME_GOODS on the line above; both end in a slash so the product id
     * follows as the last path segment.
     */
    public static final String H5_GOODS_DETAILS = BASE_URL + "front/product/toProduct/";//商品详情
    /**
     * Ends with parentUuid=, so the caller appends the parent id; any further parameter, such as a
     * category id, must follow with an ampersand, as the fixed HTML_URL_CATEGORY address shows.
     */
    public static final String H5_MALL = BASE_URL + "front/medicinemall/medicinecategory?parentUuid=";//商城分类
    public static final String H5_HOME_SEARCH = BASE_URL + "toSearch/tosearchindex";//首页点击jingo标志跳转搜索
    public static final String H5_CART_CLEAR = BASE_URL + "order/toBalance";
    /**
     * Ends with categoryUuid= and, like the next line ending in type=, expects the caller to
     * append the value directly.
     */
    public static final String H5_DNA_TEST = BASE_URL + "front/productList/toProductList?categoryUuid=";
    public static final String H5_ANDROID_ADVICE = BASE_URL + "autoDevice/toBindListPage?type=";
    /**
     * Ends in a slash so a page segment can follow, as HTML_MINE does on the next line.
     */
    public static final String H5_ME = BASE_URL + "ydcustomer/ydBottom1/";//我的（h5）
    /**
     * Composed from H5_ME, so it reads BASE_URL followed by ydcustomer/ydBottom1/5?customerType=1.
     * Both parts are constants, so the concatenation is folded at compile time and picks up a
     * change to H5_ME or BASE_URL only when this class and its callers are recompiled.
     */
    public static final String HTML_MINE = H5_ME + "5?customerType=1";

    /**
     * Two %s placeholders, filled in order by String.format: the organisation id, then its type.
     * For example, formatting with abc and 2 gives
     * ...toSearchSupplierProudct?orgUuid=abc&orgType=2. Using it without formatting leaves the
     * literal %s in the query.
     */
    public static final String H5_SUPPLIERS_SEARCH = BASE_URL + "front/searchProductMain/toSearchSupplierProudct?orgUuid=%s&orgType=%s";//供应商商品搜索

    /**
     * ---------------------------------------------------健康卡
     */
    public static final String HOME_TEST_LIST = BASE_URL + "appinteface/apphealthexamination/healthExaminationIndex/7e308075ec8b476cba0115ec0b6ff7dc?";
    /**
     * Ends in a question mark for the caller's query, while HOME_TEST_LIST above embeds a fixed
     * identifier segment in its path and ends in one too.
     */
    public static final String HOME_TEST_DETAILS = BASE_URL + "appinteface/apphealthexamination/getExaminationList?";


    /**
     * Carries two fixed identifier segments after the route name, the first also present in
     * HOME_TEST_LIST, so this address names one fixed listing rather than taking a caller value.
     */
    public static final String GET_SHOP_CATE = BASE_URL + "/healthExaminationIndex2/7e308075ec8b476cba0115ec0b6ff7dc/b9f98e701f1c445580b6965915fc078c";

    public static final String HOME_TERMINAL_LIST = BASE_URL + "homePage/v0/alerts/app";//终端数据


    /**
     * Int fields set by constant expressions are also copied into callers at compile time. The
     * general page size and the hot-search page size are separate constants, both 10, so either
     * can change without the other.
     */
    public static final int PAGE_SIZE = 10;

    public static final int SEARCH_HOT_PAGE_SIZE = 10;

    //无服务设置
    public static final String NO_SERVICE_URL = BASE_URL + "noService/toNoServicePage";

    /**
     * The user centre routes share the user/center/v0 prefix except the product recommendation on
     * the next line, which is v2; the version segment must match what the server exposes.
     */
    public static final String URL_UCENTER_PERSON_INFO = BASE_URL + "user/center/v0/getPersonInfo/app";//我的个人信息查询
    public static final String URL_UCENTER_RECOMMOND_PRODUCTS = BASE_URL + "user/center/v2/recommondProducts/app";//我的个人商品推荐查询
    public static final String URL_UCENTER_REFRESH_WALLET = BASE_URL + "user/center/v0/refreshMyWalletList/app";//我的刷新钱包
    public static final String URL_UCENTER_COMPONENTS = BASE_URL + "user/center/v0/components/app";//中心组件
    public static final String URL_UCENTER_LOGISTICS_INFO = BASE_URL + "user/center/v0/getLogisticsInfo/app";//物流配送安装查询

    public static final String URL_UCENTER_COLLECT_BROWSE = BASE_URL + "user/center/v0/jgCountCollectBrowse/app";//收藏，浏览，足迹

    /**
     * Lives under notice/v0 rather than user/center, though grouped with the user centre entries.
     */
    public static final String URL_UCENTER_MESSAGE_COUNT = BASE_URL + "notice/v0/getModelNotice/app";//获取首页订单管理或售后管理消息数量

    //获取发票模式
    public static final String V1_GET_INVOICE_MODE_APP = BASE_URL + "user/order/v1/getInvoiceMode/app";
    //保存发票
    public static final String SAVE_INVOICE_HEAD = BASE_URL + "user/order/v0/saveInvoiceInfo/app";
    //查看发票
    public static final String INVOICE_DETAIL = BASE_URL + "user/order/v1/getInvoiceDetail/app";
    //查询公司
    public static final String ALL_COMPANY = BASE_URL + "user/center/v0/getAllCompany/app";
    //申请开发票
    public static final String APPLY_INVOICE = BASE_URL + "user/center/v0/applyInvoice/app";
    //查询开票历史
    public static final String INVOICE_LIST = BASE_URL + "user/order/v0/getInvoiceHistory/app";
    //出库
    public static final String OUT_BOUND = BASE_URL + "user/center/v0/outbound/app";
    //自提点物流
    public static final String PCRS_URL = BASE_URL + "user/center/v0/getPCRSList/app";
    //自提点查询
    public static final String GET_SELFS_APP = BASE_URL + "user/order/v0/getSelfs/app";


    public static final String ARTICLE_BATCH_LIST = BASE_URL + "/products/categorys/v0/getArticleElectronicBatchList/app";//电子报纸列表
    /**
     * Takes an e-paper id and lists its issues; ARTICLE_BATCH_LIST on the line above is the list
     * of papers on the same categorys/v0 controller.
     */
    public static final String ARTICLE_ELEBTRONIC_LIST = BASE_URL + "products/categorys/v0/getArticleElectronicList/app";//根据电子报纸id获取杂志期刊列表

    public static final String CHECK_LOGISTICS = BASE_URL + "user/center/v0/checkLogistics/app";//快递公司列表
    public static final String CUSTOMER_INFO = BASE_URL + "user/center/v0/getCustomerInfo/app";//会员信息优惠券等
    public static final String LIST_REFUND = BASE_URL + "user/center/v0/listRefund/app";//退款/退货
    public static final String RECEIVED_LIST_URL = BASE_URL + "user/center/v0/received/app";//售后服务未收货
    /**
     * This and the next entry are relative paths without a leading slash, while the two
     * file-upload entries after them are complete absolute addresses; a caller must know which
     * kind it holds before joining.
     */
    public static final String DETAILS_FILES_LIST = "public/article-home/files/pdf";//电子报下载列表
    public static final String DETAILS_TOPIC_LIST = "public/topic/rel-list";
    /**
     * Complete address on the file-upload service, independent of BASE_URL, as is
     * DETAILS_DOWN_FILE on the next line.
     */
    public static final String DETAILS_IMAGES = "https://app.portal.example/fileUpload/images";//该照片的所有尺寸
    public static final String DETAILS_DOWN_FILE = "https://app.portal.example/fileUpload/downFile";
    /**
     * Relative path without a leading slash, like PUBLIC_LISTED_COMPANY_GET_PAGE_CONFIG below; the
     * page config holds the full catalogue structure and this route returns the data for one
     * report page.
     */
    public static final String PUBLIC_LISTED_COMPANY_GET_TABLE_DATA = "public/listedCompany/getTableData";//报表的每一页的详情数据
    public static final String PUBLIC_LISTED_COMPANY_GET_PAGE_CONFIG = "public/listedCompany/getPageConfig";//完整的目录结构配置

    //在线报名
    public static final String ONLINE_SIGN_UP_SIGN_MSG = "/public/v0/onlineSignUp/signMsg";//来源选择
    //图片信息
    public static final String X_IMAGE_PROCESS_IMAGE_INFO = "?x-image-process=image/info";

    /**
     * Third base address. No field in this class is built from it, and USER_INFO_INDEX and
     * ENTERPRISE_INFO_INDEX at the top repeat its host literally instead.
     */
    public static final String BASE_URL_MVVM = "https://mvvm.portal.example/";

    //发送验证码
    public static final String CHECK_SEND_CODE = BASE_URL + "appinterface/appqqwenxinlandcontroller/checkCode";

    public static final String REPORT_YEAR_LIST = BASE_URL + "appinteface/appHealthReport/getAllYearsAllReportbyList";
    public static final String REPORT_TYPE_LIST = BASE_URL + "appinteface/appHealthReport/toAddPhotoReport";
    /**
     * Sits in the report group but uses the apphomePage controller and ends in a question mark for
     * the caller's query.
     */
    public static final String EDIT_REPORT_TYPE = BASE_URL + "appinteface/apphomePage/toIndexThree?";
    /**
     * Uses the appuploadfile segment instead of appinteface, unlike the report routes around it.
     */
    public static final String REPORT_UPLOAD = BASE_URL + "appuploadfile/appHealthReport/uploadFilePhone";
    public static final String REPORT_BIND_LISTS = BASE_URL + "appinteface/appHealthReport/getBindList";
    /**
     * Same string as REPORT_TYPE_LIST above; both reach the toAddPhotoReport route.
     */
    public static final String REPORT_UPLOAD_ADD = BASE_URL + "appinteface/appHealthReport/toAddPhotoReport";

    public static final String REPORT_YEARTYPE_LIST = BASE_URL + "appinteface/appHealthReport/getOneTypeReport";
    //档案管理绑定用户
    public static final String REPORT_SEND_CODE = BASE_URL + "appinteface/appHealthBindNew/sendMobileCode";
    public static final String REPORT_CODE_WIFE = BASE_URL + "appinteface/appHealthBind/getPictureCode";
    /**
     * Uses the appHealthBindNew controller, while the picture-code entries on either side use
     * appHealthBind; the constant name alone does not show which controller a route belongs to.
     */
    public static final String INSTEAD_PICTURE_CODE = BASE_URL + "appinteface/appHealthBindNew/getPictureCode";
    public static final String REPORT_CODE_CHILD = BASE_URL + "appinteface/appHealthBind/getInsteadPictureCode";
    //直接绑定用户
    public static final String REPORT_APPLY_BIND = BASE_URL + "appinteface/appHealthBind/applyBind";
    //查询详细信息
    public static final String INQUIRE_BINDS_INFO = BASE_URL + "appinteface/appHealthBind/findBindPeopleInfo";
    //申请审批
    public static final String HANDLE_BIND_APPLY = BASE_URL + "appinteface/appHealthBind/handleBindApply";
    //解绑用户
    public static final String REPORT_UNBIND = BASE_URL + "appinteface/appHealthBind/unbind";
    //消息数量
    public static final String REPORT_SMARTMESSAGE_LIST = BASE_URL + "appinteface/innerMessageNew/getNoticeCount";
    //修改昵称
    public static final String EDIT_BINDS_NAME = BASE_URL + "appinteface/appHealthBind/editBindNickName";
    //查询医嘱
    public static final String DOCTOR_ADVICE_LIST = BASE_URL + "appinteface/appHealthReport/findDoctorAdviceList";
    //查询医嘱详情
    public static final String INQUIRE_ADVICE_INFO = BASE_URL + "appinteface/appHealthReport/findDoctorAdviceDetail";
    //新增拍照上传的自定义分类
    public static final String ADD_PHOTO_REPORT = BASE_URL + "appinteface/appHealthReport/addPhotoReport";
    //国家地区
    public static final String COUNTRY = "/home/v0/country/groupList";
    /**
     * Relative path starting with a slash, like COUNTRY above; both need a base joined before use.
     */
    public static final String COUNTRY_IDTYPES = "/home/v0/country/idTypes";


    //权限
    public static final String GET_VERSION_CONTROL = BASE_WORK_LOG_URL + "ucenter/rest.do?api=getSwitchs";
    //添加成员
    public static final String BIND_CLIENT_SAVE = BASE_URL + "appinterface/appworkercheckuserreport/toBindDocCustomer";
    //查询全部用户
    public static final String BIND_CLIENT_LIST = BASE_URL + "appinterface/appworkercheckuserreport/searchMyUsersTest";
    //根据身份证匹配用户
    public static final String BIND_CLIENT_IDCARDSAVE = BASE_URL + "appinterface/appworkercheckuserreport/bindNewCustomerApplyNew";
    public static final String BIND_CLIENT_IDCARDLIST = BASE_URL + "appinterface/appworkercheckuserreport/queryCustomerAndInfoByIdCardNew";
    //查询绑定家庭医生
    public static final String BIND_FAMILY_DOCTOR = BASE_URL + "appinteface/appAutoDevice/getFamilyBindUser";
    //第三方登录注册
    public static final String QQLOGIN_NEWBACK = BASE_URL + "appinterface/thirdLoginRegApi/qqLoginCallback";
    /**
     * The third-party registration routes here use thirdLoginRegApi, while the
     * appCustomerRegisterApi entries below handle the normal register, complete-info, code and
     * picture-code steps.
     */
    public static final String THIRD_LOGIN_BIND = BASE_URL + "appinterface/thirdLoginRegApi/bindAccountByMobile";
    public static final String REGISTER_NEW = BASE_URL + "appCustomerRegisterApi/toRegister";
    public static final String ZHUCE_NEW = BASE_URL + "appCustomerRegisterApi/register";
    public static final String WANSHAN_NEW = BASE_URL + "appCustomerRegisterApi/registerAuth";
    public static final String SENDCODE_NEW = BASE_URL + "appCustomerRegisterApi/sendMobileCode";
    public static final String PICTURERESULT_NEW = BASE_URL + "/appCustomerRegisterApi/getPictureCode";
    //报告中心
    public static final String QUERY_REPORT_INDEX = BASE_URL + "newapi/v1/report-center/report/queryReportIndex";
    /**
     * The report-center routes go under newapi/v1 with a report or user sub-segment.
     * QUERY_BINDING_LIST and QUERY_CUSTOMER_LIST below are repeated later as NEWAPI_V_1_...
     * constants holding the same strings.
     */
    public static final String QUERY_REPORT_LIST = BASE_URL + "newapi/v1/report-center/user/queryReportList";
    public static final String APPLY_BINDING = BASE_URL + "newapi/v1/report-center/user/applyBinding";
    public static final String QUERY_BINDING_LIST = BASE_URL + "newapi/v1/report-center/user/queryBindingList";
    public static final String QUERY_CUSTOMER_LIST = BASE_URL + "newapi/v1/report-center/user/queryCustomerList";
    public static final String QUERY_REPORT_CENTER_INDEX = BASE_URL + "newapi/v1/report-center/report/queryIndex";
    public static final String QUERY_REPORT_CENTER_LIST = BASE_URL + "newapi/v1/report-center/report/queryList";

    //获取一级分类
    public static final String FIRST_CATES_RECOMMEND = BASE_URL + "appinteface/appHealthReport/getFirstHealthCates";
    //获取对应的二级标题
    public static final String REPORT_SECOND_CATES = BASE_URL + "appinteface/appHealthReport/getSecondHealthCates";

    //获取全部报告分类
    public static final String HEALTH_REPORT_CATEGORY_LIST = BASE_URL + "appinteface/appHealthReport/getAllReportCategoryList";

    /**
     * Relative path with a leading slash under /home/v0/user, like the user lookup and message
     * routes further down.
     */
    public static final String GET_WEB_SIT_INFO = "/home/v0/user/getWebSitInfo";

    /**
     * Not a compile-time constant: the version name is fetched once, when CommonNet initializes,
     * and placed after versionName=, so a version name of 2.3.1 yields
     * ...jgxw.apk?versionName=2.3.1. The string has no host and no leading slash, so a base must
     * be joined before use. If either call throws during initialization, Java reports
     * ExceptionInInitializerError on that first access and NoClassDefFoundError on every later
     * one.
     */
    public static final String UPDATE_URL =
            "uploadFile/apk/androidapk/jgxw.apk?versionName=" + AppUtils.getVersionName(
                    AppGlobals.getsApplication());

    /**
     * Base for the video catalogue routes below; it ends in a slash, so the v1/... paths join to
     * it cleanly.
     */
    public static final String BASE_VVEDIO_URL = "http://hdmedia.api.my7v.com/tmop-api/";
    /**
     * Same host and path as BASE_VVEDIO_URL minus the trailing slash, so it joins cleanly with
     * paths that start with one, such as CAROUSEL and SELECTION later in the class.
     */
    public static final String VIDEO_BASE = "http://hdmedia.api.my7v.com/tmop-api";


    /**
     * Base for the two language routes, GET_LANGUAGEL and LANGUAGE_GET_LIST, near the end of the
     * class.
     */
    public static final String BASE_LANGUAGE_URL = "https://app.portal.example/language/";

    /**
     * Relative path under /work/v0/voice-rep; the get, delete, playlist and settings routes in the
     * AI voice group share this prefix.
     */
    public static final String VOICE_REP_SAVE = "/work/v0/voice-rep/save";
    /**
     * CATEGORY and VIP_CHANNEL_CATEGORY, SEARCH and VIP_CHANNEL_SEARCH, CHANNELCFG and
     * VIP_CHANNEL, VIP_CHANNEL_AREA and REGION each hold identical strings built from
     * BASE_VVEDIO_URL; editing one of a pair does not change its twin.
     */
    public static final String CATEGORY = BASE_VVEDIO_URL + "v1/category";
    public static final String SEARCH = BASE_VVEDIO_URL + "v1/search";
    public static final String SUGGEST = BASE_VVEDIO_URL + "v1/suggest";
    public static final String RECOMMEND = BASE_VVEDIO_URL + "v1/recommend";
    public static final String CHANNELCFG = BASE_VVEDIO_URL + "v1/channelcfg";
    /**
     * Built on BASE_URL, not the video base, although it sits among the video catalogue routes.
     */
    public static final String CHARACTER_LIST = BASE_URL + "homePage/v0/thisFigure/app";
    public static final String VIP_CHANNEL_AREA = BASE_VVEDIO_URL + "v1/region";
    /**
     * Spells the same address as URL_TCL_TOKEN, which is written literally instead of built from
     * this base.
     */
    public static final String VIP_TOKEN = BASE_VVEDIO_URL + "v1/token";
    public static final String VIP_CHANNEL = BASE_VVEDIO_URL + "v1/channelcfg";
    /**
     * VIDEO_BASE joined with SELECTION, defined later, spells exactly this address.
     */
    public static final String VIP_CHANNEL_BANNER = BASE_VVEDIO_URL + "v1/selection";
    public static final String VIP_CHANNEL_CATEGORY = BASE_VVEDIO_URL + "v1/category";
    public static final String VIP_CHANNEL_SEARCH = BASE_VVEDIO_URL + "v1/search";
    public static final String FAMOUS = BASE_VVEDIO_URL + "v1/getFamous";
    public static final String DETAIL = BASE_VVEDIO_URL + "v1/detail";
    public static final String YEARRANGE = BASE_VVEDIO_URL + "v1/yearrange";
    public static final String REGION = BASE_VVEDIO_URL + "v1/region";
    //权益的时间相关接口
    //判断是否能领取即刻生效的权益
    public static final String QUERY_RIGHT_AWAY_DATE_TIME = "v1/oder-center/customerrEquities/queryRightAwayDateTime";
    //客户权益处理时间
    public static final String HANDLE_RIGHT_AWAY_DATA_TIME = "v1/oder-center/customerrEquities/handleRightAwayDateTime";
    //如果权益为即刻生效，调用此接口后权益领取成功
    public static final String RECEIVE_CUSTOMER_EQUITIES = "v1/oder-center/customerrEquities/receiveCustomerEquities";
    //如果权益为非即刻生效，调用此接口后为该客户发放权益
    public static final String GIVE_CUSTOMER_EQUITIES_BY_MOBILE = "v1/oder-center/customerrEquities/giveCustomerEquitiesByMobile";
    //查询用户领取或使用的权益数量
    public static final String QUREY_CUSTOMER_HAVE_UN_USE_EQUITIES = "v1/oder-center/customerrEquities/qureyCustomerHaveUnUseEquities";
    //按手机号赠送会员卡
    public static final String GIVE_VIP_CARD_BY_MOVILE = "v1/oder-center/vipCard/giveVipCardByMobile";
    /**
     * No leading slash, like the other oder-center paths above, so these join directly after a
     * base that ends in a slash.
     */
    public static final String V_1_ODER_CENTER_VIP_CARD_GET_VIP_CARDS = "v1/oder-center/vipCard/getVipCards";
    public static final String V_1_ODER_CENTER_VIP_CARD_GET_VIP_CARD_SHARE_INFO = "v1/oder-center/vipCard/getVipCardShareInfo";
    /**
     * Starts with a slash, unlike the oder-center paths above it; a base ending in a slash joined
     * by plain concatenation gives two slashes here but one for the others.
     */
    public static final String GET_CUSTOMER_EQUITIES_INFO = "/v1/oder-center/customerrEquities/getCustomerEquitiesInfo";
    /**
     * Relative path under /work/v0/customer, the same prefix as the customer group near the end of
     * the class.
     */
    public static final String GET_CUSTOMER_WEBSITE_OPERATE = "/work/v0/customer/getCustomerWebsiteOperate";

    /**
     * Ends in a question mark, so callers append the query directly.
     */
    public static final String WXQQ_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unBindThirdLogin?";

    public static final String CREATE_POSTER_URL = BASE_URL + "appinteface/appshare/doAppShare";//创建人像海报

    /**
     * Relative path carrying its own name query value; the privacy entry on the next line differs
     * only in that value, and further parameters must follow with an ampersand.
     */
    public static final String USER_PROTOCO = "/frontback/platConfig/showConfig?name=customerReg";//用户协议
    public static final String PRIVATE_PROTOCO = "/frontback/platConfig/showConfig?name=storeReg";//隐私协议

    public static final String YUNXIN_KEFU_V_0_IM_GET_CONVERSATION_APP =
            BASE_URL + "yunxin/kefu/v0/imGetConversation/app";//获取客户端配置参数

    public static final String ADDRESS_RETURN_DATA = BASE_URL + "user/center/v0/addressReturnData/app";//修改地址
    public static final String HOME_NEWS_LIST = BASE_URL + "homePage/v2/newsList/app";//首页列表
    /**
     * Identical to HOME_NEWS_LIST on the line above; both reach the v2 news list route.
     */
    public static final String HOME_NEWS_LIST1 = BASE_URL + "homePage/v2/newsList/app";//首页列表1
    public static final String USER_CENTER_V_0_SEND_MOBILE_CODE_APP =
            BASE_URL + "user/center/v0/sendMobileCode/app";//发送验证码
    public static final String USER_CENTER_V_0_MODIFY_MOBILE_APP =
            BASE_URL + "user/center/v0/modifyMobile/app";//修改手机号
    /**
     * The digital-human paths are relative; DIGITAL_VOICE_LIST holds the same string as
     * WORK_V_0_VOICE_REP_LIST in the video creation group.
     */
    public static final String DIGITAL_VOICE_LIST = "/work/v0/voice-rep/list";//数字人声音列表
    public static final String DIGITAL_HUMAN_LIST = "/work/v0/digital-human/list";//数字人列表
    public static final String DIGITAL_HUMAN_SAVE = "/work/v0/digital-human/save";//保存数字人
    //直播相关
    public static final String GET_TRAIN_LIST = BASE_URL + "appinterface/appvideocontroller/getNewZhiBoListByPaging";
    public static final String GET_VIDEO_DETAIL = BASE_URL + "appinterface/appvideocontroller/videoIntruduction";
    public static final String GET_PRO = BASE_URL + "appinteface/apptopmanagercontroller/getArea";
    //健康提醒
    public static final String ADVICE_NEW_ORDER = BASE_URL + "appinteface/appHealthReport/healthRemind";
    //解绑设备
    public static final String BLUE_BOOTH_REMOVE =
            BASE_URL + "appinteface/appAutoDevice/removeDeviceInfo";
    //查询绑定
    public static final String BLUE_BOOTH_QUERY_BINDS =
            BASE_URL + "appinteface/appAutoDevice/queryBindedDevices";
    //绑定
    public static final String BLUE_BOOTH_BIND = BASE_URL + "appinteface/appAutoDevice/bindDeviceInfo";
    //上传数据
    public static final String BLUE_BOOTH_UP = BASE_URL + "appinteface/appAutoDevice/addUserCheckReport";
    /**
     * Address check, edit and full-address read share the appuseraddressmodify controller,
     * distinct from the user/center address routes elsewhere.
     */
    public static final String ADDRESS_CHECK = BASE_URL + "appinteface/appuseraddressmodify/check";
    //修改地址
    public static final String EDIT_ADDRESS = BASE_URL + "appinteface/appuseraddressmodify/editHomeAddress";
    //获取完整地址
    public static final String ADDRESS_INFO = BASE_URL + "appinteface/appuseraddressmodify/toHomeAddress";

    //获取附近门店客服信息
    public static final String KEFU_INFO = BASE_URL + "appinterface/appsuppliercontroller/getNearByStoreKefuInfo";
    //NearByReservation
    public static final String NEARBY_LIST = BASE_URL + "appinterface/appsuppliercontroller/searchSupplierStore";

    public static final String NEARBY_STORE = BASE_URL + "appinterface/appsuppliercontroller/toSupplierShopIndex";//NearByReservation
    public static final String NEARBY_STORE_SEARCH = BASE_URL + "appinterface/appsuppliercontroller/searchSupplierProductList";
    /**
     * Store-level customer service route; KEFU_INFO above looks up service details for nearby
     * stores on the same controller.
     */
    public static final String NEARBY_STORE_KEFU = BASE_URL + "appinterface/appsuppliercontroller/getKefuInfo";


    /**
     * Same string as SHOW_LOGIS_COMPANY further down; both reach the showLogisCompanies route.
     */
    public static final String USER_CENTER_V_0_SHOW_LOGIS_COMPANIES_APP = BASE_URL + "user/center/v0/showLogisCompanies/app";
    /**
     * Uses the v1 user centre path, unlike the v0 neighbours.
     */
    public static final String USER_CENTER_V_1_GET_PICKUP_TIME_APP = BASE_URL + "user/center/v1/getPickupTime/app";
    public static final String USER_CENTER_V_0_TO_MODIFY_MOBILE_PAGE_APP = BASE_URL + "/user/center/v0/toModifyMobilePage/app";


    public static final String USER_ORDER_V_0_REMOVE_COMPANY_BIND_APP = BASE_URL + "user/order/v0/removeCompanyBind/app";//解除企业绑定
    public static final String USER_ORDER_V_0_REMOVE_BIND_STUDENTS_COURSE_APP = BASE_URL + "user/order/v0/removeBindStudentsCourse/app";//解除绑定学员课程
    public static final String USER_ORDER_V_0_GET_COURSE_BIND_STUDENTS_LIST_APP = BASE_URL + "user/order/v0/getCourseBindStudentsList/app";//绑定学生列表
    public static final String ADDRESS_SUBMIT = BASE_URL + "user/center/v0/addressSubmit/app";//修改地址页
    public static final String COLLECTION_LIST_URL = BASE_URL + "user/center/v0/collectionList/app";//收藏列表
    /**
     * Exchange detail reads through change/app, while EXCHANGE_SUBMIT_URL in the order group
     * submits through changeSubmit/app.
     */
    public static final String EXCHANGE_DETAIL_URL = BASE_URL + "user/center/v0/change/app";//兑换详情

    /**
     * Relative counterpart of a full address: the same categorys/v0/getSubCategorys/app route that
     * URL_PRODUCT_CATEGORY_SELECT_CONDITION and PRODUCTS_CATEGORYS_V_0_GET_SUB_CATEGORYS_APP hold
     * with BASE_URL in front.
     */
    public static final String PRODUCTS_CANNERS_APP = "/products/categorys/v0/getSubCategorys/app";//轮播图
    /**
     * The path uses v2 even though the constant name says V_0; the string, not the name, decides
     * the route called.
     */
    public static final String PRODUCTS_CATEGORYS_V_0_GET_BANNERS_APP = BASE_URL + "products/categorys/v2/getBanners/app";//轮播图
    public static final String PRODUCTS_CATEGORYS_V_2_GET_FRONT_CATEGORY_BANNERS_APP = BASE_URL + "products/categorys/v2/getFrontCategoryBanners/app";//第一个分类

    public static final String MALL_ORDER_LIST = BASE_URL + "user/center/v0/queryMallOrderList/app";//商城列表
    public static final String MALL_ORDER_DETAILS = BASE_URL + "user/center/v0/queryMallOrderDetails/app";//商城订单详情
    public static final String LIST_REFUND_SUBMIT = BASE_URL + "user/center/v0/listRefundSubmit/app";
    public static final String AFTER_ORDER_DETAILS = BASE_URL + "user/center/v0/queryAfterOrderDetails/app";
    public static final String CANCEL_DATA_SUBMIT = BASE_URL + "user/center/v0/cancelDataSubmit/app";
    public static final String RECEIVED_DETAILS_URL = BASE_URL + "user/center/v0/receivedDetails/app";//退货退款详情
    public static final String RECEIVED_SUBMIT_URL = BASE_URL + "user/center/v0/receivedSubmit/app";//申请退货单提交
    /**
     * Same string as AFTER_ORDER_DETAILS a few lines up; both reach queryAfterOrderDetails.
     */
    public static final String AFTER_SALE_DETAIL = BASE_URL + "user/center/v0/queryAfterOrderDetails/app";//售后详情
    public static final String HISTORY_LIST_URL = BASE_URL + "user/center/v0/historyList/app";//足迹列表
    public static final String CANCEL_COLLECTION_URL = BASE_URL + "user/center/v0/cancelCollection/app";//取消收藏
    public static final String HISTORY_LIST_DETAIL_URL = BASE_URL + "user/center/v0/deleteProduct/app";//删除足迹
    /**
     * A different route from HISTORY_LIST_DETAIL_URL above although both carry the same label;
     * this one targets jgDelHistoryData, matching the jg-prefixed collection and watch-history
     * lists on the next two lines.
     */
    public static final String MINE_DELETE_HISTORY = BASE_URL + "user/center/v0/jgDelHistoryData/app";//删除足迹
    public static final String MINE_COLLECTION_LIST = BASE_URL + "user/center/v0/jgcollectionData/app";//收藏列表
    public static final String MINE_WATCH_HISTORY = BASE_URL + "user/center/v0/jghistoryData/app";//看过列表

    /**
     * Same string as PCRS_URL in the invoice group; both reach getPCRSList.
     */
    public static final String PCD_LIST = BASE_URL + "user/center/v0/getPCRSList/app";//自提列表

    public static final String NEWAPI_V_1_REPORT_CENTER_USER_QUERY_BINDING_LIST = BASE_URL + "newapi/v1/report-center/user/queryBindingList";
    /**
     * Reaches applySingleBinding, a different route from APPLY_BINDING in the report-center group,
     * which reaches applyBinding.
     */
    public static final String NEWAPI_V_1_REPORT_CENTER_USER_APPLY_BINDING = BASE_URL + "newapi/v1/report-center/user/applySingleBinding";
    public static final String NEW_API_V_1_REPORT_CENTER_USER_UN_BIND = BASE_URL + "newapi/v1/report-center/user/unBind";
    public static final String AUTHOR_LIST = BASE_URL + "author/v0/authorList/app";//作者
    public static final String HOME_NEWS_COMMENT = BASE_URL + "homePage/v0/commentSubmit/app";//提交评论
    public static final String HOME_COMMENTS_LIST = BASE_URL + "homePage/v0/commentsForSelf/app";//我的评论
    public static final String HOME_NEWS_LIKE = BASE_URL + "homePage/v0/identityOperation/app";//我的点赞或取消点赞
    public static final String HOME_NEWS_COLLECTION = BASE_URL + "homePage/v0/collectionOperation/app";//我的收藏或取消收藏
    public static final String HOME_NEWSFLASH_LIST = BASE_URL + "homePage/v0/alertsList/app";//我的快报列表
    /**
     * Uses the index/v2 controller while the older carousel on the next line uses homePage/v2.
     */
    public static final String HOME_CHANNEL_NEW_BANNER = BASE_URL + "index/v2/toIndex/app";//最新的轮播图
    public static final String HOME_CHANNEL_BANNER = BASE_URL + "homePage/v2/shufflingFigure/app";//轮播图
    public static final String HOME_NEWS_RECOMMEDMNDED = BASE_URL + "article/v0/product/app";//首页推荐服务
    public static final String NEWSLETTER_INFO = BASE_URL + "products/categorys/v0/getArticleElectronicInfo/app";//电子报详情
    /**
     * Under newapi/v1/ehome rather than the products or homePage controllers used by its
     * neighbours.
     */
    public static final String NEWSLETTER_AUDIO = BASE_URL + "newapi/v1/ehome/article/text2audio";//文件转语音
    public static final String CUSTOMER_ORDER = BASE_URL + "user/center/v0/customerOrder/app";//个人信息
    public static final String USER_ORDER_V_0_COURSE_BIND_STUDENTS_APP = BASE_URL + "user/order/v0/courseBindStudents/app";//修改绑定学生
    public static final String USER_ACCOUNT_V_0_IDENTITY_APP = BASE_URL + "user/account/v0/identity/app";//识别安全检测
    public static final String USER_ACCOUNT_V_0_GET_PICTURE_CODE_APP =
            BASE_URL + "user/account/v0/getPictureCode/app";//安全检测图片验证码
    public static final String USER_ACCOUNT_V_0_INIT_GETIDENTITY_INFO_APP = BASE_URL + "user/account/v0/getIdentityInfo/app";//初始化绑定企业
    public static final String USER_ACCOUNT_V_0_INIT_IDENTITY_INFO_APP = BASE_URL + "user/account/v0/initIdentityInfo/app";//注册身份新
    //AI对话
    public static final String AI_CREATE = "/public/ai-chat/create";
    /**
     * The AI chat paths are relative and hostless; with AI_CREATE above they cover create, list,
     * model list, read, delete and refresh under one /public/ai-chat prefix.
     */
    public static final String AI_DIALOG_HISTORY_LIST = "/public/ai-chat/list";
    public static final String AI_MODELS_LSIT = "/public/ai-chat/models";
    public static final String READ_AI_DIALOG = "/public/ai-chat/get";
    public static final String DELETE_AI_DIALOG_HISTORY = "/public/ai-chat/delete";
    public static final String REFRESH_CHAT_API = "/public/ai-chat/refreshChatApi";
    //应用推广
    public static final String DO_APP_HOT_SHARE = BASE_URL + "/homePage/v0/doAppHotShare/app";
    //作者
    public static final String AUTHOR_V_0_AUTHOR_BASE_APP = BASE_URL + "author/v0/authorBase/app";
    public static final String PRODUCTS_CATEGORYS_V_0_GET_ARTICLE_BY_PRODUCT_APP = BASE_URL + "products/categorys/v0/getArticleByProduct/app";
    /**
     * Same string as HOME_NEWS_LIKE in the earlier home group; both reach identityOperation.
     */
    public static final String HOME_PAGE_V_0_IDENTITY_OPERATION_APP = BASE_URL + "homePage/v0/identityOperation/app";
    public static final String HOME_CHANNEL_COMMENTS = BASE_URL + "homePage/v0/comments/app";
    public static final String HOME_CHANNEL_TITLE = BASE_URL + "homePage/v0/channelSubscription/app";
    public static final String HOME_CHANNEL_EDIT = BASE_URL + "homePage/v0/channelOperation/app";
    /**
     * Relative path under /home/v0/user, unlike the full homePage addresses around it.
     */
    public static final String HOME_V_0_USER_QUERY_USER_BY_MOBILE = "/home/v0/user/queryUserByMobile";
    public static final String HOME_V_0_USER_GET_MSG = "/home/v0/user/getMsg";
    /**
     * The chat routes share cs/chat/v0 and use underscores in their last segment, unlike the
     * camel-case service routes below; each must match the server exactly.
     */
    public static final String CS_CHAT_V_0_TRANS_HISTORY_APP = BASE_URL + "cs/chat/v0/trans_history/app";//历史消息列表
    public static final String CS_CHAT_V_0_CONVERSATION_LIST_APP = BASE_URL + "cs/chat/v0/conversation_list/app";//查询对话框中的数据
    public static final String CS_CHAT_V_0_OPEN_CONVERSATION_APP = BASE_URL + "cs/chat/v0/open_conversation/app";//开启/提交置顶对话
    public static final String CS_CHAT_V_0_TOP_CONVERSATION_APP = BASE_URL + "cs/chat/v0/top_conversation/app";//开启或取消置顶对话
    public static final String CS_CHAT_V_0_ADD_BAN_USER_APP = BASE_URL + "cs/chat/v0/add_ban_user/app";//封禁用户和解禁用户
    public static final String CS_CHAT_V_0_ENABLE_CONVERSATION_APP = BASE_URL + "cs/chat/v0/enable_conversation/app";//是否可以创建对话
    public static final String CS_CHAT_V_0_HISTORY_APP = BASE_URL + "cs/chat/v0/history/app";//使用id查询客服的信息

    public static final String CS_SERVICE_V_0_GET_CUST_SVC_TEAM_INFO_APP = BASE_URL + "cs/service/v0/getCustSvcTeamInfo/app";//根据id获取产品的客服信息
    public static final String CS_SERVICE_V_0_GET_PRODUCT_CUST_SVC_APP = BASE_URL + "cs/service/v0/getProductCustSvc/app";//根据产品id获取产品的客服信息
    public static final String CS_SERVICE_V_0_GET_ORDER_CUST_SVC_APP = BASE_URL + "cs/service/v0/getOrderCustSvc/app";//获取订单支持的客服信息
    public static final String CS_SERVICE_V_0_DESIGNATION_MESSAGE_APP = BASE_URL + "cs/service/v0/designation_message/app";//符合字段的链接跳转
    public static final String CS_SERVICE_V_0_GET_NEWS_MAN_CUST_SVC_APP = BASE_URL + "cs/service/v0/getNewsManCustSvc/app";//获取客户服务中心信息
    public static final String CS_SERVICE_V_0_GET_NEWS_MAN_PM_APP = BASE_URL + "cs/service/v0/getNewsManPM/app";//获取客服信息
    public static final String CS_SERVICE_V_0_GET_FAVORITES_APP = BASE_URL + "cs/service/v0/getFavorites/app";//获取产品收藏信息
    public static final String CS_SERVICE_V_0_GET_HISTORY_BROWSING_APP = BASE_URL + "cs/service/v0/getHistoryBrowsing/app";//获取产品的历史记录产品信息
    public static final String CS_SERVICE_V_0_GET_PRODUCT_ORDER_APP = BASE_URL + "cs/service/v0/getProductOrder/app";//获取产品订单信息
    public static final String CS_SERVICE_V_0_GET_SHOPPING_CART_APP = BASE_URL + "cs/service/v0/getShoppingCart/app";//获取购物车产品信息
    public static final String CS_SERVICE_V_0_GET_FAVORITES_HISTORY_BROWSING_PRODUCT_CUST_SVC_APP = BASE_URL + "cs/service/v0/getFavoritesHistoryBrowsingProductCustSvc/app";//获取产品首页展示的客服信息
    public static final String CS_SERVICE_V_0_DELETE_CONVERSATION_APP = BASE_URL + "cs/service/v0/deleteConversation/app";//删除对话框
    public static final String CS_SERVICE_V_0_RECORD_WINDOW_APP = BASE_URL + "cs/service/v0/recordWindow/app";//记录客服窗口的打开关闭状态
    public static final String CS_SERVICE_V_0_GET_TABBAR_APP = BASE_URL + "cs/service/v0/getTabbar/app";//查询tabbar列表
    public static final String C_TERMINAL_STUDIO_V_0_GET_LIVE_DATA_BY_ID_APP = BASE_URL + "CTerminalStudio/v0/getLiveDataById/app";//查看直播详情
    public static final String C_TERMINAL_STUDIO_V_0_AMOUNT_OPERATION_APP = BASE_URL + "CTerminalStudio/v0/amountOperation/app";//视频操作
    public static final String C_TERMINAL_STUDIO_V_0_TO_APP_VIDEO_SHARE = BASE_URL + "CTerminalStudio/v0/doAppVideoShare/app";//分享奖励
    /**
     * The path uses v1 although the constant name says V_0; the string decides the route.
     */
    public static final String C_TERMINAL_STUDIO_V_0_TO_VIDEO_SHARE = BASE_URL + "CTerminalStudio/v1/toVideoShare/app";//视频分享页面获取信息
    public static final String C_TERMINAL_STUDIO_V_0_GET_VIDEO_DATA_BY_ID_APP = BASE_URL + "CTerminalStudio/v0/getVideoDataById/app";//获取视频数据
    public static final String C_TERMINAL_STUDIO_V_1_POPUP_WINDOW_DETAILS_APP = BASE_URL + "CTerminalStudio/v1/popupWindowDetails/app";//弹窗详情

    public static final String HOME_PAGE_V_1_KEYWORD_SEARCH_APP = BASE_URL + "homePage/v1/keywordSearch/app";//根据用户的标识查询用户的搜索内容

    /**
     * Single long route under interface/front/product/details, the same controller as
     * URL_PRODUCT_DETAIL_ADD_OR_BUY.
     */
    public static final String INTERFACE_FRONT_PRODUCT_DETAILS_CHECK_BUY_COURSE_LIMIT_FLAG = BASE_URL + "interface/front/product/details/checkBuyCourseLimitFlag";//产品详情-首页-查看购买产品（课程）的限制标识


    public static final String COMMENTS_V_0_LIST_APP = BASE_URL + "comments/v0/list/app";//评论列表

    public static final String COMMENTS_V_0_COMMIT_APP = BASE_URL + "comments/v0/commit/app";//提交评论
    public static final String ORDER_NOTICE_URL = BASE_URL + "notice/v0/getOrderNotice/app";//订单消息
    /**
     * Relative path on xnOrderMain, a different route from ORDER_NOTICE_URL on the line above,
     * which is a full notice/v0 address.
     */
    public static final String ORDER_NEW_NOTICE_URL = "/xnOrderMain/getModelNotice";//订单消息
    /**
     * These message routes use the innerMessage controller, while URL_READ_MESSAGE,
     * URL_MESSAGE_LIST and the other earlier message entries use innerMessageNew; MESSAGE_NEW sits
     * under appHealthBind instead.
     */
    public static final String MESSAGE_BY_TYPE = BASE_URL + "appinteface/innerMessage/getNewMessage";
    public static final String MESSAGE_ONE_NUMS = BASE_URL + "appinteface/innerMessage/getInnerMessageCountByMessageType";
    public static final String MESSAGE_READ = BASE_URL + "appinteface/innerMessage/readMessage";
    public static final String MESSAGE_LIST = BASE_URL + "appinteface/innerMessage/toMessageList";
    public static final String MESSAGE_DETAIL = BASE_URL + "appinteface/innerMessage/getInnerMessage";
    public static final String MESSAGE_NO_READ = BASE_URL + "appinteface/innerMessage/getUnReadMessage";
    public static final String MESSAGE_NEW = BASE_URL + "appinteface/appHealthBind/getNewMessage";
    public static final String MESSAGE_REMOVE = BASE_URL + "appinteface/innerMessage/MessageDel";


    public static final String DELIVERY_DATA_SUBMIT = BASE_URL + "user/center/v0/deliveryDataSubmit/app";//申请换货提交
    public static final String LIST_CHECK_AFTER_SALE = BASE_URL + "user/center/v0/listCheckAfterSale/app";//售后订单数量
    public static final String LIST_RETURN_SUBMIT_URL = BASE_URL + "user/center/v0/listReturnSubmit/app";//退货退款订单提交 (只退款，退款退货)
    public static final String LIST_RETURN_URL = BASE_URL + "user/center/v0/listReturn/app";//退货退款订单 (只退款，退款退货)
    public static final String URL_HOME_HEALTH_HEAD_LINE =
            BASE_URL + "interface/front/health/getHealthHeadlines";//获取头条列表
    public static final String URL_HOME_HEAD_LINE_AND_EXHIBITION =
            BASE_URL + "interface/front/health/getHealthHeadlinesByResourceKey";//获取头条（和展台广告）
    public static final String DELIVERY_DATA_RETURN = BASE_URL + "user/center/v0/deliveryDataReturn/app";//申请换货
    /**
     * Relative xnOrderMain counterpart to CANCEL_RETURN_DATA in the order group, which is a full
     * user/center address; they are different routes.
     */
    public static final String NEW_CANCEL_RETURN_DATA = "/xnOrderMain/cancelReturnData";
    public static final String MALL_NEW_ORDER_DETAILS = "/xnOrderMain/queryByOrderNoXnOrder";//商城订单详情
    /**
     * The FICTITIONS entries here are relative xnOrderMain paths, except FICTITIONS_ORDER_REMOVE,
     * which is a full BASE_URL address.
     */
    public static final String FICTITIONS_MALL_ORDER_LIST = "/xnOrderMain/findOrderDetailsList";//商城列表
    public static final String FICTITIONS_MODULE_ORDER_TITLE = "/xnOrderMain/moduleOrderTitle";//订单头部数据
    public static final String FICTITIONS_ORDER_REMOVE = BASE_URL + "/user/center/v0/removeOrder/app";

    /**
     * 家庭医生签约 v1
     */
    //signFamilyDoctor
    public static final String FDOCTOR_SIGN = BASE_URL + "appinteface/appFamilyDoctor/signFamilyDoctor";
    //家庭医生周边列表
    public static final String FDOCTOR_NEARBYS = BASE_URL + "appinteface/appFamilyDoctor/getFamilyDoctors";
    //家庭医生冻结
    public static final String FDOCTOR_FREEZE = BASE_URL + "appinteface/appFamilyDoctor/toContractFamilyDoctor";
    //家庭医生解冻
    public static final String FDOCTOR_CANCLE_SIGN = BASE_URL + "appinteface/appFamilyDoctor/removeContractFamilyDoctor";
    //解绑
    public static final String FDOCTOR_CANCLE_ORDER = BASE_URL + "appinteface/appFamilyDoctor/cancel";
    //valueAddProducts
    public static final String FDOCTOR_RECOMMEND_BOOKS = BASE_URL + "appinteface/appFamilyDoctor/bookList";
    //allZbService
    public static final String FDOCTOR_RECOMMEND_ZB = BASE_URL + "appinteface/appFamilyDoctor/allZbService";
    //doctorBasicServiceList
    public static final String FDOCTOR_FIVE_BUTTON = BASE_URL + "appinteface/appFamilyDoctor/doctorBasicServiceList";
    //doctorProductServiceList1
    public static final String FRECOMMEND_SERVICE_1 = BASE_URL + "appinteface/appFamilyDoctor/doctorProductServiceList1";
    //doctorProductServiceList2
    public static final String FRECOMMEND_SERVICE_2 = BASE_URL + "appinteface/appFamilyDoctor/doctorProductServiceList2";
    //recommendationService
    public static final String FRECOMMEND_SERVICE_OTHER = BASE_URL + "appinteface/appFamilyDoctor/recommendationService";
    //家庭医生商品详情
    public static final String FDOCTOR_GOODS_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toProduct";
    //家庭医生专利产品详情
    public static final String FDOCTOR_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toFamilyDoctorProduct";
    //getservicebyuuid
    public static final String FDOCTOR_SERVICE_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/getservicebyuuid";
    //saveFamilyServiceOrder
    public static final String FDOCTOR_SAVE_ORDER = BASE_URL + "appinteface/appFamilyDoctor/saveFamilyServiceOrder";
    //toshoworderdetail
    public static final String FDOCTOR_ORDER = BASE_URL + "appinteface/appFamilyDoctor/toshoworderdetail";
    //时间排期接口
    public static final String FDOCTOR_SERVICE_TIME = BASE_URL + "appinteface/appFamilyDoctor/toBuyServiceTime";
    //直播详情
    public static final String FDOCTOR_ZB_DETAIL = BASE_URL + "appinteface/appFamilyDoctor/toDetails";
    /**
     * Order-saving route for reserved services on the same appFamilyDoctor controller as every
     * family doctor entry above it.
     */
    public static final String FDOCTOR_RESERVATY_SERVICE = BASE_URL + "appinteface/appFamilyDoctor/saveserviceproductorder";
    //客服页面信息
    public static final String KEFU_DATA_INFO = BASE_URL + "yunxin/kefu/v0/getToKefuPageInfo/app";


    /**
     * The callbacks and unbind routes here use appqqwenxinlandcontroller, while QQLOGIN_NEWBACK
     * and WXLOGIN_NEWBACK use thirdLoginRegApi; the two sets are distinct routes.
     */
    public static final String QQLOGIN_BACK = BASE_URL + "appinterface/appqqwenxinlandcontroller/qqLoginCallback";
    public static final String WXLOGIN_BACK = BASE_URL + "appinterface/appqqwenxinlandcontroller/weixinLoginCallback";
    public static final String QQ_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unbindQQ";
    public static final String WX_UNBIND = BASE_URL + "appinterface/appqqwenxinlandcontroller/unbindWeixin";
    //在线考试
    public static final String GET_EXAM_INATION_BY_PRODUCTUUID = BASE_URL + "edu/student/v1/getExaminationByProductUuid/app";
    /**
     * The exam entries in this run share edu/student/v1 and end in /app; GET_COURSE_LESSION below
     * is the exception, under course/v1.
     */
    public static final String GET_PAGER_QUESTION_LIST_CLIENT = BASE_URL + "edu/student/v1/getPaperQuestionListClient/app";
    public static final String GET_HISTORY_EXAMINATION_PAGER_SCORE_BY_PRODUCT_UUID = BASE_URL + "edu/student/v1/getHistoryExaminationPaperScoreByProductUuid/app";
    public static final String GET_MY_MISTAKE_QUESTION_LIST = BASE_URL + "edu/student/v1/getMyMistakeQuestionList/app";
    public static final String GET_PAPER_LIST_BY_PRODUCTUUID = BASE_URL + "edu/student/v1/getPaperListByProductUuid/app";
    public static final String GET_PAPER_QUESTION_LIST = BASE_URL + "edu/student/v1/getPaperQuestionList/app";
    public static final String SUBMIT_QUESTION_ANSWER = BASE_URL + "edu/student/v1/submitQuestionAnswer/app";     //提交试题答案
    public static final String MYSELF_CHECK_STUDENT_ANSWER = BASE_URL + "edu/student/v1/myselfCheckStudentAnswer/app";     //自判答案
    public static final String GET_QUESTION_INFO_AND_STUDENT_ANSWER = BASE_URL + "edu/student/v1/getQuestionInfoAndStudentAnswer/app";     //判答后的试题
    public static final String GET_MY_FAVORITES_LIST = BASE_URL + "edu/student/v1/getMyFavoritesList/app";     //我的收藏
    public static final String REMOVE_MY_FAVORITES = BASE_URL + "edu/student/v1/removeMyFavorites/app";     //删除收藏
    public static final String ADD_MY_FAVORITES = BASE_URL + "edu/student/v1/addMyFavorites/app";     //添加收藏
    public static final String GET_COURSE_LESSION = BASE_URL + "course/v1/getCourseLession/app";     //课程课件列表
    public static final String START_ANSWER_PAPER = BASE_URL + "edu/student/v1/startAnswerPaper/app";     //开始考试
    public static final String SUBMIT_ANSWER_PAPER = BASE_URL + "edu/student/v1/submitAnswerPaper/app";     //提交试卷
    public static final String GET_STUDENT_ANSWER_INFO_LIST = BASE_URL + "edu/student/v1/getStudentAnswerInfoList/app";     //获取学生的答题结果列表
    public static final String GET_STUDENT_RECENTLY_PAPER_SCORE_BY_PAPERUUID = BASE_URL + "edu/student/v1/getStudentRecentlyPaperScoreByPaperUuid/app";     //获取我的最新成绩
    public static final String GET_QUESTION_PAPER_SCORE_BY_EXAMINATION_UUID = BASE_URL + "edu/student/v1/getQuestionPaperScoreByExaminationUuid/app";     //答题成绩
    public static final String VIDEO_RECOMMEND_PRODUCT_V_1_GET_ALREADY_RECOMMEND_PRODUCTS_APP = BASE_URL + "video/recommendProduct/v1/getAlreadyRecommendProducts/app";     //商品推荐
    public static final String VIDEO_RECOMMEND_PRODUCT_V_1_GET_LIVE_VIDEO_EXPLAIN_PRODUCT_APP = BASE_URL + "video/recommendProduct/v1/getLiveVideoExplainProduct/app";     //商品讲解
    /**
     * The two ntalker routes sit under appntalker on BASE_URL, unrelated to the external chat
     * addresses in the message group.
     */
    public static final String NTALK_LOG = BASE_URL + "appntalker/appendNtalkerLog";
    public static final String GET_NTALK_MESSAGE = BASE_URL + "appntalker/getNtalkerLogin";

    public static final String URL_HOME_PRODUCT_CLASSIFY =
            BASE_URL + "interface/front/product/center/getSubCategoryListByResourceKey";//获取商品分类

    /**
     * The work-log routes from here to SAVE_WORK_PATH are built on BASE_WORK_LOG_URL, under its
     * api/ path.
     */
    public static final String WORK_LOG_OFF_DUTY = BASE_WORK_LOG_URL + "api/beOffDuty";//下班
    public static final String WORK_LOG_REST = BASE_WORK_LOG_URL + "api/toRest";//休息
    public static final String GET_WORK_PATH = BASE_WORK_LOG_URL + "api/getMovingPath";//获取路径
    public static final String SAVE_WORK_LOG_POINT = BASE_WORK_LOG_URL + "api/createWorkMainPoint";//保存当前经纬度
    public static final String UPDATE_WORK_LOG_POINT = BASE_WORK_LOG_URL + "api/updateWorkMainPoint";//更新当前经纬度
    public static final String UPLOAD_WORK_LOG = BASE_WORK_LOG_URL + "api/createWorkLog";//失败上传
    public static final String GET_WORK_INFO_LIST = BASE_WORK_LOG_URL + "api/getWorkReportIndex";//工作汇报首页

    public static final String GET_WORK_LOG_PATH = BASE_WORK_LOG_URL + "api/getWorkReportList";//获取日志数据
    public static final String GET_LIST_BY_MONTH = BASE_WORK_LOG_URL + "api/getCalendarInfo";//日历

    public static final String GET_WORK_DETAIL_BY_DATE = BASE_WORK_LOG_URL + "api/getWorkReportByDateTime";//日历详情
    public static final String SAVE_WORK_PATH = BASE_WORK_LOG_URL + "api/saveMovingPath";//点位内容


    public static final String CART_ADD = BASE_URL + "appinteface/appcart/addProductToCart";
    public static final String CART_LIST = BASE_URL + "appinteface/appcart/cartshow2";
    /**
     * Reaches order/toBalance1, distinct from the order/toBalance route held by H5_CART_CLEAR.
     */
    public static final String CART_CLEARING = BASE_URL + "order/toBalance1";
    public static final String CART_SAVE_ORDER = BASE_URL + "cart/saveOrder1";


    public static final String ESG_CARAOUSELIMAGE = BASE_URL + "index/v1/getEsgCaraouselImage/app"; // 轮播图
    /**
     * Under newapi/v1/ehome, while the carousel image on the line above uses index/v1.
     */
    public static final String ESG_TABLE_LIST = BASE_URL + "newapi/v1/ehome/esg/list"; // ESG列表

    //数字资产查询
    public static final String V_1_ERP_EDU_DOCUMENT_LIST_PAGE = "/v1/erp-edu/document/listPage";
    /**
     * Relative paths under /v1/ehome/image; condition, search and detail differ only in the last
     * segment.
     */
    public static final String V_1_EHOME_IMAGE_CONDITION = "/v1/ehome/image/condition";
    public static final String V_1_EHOME_IMAGE_SEARCH = "/v1/ehome/image/search";
    public static final String V_1_EHOME_IMAGE_DETAIL = "/v1/ehome/image/detail";

    public static final String NEWS_DETAIL_SHARE_INFO = BASE_URL + "homePage/v1/toArticleShare/app";
    public static final String NEWS_DETAIL_SHARE_POSTER = BASE_URL + "homePage/v0/doAppArticleShare/app";

    public static final String NEWS_TOPIC_SHARE_INFO = BASE_URL + "topicAndActive/v1/topicShare/app";//专题直播，视频分享信息

    /**
     * Token route under newapi/oauth on BASE_URL, separate from the video token addresses.
     */
    public static final String ACCESS_TOKEN = BASE_URL + "newapi/oauth/token";

    //悬浮条
    public static final String CAROUSEL = "/v1/carousel";

    //精选
    public static final String SELECTION = "/v1/selection";


    public static final String TRAIN_URL = BASE_URL + "interface/front/health/getTrain";//会销资讯

    /**
     * Same string as AUTHOR_FOUCS_OPERATION in the author group; both reach isfocusOperation.
     */
    public static final String AUTHOR_V_0_IS_FOCUS_OPERATION_APP = BASE_URL + "author/v0/isfocusOperation/app";

    /**
     * Relative path without a leading slash, unlike most /public paths in this class.
     */
    public static final String ENTRY_ARTICLE_INFO = "public/awards/v1/entryArticleInfo"; //电子报纸/文章/小视频 详情接口

    /**
     * Both language routes join their last segment onto BASE_LANGUAGE_URL, which already ends in a
     * slash.
     */
    public static final String GET_LANGUAGEL = BASE_LANGUAGE_URL + "getData";//多语言内容
    public static final String LANGUAGE_GET_LIST = BASE_LANGUAGE_URL + "getList";//语言列表

    /**
     * The four coupon routes below share BASE_URL but use two controllers, appcustomer and
     * appinterface/cashCouponLog.
     */
    public static final String GET_HOME_COUPON_INFO = BASE_URL + "appcustomer/isCashCoupon";
    public static final String UPDATE_CASH_COUPON = BASE_URL + "appcustomer/updateCashCoupon";
    public static final String BIND_CASH_COUPON = BASE_URL + "appcustomer/bangdingCashCoupon";
    public static final String CASH_COUPON_LOG = BASE_URL + "appinterface/cashCouponLog/save";

    /**
     * Relative paths under /work/v0/customer, like the customer group near the end.
     */
    public static final String GET_CUSTOMER_VOUCHER_TOTAL = "/work/v0/customer/getCustomerVoucherTotal";//查询客户当前有效电子券张数和金额
    public static final String FIND_CUSTOMER_VOUCHERLIST = "/work/v0/customer/findCustomerVoucherList"; //登录人持有的商城电子券列表

    public static final String HOME_V_0_ONLINE_SIGN_UP_LIST = "/home/v0/onlineSignUp/list";
    public static final String HOME_V_0_ONLINE_SIGN_UP_CANCEL = "/home/v0/onlineSignUp/cancel";
    public static final String HOME_V_0_ONLINE_SIGN_UP_TAB_ALL = "/home/v0/onlineSignUp/tabAll";

    /**
     * Reaches newapi/v1/comment/add/commit, a different route from COMMENTS_V_0_COMMIT_APP and
     * HOME_NEWS_COMMENT, which also submit comments.
     */
    public static final String ADD_COMMENTS = BASE_URL + "newapi/v1/comment/add/commit";//提交评论

    //回看
    public static final String FIND_REPLAY_LIST = "/work/mediaLive/findReplayList";
    /**
     * Relative replay paths under /work/mediaLive, with no version segment.
     */
    public static final String DELREPLAY = "/work/mediaLive/delReplay";

    //待办/消息
    public static final String FIND_CUSTOMER_BY_CUSTOMERUUID_CLIENT = "/work/v0/customer/findCustomerByCustomerUuidClient";

    /**
     * Ends in a question mark, so callers append the query directly.
     */
    public static final String ACCOUNT_MANAGERLIST = BASE_URL + "appinterface/appqqwenxinlandcontroller/queryThirdLoginList?";



    /**
     * Relative xnOrderMain counterpart of CANCEL_DATA_SUBMIT, which is a full user/center address.
     */
    public static final String CANCEL_NEW_DATA_SUBMIT = "/xnOrderMain/cancelDataSubmit";

    //公共选项
    public static final String GET_DETAIL = "/open/public-option/getDetail";
    public static final String GET_TAGS = "/open/public-option/getTags";
    public static final String GET_OPEN_WORDS = "/open/public-option/getOpenWords";
    public static final String GET_HOT_SEARCH_DATA = "/open/public-option/getHotSearchData";
    public static final String GET_HOT_SEARCH_TAG = "/open/public-option/getHotSearchTag";
    public static final String GET_POP_WORDS_IMAGE = "/open/public-option/getPopWordsImage";
    /**
     * Shares its route name with GET_REPORT_LIST, an absolute report-controller address earlier in
     * the class; the two fields keep distinct names because Java rejects duplicate field names in
     * one class.
     */
    public static final String OPTION_GET_REPORT_LIST = "/open/public-option/getReportList";
    public static final String SHARE_REPORT = "/open/public-option/shareReport";


    //首页频道
    public static final String INDEX_V_0_GET_INDEX_CATEGORYS_APP = BASE_URL + "index/v0/getIndexCategorys/app";
    public static final String INDEX_V_1_GET_INDEX_CATEGORYS_APP = BASE_URL + "index/v1/getIndexCategorys/app";
    /**
     * Holds the v3 path despite V_2 in its name, so it is the same string as
     * INDEX_V_3_GET_INDEX_CATEGORYS_APP on the next line.
     */
    public static final String INDEX_V_2_GET_INDEX_CATEGORYS_APP = BASE_URL + "index/v3/getIndexCategorys/app";
    public static final String INDEX_V_3_GET_INDEX_CATEGORYS_APP = BASE_URL + "index/v3/getIndexCategorys/app";

    public static final String INIT_ACTIVATE = BASE_URL + "appCustomerActiveApi/toCustomerActive";
    public static final String GET_ACTIVATE_CODE = BASE_URL + "appCustomerActiveApi/sendMobileCode";
    /**
     * On the appCustomerRegist controller, while the activation routes around it use
     * appCustomerActiveApi.
     */
    public static final String CLEAR_REGISTER_CACHE = BASE_URL + "appCustomerRegist/clearRegisterCache";
    public static final String ACTIVATE_ACCOUNT = BASE_URL + "appCustomerActiveApi/customerActive";
    public static final String GET_ACTIVATE_PICTURE_CODE = BASE_URL + "appCustomerActiveApi/getPictureCode";

    public static final String HELP_OTHERS_REGISTER = BASE_URL + "appinteface/appHealthBindNew/insteadRegister";
    public static final String TO_INSTEAD_REGISTER = BASE_URL + "appinteface/appHealthBindNew/toInsteadRegister";

    /**
     * Same string as USER_CENTER_V_0_SHOW_LOGIS_COMPANIES_APP earlier in the class.
     */
    public static final String SHOW_LOGIS_COMPANY = BASE_URL + "user/center/v0/showLogisCompanies/app";//物流公司列表

    /**
     * The comment query routes share newapi/v1/comment/query, while the like route adds under
     * comment/add.
     */
    public static final String CHILD_COMMENTLIST = BASE_URL + "newapi/v1/comment/query/childList";//子评论列表
    public static final String COMMENTLIST = BASE_URL + "newapi/v1/comment/query/list";//评论列表
    public static final String COMMENT_ADD_LIKE = BASE_URL + "newapi/v1/comment/add/like";//评论点赞
    public static final String COMMENT_DETAIL = BASE_URL + "newapi/v1/comment/query/detail";//评论详情

    /**
     * ai声音
     */
    public static final String VOICE_REP_GET = "/work/v0/voice-rep/get";
    /**
     * Relative voice-rep paths sharing the /work/v0/voice-rep prefix with VOICE_REP_SAVE and
     * DIGITAL_VOICE_LIST.
     */
    public static final String VOICE_REP_DELETE = "/work/v0/voice-rep/delete";
    public static final String VOICE_REP_PLAYLIST = "/work/v0/voice-rep/playlist";
    public static final String VOICE_REP_SETTINGS = "/work/v0/voice-rep/settings";

    public static final String PUBLIC_COMPANY_V_0_SET_ADMINISTRATOR = "/public/company/v0/setAdministrator";//设置子管理员
    public static final String PUBLIC_COMPANY_V_0_GET_ADMINISTRATOR = "/public/company/v0/getAdministrator";//获取子管理员
    public static final String PUBLIC_SUBTITLE_LIST = "/public/subtitle/list";//字幕列表
    public static final String PUBLIC_SUBTITLE_GET = "/public/subtitle/get";//字幕详情
    /**
     * Relative /public paths like the administrator and subtitle entries above; each needs a base
     * joined before use.
     */
    public static final String PUBLIC_MEDIA_PWD_CHECK = "/public/mediaPwd/check";//媒体密码校验

    public static final String PUBLIC_AWARDS_GET_USER_GROUP_COUNT = "/public/awards/getUserGroupCount";//联盟信息
    public static final String PUBLIC_AWARDS_VOTE_BATCH_INFO = "/public/awards/voteBatchInfo";//批量投票
    public static final String PUBLIC_AWARDS_UPDATE_SCORES_AND_VOTE = "/public/awards/updateScoresAndVote";//评分

    /**
     * Complete file-upload address, independent of BASE_URL.
     */
    public static final String ATTENDANCE_UPLOAD_IMAGE = "https://app.portal.example/fileUpload/attendanceUploadImage";//考勤图片上传


    public static final String ACTION_AGENDA_LIST = "/public/activity/agendaList";//活动议程
    public static final String PUBLIC_ACTIVITY_V1_COMMON_LIST = "/public/activity/v1/commonList";//活动列表


    public static final String COMPANY_LIST = "/v0/InvoiceRecord/getInvoiceCompanyList";
    public static final String COMPANY_ONE = "/v0/InvoiceRecord/getInvoiceCompany";
    /**
     * Absolute counterpart of COMPANY_LIST: the same path without its leading slash, appended to
     * BASE_URL.
     */
    public static final String INVOICE_QUERY_ONE = BASE_URL + "v0/InvoiceRecord/getInvoiceCompanyList";
    /**
     * Same string as COMPANY_ONE above, and its absolute counterpart is INVOICE_QUERY_TWO on the
     * next line.
     */
    public static final String COMPANY_TWO = "/v0/InvoiceRecord/getInvoiceCompany";
    public static final String INVOICE_QUERY_TWO = BASE_URL + "v0/InvoiceRecord/getInvoiceCompany";


    public static final String PUBLIC_AWARDS_SIGN_NOTICE = "/public/awards/signNotice";

    public static final String ONLINE_SIGN_UP_V_0_SIGN_UP_APP = BASE_URL + "onlineSignUp/v0/signUp/app";//报名活动

    /**
     * SPLIT_FILE_UP_LOAD_BEFORE and SPLIT_FILE_UP_LOAD_AFTERUPLOAD in the upload group share this
     * splitFileUpload prefix; all three are full addresses independent of BASE_URL.
     */
    public static final String SPLIT_FILE_UP_LOAD_UPLOAD = "https://app.portal.example//fileUpload/V1/splitFileUpload/upload";//分片上传

    //账户设置
    public static final String ACCOUNT_SETTING_SAVE_URL = BASE_URL + "user/center/v0/saveAccountSetting/app";
    /**
     * Reads the account settings page data; ACCOUNT_SETTING_SAVE_URL above writes through
     * saveAccountSetting.
     */
    public static final String ACCOUNT_SETTING_URL = BASE_URL + "user/center/v0/toAccountSetting/app";

    //活动与专题
    public static final String ACTION_DETAILS = BASE_URL + "topicAndActive/v2/activityDetail/web";
    /**
     * Activity and topic routes share topicAndActive but mix versions and suffixes: ACTION_DETAILS
     * uses v2 and ends in /web, the share and live list routes use v1, the rest v0.
     */
    public static final String ACTION_DETAILS_ARTICLE = BASE_URL + "topicAndActive/v0/activityArticle/app";
    public static final String ACTION_DETAILS_QR = BASE_URL + "topicAndActive/v0/activityQR/app";
    public static final String ACTION_DETAILS_REPORT = BASE_URL + "topicAndActive/v0/activityReport/app";
    public static final String ACTION_DETAILS_REVIEW = BASE_URL + "topicAndActive/v0/activityReview/app";
    public static final String ACTION_DETAILS_SHARED = BASE_URL + "topicAndActive/v1/activityShare/app";
    public static final String ACTION_LIST = BASE_URL + "topicAndActive/v0/activityList/app";
    public static final String ACTION_LIVE_LIST = BASE_URL + "topicAndActive/v1/liveList/app";
    public static final String CREATE_ACTION_POSTER_URL = BASE_URL + "topicAndActive/v0/activityPoster/app";
    public static final String CREATE_TOPIC_POSTER_URL = BASE_URL + "topicAndActive/v0/topicPoster/app";
    public static final String TOPIC_AND_ACTIVE_V_0_DEL_SEARCH_HISTORY_APP = BASE_URL + "topicAndActive/v0/delSearchHistory/app";
    public static final String TOPIC_AND_ACTIVE_V_0_SEARCH_HISTORY_APP = BASE_URL + "topicAndActive/v0/searchHistory/app";
    public static final String TOPIC_AND_ACTIVE_V_0_SEARCH_HOT_LIST_APP = BASE_URL + "topicAndActive/v0/searchHotList/app";
    public static final String TOPIC_ARTICLE_LIST = BASE_URL + "topicAndActive/v0/topicArticleNew/app";
    public static final String TOPIC_DETAILS = BASE_URL + "topicAndActive/v0/topicDetail/app";
    public static final String TOPIC_FLASH_LIST = BASE_URL + "topicAndActive/v0/flashList/app";
    public static final String TOPIC_LIST = BASE_URL + "topicAndActive/v0/topicList/app";
    /**
     * Relative path without the v1 segment, separate from PUBLIC_ACTIVITY_V1_COMMON_LIST earlier.
     */
    public static final String PUBLIC_ACTIVITY_COMMON_LIST = "/public/activity/commonList";

    //作者
    public static final String AUTHOR_DETAILS = BASE_URL + "author/v1/authorDetails/app";
    public static final String AUTHOR_DETAIL_SHARE = BASE_URL + "author/v0/share/app";
    public static final String AUTHOR_DETAIL_SHARE_POSTER = BASE_URL + "author/v0/sharePoster/app";
    /**
     * Same string as AUTHOR_V_0_IS_FOCUS_OPERATION_APP earlier in the class.
     */
    public static final String AUTHOR_FOUCS_OPERATION = BASE_URL + "author/v0/isfocusOperation/app";
    public static final String AUTHOR_RELATED = BASE_URL + "author/v0/authorRelated/app";

    //首页资讯
    public static final String HOME_AD = BASE_URL + "ad/v2/getAd/app";
    public static final String HOME_DEPTH_BANNER = BASE_URL + "homePage/v0/reportsShufflingFigure/app";
    public static final String HOME_DEPTH_LIST = BASE_URL + "homePage/v0/reportsList/app";
    /**
     * The details route uses v3 while the two recommendation routes below use v0 and v2.
     */
    public static final String HOME_DETAILS_DATA = BASE_URL + "homePage/v3/newsDetails/app";
    public static final String HOME_DETAILS_RECOMMENDED = BASE_URL + "homePage/v0/newsRecommend/app";
    public static final String HOME_DETAILS_V2_RECOMMENDED = BASE_URL + "homePage/v2/newsRecommend/app";
    /**
     * Same string as URL_HOME_HEAD_LINE_AND_EXHIBITION in the order group.
     */
    public static final String HOME_HEAD_LINES = BASE_URL + "interface/front/health/getHealthHeadlinesByResourceKey";
    public static final String HOME_SHOW_MODELE = BASE_URL + "homePage/v0/showMoudle/app";
    public static final String PRELOAD_HOME_BANNER = BASE_URL + "appinteface/apphomePage/getCompContentApp";
    public static final String SEARCH_DATA = BASE_URL + "homePage/v0/searchListData/app";
    public static final String SEARCH_HISTORY_DELETE = BASE_URL + "homePage/v0/delSearchHistory/app";
    public static final String SEARCH_HISTORY_LIST = BASE_URL + "homePage/v0/searchHistory/app";
    public static final String SEARCH_HOT = BASE_URL + "homePage/v0/searchListOfHot/app";
    /**
     * Ends in /web rather than /app, unlike the neighbouring homePage and marketing routes.
     */
    public static final String MARKETING_SHARE = BASE_URL + "marketing/v1/share/web";
    public static final String BIND_CHANNEL = BASE_URL + "marketing/v1/bindChannel/app";
    public static final String GET_NEW_PAPER_IMAGES = BASE_URL + "products/categorys/v0/getNewPaperImages/app";
    public static final String PRODUCTS_CATEGORYS_V_0_CREATE_CATEGORY_CLICK_LOG_APP = BASE_URL + "products/categorys/v0/createCategoryClickLog/app";
    public static final String PRODUCTS_CATEGORYS_V_0_GET_SUB_CATEGORYS_APP = BASE_URL + "products/categorys/v0/getSubCategorys/app";
    public static final String NOTICE_V_0_GET_NOTICE_COUNT_BY_MODULE_ID_APP = BASE_URL + "notice/v0/getNoticeCountByModuleId/app";

    //医院与健康
    public static final String CATE_ADD = BASE_URL + "appinteface/appHospitalManage/addHospitalCate";
    public static final String CATE_HOPITAL_QUERY = BASE_URL + "appinteface/appHospitalManage/seeHospitalCate";
    /**
     * Sits directly under BASE_URL with no controller segment, unlike the appHospitalManage routes
     * around it.
     */
    public static final String CATE_LIST = BASE_URL + "queryHospitalRelCateInfo";
    public static final String CATE_QUERY = BASE_URL + "appinteface/appHospitalManage/findHospitalRelCategory";
    public static final String CATE_SAVE = BASE_URL + "appinteface/appHospitalManage/saveHospitalRelCateInfo";
    public static final String HOME_REMOVE = BASE_URL + "appinteface/appHospitalManage/removeRelByParent";
    public static final String SEARCH_HOSPITAL_DOCTOR = BASE_URL + "appinteface/appHospitalDoctor/hospitalindex";
    /**
     * Carries a fixed identifier segment in its path, so it always names the same policy index;
     * the product list on the next line ends in a question mark for the caller's query.
     */
    public static final String INSURANCE_LIST = BASE_URL + "appinteface/appinsurance/healthPolicyIndex/f2201be9ab5947e084206386f69132a5";
    public static final String INSURANCE_PRODUCT = BASE_URL + "appinteface/appinsurance/getProductList?";
    public static final String YEAR_REPORT_LIST = BASE_URL + "appinteface/appHealthReport/getHealthReportList";
    public static final String BLUE_BOOTH_CHECK = BASE_URL + "appinteface/appAutoDevice/recordClickTime";
    /**
     * Same string as FDOCTOR_CANCLE_SIGN in the family doctor group; both reach
     * removeContractFamilyDoctor.
     */
    public static final String EDIT_TERMINATE = BASE_URL + "appinteface/appFamilyDoctor/removeContractFamilyDoctor";
    public static final String NEWAPI_V_1_REPORT_CENTER_USER_QUERY_CUSTOMER_LIST = BASE_URL + "newapi/v1/report-center/user/queryCustomerList";

    //订单与售后
    public static final String CANCEL_ORDER = BASE_URL + "user/center/v0/cancelOrder/app";
    public static final String CANCEL_RETURN_DATA = BASE_URL + "user/center/v0/cancelReturnData/app";
    public static final String CHECK_LOGISTIC_DETAILS = BASE_URL + "user/center/v0/checkLogisticDetails/app";
    public static final String EXCHANGE_SUBMIT_URL = BASE_URL + "user/center/v0/changeSubmit/app";
    public static final String VAT_DATA_SHOW = BASE_URL + "user/center/v0/vatDataShow/app";
    /**
     * Relative xnOrderMain path, unlike the full user/center order routes around it.
     */
    public static final String FICTITIONS_ORDER_DETELE = "/xnOrderMain/logicalDeleteXnOrder";

    //模块名
    public static final String ORDER_CENTER = "order-center";
    /**
     * Module names, not paths: they hold no slash and no host, unlike every address field in this
     * class.
     */
    public static final String MODULE_API_PLATFORM = "api-platform";
    public static final String MODULE_FILEUPLOAD_CENTER = "fileupload-center";

    //登录注册与找回密码
    public static final String FORGETPWD_SETPWD = BASE_URL + "appRetrievePassword/recoverPassWord3?";
    /**
     * The numbered recoverPassWord routes run 1, 2, 3 across FORGET_NEXT, SEND_FORGETSMS_NEXT and
     * FORGETPWD_SETPWD; the field names do not follow that order, so match them by path.
     */
    public static final String FORGET_NEXT = BASE_URL + "appRetrievePassword/recoverPassWord1?";
    public static final String FORGET_PICTURCODE = BASE_URL + "getRecoverPassWordCode?";
    public static final String SEND_FORGETSMS = BASE_URL + "appRetrievePassword/sendMobileCode?";
    public static final String SEND_FORGETSMS_NEXT = BASE_URL + "appRetrievePassword/recoverPassWord2?";
    /**
     * Reaches thirdLoginRegApi/sendMobileCode, a different route from SENDCODE_NEW, which uses
     * appCustomerRegisterApi.
     */
    public static final String SEND_CODE = BASE_URL + "appinterface/thirdLoginRegApi/sendMobileCode";
    public static final String WXLOGIN_NEWBACK = BASE_URL + "appinterface/thirdLoginRegApi/weixinLoginRegCallback";
    public static final String ONLINE_SIGN_UP_V_0_GET_CUSTOMER_MOBILE_APP = BASE_URL + "onlineSignUp/v0/getCustomerMobile/app";

    //消息与客服
    public static final String URL_CHAT_MESSAGE_LIST = BASE_URL + "stationvisitlog/messageShow";
    public static final String URL_NEWALL_MESSAGE = BASE_URL + "appinteface/innerMessageNew/getMessageAllNewest";
    /**
     * Same contactEngineer route as URL_ONLINE_KEFU, differing only by position=2.
     */
    public static final String URL_REPORT_REPAIR = BASE_URL + "contactEngineer/toContactDetail?position=2";
    public static final String CS_SERVICE_V_0_GET_ALL_ORDER_CUST_SVC_APP = BASE_URL + "cs/service/v0/getAllOrderCustSvc/app";
    public static final String CS_SERVICE_V_0_GET_ALL_PRODUCT_CUST_SVC_APP = BASE_URL + "cs/service/v0/getAllProductCustSvc/app";
    public static final String CS_SERVICE_V_0_GET_APPOINTMENT_CUST_SVC_APP = BASE_URL + "cs/service/v0/getAppointmentCustSvc/app";
    /**
     * The three entries from here are unrelated to BASE_URL: a script directory root, a string
     * prefix rather than an address, and a complete chat page address with its own query.
     */
    public static final String XIAONENG_BASE_URI = "https://dl.ntalker.com/js/b2b/";
    public static final String XIAONENG_PREFIX_STR = "YOUR_XIAONENG_SITE_PREFIX_";
    public static final String XIAONENG_URL = "https://bj-kfkj1000.ntalker.com/downt/t2d/chat.php?v=2020.09.14";

    //直播
    public static final String C_TERMINAL_STUDIO_V_1_POPUP_WINDOW_APP = BASE_URL + "CTerminalStudio/v1/popupWindow/app";
    /**
     * The link routes share media/v0 and end in /app; the popup window above uses
     * CTerminalStudio/v1.
     */
    public static final String MEDIA_V_0_CANCEL_LINK_REQUEST_APP = BASE_URL + "media/v0/cancelLinkRequest/app";
    public static final String MEDIA_V_0_LINK_LIST_APP = BASE_URL + "media/v0/linkList/app";
    public static final String MEDIA_V_0_LINK_REQUEST_APP = BASE_URL + "media/v0/linkRequest/app";
    public static final String MEDIA_V_0_LINK_REQUEST_RESULT_APP = BASE_URL + "media/v0/linkRequestResult/app";
    public static final String MEDIA_V_0_LIVE_STATUS_APP = BASE_URL + "media/v0/liveStatus/app";
    public static final String MEDIA_V_0_QUIT_LINK_APP = BASE_URL + "media/v0/quitLink/app";
    public static final String UN_READ_LIVE = "/public/live-home/unReadLive";

    //文件上传
    public static final String FILE_UPLOAD = "https://app.portal.example/fileUpload/upload";
    /**
     * Complete upload addresses, independent of BASE_URL; FILE_UPLOADS differs from FILE_UPLOAD
     * only by its final s.
     */
    public static final String FILE_UPLOADS = "https://app.portal.example/fileUpload/uploads";
    public static final String SPLIT_FILE_UP_LOAD_AFTERUPLOAD = "https://app.portal.example//fileUpload/V1/splitFileUpload/afterUpload";
    public static final String SPLIT_FILE_UP_LOAD_BEFORE = "https://app.portal.example//fileUpload/V1/splitFileUpload/before";
    public static final String TRANSCODE_QUERY = "https://app.portal.example//fileUpload/V1/transcode/query";
    /**
     * Root of the external video cloud host used by the routes at the top of the class, none of
     * which are built from it.
     */
    public static final String WANGYIYUNXIN_URL = "https://vcloud.163.com/";

    //视频token
    public static String TCL_TOKEN = "";

    //客户
    public static final String EDIT_CUSTOMER_INFO = "/work/v0/customer/editCustomerInfo";
    public static final String FIND_CONTENT_BY_CONTENT_KEY = "/work/v0/customer/findContentByContentKey";
    public static final String FIND_CUSTOMER_ACCOUNT_WALLET = "/work/v0/customer/findCustomerAccountWallet";
    public static final String GET_UPDATE_COUSTOMER_PASSWORD_VERIFICATION_CODE = "/work/v0/customer/getUpdateCustomerPasswordVerificationCode";
    /**
     * Relative customer logout path, distinct from URL_OUT_LOGIN, which is a full appcustomer
     * address ending in a question mark.
     */
    public static final String LOGOUT = "/work/v0/customer/logout";
    public static final String SAVE_CUSTOMER_ADVICE = "/work/v0/customer/saveCustomerAdvice";
    public static final String UPDATE_CUSTOMER_PASSWORD = "/work/v0/customer/updateCustomerPassword";

    //邮箱与短信
    public static final String HOME_V_0_MAIL_ADD_EMAIL = "/home/v0/mail/addEmail";
    /**
     * Relative mail paths under /home/v0/mail; add, change, delete, list and send-code differ only
     * in the last segment.
     */
    public static final String HOME_V_0_MAIL_CHANGE_EMAIL = "/home/v0/mail/changeEmail";
    public static final String HOME_V_0_MAIL_DEL_EMAIL = "/home/v0/mail/delEmail";
    public static final String HOME_V_0_MAIL_GET_EMAILS = "/home/v0/mail/getEmails";
    public static final String HOME_V_0_MAIL_SEND_VERIFICATION_CODE = "/home/v0/mail/sendVerificationCode";
    public static final String HOME_V_0_MOBILE_GET_SMS_AREA_LIST = "/home/v0/mobile/getSmsAreaList";
    public static final String PUBLIC_V_0_ONLINE_SIGN_UP_GET_STATUS = "/public/v0/onlineSignUp/getStatus";
    public static final String PUBLIC_COLLECTION_LIST = "/public/collection/list";
    public static final String PUBLISH_RECORD_LIST = "/publish/record/list";

    //权益与会员卡
    public static final String V_1_ODER_CENTER_CUSTOMERR_EQUITIES_QUREY_CUSTOMER_STORAGE_INFO = "v1/oder-center/customerrEquities/qureyCustomerStorageInfo";
    public static final String V_1_ODER_CENTER_VIP_CARD_CANCEL_SHARE = "v1/oder-center/vipCard/cancelShare";
    /**
     * Starts with a slash, unlike the other oder-center paths in this group, so a plain join onto
     * a base ending in a slash gives two slashes here.
     */
    public static final String V_1_ODER_CENTER_VIP_CARD_GET_VIP_CARD_PRODUCTS = "/v1/oder-center/vipCard/getVipCardProducts";
    public static final String V_1_ODER_CENTER_VIP_CARD_RECEIVE_VIP_CARD = "v1/oder-center/vipCard/receiveVipCard";
    public static final String V_1_ODER_CENTER_VIP_CARD_SHARE_VIP_CARD = "v1/oder-center/vipCard/shareVipCard";
    public static final String V_1_SHARE_CUSTOMER_EQUITIES = "v1/oder-center/customerrEquities/shareCustomerEquities";

    //评选
    public static final String AWARDS_LABELS = "/public/awards/labels";
    public static final String PUBLIC_AWARDS_ACCESS_RECORD = "/public/awards/accessRecord";
    public static final String PUBLIC_AWARDS_APPLY_AWARDS = "/public/awards/apply/awards";
    public static final String PUBLIC_AWARDS_AUTHOR_LIST = "/public/awards/authorList";
    public static final String PUBLIC_AWARDS_COMPANY_DETAIL = "/public/awards/v1/companyDetail";
    public static final String PUBLIC_AWARDS_DELETE_APPLY_ENTRY = "/public/awards/deleteApplyEntry";
    public static final String PUBLIC_AWARDS_GROUP_APPLY = "/public/awardsGroup/apply";
    public static final String PUBLIC_AWARDS_GROUP_FIND_REPORT = "/public/awardsGroup/findReport";
    public static final String PUBLIC_AWARDS_GROUP_FIND_REPORT_FORM = "/public/awardsGroup/findReportForm";
    public static final String PUBLIC_AWARDS_GROUP_FIND_REPORT_LIST = "/public/awardsGroup/findReportList";
    public static final String PUBLIC_AWARDS_GROUP_FIND_SELECT_USER = "/public/awardsGroup/findSelectUser";
    public static final String PUBLIC_AWARDS_GROUP_SELECT_ALLIANCE = "/public/awardsGroup/selectAlliance";
    public static final String PUBLIC_AWARDS_GROUP_SIGN_NOTICE = "/public/awardsGroup/signNotice";
    public static final String PUBLIC_AWARDS_PROMPT = "/public/awards/v1/prompt";
    public static final String PUBLIC_AWARDS_SELECT_ALLIANCE = "/public/awards/selectAlliance";
    public static final String PUBLIC_AWARDS_SELECT_CONTESTANT_LIST = "/public/awards/selectContestantList";
    public static final String PUBLIC_AWARDS_SELECT_CUSTOMER_ENTRY_LIST = "/public/awards/selectCustomerEntryList";
    public static final String PUBLIC_AWARDS_SELECT_CUSTOMER_ENTRY_TYPE = "/public/awards/selectCustomerEntryType";
    public static final String PUBLIC_AWARDS_SELECT_ENTRY_DETAILS = "/public/awards/selectEntryDetails";
    public static final String PUBLIC_AWARDS_SELECT_ENTRY_LIST = "/public/awards/v1/selectEntryList";
    public static final String PUBLIC_AWARDS_SELECT_GROUP_DETAIL = "/public/awards/selectGroupDetail";
    public static final String PUBLIC_AWARDS_SELECT_JOIN_AWARDS_ENTRY = "/public/awards/selectJoinAwardsEntry";
    public static final String PUBLIC_AWARDS_SELECT_MY_JOIN_ENTRY_DETAIL = "/public/awards/selectMyJoinEntryDetail";
    public static final String PUBLIC_AWARDS_SELECT_OBTAIN_LIST = "/public/awards/selectObtainList";
    public static final String PUBLIC_AWARDS_SET_ENTRY_SHOW_STATUS = "/public/awards/setEntryShowStatus";
    public static final String PUBLIC_AWARDS_SET_SHORT_NAME = "/public/awards/setShortName";
    public static final String PUBLIC_AWARDS_SIGN_OBJ_SELECT = "/public/awards/signObjSelect";
    public static final String PUBLIC_AWARDS_UPDATE_APPLY_AWARDS = "/public/awards/updateApply/awards";
    /**
     * The v1 awards variants sit beside their unversioned forms above, e.g.
     * PUBLIC_AWARDS_SELECT_CONTESTANT_LIST; each pair reaches two different routes.
     */
    public static final String PUBLIC_AWARDS_V1_SELECT_CONTESTANT_LIST = "/public/awards/v1/selectContestantList";
    public static final String PUBLIC_AWARDS_V1_SELECT_CUSTOMER_ENTRY_LIST = "/public/awards/v1/selectCustomerEntryList";
    public static final String PUBLIC_AWARDS_V1_SELECT_JOIN_AWARDS_ENTRY = "/public/awards/v1/selectJoinAwardsEntry";

    //视频创作
    public static final String WORK_OWN_LIBRARY_BATCH_CREATE = "/work/ownLibrary/batchCreate";
    public static final String WORK_VIDEO_LIBRARY_FIND_TIME = "/work/video_library/find-time";
    public static final String WORK_VIDEO_LIBRARY_UPDATE_VID_URL = "/work/video_library/updateVidUrl";
    /**
     * The aiGenTask and videoOpenClient paths use an upper-case V0 segment while the file-manager,
     * my-file and video-cut paths use lower-case v0; web servers commonly match paths
     * case-sensitively, so each must stay as written.
     */
    public static final String WORK_V_0_AI_GEN_TASK_ADD_AI_GEN_TASK_INFO = "/work/V0/aiGenTask/addAiGenTaskInfo";
    public static final String WORK_V_0_AI_GEN_TASK_DEL_AI_GEN_TASK_INFO = "/work/V0/aiGenTask/delAiGenTaskInfo";
    public static final String WORK_V_0_AI_GEN_TASK_FIND_VIDEO_MAIN_BY_UUID = "/work/V0/aiGenTask/findVideoMainByUuid";
    public static final String WORK_V_0_AI_GEN_TASK_GET_AI_GEN_TASK_INFO = "/work/V0/aiGenTask/getAiGenTaskInfo";
    public static final String WORK_V_0_AI_GEN_TASK_GET_MEDIA_FODDER_CHANNEL = "/work/V0/aiGenTask/getMediaFodderChannel";
    public static final String WORK_V_0_AI_GEN_TASK_MOVE_TO_RAFT = "/work/V0/aiGenTask/moveToRaft";
    public static final String WORK_V_0_AI_GEN_TASK_QUERY_AI_GEN_TASK_LIST = "/work/V0/aiGenTask/queryAiGenTaskList";
    public static final String WORK_V_0_AI_GEN_TASK_QUERY_REL_VIDEO_LIST = "/work/V0/aiGenTask/queryRelVideoList";
    public static final String WORK_V_0_FILE_MANAGER_TRACK_FRAME = "/work/v0/file-manager/trackFrame";
    public static final String WORK_V_0_FILE_MANAGER_UPLOAD = "/work/v0/file-manager/upload";
    public static final String WORK_V_0_FILE_MANAGER_VIDEO_INFO = "/work/v0/file-manager/videoInfo";
    public static final String WORK_V_0_FILE_MANAGER_WAVEFORM = "/work/v0/file-manager/waveform";
    public static final String WORK_V_0_MY_FILE_ADD = "/work/v0/my-file/add";
    public static final String WORK_V_0_MY_FILE_DELETE = "/work/v0/my-file/delete";
    public static final String WORK_V_0_MY_FILE_LIST = "/work/v0/my-file/list";
    public static final String WORK_V_0_SMART_CREATION_VIDEO_GEN_VIDEO_SCRIPT = "/work/v0/smart-creation-video/gen-video-script";
    public static final String WORK_V_0_SMART_CREATION_VIDEO_GET_VIDEO_SCRIPT = "/work/v0/smart-creation-video/get-video-script";
    public static final String WORK_V_0_SMART_CREATION_VIDEO_GET__LLM_TAB = "/work/v0/smart-creation-video/get-llm-tab";
    public static final String WORK_V_0_SMART_CREATION_VIDEO_SET_VIDEO_SCRIPT = "/work/v0/smart-creation-video/set-video-script";
    public static final String WORK_V_0_SUBTITLE_TRANSLATE = "/work/v0/subtitle/translate";
    public static final String WORK_V_0_UMS_FORWARD_GENERATE = "/work/v0/ums-forward/generate";
    public static final String WORK_V_0_UMS_FORWARD_OPTIONS = "/work/v0/ums-forward/options";
    public static final String WORK_V_0_VIDEO_CUT_DATA = "/work/v0/video-cut/data";
    public static final String WORK_V_0_VIDEO_CUT_EXPORT_STEP = "/work/v0/video-cut/exportStep";
    public static final String WORK_V_0_VIDEO_CUT_MEDIA_LIST = "/work/v0/video-cut/mediaList";
    public static final String WORK_V_0_VIDEO_CUT_SAVE = "/work/v0/video-cut/save";
    public static final String WORK_V_0_VIDEO_CUT_SAVE_AND_EXPORT = "/work/v0/video-cut/saveAndExport";
    public static final String WORK_V_0_VIDEO_CUT_TO_TRANSITION_DATA = "/work/v0/video-cut/to-transition-data";
    public static final String WORK_V_0_VIDEO_CUT_TTS = "/work/v0/video-cut/tts";
    public static final String WORK_V_0_VIDEO_CUT_WORD_TO_IMG = "/work/v0/video-cut/word-to-img";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_ADD_EDITING_VIDEO_INFO = "/work/V0/videoOpenClient/addEditingVideoInfo";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_ADD_VIDEO_MAIN = "/work/V0/videoOpenClient/addVideoMain";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_DELETE_SPIDER_ACCOUNT = "/work/V0/videoOpenClient/deleteSpiderAccount";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_DELETE_VIDEO_MAIN = "/work/V0/videoOpenClient/deleteVideoMain";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_DO_PUBLISH_VIDEO = "/work/V0/videoOpenClient/doPublishVideo";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_EDIT_SPIDER_ACCOUNT = "/work/V0/videoOpenClient/editSpiderAccount";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_EDIT_VIDEO_MAIN_STATUS = "/work/V0/videoOpenClient/editVideoMainStatus";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_FIND_SPIDER_ACCOUNT_LIST = "/work/V0/videoOpenClient/findSpiderAccountList";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_GET_LOGIN_PHONE_CODE = "/work/V0/videoOpenClient/getLoginPhoneCode";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_GET_SPIDER_ACCOUNT_BY_UUID = "/work/V0/videoOpenClient/getSpiderAccountByUuid";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_QUERY_CLIENT_PUBLISH_CHANNEL_LIST = "/work/V0/videoOpenClient/queryClientPublishChannelList";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_QUERY_HOME_PAGE_VIDEO_LIST = "/work/V0/videoOpenClient/queryHomePageVideoList";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_QUERY_MANAGER_VIDEO_LIST = "/work/V0/videoOpenClient/queryManagerVideoList";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_QUERY_MY_VIDEO_LIST = "/work/V0/videoOpenClient/queryMyVideoList";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_SAVE_SPIDER_ACCOUNT = "/work/V0/videoOpenClient/saveSpiderAccount";
    public static final String WORK_V_0_VIDEO_OPEN_CLIENT_SUBMIT_LOGIN_PHONE_CODE = "/work/V0/videoOpenClient/submitLoginPhoneCode";
    /**
     * Same string as DIGITAL_VOICE_LIST earlier in the class.
     */
    public static final String WORK_V_0_VOICE_REP_LIST = "/work/v0/voice-rep/list";

    //工作日志与工作台
    public static final String WORK_V_0_WORKDIARY_MANAGER_HANDLE_WORK_DIARY_FILE_START_TIME = "/work/v0/workdiaryManager/handleWorkDiaryFileStartTime";
    public static final String WORK_V_0_WORKDIARY_MANAGER_SAVE_REL_CUSTOMER_WORK_DIARY_DOCUMENTS = "/work/v0/workdiaryManager/saveRelCustomerWorkDiaryDocuments";
    /**
     * Relative paths that still end in /app, unlike most other relative /work paths.
     */
    public static final String WORK_V_0_WORK_DASH_HOME_FIND_WORK_DASH_BUTTON_LIST = "/work/v0/workDashHome/findWorkDashButtonList/app";
    public static final String WORK_V_0_WORK_DASH_HOME_FIND_WORK_DASH_MESSAGE_COUNT_NUM_APP = "/work/v0/workDashHome/findWorkDashMessageCountNum/app";

    /**
     * Private and empty, so the class cannot be instantiated outside itself; all access goes
     * through the static fields.
     */
    private CommonNet() {}
}
