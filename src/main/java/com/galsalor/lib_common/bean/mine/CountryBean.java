/*
 * Holds one country or region (identifier, name, areaName, globalRoaming and the ID types offered
 * there), each with direct accessors. InitialCountryBean groups these objects under an initial
 * letter.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A country or region with its dialling prefix and the ID types used there.
 */
public class CountryBean implements Serializable {
    private String uuid;
    private String name;
    private String areaName;
    private String globalRoaming;
    /**
     * Null until set and returned by reference. The IDtypeBean items are shared with any other
     * holder of the list, so a setCheck made through one holder shows through the others.
     */
    private List<IDtypeBean> idTypes;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getGlobalRoaming() {
        return globalRoaming;
    }

    public void setGlobalRoaming(String globalRoaming) {
        this.globalRoaming = globalRoaming;
    }

    public List<IDtypeBean> getIdTypes() {
        return idTypes;
    }

    public void setIdTypes(List<IDtypeBean> idTypes) {
        this.idTypes = idTypes;
    }
}
