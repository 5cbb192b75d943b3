package com.galsalor.lib_common.enums;

/**
 * The FALSE and TRUE suffixes split non-member-card items from member-card items.
 */
public enum VipCardItemEnum {
    ITEM_TITLE_FALSE,//非会员卡标题
    ITEM_TITLE_TRUE,//会员卡标题

    ITEM_NUM_FALSE,//非会员卡数字外有内容
    ITEM_FALSE,//非会员卡数字外无内容或者有未开通图标
    ITEM_MORE_FALSE,// 非会员卡更多内容

    ITEM_NUM_TRUE,// 会员卡数字外有内容|| ITEM_TRUE
    ITEM_TRUE,//会员卡数字外无内容

    ITEM_MORE_TRUE; //会员卡更多内容||ITEM_NUM_TRUE
}
