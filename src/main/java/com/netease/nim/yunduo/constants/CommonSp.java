/*
 * Collects the string keys under which values such as login identity, tokens, session, privacy
 * consent, city and account history are saved to and read from local storage. The class cannot be
 * instantiated and only offers static final String constants, so every reader and writer of a
 * stored value must use the same field. There are three parallel groups of login keys: one with a
 * WORK infix, one with a NOW infix, and one with neither.
 */
package com.netease.nim.yunduo.constants;

/**
 * Caches are stored locally sp keyword
 * 本地存储 缓存 sp 关键字
 * */
public class CommonSp {
    private CommonSp(){

    }

    /**
     * Changing a key's string makes anything already saved under the old string unreachable
     * through the new key, so treat these literals as fixed once data has been written with them.
     */
    public static final String SP_WORKCUSTOMER_UUID="sp_WORKcustomerUuid";
    public static final String SP_WORKLOGIN_NAME="sp_WORKlogin_name";
    public static final String SP_WORKTOKEN_ID="sp_WORKtokenId";
    public static final String SP_WORKSESSION_ID="sp_WORKsessionId";
    public static final String SP_WORKYX_TOKEN_ID="sp_WORKyxtokenId";
    public static final String SP_WORKPWD="sp_WORKpwd";
    public static final String SP_PWD="sp_pwd";
    public static final String SP_NOWCUSTOMER_UUID="sp_NOWcustomerUuid";
    public static final String SP_NOWLOGIN_NAME="sp_NOWlogin_name";
    public static final String SP_NOWTOKEN_ID="sp_NOWtokenId";
    public static final String SP_NOWSESSION_ID="sp_NOWsessionId";
    public static final String SP_NOWYX_TOKEN_ID="sp_NOWyxtokenId";
    public static final String SP_NOWPWD="sp_NOWpwd";

    public static final String SP_NAME_USER="sp_user";
    //登录注册
    public static final String SP_CUSTOMER_UUID="sp_customerUuid";
    public static final String SP_LOGIN_NAME="sp_login_name";
    public static final String SP_TOKEN_ID="sp_tokenId";
    public static final String SP_SESSION_ID="sp_sessionId";
    /**
     * Not every key carries the sp_ prefix: unreadMessage, agree_privacy, privacy, LOC_MD5 and
     * accountList do not, so the prefix cannot be used to find all keys.
     */
    public static final String SP_UNREAD_MESSAGE_COUNT="unreadMessage";
    public static final String SP_IMG_URL="sp_imgUrl";
    public static final String SP_INVITER_ID="sp_inviterId";

    //UUID
    public static final String SP_CHANNEL_UUID="sp_channelUuid";
    public static final String SP_AGREE_PRIVACY="agree_privacy";
    public static final String SP_PRIVACY="privacy";
    public static final String SP_LOC_MD5="LOC_MD5";
    public static final String SP_CITY="sp_city";
    public static final String SP_CUSTOMER_JWT = "sp_customerJwt";
    public static final String SP_LOGIN_CUSTOMER_UUID = "sp_login_customerUuuid";
    public static final String SP_YX_TOKEN_ID = "sp_yxtokenId";
    public static final String SP_CUSTOMER_CARD = "sp_customer_card";
    public static final String SP_CUSTOMER_PRODUCT_CARD = "sp_customer_product_card";
    public static final String SP_CUSTOMER_ORDER_CARD = "sp_customer_order_card";
    public static final String SP_NICK_NAME = "sp_nick_name";


    //账号切换历史记录
    public static final String SP_ACCOUNT_HISTORY_LIST="accountList";
}
