/*
 * Maps numeric message types to handler instances for MessageProcessor.receiveMsg. The table is
 * filled once in a static block and afterwards only read, so each type reuses one handler object
 * for every message. A type with no entry, such as HEARTBEAT, yields null.
 */
package com.dalrevex.im.processor.handler;

import android.util.SparseArray;

import com.dalrevex.im.protobuf.MessageType;

/**
 * 消息处理handler工厂
 */
public class MessageHandlerFactory{
    private MessageHandlerFactory() {}
    private static final SparseArray<IMessageHandler> HANDLERS =new SparseArray<>();

    static {
        //初始化handler
        HANDLERS.put(MessageType.SINGLE_CHAT.getMsgType(), new SingleChatMessageHandler());
        // MORE_CHAT reuses the single-chat handler class, through its own instance.
        HANDLERS.put(MessageType.MORE_CHAT.getMsgType(), new SingleChatMessageHandler());
        HANDLERS.put(MessageType.SVR_USER_INFO_CHAT.getMsgType(), new UserInfoMessageHandler());
        HANDLERS.put(MessageType.GROUP_CHAT.getMsgType(), new GroupChatMessageHandler());
        HANDLERS.put(MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType(), new ServerReportMessageHandler());
        HANDLERS.put(MessageType.JOIN_CHAT_ROOM_SVR.getMsgType(),new JoinChatRoomMessageHandler());
        HANDLERS.put(MessageType.LEAVE_CHAT_ROOM_SVR.getMsgType(),new LeaveChatRoomMessageHandler());
        HANDLERS.put(MessageType.KICK_OUT.getMsgType(),new KitOutMessageHandler());

    }

    /**
     * 获取消息处理器
     */
    public static IMessageHandler getHandlerByMsgType(int msgType) {
        return HANDLERS.get(msgType);
    }
}
