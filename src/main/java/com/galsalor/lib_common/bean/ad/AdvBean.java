/*
 * Wraps a list of AdsBean entries; the list is stored and returned as given and stays null until
 * set.
 */
package com.galsalor.lib_common.bean.ad;

import java.util.List;

public class AdvBean {

    private List<AdsBean> adList;

    public List<AdsBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdsBean> adList) {
        this.adList = adList;
    }

}
