/*
 * Names the keys under which user, session, token, account and message data are stored, and holds
 * only string constants, with a private constructor that blocks instances. Three groups carry the
 * same six fields (customer uuid, login name, token id, session id, yx token id and password): the
 * unprefixed keys, the WORK keys and the NOW keys. Each group uses its own strings, so copying one
 * group into another moves values between distinct entries.
 */
package com.galsalor.lib_common.constants;

/**
 * sp文件存放的属性名
 */
public class CommonSp {

    private CommonSp() {
    }
    /**
     * sp文件结尾
     */
    public static final String SP_NAME_USER=    "sp_user";
    public static final String SP_SESSION_ID=   "sp_sessionId";
    public static final String SP_TOKEN_ID=     "sp_tokenId";
    public static final String SP_YX_TOKEN_ID=     "sp_yxtokenId";
    public static final String SP_INVITER_ID=     "sp_inviterId";
    public static final String SP_CUSTOMER_CARD=     "sp_customer_card";
    public static final String SP_CHANNEL_UUID=     "sp_channelUuid";
    public static final String SP_CITY=     "sp_city";
    public static final String SP_PWD=     "sp_pwd";
    /**
     * SP_TOKEN is Authorization, the standard HTTP header name, rather than an sp_-prefixed key
     * like its neighbours.
     */
    public static final String SP_TOKEN=     "Authorization";
    // 当前登入用户
    public static final String SP_LOGIN_CUSTOMER_UUID = "sp_login_customerUuuid" ;
    public static final String SP_LOGIN_NAME ="sp_login_name";
    //登入后
    public static final String SP_CUSTOMER_JWT =     "sp_customerJwt";
    public static final String SP_CUST_SVC_TEAM_ID =     "sp_cust_Svc_TeamId";
    /**
     * SP_CUSTOMER_UUID (sp_customerUuid) and SP_LOGIN_CUSTOMER_UUID (sp_login_customerUuuid, with
     * three u's) are different keys, so reading one does not return what was stored under the
     * other.
     */
    public static final String SP_CUSTOMER_UUID =     "sp_customerUuid";



    /**
     * 咨询内页消息数量
     */
    public static final String SP_CUSTOMER_PRODUCT_CARD = "sp_customer_product_card";
    public static final String SP_CUSTOMER_ORDER_CARD = "sp_customer_order_card";


    //app 工具登入
    public static final String SP_WORKCUSTOMER_UUID =     "sp_WORKcustomerUuid";
    public static final String SP_WORKLOGIN_NAME = "sp_WORKlogin_name" ;
    public static final String SP_WORKTOKEN_ID = "sp_WORKtokenId" ;
    public static final String SP_WORKSESSION_ID = "sp_WORKsessionId" ;
    public static final String SP_WORKYX_TOKEN_ID = "sp_WORKyxtokenId" ;
    public static final String SP_WORKPWD ="sp_WORKpwd";


    //app 当前用户保存
    public static final String SP_NOWCUSTOMER_UUID =     "sp_NOWcustomerUuid";
    public static final String SP_NOWLOGIN_NAME = "sp_NOWlogin_name" ;
    public static final String SP_NOWTOKEN_ID = "sp_NOWtokenId" ;
    public static final String SP_NOWSESSION_ID = "sp_NOWsessionId" ;
    public static final String SP_NOWYX_TOKEN_ID = "sp_NOWyxtokenId" ;
    public static final String SP_NOWPWD ="sp_NOWpwd";

    /*
     * h5页面欢迎信息
     * */
    public static final String SP_WELCOME_MESSAGE = "sp_welcomeMessage_";

    public static final String SP_IMG_URL= "sp_imgUrl";

     /* 动态fragment
     *切换tab类型
     * 0- 动态 1- 模版
     * */
    public static final String SP_TABTYPE ="tabtype";

    /**
     *用户如果打开过记忆密码，把账号密码存在里面
     */
    public static final String SP_ACCOUNT_HISTORY_LIST ="accountList";


    /**
     * SP_UNREAD_MESSAGE_COUNT, like tabtype and accountList, has no sp_ prefix, but each is still
     * a separate entry identified by its exact string.
     */
    public static final String SP_UNREAD_MESSAGE_COUNT ="unreadMessage";
}
