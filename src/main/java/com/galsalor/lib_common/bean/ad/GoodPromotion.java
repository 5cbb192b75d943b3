/*
 * Serializable record of one promotion whose String fields are public and read or written
 * directly, with no accessors, checks or defaults.
 */
package com.galsalor.lib_common.bean.ad;

import java.io.Serializable;

public class GoodPromotion implements Serializable {
    public String pid;
    public String type;
    public String typeName;
    public String name;
    public String groupTitle;
    public String state;
    public String stateName;
    public String beginTime;
    public String endTime;
    public String discountAmt;

}
