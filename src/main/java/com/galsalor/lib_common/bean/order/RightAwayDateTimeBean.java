/*
 * Holds xnOrderMainUuid with a start and an end date-time as raw Strings behind plain accessors.
 * Nothing parses or checks them, so keeping start before end is left to callers.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;

public class RightAwayDateTimeBean implements Serializable {
    private String xnOrderMainUuid;
    private String startDateTime;//商品开始时间  (从子表中拿到的时间)
    private String enddDateTime;  //商品结束时间  （从子表拿到的时间）

    public String getXnOrderMainUuid() {
        return xnOrderMainUuid;
    }

    public void setXnOrderMainUuid(String xnOrderMainUuid) {
        this.xnOrderMainUuid = xnOrderMainUuid;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEnddDateTime() {
        return enddDateTime;
    }

    public void setEnddDateTime(String enddDateTime) {
        this.enddDateTime = enddDateTime;
    }
}
