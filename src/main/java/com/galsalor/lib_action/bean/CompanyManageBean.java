package com.galsalor.lib_action.bean;

/**
 * A company's administrator as getAdministrator answers it: whether it may be changed (edit 1) and
 * who it is.
 */
public class CompanyManageBean {
    private int edit;
    private Admin data;

    public int getEdit() {
        return edit;
    }

    public Admin getData() {
        return data;
    }

    /**
     * The administrator: user uuid, name, and the ID card or mobile it was found by.
     */
    public static class Admin {
        private String userUuid;
        private String userName;
        private String idCard;
        private String mobile;

        public String getUserUuid() {
            return userUuid;
        }

        public String getUserName() {
            return userName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
