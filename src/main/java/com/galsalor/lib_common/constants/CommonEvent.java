/*
 * Defines int codes that name events sent over a global EventBus, as the class comment says. A
 * code has meaning only by equality, so a new event should take a number that no field here
 * already uses, or a handler for one event would also act on the other. The numbers follow neither
 * declaration order nor grouping by value, and they range from 1100 to 124300.
 */
package com.galsalor.lib_common.constants;

/**
 * 通用的EventBus全局变量
 */
public class CommonEvent {
    /**
     * The constructor is private, so the class cannot be instantiated from outside, and every
     * member is a static int read through the class name.
     */
    private CommonEvent() {
    }

    /**
     * 6000 sits next to 1200 and 33000, so check the whole class before picking a new number
     * rather than continuing from a neighbour.
     */
    public static final int PREVIOUS_PAGE = 6000;

    public static final int UPDATE_ANSWER_SHEET = 1200;

    public static final int EVENT_REFRESHMINE_SUCCESS = 33000;
    /**
     * Self-rating uses three separate codes, this 4800 plus 8400 and 7200 below, so a page that
     * refreshes on any of them must check all three.
     */
    public static final int UPDATE_SELF_REATING =4800;
    //跳转调教页面 输入答案2秒后清空数据
    public static final int UPDATE_COMPLETE_THE = 2400;

    // 个人中心自评页面上级页面刷新
    public static final int SELF_RATING_PREVIOUS_PAGE = 8400;
    // 个人中心自评页面上级页面刷新
    public static final int SELF_RATING_UPDATE_PAGER = 7200;

    //跳转快讯状态
    public static final int UPDATE_NEWS_FLASH_LIKE = 9600;
    //跳转快讯状态
    public static final int UPDATE_NEWS_FLASH_COLLECTION = 10800;

    // 作者 关注更新
    public static final int AUTHOR_SEND_UPDATE_FOCUS = 79200;
    /**
     * 作者关注发布简要
     */
    public static final int UPDATE_AUTHOR = 12000;

    /**
     * 作者详情
     */
    public static final int UPDATE_AUTHOR_DETAILS = 14400;

    /**
     *作者列表 更新点赞 关注
     */
    public static final int UPDATE_LIST_AUTHOR = 13200;




    /**
     * h5页面返回按钮
     */
    public static final int EVENT_H5_BACK = 3300;

    /**
     * 登入超时 dialog消失
     */
    public static final int EVENT_LOGIN_TIME_OUT = 2200;

    /**
     * 登入页面跳转home
     */
    public static final int EVENT_AUTOLOGIN = 1100;

    /**
     * 登入成功之后 关闭登入相关页面，返回到 MineFragment
     */
    public static final int EVENT_AUTOLOGIN_SUCCESS = 4400;

    /**
     * 服务开启 app初始化
     */
    public static final int EVENT_SERVICE_INIT_APP = 5500;


    /**
     * 跳列表
     */
    public static final int EVENT_H5_2CART = 8800;
    /**
     * 跳消息
     */
    public static final int EVENT_H5_MESSAGE = 11000;
    /**
     * 跳上报
     */
    public static final int EVENT_H5_REPORT = 12100;
    /**
     * 跳个人中心
     */
    public static final int EVENT_H5_2ME = 7700;
    /**
     * 121000 is 110 × 1100, a different code from EVENT_H5_2ME (7700).
     */
    public static final int EVENT_H5_ME = 121000;
    /**
     * 跳转H5首页  home页
     */
    public static final int EVENT_H5_2HOME = 6600;
    /**
     * 3D语言列表
     */
    public static final int EVENT_LANGUAGE = 16800;
    /**
     * 头部语言
     */
    public static final int EVENT_REFRESH_TOP_LEFT_LANGUAGE = 15600;
    /**
     * 头部资讯消息
     */
    public static final int EVENT_REFRESH_TOP_RIGHT_MESSAGE = 114400;
    /**
     * classicsheader刷新之前
     */
    public static final int EVENT_LANGUAGE_CLASSICS_HEADER = 18000;

    /**
     *底部TABBAR 隐藏
     */
    public static final int  EVENT_HIDETAB_SUCCESS =  18700;
    /**
     *底部TABBAR 显示
     */
    public static final int  EVENT_SHOWTAB_SUCCESS =  17600;


    /**
     * 跳转H5首页 头部banner 信号以及当前用户登入状态
     */
    public static final int EVENT_CHANNEL = 7590;

    /**
     * 通知其他页面刷新用户的现金券数量
     */
    public static final int EVENT_CRASHCOUPON_SUCCESS = 36300;


    /**
     * 后台找回密码时候，返回上一级并刷新H5登入状态
     */
    public static final int EVENT_LOGINOUTH5_SUCCESS = 19800;
    /**
     * 找回密码返回到MainActivity 并刷新mainFragment 数据
     */
    public static final int EVENT_LOGINOUTH5ACTIVITY_SUCCESS = 20900;

    // 更新电子报首页最新快讯
    public static final int EVENT_UPDATE_NEWS_FLASH = 19200;

    /**
     * EVENT_VIDEO_SHARED_SUCCESS, 122100, differs from EVENT_PRODUCT_SHARE and
     * EVENT_CONTENT_SHARE, so a handler for one of these does not receive the others.
     */
    public static final int EVENT_VIDEO_SHARED_SUCCESS = 122100;

    // 更新后台版本号
    public static final int EVENT_JSVERSION_SUCCESS = 27500;

    // 会员到期续费
    public static final int EVENT_OUTACCOUNT_SUCCESS =28600;

    // 登出之后home页面自动刷新
    public static final int EVENT_REFRESHHOME_SUCCESS =40700;

    // 发送消息之后刷新左侧列表
    public static final int EVENT_SENDMESSAGE_SUCCESS =42900;

    /**
     * 登出之后 需要刷新消息未读数量
     */
    public static final int EVENT_REFRESHMESSAGE_SUCCESS = 26400;

    /**
     * EVENT_REFRESH_MESSAGE (31900) differs from EVENT_REFRESHMESSAGE_SUCCESS (26400) and
     * EVENT_REFRESHMESSAGE_NUMBER_SUCCESS (35200) despite the similar names; posting one does not
     * reach handlers of the others.
     */
    public static final int EVENT_REFRESH_MESSAGE = 31900;

    /**
     * 增加地址成功
     */
    public static final int   EVENT_ADDUMADDRESS_SUCCESS = 25300 ;
    /**
     * 课件首页刷新成功
     */
    public static final int   EVENT_KEJIAN_SUCCESS = 23100 ;
    /**
     *新增收货地址
     */
    public static final int EVENT_ADDUM_SUCCESS = 24200;
    /**
     *重新登入 细道刷新登出进度条，主要刷新登出之后首页最新互动数据
     */
    public static final int EVENT_HOME_SUCCESS = 22000;

    /**
     * 选完地址刷新  creatOrderActivity 信号
     */
    public static final  int EVENT_ADDRESS_SUCCESS =29700;

    /**
     * EVENT_CREATE_ORDER, 14300, is separate from EVENT_REFRESH_ORDER (47300) further down, so
     * creating an order and refreshing orders are signalled by different codes.
     */
    public static final int EVENT_CREATE_ORDER = 14300;
    /**
     * EVENT_CHANGE_ACCOUNT, 30800, is its own code, apart from login and logout codes such as
     * EVENT_AUTOLOGIN_SUCCESS and EVENT_TO_LOGIN.
     */
    public static final int EVENT_CHANGE_ACCOUNT = 30800;
    public static final int EVENT_REFRESH_PRICE = 123200;

    /**
     * WX_ORDER and QQ_ORDER are distinct codes, 15400 and 16500, so the code alone tells the two
     * apart without any extra field.
     */
    public static final int WX_ORDER = 15400;
    public static final int QQ_ORDER = 16500;


    /**
     * 删除购物车成功后更新购物车
     */
    public static final int EVENT_REFRESHSHOPCART_SUCCESS = 34100;

    public static final int EVENT_APP_QUIT = 9900;
    public static final int EVENT_HOMECATEGORYHEIGHT_SUCCESS = 41800;

    // 阅读量统计
    public static final int UPDATE_READ_AMOUNT = 81400;


    // 统计搜索为空的还是什么
    public static final int EVENT_SEARCH_EMPTY = 78100;

    /**
     * 主TABBAR 选中信号，统计信号当前点击了 咨询，动态，个人中心，
     * 0-咨询 1-动态 2-个人
     */

    public static final int EVENT_TABBAR_SELECT = 37400;
    /**
     * 主TABBAR 选中信号，统计信号当前点击了 直播导航
     * 0-进入直播导航
     */
    public static final int EVENT_TABBAR_LIVE = 94600;
    /**
     * 商品转发信号
     * /0-商品 1-资讯 2-视频 3-专辑 4-快讯 5-视频直播
     */
    public static final int EVENT_PRODUCT_SHARE = 38500;
    /**
     * 商品转发信号 code 0-转发 1-登录
     * /0-商品
     */
    public static final int EVENT_PRODUCT_PUSH = 77000;
    /**
     * 内容转发信号 //信号（0-转发 1-登录）
     * /0-商品 1-资讯 2-视频 3-专辑 4-快讯 5-视频直播
     */
    public static final int EVENT_CONTENT_SHARE = 39600;


    /**
     * 消息推送页面通知动态页面刷新
     */
    public static final int EVENT_REFRESHMESSAGE_NUMBER_SUCCESS = 35200;

    /**
     * EVENT_REFRESH_ORDER sits among the close and refresh codes from 44000 to 49500, each of them
     * a separate event.
     */
    public static final int EVENT_REFRESH_ORDER = 47300;
    /**
     * 点击通知消息关闭
     */
    public static final int EVENT_MESSAGE_CLOSE = 46200;
    /**
     * 点击购物车关闭
     */
    public static final int EVENT_SHOPCART_CLOSE = 45100;
    /**
     * EVENT_REFRESH_NIM_MESSAGE, 44000, is distinct from EVENT_REFRESH_MESSAGE (31900); keep the
     * name as it stands.
     */
    public static final int EVENT_REFRESH_NIM_MESSAGE = 44000;
    /**
     * 首页推荐反馈 跳转专题点击事件
     */
    public static final int EVENT_FRAGMENT_DISPLAY = 48400;

    /**
     * 首页推荐反馈 Fragment 界面上下滑动
     */
    public static final int EVENT_FRAGMENT_BAANER_EXPOSURE = 49500;

    /**
     * 关闭考试界面
     */
    public static final int CLOSE_EXAM = 3600;

    /**
     * 跳转报纸
     */
    public static final int GO_NEWS_PAPER = 80300;

    /**
     * NEW_FLASH_TAB, 119900, is separate from EVENT_UPDATE_NEWS_FLASH (19200).
     */
    public static final int NEW_FLASH_TAB = 119900;

    /**
     * 更新工作日志
     */
    public static final int WORK_LOG_REF = 118800;

    /**
     * 会发送的vip状态
     */
    public static final int VIDEO_VIP_STATE = 117700;
    /**
     * 视频作者的关注的发送
     */
    public static final int VIDEO_SEND_UPDATE_FOCUS = 64900;
    /**
     * 视频作者的点赞发送
     */
    public static final int VIDEO_SEND_UPDATE_PRAISE = 66000;

    public static final int EVENT_MEMBERSHIP_BENEFITS_SHARE = 116600;



    public static final int EVENT_TO_IMAGE_DETAILS= 115500;

    /**
     * EVENT_CATEGORYUUID is an int event code, not a UUID string; the categoryUuid key lives in
     * CommonConstants.CATEGORY_UUID.
     */
    public static final int EVENT_CATEGORYUUID = 83600;


    /**
     * 停止轮询的时候更新信号
     */
    public static final int EVENT_STOPBANNER = 82500;

    /**
     *接收跳转到首页;
     */
    public static final int UPDATE_IS_REPORT = 84700;
    /***
     * 更新真实姓名
     */
    public static final int UPDATE_REALNAME = 85800;
    /***
     * 更新手机号
     */
    public static final int UPDATE_PHONE = 86900;

    /***
     * 更新资讯分页
     */
    public static final int UPDATE_PAGER = 124300;

    /***
     * 更新是否是活动完善资料
     */
    public static final int UPDATE_COMPLETE_THE_BLANK = 88000;

    /***
     * 更新投票状态
     */
    public static final int UPDATE_VOTE_STATUS = 89100;

    /***
     * 更新投票状态所有页面的
     */
    public static final int UPDATE_VOTE_STATUS_ALL = 90200;


    /***
     * 更新工商公司名称
     */
    public static final int UPDATE_ACTION_COMPANY_NAME = 91300;

    /**
     * 退出登录 刷新 首页 tab
     */
    public static final int EVENT_TO_LOGIN = 55000;
}
