package com.dalrevex.lib_mine.bean;

/**
 * Answer of checkBuyCourseLimitFlag: resultCode (200 may bind, 201/202 show resultMessage, 203
 * already bought) and resultMessage; uuid and idCard are the customer the check was made for.
 */
public class CheckLimitBean {
    private String resultCode;
    private String resultMessage;
    private String uuid;
    private String idCard;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
