/*
 * Holds the HomeBookBean list a response carries under adList, with plain accessors.
 */
package com.netease.nim.yunduo.ui.home.bean;

import java.util.List;

public class HomeBookResult {

    private List<HomeBookBean> adList;

    public List<HomeBookBean> getAdList() {
        return adList;
    }

    public void setAdList(List<HomeBookBean> adList) {
        this.adList = adList;
    }
}
