/*
 * Groups the identifiers for one customer-service conversation: its type and id, the current
 * side's role, the other party's id and role, and a team id. All six fields are Strings with no
 * initializers, so each getter returns null until its setter has run. No method checks or links
 * the values to one another.
 */
package com.galsalor.lib_common.bean.mine;

public class CustomerServiceBean {
    private String conversationType;
    private String myselfRole;
    private String otherId;
    private String otherRole;
    /**
     * Kept as a separate field, independent of otherId, and the class never sets either from the
     * other.
     */
    private String custSvcTeamId;
    private String conversationId;

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getMyselfRole() {
        return myselfRole;
    }

    public void setMyselfRole(String myselfRole) {
        this.myselfRole = myselfRole;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getOtherRole() {
        return otherRole;
    }

    public void setOtherRole(String otherRole) {
        this.otherRole = otherRole;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
