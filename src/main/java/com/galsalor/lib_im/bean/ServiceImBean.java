/*
 * Carries the chat-target data that ApiImServiceImpl parses from the customer-service responses
 * and passes to SingleImActivity. It is a plain bean of fields with getters and setters, with a
 * nested list of team members. Both the outer class and CustSvcUsersDTO implement Serializable, so
 * the whole object graph can go through Java serialization.
 */
package com.galsalor.lib_im.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceImBean implements Serializable {
    /**
     * A separate flag from isCurrentCustSvc. The two are stored and read independently.
     */
    private boolean isCurrentChatCustSvc;

    /**
     * Defaults to "3", and myselfRole below defaults to "1". A bean built without these values
     * still carries them, and startSignChart sets the same pair explicitly.
     */
    private String conversationType = "3";
    private String myselfRole = "1";
    private String custSvcTeamId;
    /**
     * Stays null unless a list is set or parsed from the response.
     */
    private List<CustSvcUsersDTO> custSvcUsers;
    private boolean isCurrentCustSvc;
    private String custSvcTeamName;
    private String avatar;
    private String welcomeMessage;
    private String type;


    public boolean isCurrentChatCustSvc() {
        return isCurrentChatCustSvc;
    }

    public void setCurrentChatCustSvc(boolean currentChatCustSvc) {
        isCurrentChatCustSvc = currentChatCustSvc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public List<CustSvcUsersDTO> getCustSvcUsers() {
        return custSvcUsers;
    }

    public void setCustSvcUsers(List<CustSvcUsersDTO> custSvcUsers) {
        this.custSvcUsers = custSvcUsers;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public String getCustSvcTeamName() {
        return custSvcTeamName;
    }

    public void setCustSvcTeamName(String custSvcTeamName) {
        this.custSvcTeamName = custSvcTeamName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The getter is named isIsCurrentCustSvc and the setter setIsCurrentCustSvc. ApiImServiceImpl
     * reads the flag through this getter.
     */
    public boolean isIsCurrentCustSvc() {
        return isCurrentCustSvc;
    }

    public void setIsCurrentCustSvc(boolean isCurrentCustSvc) {
        this.isCurrentCustSvc = isCurrentCustSvc;
    }


    /**
     * One team member entry, holding a roleId and a userId as strings.
     */
    public static class CustSvcUsersDTO implements Serializable {
        private String roleId;
        private String userId;

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
