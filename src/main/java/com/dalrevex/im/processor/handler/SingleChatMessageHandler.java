/*
 * Builds a ReceiveClt from the payload entity's ids, wraps it in a Msg that MessageProcessor
 * sends, then dispatches the same entity on "chat_single_message", so the acknowledgement goes out
 * before the event.
 */
package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.MessageProcessor;
import com.dalrevex.im.processor.bean.AppMessage;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;

/**
 * A chat message from the server (single chat, or one of our own from another device): tells the
 * server it arrived, then hands the stored message to the screens.
 */
public class SingleChatMessageHandler extends AbstractMessageHandler {
    private static final String TAG = "ftx";

    @Override
    protected void action(AppMessage message) {
        Log.d(TAG, "收到单聊消息，message=" + message);
        // A null or non-entity payload stops here, with no acknowledgement and no event.
        if (!(message.getPayload() instanceof MessageDataEntity)) {
            return;
        }
        MessageDataEntity entity = (MessageDataEntity) message.getPayload();
        // Builder setters reject null, so a missing id is sent as an empty string, which proto3
        // leaves off the wire.
        MessageProtobuf.ReceiveClt.Builder receiveClt = MessageProtobuf.ReceiveClt.newBuilder()
                .setMessageId(entity.getMessageId() == null ? "" : entity.getMessageId())
                .setConversationId(entity.getConversationId() == null ? "" : entity.getConversationId())
                .setLocalId(entity.getLocalId() == null ? "" : entity.getLocalId());
        // A missing sequence id stays unset and reads back as 0.
        if (entity.getSequenceId() != null) {
            receiveClt.setSequenceId(entity.getSequenceId());
        }
        // MORE_CHAT is acknowledged with CLT_MORE_SUCCESS_CHAT, and every other code with
        // CLT_MSG_SENT_SUCCESS.
        int ack = message.getMessageId() == MessageType.MORE_CHAT.getMsgType()
                ? MessageType.CLT_MORE_SUCCESS_CHAT.getMsgType() : MessageType.CLT_MSG_SENT_SUCCESS.getMsgType();
        MessageProcessor.getInstance().sendMsg(MessageProtobuf.Msg.newBuilder()
                .setMessageId(ack)
                .setPayload(receiveClt.build().toByteString()));
        CEventCenter.dispatchEvent("chat_single_message", 0, 0, entity);
    }
}
