/*
 * Decodes the payload bytes of a protobuf Msg into the typed message that each protocol command
 * carries. It also decodes a ReceiveSvr message body into its text, image or record content. Every
 * method is a single static parseFrom call on the generated class and lets
 * InvalidProtocolBufferException reach the caller when the bytes are not valid protobuf. Nothing
 * checks the Msg type first, so the caller must choose the parser that matches. Received content
 * takes two steps: getReceiveSvr on the Msg, then a content parser on its body.
 */
package com.dalrevex.im.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageTypeUtil {
    /**
     * 登陆
     */
    public static MessageProtobuf.LoginSvr getLoginSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        // Protobuf bytes carry no message type, so this relies on the caller knowing that the
        // payload holds a LoginSvr.
        MessageProtobuf.LoginSvr loginSvr = MessageProtobuf.LoginSvr.parseFrom(msg.getPayload());
        return loginSvr;
    }

    /**
     * 发送信息
     */
    public static MessageProtobuf.SendSvr getSendSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.SendSvr sendSvr = MessageProtobuf.SendSvr.parseFrom(msg.getPayload());
        return sendSvr;
    }

    /**
     * 删除对话
     */
    public static MessageProtobuf.DeleteConversationSvr getDeleteConversationSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.DeleteConversationSvr deleteSvr = MessageProtobuf.DeleteConversationSvr.parseFrom(msg.getPayload());
        return deleteSvr;
    }

    /**
     * 置顶对话
     */
    public static MessageProtobuf.TopConversationSvr getTopConversationSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.TopConversationSvr topSvr = MessageProtobuf.TopConversationSvr.parseFrom(msg.getPayload());
        return topSvr;
    }

    /**
     * 是否隐藏对话
     */
    public static MessageProtobuf.EnableConversationSvr getEnableConversationSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.EnableConversationSvr enableConversationSvr = MessageProtobuf.EnableConversationSvr.parseFrom(msg.getPayload());
        return enableConversationSvr;
    }

    /**
     * 拉单人对话
     */
    public static MessageProtobuf.GetConversationSvr getGetConversationSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.GetConversationSvr getConversationSvr = MessageProtobuf.GetConversationSvr.parseFrom(msg.getPayload());
        return getConversationSvr;
    }

    /**
     * 更新对话已读
     */
    public static MessageProtobuf.LookOverMessageSvr getLookOverMessageSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.LookOverMessageSvr lookOverMessageSvr = MessageProtobuf.LookOverMessageSvr.parseFrom(msg.getPayload());
        return lookOverMessageSvr;
    }

    /**
     * Decodes the payload as JoinChatRoomSvr, in the same single step as the methods above.
     */
    public static MessageProtobuf.JoinChatRoomSvr getJoinChatRoomSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.JoinChatRoomSvr joinChatRoomSvr = MessageProtobuf.JoinChatRoomSvr.parseFrom(msg.getPayload());
        return joinChatRoomSvr;
    }

    /**
     * leaveChatRoomSvr is used with its lower-case name as the generated type; parsing is the same
     * single step as the join variant.
     */
    public static MessageProtobuf.leaveChatRoomSvr getLeaveChatRoomSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.leaveChatRoomSvr leaveChatRoomSvr = MessageProtobuf.leaveChatRoomSvr.parseFrom(msg.getPayload());
        return leaveChatRoomSvr;
    }

    /**
     * 收消息无msgbody
     */
    public static MessageProtobuf.ReceiveClt getReceiveClt(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        // Same decode, applied to a ReceiveClt payload.
        MessageProtobuf.ReceiveClt receiveClt = MessageProtobuf.ReceiveClt.parseFrom(msg.getPayload());
        return receiveClt;
    }

    /**
     * 收消息
     */
    public static MessageProtobuf.ReceiveSvr getReceiveSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        // First step for received content: the message body of the result is still raw bytes for
        // the content parsers below.
        MessageProtobuf.ReceiveSvr receiveSvr = MessageProtobuf.ReceiveSvr.parseFrom(msg.getPayload());
        return receiveSvr;
    }

    /**
     * 发消息
     */
    public static MessageProtobuf.SendClt getSendClt(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        MessageProtobuf.SendClt sendClt = MessageProtobuf.SendClt.parseFrom(msg.getPayload());
        return sendClt;
    }

    /**
     * Second step: parses the body bytes of an already decoded ReceiveSvr, not the Msg payload.
     */
    public static MessageProtobuf.PbTextMessage getPbTextMessage(MessageProtobuf.ReceiveSvr receiveSvr) throws InvalidProtocolBufferException {
        MessageProtobuf.PbTextMessage pbTextMessage = MessageProtobuf.PbTextMessage.parseFrom(receiveSvr.getMessageBody());
        return pbTextMessage;
    }

    public static MessageProtobuf.PbImageMessage getPbImageMessage(MessageProtobuf.ReceiveSvr receiveSvr) throws InvalidProtocolBufferException {
        MessageProtobuf.PbImageMessage pbImageMessage = MessageProtobuf.PbImageMessage.parseFrom(receiveSvr.getMessageBody());
        return pbImageMessage;
    }

    /**
     * Record content follows the same second-step pattern as text and image.
     */
    public static MessageProtobuf.PbRecordMessage getPbRecordMessage(MessageProtobuf.ReceiveSvr receiveSvr) throws InvalidProtocolBufferException {
        MessageProtobuf.PbRecordMessage pbRecordMessage = MessageProtobuf.PbRecordMessage.parseFrom(receiveSvr.getMessageBody());
        return pbRecordMessage;
    }

    /**
     * Returns only the first image entry and ignores any later ones. getImageArry(0) needs at
     * least one entry; otherwise the repeated-field getter throws IndexOutOfBoundsException.
     */
    public static MessageProtobuf.PbImageInfo getPbImageInfo(MessageProtobuf.PbImageMessage pbImageMessage) throws InvalidProtocolBufferException {
        // The entry is serialised with toByteString and parsed again as PbImageInfo, which reads
        // the bytes by field number, so both types must use compatible field numbers.
        MessageProtobuf.PbImageInfo pbImageInfo = MessageProtobuf.PbImageInfo.parseFrom(pbImageMessage.getImageArry(0).toByteString());
        return pbImageInfo;
    }
}
