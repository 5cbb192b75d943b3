package com.galsalor.lib_action.bean;

import com.galsalor.lib_common.bean.main.FromAuthorBean;

import java.util.List;

/**
 * A contestant group's detail: the user part and the entries part, each with its title.
 */
public class AwardUserDetailBean {
    private String userTitle;
    private String entryTitle;
    private List<FromAuthorBean> user;
    private List<AwardBean> entry;

    public String getUserTitle() {
        return userTitle;
    }

    public String getEntryTitle() {
        return entryTitle;
    }

    public List<FromAuthorBean> getUser() {
        return user;
    }

    public List<AwardBean> getEntry() {
        return entry;
    }
}
