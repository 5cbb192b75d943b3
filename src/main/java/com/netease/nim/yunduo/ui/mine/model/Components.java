package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * The components of the "mine" page as the user centre answers them (components/app); kept in the
 * cache under "mine_components" for the page to lay itself out from. userButton: the account
 * buttons the user may see.
 */
public class Components implements Serializable {
    private static final long serialVersionUID = 1L;

    private UserButton userButton;

    public UserButton getUserButton() {
        return userButton;
    }

    public void setUserButton(UserButton userButton) {
        this.userButton = userButton;
    }
}
