/*
 * Models the invoice choices of an order as nested public-field classes with no methods.
 * InvoiceInfo holds the current InvoiceHead, a default label/value pair, an InvoiceApplyModel and
 * a list of InvoiceTypes. Each InvoiceTypes lists Header entries, which carry DetailInfo and
 * ContentType, and IssuingMethod entries, which carry ReceiveInfo.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceInfo implements Serializable {

    public InvoiceHead currentInvoiceValue;
    public String defaultLabel;
    public String defaultValue;
    public InvoiceApplyModel invoiceApplyModel;
    public ArrayList<InvoiceTypes> invoiceTypes;

    /**
     * Static, so it can be created without an InvoiceInfo; isSelect starts false, like any unset
     * boolean field.
     */
    public static class InvoiceTypes implements Serializable {
        public String label;
        public boolean isSelect;
        public String value;
        public String hasVat;
        public ArrayList<Header> headers;
        public ArrayList<IssuingMethod> issuingMethods;

        /**
         * Header, DetailInfo, ContentType, IssuingMethod and ReceiveInfo are inner (non-static)
         * classes. Each instance therefore keeps a reference to its enclosing object and must be
         * created through one, as in types.new Header(), and Java serialization writes that
         * enclosing object too.
         */
        public class Header implements Serializable {
            public String label;
            public String value;
            public DetailInfo detailInfo; // 根据发票类型决定是否显示inputns
            public List<ContentType> contentType;

            public class DetailInfo implements Serializable {
                public String id;
                public String realName;
                public String companyName;
                public String companyBank;
                public String companyBankCode;
                public String companyTel;
                public String companyAddress;
                public String taxCode;// 纳税人识别号
            }

            public class ContentType implements Serializable {
                public String label;
                public String value;
            }
        }

        public class IssuingMethod implements Serializable {

            public String label;
            public String value;
            public ReceiveInfo receiveInfo; // 收货人信息

            public class ReceiveInfo implements Serializable {
                public String receiverName;// 收货人姓名
                public String receiverTel;// 收货人电话
                public String receiverAddress;// 收货人地址
                public String phone;// 电子发票手机号
                public String email;// 电子发票邮箱
                public String receiverAddressId;
            }
        }
    }
}
