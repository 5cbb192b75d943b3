/*
 * Holds string constants naming chat events: user info, single and group messages, chat room join
 * and leave, kick-out, reports, conversation deletion, product and order sends, and temp updates.
 */
package com.dalrevex.im.event;

public class Events {
    public static final String CHAT_USER_INFO="chat_user_info";
    public static final String CHAT_USER_INFO_MESSAGE="chat_user_info_message";
    public static final String CHAT_SINGLE_MESSAGE="chat_single_message";
    public static final String CHAT_GROUP_MESSAGE="chat_group_message";
    /**
     * The value keeps its mixed-case spelling, so any code matching it by string must use exactly
     * the same case.
     */
    public static final String CHAT_JOIN_CHAT_ROOM_MESSAGE="chat_JoinChatRoom_message";
    public static final String CHAT_KIT_OUT="chat_kit_out";
    public static final String CHAT_REPORT_MESSAGE="chat_report_message";
    public static final String CHAT_LEAVE_CHAT_ROOM_MESSAGE="chat_LeaveChatRoom_message";
    public static final String CHAT_DEL_CONVERSATION="chat_del_conversation";
    public static final String CHAT_SEND_PRODUCT="chat_send_product";
    public static final String CHAT_SEND_ORDER="chat_send_order";
    public static final String CHAT_UPDATE_TEMP="chat_update_temp";
}
