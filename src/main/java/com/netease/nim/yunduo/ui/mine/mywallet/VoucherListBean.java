/*
 * Holds one voucher consumption record: a label, the value shown beside it, and a colour flag.
 * VoucherAccountActivity shows the value as a red yen amount only when the flag equals "1".
 */
package com.netease.nim.yunduo.ui.mine.mywallet;

public class VoucherListBean {
    private String showName;//代金券种类名称
    private String showNameValue;//显示值
    private String showColor;//代金券颜色

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowNameValue() {
        return showNameValue;
    }

    public void setShowNameValue(String showNameValue) {
        this.showNameValue = showNameValue;
    }

    public String getShowColor() {
        return showColor;
    }

    public void setShowColor(String showColor) {
        this.showColor = showColor;
    }
}
