// Stand-in for the chat server (the socket server and chat endpoints behind the app's chat client):
// the chat's records, kept in the backend stand-in's store.
package com.netease.nim.yunduo.stubchat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.netease.nim.yunduo.stubserver.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Collections: "imConversations" (one record per conversation, seen from its customer: myselfId /
 * myselfRole are the customer's, otherId / otherRole the service side's, with unread, sequence
 * numbers, sortTime and lastMessage as JSON text), "imMessages" (the messages, in the fields the
 * app's MessageDataEntity reads: myselfId / myselfRole name the sender, messageBody is the JSON
 * the app keeps), "imCustSvcTeams" (service teams and their agents), "imTokens" (chat tokens
 * handed out at connect). Callers hold the store's lock.
 */
final class ChatData {
    static final String CONVERSATIONS = "imConversations";
    static final String MESSAGES = "imMessages";
    static final String TEAMS = "imCustSvcTeams";
    static final String TOKENS = "imTokens";

    private ChatData() {
    }

    static JSONObject conversation(Store store, String conversationId) {
        return store.find(CONVERSATIONS, "conversationId", conversationId);
    }

    /** True when userId is the conversation's customer or its service side. */
    static boolean takesPart(JSONObject conversation, String userId) {
        return userId != null && (userId.equals(conversation.getString("myselfId")) || userId.equals(conversation.getString("otherId")));
    }

    /** The other participant of the conversation, seen from userId. */
    static String peerOf(JSONObject conversation, String userId) {
        return userId.equals(conversation.getString("myselfId")) ? conversation.getString("otherId") : conversation.getString("myselfId");
    }

    static String roleOf(JSONObject conversation, String userId) {
        return userId.equals(conversation.getString("myselfId")) ? conversation.getString("myselfRole") : conversation.getString("otherRole");
    }

    /**
     * Stores a message of the conversation sent by senderId (the customer or the service side),
     * numbered after the conversation's last one, and makes it the conversation's last message.
     */
    static JSONObject addMessage(Store store, JSONObject conversation, String senderId, String localId, long localSendTime,
                                 int messageType, String messageBody) {
        long sequenceId = conversation.getLongValue("lastSequenceId") + 1;
        long now = System.currentTimeMillis();
        boolean fromCustomer = senderId.equals(conversation.getString("myselfId"));
        JSONObject message = new JSONObject(true);
        message.put("localId", localId == null || localId.isEmpty() ? Store.newId() : localId);
        message.put("messageId", Store.newId());
        message.put("sequenceId", sequenceId);
        message.put("sendTime", now);
        message.put("localSendTime", localSendTime > 0 ? localSendTime : now);
        message.put("conversationId", conversation.getString("conversationId"));
        message.put("conversationType", conversation.getIntValue("conversationType"));
        message.put("messageType", messageType);
        message.put("messageBody", messageBody);
        message.put("myselfId", senderId);
        message.put("myselfRole", roleOf(conversation, senderId));
        message.put("otherId", peerOf(conversation, senderId));
        message.put("otherRole", roleOf(conversation, peerOf(conversation, senderId)));
        message.put("custSvcTeamId", conversation.getString("custSvcTeamId"));
        message.put("groupId", "");
        if (fromCustomer) {
            message.put("nick", conversation.getString("customerNick"));
            message.put("avatar", conversation.getString("customerAvatar"));
        } else {
            message.put("nick", conversation.getString("nick"));
            message.put("avatar", conversation.getString("avatar"));
        }
        message.put("sendFlag", 1);
        store.insert(MESSAGES, message);

        conversation.put("lastSequenceId", sequenceId);
        conversation.put("sequenceId", sequenceId);
        conversation.put("localSendTime", message.getLongValue("localSendTime"));
        conversation.put("sortTime", now);
        conversation.put("updated", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        conversation.put("lastMessage", JSON.toJSONString(message));
        if (!fromCustomer) {
            conversation.put("unread", conversation.getIntValue("unread") + 1);
        }
        return message;
    }

    /** Messages of a conversation, newest first, numbered below before (all when before is 0). */
    static List<JSONObject> history(Store store, String conversationId, long before, int length) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject m : store.items(MESSAGES)) {
            if (conversationId != null && conversationId.equals(m.getString("conversationId"))
                    && (before <= 0 || m.getLongValue("sequenceId") < before)) {
                all.add(m);
            }
        }
        all.sort((a, b) -> Long.compare(b.getLongValue("sequenceId"), a.getLongValue("sequenceId")));
        return length > 0 && all.size() > length ? new ArrayList<>(all.subList(0, length)) : all;
    }

    /** The message body as the app keeps it (JSON), from the protobuf body of its type. */
    static String bodyToJson(int messageType, ByteString body) throws InvalidProtocolBufferException {
        JSONObject json = new JSONObject(true);
        if (messageType == MessageType.MessageContentType.IMAGE.getMsgContentType()) {
            JSONArray images = new JSONArray();
            for (MessageProtobuf.PbImageInfo info : MessageProtobuf.PbImageMessage.parseFrom(body).getImageArryList()) {
                JSONObject image = new JSONObject(true);
                image.put("url", info.getUrl());
                images.add(image);
            }
            json.put("imageArry", images);
        } else if (messageType == MessageType.MessageContentType.RECORD.getMsgContentType()) {
            MessageProtobuf.PbRecordMessage record = MessageProtobuf.PbRecordMessage.parseFrom(body);
            json.put("title", record.getTitle());
            json.put("ids", new JSONArray(new ArrayList<Object>(record.getIdsList())));
            json.put("records", new JSONArray(new ArrayList<Object>(record.getRecordsList())));
        } else {
            json.put("text", MessageProtobuf.PbTextMessage.parseFrom(body).getText());
        }
        return json.toJSONString();
    }

    /** The protobuf body of a stored message, from the JSON the app keeps. */
    static ByteString jsonToBody(int messageType, String body) {
        JSONObject json = body == null ? new JSONObject() : JSON.parseObject(body);
        if (messageType == MessageType.MessageContentType.IMAGE.getMsgContentType()) {
            MessageProtobuf.PbImageMessage.Builder image = MessageProtobuf.PbImageMessage.newBuilder();
            JSONArray images = json.getJSONArray("imageArry");
            for (int i = 0; images != null && i < images.size(); i++) {
                image.addImageArry(MessageProtobuf.PbImageInfo.newBuilder().setUrl(str(images.getJSONObject(i).getString("url"))).build());
            }
            return image.build().toByteString();
        }
        if (messageType == MessageType.MessageContentType.RECORD.getMsgContentType()) {
            MessageProtobuf.PbRecordMessage.Builder record = MessageProtobuf.PbRecordMessage.newBuilder().setTitle(str(json.getString("title")));
            JSONArray ids = json.getJSONArray("ids");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                record.addIds(ids.getString(i));
            }
            JSONArray records = json.getJSONArray("records");
            for (int i = 0; records != null && i < records.size(); i++) {
                record.addRecords(records.getString(i));
            }
            return record.build().toByteString();
        }
        return MessageProtobuf.PbTextMessage.newBuilder().setText(str(json.getString("text"))).build().toByteString();
    }

    /** A stored message as the socket delivers it. */
    static MessageProtobuf.ReceiveSvr toReceiveSvr(JSONObject m) {
        int messageType = m.getIntValue("messageType");
        return MessageProtobuf.ReceiveSvr.newBuilder()
                .setLocalId(str(m.getString("localId")))
                .setMessageId(str(m.getString("messageId")))
                .setConversationType(m.getIntValue("conversationType"))
                .setSequenceId(m.getLongValue("sequenceId"))
                .setConversationId(str(m.getString("conversationId")))
                .setMessageType(messageType)
                .setSendTime(m.getLongValue("sendTime"))
                .setNick(str(m.getString("nick")))
                .setAvatar(str(m.getString("avatar")))
                .setOtherId(str(m.getString("otherId")))
                .setOtherRole(str(m.getString("otherRole")))
                .setMyselfRole(str(m.getString("myselfRole")))
                .setMyselfId(str(m.getString("myselfId")))
                .setGroupId(str(m.getString("groupId")))
                .setCustSvcTeamId(str(m.getString("custSvcTeamId")))
                .setLocalSendTime(m.getLongValue("localSendTime"))
                .setMessageBody(jsonToBody(messageType, m.getString("messageBody")))
                .build();
    }

    /** A conversation as userId sees it. */
    static MessageProtobuf.GetConversationSvr toConversationSvr(Store store, JSONObject c, String userId) {
        boolean customer = userId.equals(c.getString("myselfId"));
        MessageProtobuf.GetConversationSvr.Builder b = MessageProtobuf.GetConversationSvr.newBuilder()
                .setConversationId(str(c.getString("conversationId")))
                .setMyselfId(userId)
                .setMyselfRole(str(roleOf(c, userId)))
                .setOtherId(str(peerOf(c, userId)))
                .setOtherRole(str(roleOf(c, peerOf(c, userId))))
                .setUnread(customer ? c.getIntValue("unread") : 0)
                .setFriendship(c.getBooleanValue("friendship"))
                .setCustSvcTeamId(str(c.getString("custSvcTeamId")))
                .setConversationType(c.getIntValue("conversationType"))
                .setRead(c.getIntValue("read"))
                .setTop(c.getBooleanValue("top"))
                .setNick(str(customer ? c.getString("nick") : c.getString("customerNick")))
                .setAvatar(str(customer ? c.getString("avatar") : c.getString("customerAvatar")))
                .setUpdated(str(c.getString("updated")))
                .setLastSequenceId(c.getLongValue("lastSequenceId"))
                .setReadSequenceId(c.getLongValue("readSequenceId"))
                .setSortTime(c.getLongValue("sortTime"));
        String last = c.getString("lastMessage");
        if (last != null && !last.isEmpty()) {
            b.setLastMessage(toReceiveSvr(JSON.parseObject(last)));
        }
        return b.build();
    }

    static String str(String s) {
        return s == null ? "" : s;
    }
}
