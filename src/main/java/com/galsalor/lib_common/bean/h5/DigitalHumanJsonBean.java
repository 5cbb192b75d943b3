/*
 * Holds one digital human model's description as plain fields: ids, a name, asset and demo URLs,
 * and the vpr model name and id. Numeric type, coef and status fields sit alongside them. It has
 * no behaviour, so any meaning given to those numbers lives in the code that reads them.
 */
package com.galsalor.lib_common.bean.h5;

import java.io.Serializable;

/**
 * A digital human model as the H5 page and the model list describe it.
 */
public class DigitalHumanJsonBean implements Serializable {
    private String id;
    /**
     * type, coef and status are ints that default to 0, so a missing value reads as 0; code that
     * treats 0 as a real value must take this into account.
     */
    private int type;
    private String customerUuid;
    private String assetUrl;
    private String name;
    private int coef;
    /**
     * The vpr model name and id are stored separately, and nothing here keeps them matched to each
     * other or to id.
     */
    private String vprModelName;
    private String vprModelId;
    private int status;
    /**
     * demoUrl and assetUrl are plain Strings with no URL validation, so they may be null or
     * malformed.
     */
    private String demoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCoef() {
        return coef;
    }

    public void setCoef(int coef) {
        this.coef = coef;
    }

    public String getVprModelName() {
        return vprModelName;
    }

    public void setVprModelName(String vprModelName) {
        this.vprModelName = vprModelName;
    }

    public String getVprModelId() {
        return vprModelId;
    }

    public void setVprModelId(String vprModelId) {
        this.vprModelId = vprModelId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }
}
