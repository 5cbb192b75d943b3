package com.dalrevex.im.processor.bean;

/**
 * A message from the server as the handlers see it: its protocol code (MessageType) and what the
 * client made of its payload (a MessageDataEntity, a conversation, a room id ...; null when the
 * code carries nothing the client keeps).
 */
public class AppMessage {
    private int messageId;
    private Object payload;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "AppMessage{messageId=" + messageId + ", payload=" + payload + '}';
    }
}
