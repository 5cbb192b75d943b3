/*
 * Holds one chat message as a mutable record. It carries the message's identifiers, timestamps,
 * conversation routing, the two parties' ids and roles, display data, extension fields, a send
 * status and a code/message pair. Instances start either fully populated through the long
 * constructor or empty through the no-argument one, and are then filled field by field through
 * setters. No method checks or derives anything, so every value comes back exactly as stored.
 */
package com.dalrevex.im.database;

import com.dalrevex.im.constants.SendFlag;

/**
 * @description 消息实体类
 */
public class MessageDataEntity {
    private String localId;
    private String messageId; // 消息ID
    /**
     * The sequence id and both timestamps are boxed Longs. After the no-argument constructor they
     * hold null rather than zero, so unboxing them unchecked throws NullPointerException.
     */
    private Long sequenceId; // 消息序列ID
    private Long sendTime;  // 消息服务时间戳
    private Long localSendTime; // 本地时间戳
    private String conversationId;  // 会话ID
    private String toUser; // 接收方
    private String fromUser; // 发送方
    /**
     * Boxed like the Long fields, so this and conversationType can be null. Nothing here restricts
     * them to a known set of values.
     */
    private Integer messageType;    // 消息类型
    private String messageBody; // 消息内容
    private Integer conversationType;
    /**
     * Kept as a String, unlike the numeric sendTime and localSendTime. Nothing in this class
     * parses it or relates it to them.
     */
    private String created; // 创建消息时间
    private String nick; // 接收方的昵称或群组名称
    private String avatar; // 接收方头像
    private String myselfId; // 自己id
    private String otherId; // 对方Id
    private String myselfRole; // 自己角色
    private String otherRole; // 对方角色
    private String groupId;
    private String custSvcTeamId;
    private String roleName; // 转接时接线客服昵称
    /**
     * Two fields declared together. Each still has its own getter and setter and its own slot in
     * the constructor and toString.
     */
    private String extFrom, extTo; // from、to扩展字段
    /**
     * This default is only what a no-argument instance starts with. The full constructor
     * overwrites it with its argument.
     */
    private Integer sendFlag = SendFlag.SEND_FLAG_SUCCESS.getSendFlag(); // 发送消息状态
    /**
     * Code and message are set only through their setters. The constructor never assigns them and
     * toString never prints them, so a new instance always has code 0 and message null.
     */
    private int code = 0;
    private String message;
    private String chatRoomId;


    /**
     * Arguments are stored unchecked, nulls included. The order differs from the field order near
     * the end, where chatRoomId comes before sendFlag. Many neighbouring String parameters can be
     * swapped without any compile error, so callers must match positions exactly.
     */
    public MessageDataEntity(String localId, String messageId, Long sequenceId, Long sendTime, Long localSendTime, String conversationId, String toUser, String fromUser, Integer messageType, String messageBody, Integer conversationType, String created, String nick, String avatar, String myselfId, String otherId, String myselfRole, String otherRole, String groupId, String custSvcTeamId, String roleName, String extFrom, String extTo, String chatRoomId, Integer sendFlag) {
        this.localId = localId;
        this.messageId = messageId;
        this.sequenceId = sequenceId;
        this.sendTime = sendTime;
        this.localSendTime = localSendTime;
        this.conversationId = conversationId;
        this.toUser = toUser;
        this.fromUser = fromUser;
        this.messageType = messageType;
        this.messageBody = messageBody;
        this.conversationType = conversationType;
        this.created = created;
        this.nick = nick;
        this.avatar = avatar;
        this.myselfId = myselfId;
        this.otherId = otherId;
        this.myselfRole = myselfRole;
        this.otherRole = otherRole;
        this.groupId = groupId;
        this.custSvcTeamId = custSvcTeamId;
        this.roleName = roleName;
        this.extFrom = extFrom;
        this.extTo = extTo;
        this.chatRoomId = chatRoomId;
        // Field initializers run before this body, so this assignment wins. Passing null leaves
        // sendFlag null, not the success value.
        this.sendFlag = sendFlag;
    }

    /**
     * Leaves every reference field null except sendFlag, which keeps its success value, and leaves
     * code at 0. The setters then fill in whatever the caller needs.
     */
    public MessageDataEntity() {
    }


    @Override
    public String toString() {
        // String fields are quoted and numeric ones are not, for example messageId='abc',
        // sequenceId=5. A null prints as 'null' or null without throwing. The full messageBody is
        // included, so the output can be long.
        return "MessageDataEntity{" +
                "localId='" + localId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", sequenceId=" + sequenceId +
                ", sendTime=" + sendTime +
                ", localSendTime=" + localSendTime +
                ", conversationId='" + conversationId + '\'' +
                ", toUser='" + toUser + '\'' +
                ", fromUser='" + fromUser + '\'' +
                ", messageType=" + messageType +
                ", messageBody='" + messageBody + '\'' +
                ", conversationType=" + conversationType +
                ", created='" + created + '\'' +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", myselfId='" + myselfId + '\'' +
                ", otherId='" + otherId + '\'' +
                ", myselfRole='" + myselfRole + '\'' +
                ", otherRole='" + otherRole + '\'' +
                ", groupId='" + groupId + '\'' +
                ", custSvcTeamId='" + custSvcTeamId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", extFrom='" + extFrom + '\'' +
                ", extTo='" + extTo + '\'' +
                ", chatRoomId='" + chatRoomId + '\'' +
                ", sendFlag=" + sendFlag +
                '}';
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public Long getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(Long sequenceId) {
        this.sequenceId = sequenceId;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public Long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(Long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public Integer getConversationType() {
        return conversationType;
    }

    public void setConversationType(Integer conversationType) {
        this.conversationType = conversationType;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMyselfId() {
        return myselfId;
    }

    public void setMyselfId(String myselfId) {
        this.myselfId = myselfId;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getMyselfRole() {
        return myselfRole;
    }

    public void setMyselfRole(String myselfRole) {
        this.myselfRole = myselfRole;
    }

    public String getOtherRole() {
        return otherRole;
    }

    public void setOtherRole(String otherRole) {
        this.otherRole = otherRole;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getExtFrom() {
        return extFrom;
    }

    public void setExtFrom(String extFrom) {
        this.extFrom = extFrom;
    }

    public String getExtTo() {
        return extTo;
    }

    public void setExtTo(String extTo) {
        this.extTo = extTo;
    }

    /**
     * May return null if null was passed to the constructor or the setter.
     */
    public Integer getSendFlag() {
        return sendFlag;
    }

    /**
     * Accepts any Integer, including null, without checking it against SendFlag's values.
     */
    public void setSendFlag(Integer sendFlag) {
        this.sendFlag = sendFlag;
    }

    public int getCode() {
        return code;
    }

    /**
     * The only primitive field, so its setter cannot store null.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    /**
     * The last setter. Like the others it only assigns, so an instance stays open to change after
     * construction.
     */
    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }
}
