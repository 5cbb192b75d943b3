package com.galsalor.lib_im.bean;

import java.io.Serializable;

/**
 * Who answers private messages to an author: the user and role to address, the welcome text, and
 * whether that user is the signed-in one.
 */
public class ServiceMessageBean implements Serializable {
    private boolean isCurrentUser;
    private String userId;
    private String userRole;
    private String welcomeMessage;

    /**
     * The doubled "Is" keeps the bean property named isCurrentUser, the JSON key that fills it.
     */
    public boolean isIsCurrentUser() {
        return isCurrentUser;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
