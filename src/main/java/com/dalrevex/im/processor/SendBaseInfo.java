package com.dalrevex.im.processor;

/**
 * Who a message goes to: the conversation, its type, the other side, the sender's role, and the
 * group or service team it belongs to. Every message built for the conversation copies these.
 */
public class SendBaseInfo {
    private String conversationId;
    private int msgConversationType;
    private String otherId;
    private String otherRole;
    private String myselfRole;
    private String groupId;
    private String custSvcTeamId;

    public SendBaseInfo(String conversationId, int msgConversationType, String otherId, String otherRole,
                        String myselfRole, String groupId, String custSvcTeamId) {
        this.conversationId = conversationId;
        this.msgConversationType = msgConversationType;
        this.otherId = otherId;
        this.otherRole = otherRole;
        this.myselfRole = myselfRole;
        this.groupId = groupId;
        this.custSvcTeamId = custSvcTeamId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getMsgConversationType() {
        return msgConversationType;
    }

    public String getOtherId() {
        return otherId;
    }

    public String getOtherRole() {
        return otherRole;
    }

    public String getMyselfRole() {
        return myselfRole;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }
}
