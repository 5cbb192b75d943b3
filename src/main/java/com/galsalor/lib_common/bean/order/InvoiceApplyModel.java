/*
 * Carries an invoice application as public String fields with no methods, so callers read and
 * write the fields directly and any unset field stays null. It is Serializable and is reached from
 * InvoiceInfo through its invoiceApplyModel field.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;

public class InvoiceApplyModel implements Serializable {
    public String id;
    public String invoiceName;        // 发票抬头
    public String phone;       // 手机号码
    public String address;//detail_address	收货人地址
    public String province;
    public String realName;       // 发票抬头
    public String orderMain;        // 订单主表
    public String companyName;        // 发票抬头
    public String companyBank;       //开户银行
    public String companyBankCode;        // 银行账号
    public String companyTel;
    public String companyAddress;       //注册地址
    public String zyCompanyName;        // 发票抬头
    public String type;

    /**
     * The zy-prefixed fields form a second set alongside the company* fields, and each is its own
     * value, so filling one set leaves the other null.
     */
    public String zyCompanyBank;       //开户银行
    public String zyCompanyBankCode;        // 银行账号


    public String zyCompanyTel;
    public String zyCompanyAddress;       //注册地址
    public String taxCode;        // 纳税号
    public String contentType;        // 发票内容
    public String city;        // 市
    public String region;//安装接口取名。。区
    public String header;
    public String street;        // 详细地址
    public String invoicePhone;
    public String email;
    public String zyTaxCode;
    public String issuingMethod;//,1：电子发票 2：纸质发票

}
