/*
 * Defines the numeric protocol codes that tag each Msg, plus nested enums for client platform,
 * message content type and conversation type. Each enum keeps its code in a field set by the
 * constructor. Each also offers an int valueOf that scans values() in declaration order and
 * returns the first match, or null for an unknown code. MessageHandlerFactory uses these protocol
 * codes as its lookup keys.
 */
package com.dalrevex.im.protobuf;

/**
 * 消息协议号定义枚举
 */
public enum MessageType {
    /**
     * 握手
     */
    CLT_HANDSHAKE(11001),

    HANDSHAKE(11002),

    /**
     * 心跳
     */
    HEARTBEAT(10002), CLT_HEARTBEAT(10001), KICK_OUT(10004),
    /**
     * 消息发送状态上报消息
     */
    CLT_MSG_SENT_STATUS_REPORT(12001),
    /**
     * 消息发送状态上报消息服务器返回
     */
    SERVER_MSG_SENT_STATUS_REPORT(12002),
    /**
     * 单聊消息
     */
    SINGLE_CHAT(12004),
    /**
     * 单聊消息接受后回复
     */
    CLT_MSG_SENT_SUCCESS(12003),
    /**
     * 群消息
     */
    GROUP_CHAT(3001),
    /**
     * 接收后回复
     */
    CLT_MORE_SUCCESS_CHAT(12005),
    /**
     * 多端消息
     */
    MORE_CHAT(12006),
    /**
     * 拉取消息
     */
    CLT_CONVERSATION_CHAT(12007),
    /**
     * 用户信息
     */
    SVR_USER_INFO_CHAT(12008),

    /**
     * 已读消息同步
     */
    CLT_READ_CHAT(12011),
    CLT_OTHER_READ_CHAT(12012),
    /**
     * 欢迎语
     */
    CLT_WELCOME_CHAT(12009),

    /**
     * 加入聊天室
     */
    JOIN_CHAT_ROOM(13001),
    /**
     * Registered in MessageHandlerFactory for JoinChatRoomMessageHandler; LEAVE_CHAT_ROOM_SVR is
     * registered the same way for the leave handler.
     */
    JOIN_CHAT_ROOM_SVR(13002),
    /**
     * 离开聊天室
     */
    LEAVE_CHAT_ROOM(13003),
    LEAVE_CHAT_ROOM_SVR(13004),

    /**
     * 删除对话
     */
    CLT_DEL_CHAT(12014),
    /**
     * 对话置顶
     */
    CLT_TOP_CHAT(12016),
    /**
     * 是否隐藏对话
     */
    CLT_HIDE_CHAT(12018),

    /**
     * The lone semicolon ends the constant list so that fields and methods can follow.
     */
    ;

    /**
     * Protocol code for this constant, e.g. SINGLE_CHAT holds 12004.
     */
    private int msgType;

    private MessageType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * Adds an int lookup alongside the compiler's valueOf(String). For example, valueOf(12008)
     * returns SVR_USER_INFO_CHAT and valueOf(0) returns null, so callers must check for null. Each
     * call is a linear scan that grows with every new constant.
     */
    public static MessageType valueOf(int msgType) {
        for (MessageType m : MessageType.values()) {
            if (m.getMsgType() == msgType) {
                return m;
            }
        }
        return null;
    }

    /**
     * Client platform codes, looked up the same way as the outer enum.
     */
    public enum MessageClientType {
        TABLE(1),
        /**
         * 安卓
         */
        ANDROID(3),
        /**
         * ios
         */
        IOS(3),
        /**
         * web
         */
        WEB(4);

        private int msgClientType;

        private MessageClientType(int msgClientType) {
            this.msgClientType = msgClientType;
        }

        public int getMsgClientType() {
            return msgClientType;
        }

        /**
         * Returns the first constant in declaration order whose code matches, e.g. 4 gives WEB,
         * and null for any code with no constant.
         */
        public static MessageClientType valueOf(int msgclientType) {
            for (MessageClientType m : MessageClientType.values()) {
                if (m.getMsgClientType() == msgclientType) {
                    return m;
                }
            }
            return null;
        }
    }

    /**
     * 消息类型定义
     */
    public enum MessageContentType {

        /** 文本消息 */
        TEXT(1),
        /**
         * 地址消息
         */
        LOCATION(2),
        /**
         * 表情消息
         */
        FACE(3),
        /**
         * 自定义消息
         */
        CUSTOM(4),
        /**
         * 语音消息
         */
        SOUND(5),
        /**
         * 图片消息
         */
        IMAGE(6),
        /**
         * 文件消息
         */
        FILE(7),
        /**
         * 视频消息
         */
        VIDEO(8),
        /**
         * 语音消息
         */
        RECORD(9);

        private int msgContentType;

        private MessageContentType(int msgContentType) {
            this.msgContentType = msgContentType;
        }

        public int getMsgContentType() {
            return msgContentType;
        }

        /**
         * Same scan over content codes: e.g. 6 gives IMAGE, and 10 gives null.
         */
        public static MessageContentType valueOf(int msgcontentType) {
            for (MessageContentType m : MessageContentType.values()) {
                if (m.getMsgContentType() == msgcontentType) {
                    return m;
                }
            }
            return null;
        }
    }

    /**
     * 会话类型定义
     */
    public enum MessageConversationType {

        /** 单聊消息 */
        SINGLE(1),
        /**
         * 群聊
         */
        GROUP(2),
        /**
         * 团队群聊
         */
        TEAM(3),
        /**
         * 聊天室
         */
        CHAT_ROOM(4);

        private int msgConversationType;

        private MessageConversationType(int msgConversationType) {
            this.msgConversationType = msgConversationType;
        }

        public int getMsgConversationType() {
            return msgConversationType;
        }

        /**
         * Same scan over conversation codes: e.g. 4 gives CHAT_ROOM, and 0 gives null.
         */
        public static MessageConversationType valueOf(int msgConversationType) {
            for (MessageConversationType m : MessageConversationType.values()) {
                if (m.getMsgConversationType() == msgConversationType) {
                    return m;
                }
            }
            return null;
        }
    }

}
