/*
 * Contract for the IM message processor: one entry point for incoming AppMessage objects and
 * several send variants, each built from a different input (database entity, protobuf builder,
 * user id, read-receipt fields, chat room ids).
 */
package com.dalrevex.im.processor;

import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.AppMessage;
import com.dalrevex.im.protobuf.MessageProtobuf;

/**
 * 消息处理器接口
 */
public interface IMessageProcessor {

    /**
     * 处理收到的消息
     */
    void receiveMsg(AppMessage message);

    /**
     * 发送消息
     */
    void sendMsg(MessageDataEntity message);

    /**
     * Sends an already prepared protobuf builder as it is.
     */
    void sendMsg(MessageProtobuf.Msg.Builder message);

    /**
     * 按用户ID发送消息
     */
    void sendMsg(String userId);

    /**
     * 单人消息已读
     */
    void sendMsg(String myselfRole, String conversationId, String lastSequenceId);

    /**
     * 加入聊天室
     */
    void sendJoinChatRoomMsg(String roomId, String localId);

    /**
     * 离开聊天室
     */
    void sendLeaveChatRoomMsg(String roomId, String localId);


}
