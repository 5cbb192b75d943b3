/*
 * Holds the supplier side of a chat: a nick, a sequence id, a conversation id and a
 * customer-service team id, all plain strings.
 */
package com.galsalor.lib_common.bean.im;

import java.io.Serializable;

/**
 * The supplier side of a chat.
 */
public class SupplierInfoBean implements Serializable {
    private String nick;
    private String sequenceId;
    private String conversationId;
    /**
     * This team id has the same name and type as the one in AllCustSvcBean, so the two can be
     * matched by string equality.
     */
    private String custSvcTeamId;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }
}
