// Stand-in for the share SDK's SHARE_MEDIA (com.umeng.socialize.bean), not served: the platforms the
// code shares to or signs in with, each with the package of its app.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** Package of the platform's app. */
    public String getAppPackage() {
        return appPackage;
    }
}
