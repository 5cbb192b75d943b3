package com.galsalor.lib_details.bean.detail;

import com.galsalor.lib_common.bean.ad.AdsBean;
import java.io.Serializable;

/**
 * An ad placed inside the article page, as the page script reports it: its Base64 AdsBean JSON
 * (info), its offset from the page top and its height.
 */
public class ArticleAdBean implements Serializable {

    private String info;
    private int offsetTop;
    private int clientHeight;
    private AdsBean adsBean;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getOffsetTop() {
        return offsetTop;
    }

    public void setOffsetTop(int offsetTop) {
        this.offsetTop = offsetTop;
    }

    public int getClientHeight() {
        return clientHeight;
    }

    public void setClientHeight(int clientHeight) {
        this.clientHeight = clientHeight;
    }

    public AdsBean getAdsBean() {
        return adsBean;
    }

    public void setAdsBean(AdsBean adsBean) {
        this.adsBean = adsBean;
    }
}
