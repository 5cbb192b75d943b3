/*
 * Holds one award record: its display text, which AwardsRecordListView reads for each row, plus
 * the award uuid and works uuid it relates to.
 */
package com.galsalor.lib_common.view.product.bean;

public class AwardsRecordBean {
    private String record;
    private String awardsUuid;
    private String worksUuid;

    public String getWorksUuid() {
        return worksUuid;
    }

    public void setWorksUuid(String worksUuid) {
        this.worksUuid = worksUuid;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getAwardsUuid() {
        return awardsUuid;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
    }
}
