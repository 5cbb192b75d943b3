/*
 * A Serializable record of public fields with no methods, holding one invoice header and its
 * receiver details. InvoiceInfo exposes one of these as currentInvoiceValue.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;

public class InvoiceHead implements Serializable {
    public String address;
    public String area;
    public String checkState;
    public String cityName;
    public String companyAddress;
    public String companyBank;
    public String companyBankCode;
    public String companyName;
    public String companyTel;
    public String contentType;
    public String customerType;
    public String districtName;
    public String email;
    /**
     * flags, isDefault and status are Integer and moreType is Boolean, so each can be null;
     * unboxing one for a primitive comparison throws NullPointerException when it is absent.
     */
    public Integer flags;
    public String header;
    public String id;
    public Integer isDefault;
    public String issuingMethod;
    public String label;
    public Boolean moreType;
    public String phone;
    public String postCode;
    /**
     * provinceName, cityName, districtName and streetName are separate from the recv* code fields,
     * so changing a code leaves its name untouched.
     */
    public String provinceName;
    public String realName;
    public String recvAddress;// 收货人地址
    public String recvAddressId;
    public String recvCity;// 城市code
    public String recvContactPerson;// 收货人
    public String recvContactTel;// 收货人电话
    public String recvDistrict;// 区域code
    public String recvProvince;// 省code
    public String recvStreet;// 街道code
    public String remark;
    public Integer status;
    public String streetName;
    public String taxCode;
    public String type;
}
