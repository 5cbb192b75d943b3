/*
 * Holds the integer codes that pages send with events to say what happened, such as login,
 * sharing, tab switches, live-room actions and refresh requests. The class only carries static
 * final int fields and cannot be instantiated, so a sender and a receiver agree on an event by
 * naming the same constant. Each field is a compile-time constant, so its value is copied into
 * every class that reads it, and a changed number only takes effect in classes that are
 * recompiled. Every value listed here is distinct, so a receiver can tell events apart by the code
 * alone.
 */
package com.netease.nim.yunduo.constants;

/**
 * 事件 event 定义 , 用于页面显示过程中 Event 事件传递
 * */
public class CommonEvent {

    /**
     * The empty private constructor keeps the class from being instantiated or subclassed from
     * outside, so all use goes through the static fields.
     */
    private CommonEvent(){

    }
    /**
     * CONNECTED_DLNA_DEVICE (95700) and CONNECT_DLNA_DEVICE (94600) differ only by the ending of
     * one word, and they are not interchangeable: use the one whose value the receiver checks.
     */
    public static final int CONNECTED_DLNA_DEVICE = 95700; //连接DLNA设备
    //投屏
    public static final int CONNECT_DLNA_DEVICE = 94600; //连接DLNA设备
    /**
     * Most values are multiples of 1100, from EVENT_AUTOLOGIN at 1100 × 1 up to WORK_LOG_REF at
     * 1100 × 108. A new code must avoid every value already taken, because two equal constants
     * used as case labels in one switch stop it from compiling.
     */
    public static final int EVENT_SERVICE_INIT_APP = 5500; //初始化App
    /**
     * EVENT_CHANNEL, at 7590, is the only value here that is not a multiple of 1100.
     */
    public static final int EVENT_CHANNEL = 7590;

    public static final int EVENT_H5_BACK = 3300; //点击链接返回箭头，返回h5列表页
    public static final int EVENT_H5_2HOME = 6600; //h5打开新页面，首页打开首页
    public static final int EVENT_H5_2CART = 8800; //h5打开新页面，首页打开购物车
    public static final int EVENT_H5_2ME = 7700; //h5打开新页面，首页打开我的页面
    public static final int EVENT_H5_MESSAGE = 11000; //h5打开聊天业务
    public static final int EVENT_H5_REPORT = 12100; //h5打开报单业务
    public static final int EVENT_H5_ME = 13200; //h5打开个人页
    public static final int QQ_ORDER = 16500; //qq分享订单成功回调
    public static final int EVENT_AUTOLOGIN = 1100; //开始自动登录
    public static final int EVENT_AUTOLOGIN_SUCCESS = 4400; //自动登录成功
    public static final int EVENT_LOGIN_TIME_OUT = 2200; //登入授权过期
    public static final int EVENT_APP_QUIT = 9900; //安全退出app
    public static final int EVENT_OUTACCOUNT_SUCCESS = 28600; //退出自己账户信息

    public static final int EVENT_ADDRESS_SUCCESS = 29700; //添加地址成功回调
    public static final int EVENT_ADDUMADDRESS_SUCCESS = 25300; //添加给UM的地址成功回调
    public static final int EVENT_CHANGE_ACCOUNT = 30800; //修改账户名称
    public static final int EVENT_REFRESH_MESSAGE = 31900; //获取消息列表
    public static final int EVENT_CREATE_ORDER = 14300; //创建订单
    public static final int WX_ORDER = 15400; //微信创建订单
    public static final int EVENT_JSVERSION_SUCCESS = 27500; //H5版本更新
    public static final int EVENT_REFRESHMINE_SUCCESS = 33000; //h5更新我的页面
    public static final int EVENT_REFRESHMESSAGE_NUMBER_SUCCESS = 35200; //h5更新“我”页面消息数
    public static final int EVENT_REFRESHSHOPCART_SUCCESS = 34100; //h5更新购物车 刷新数量
    public static final int EVENT_SHOWTAB_SUCCESS = 17600; //h5显示tab
    public static final int EVENT_HIDETAB_SUCCESS = 18700; //h5隐藏tab
    public static final int EVENT_REFRESHMESSAGE_SUCCESS = 26400; //h5更新消息 刷新首页
    public static final int EVENT_ADDUM_SUCCESS = 24200; //h5添加U码 刷新我的页面
    public static final int EVENT_HOME_SUCCESS = 22000; //h5改变主页底部样式
    public static final int EVENT_LOGINOUTH5_SUCCESS = 19800; //h5首页退出登录
    public static final int EVENT_LOGINOUTH5ACTIVITY_SUCCESS = 20900; //h5活动页退出登录
    public static final int EVENT_KEJIAN_SUCCESS = 23100; //点击课件页面
    public static final int EVENT_CONTENT_SHARE = 39600; //点击内容页面分享按钮
    public static final int EVENT_PRODUCT_SHARE = 38500; //点击商品页面分享按钮
    public static final int EVENT_TABBAR_SELECT = 37400;  //点击启动点击tabbar按钮
    public static final int EVENT_CRASHCOUPON_SUCCESS = 36300; //开始领取优惠券
    public static final int EVENT_HOMECATEGORYHEIGHT_SUCCESS = 41800; //获取tab的高度
    public static final int EVENT_SENDMESSAGE_SUCCESS = 42900; //发送课程答案后刷新聊天记录
    public static final int EVENT_REFRESHHOME_SUCCESS = 40700; //h5版本更新完，刷新首页
    public static final int EVENT_REFRESH_LIVE = 48400;//点击直播间刷新 直播列表
    public static final int EVENT_ACTIVITY_SHARE = 70400;//点击h5活动分享
    public static final int EVENT_TOPIC_SHARE = 71500;//课程页面话题分享
    public static final int EVENT_ARTICLE_SHARE = 72600;//点击h5内容页分享
    public static final int EVENT_VIDEO_SHARE = 73700;//点击h5视频页分享
    public static final int EVENT_COLUMN_SHARE = 75900;//h5专栏分享
    /**
     * Field order does not follow value order. EVENT_COLUMN_SHARE (75900) is listed before
     * EVENT_PAY_RESULT (74800), so find a number by searching for it rather than by its position.
     */
    public static final int EVENT_PAY_RESULT = 74800;
    public static final int EVENT_LIVE_SHARE = 67100;


    //直播部分
    public static final int EVENT_RECOMMEND_LIVE = 49500;//直播间推荐
    public static final int EVENT_TO_LOGIN = 55000;
    public static final int EVENT_REFRESH_PAGE = 56100;
    public static final int EVENT_PAGE_CLOSE = 58300;
    public static final int EVENT_ALERT_LOGIN_CLOSE = 57200;
    //push驱动刷新
    //刷新订单列表
    public static final int EVENT_REFRESH_ORDER = 47300;
    //刷新消息
    public static final int EVENT_REFRESH_NIM_MESSAGE = 44000;
    //关闭消息界面
    public static final int EVENT_MESSAGE_CLOSE = 46200;
    //关闭购物车界面
    public static final int EVENT_SHOPCART_CLOSE = 45100;


    public static final int EVENT_PRODUCT_PUSH = 89100;
    //刷新层级
    public static final int EVENT_TAB_REPORT = 59400;
    public static final int EVENT_TAB_MESSAGE = 60500;
    public static final int EVENT_TAB_SHOPCART = 61600;
    public static final int EVENT_TAB_MINE = 62700;

    public static final int LIVE_EXPLAIN_PRODUCT = 50600;//讲解商品
    public static final int LIVE_CANCEL_PRODUCT = 51700;//取消讲解商品
    public static final int LIVE_SEND_COUPON = 52800;//讲解优惠券
    public static final int LIVE_SEND_MIRROR = 53900;//冲刺密令

    //请求定位
    public static final int EVENT_REQUEST_LOCATION = 63800;


    //视频 更新关注 and 点赞状态
    public static final int VIDEO_SEND_UPDATE_FOCUS = 64900;
    public static final int VIDEO_SEND_UPDATE_PRAISE = 66000;

    //直播购买商品 发送给list关闭popupShowng
    public static final int LIVE_BUY_PRODUCT = 68200;
    //直播间敏感词提示
    public static final int LIVE_FORBIDDEN_WORDS = 69300;
    //直播滑动关闭界面
    public static final int EVENT_LIVE = 97900;
    //切换链接清晰度
    public static final int EVENT_LIVE_SET_DEFINITION = 105600;
    //刷新视频列表
    public static final int EVENT_REFRESH_VIDEO_LIST = 106700;
    //获取积分变化
    public static final int EVENT_REFRESH_PRICE = 77000;

    //商品推广分享 收藏回复
    public static final int EVENT_REPLY = 104500;
    public static final int EVENT_PROMOTION_SHARE = 107800;
    public static final int EVENT_REFRESH_TOP_RIGHT_MESSAGE = 114400;
    public static final int EVENT_HOT_SEARCH = 108900;

    /**
     * From here the values count down by 1100, from 103400 to 99000, then jump to 96800 because
     * 97900 is already held by EVENT_LIVE. The countdown goes on through PERSONAL_ACCOUNT and ends
     * at 91300 below.
     */
    public static final int EVENT_VIP_CARD_SHARE = 103400;
    public static final int EVENT_MORE_AUTHOR_SHARE = 102300;
    public static final int EVENT_AWARD_GUEST_RATING = 101200;
    public static final int EVENT_NFT_REALNAME_SUCCESS = 100100;
    public static final int EVENT_NFT_SUCCESS = 99000;
    public static final int EVENT_TABBAR_LIVE = 96800;
    //直播推送
    public static final int EVENT_BROWSER_PUSH = 90200;


    //消息推动 ->进入个人账户页面，驱动改变用户的获客行为提示
    public static final int PERSONAL_ACCOUNT = 93500;
    public static final int LIVE_CLOSE_CHAT = 92400;
    public static final int EVENT_REFRESHMESSAGE_REPORT_SUCCESS = 91300;
    /**
     * This run counts up by 1100 from 110000 to 118800 and skips 114400, which
     * EVENT_REFRESH_TOP_RIGHT_MESSAGE already uses.
     */
    public static final int EVENT_OPINION = 110000;
    public static final int EVENT_DIGITAL_HUMAN_UPDATE = 111100;
    public static final int EVENT_UPDATE_LIVE_COUNT = 112200;
    public static final int EVENT_TO_AD_IMAGES = 113300;
    public static final int EVENT_TO_IMAGE_DETAILS = 115500;
    public static final int EVENT_MEMBERSHIP_BENEFITS_SHARE = 116600;
    public static final int VIDEO_VIP_STATE = 117700;
    public static final int WORK_LOG_REF = 118800;


}
