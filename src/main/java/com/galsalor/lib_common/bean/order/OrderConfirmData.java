/*
 * Models order confirmation data as a tree of public-field classes. storeList leads to each Store
 * and its ProductInfo, and from there to products, pickup points, delivery options with
 * per-company freight, and an InvoiceInfo. Failed orders, pay mode, voucher issuer, instalment,
 * ext info, confirm info, price info and redirect buttons sit at the top level. Only purchaseCopy
 * is private with accessors, and price-like values are Strings except the double freight on
 * DeliveryMethodNew and LogisCompanyFreight.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderConfirmData implements Serializable {
    public ArrayList<Store> storeList;
    public ArrayList<FailedOrders> failedOrders;
    public DefaultPaymode defaultPaymode;
    public VchIssuer vchIssuer;
    public Instalment instalment;
    public ExtInfo extInfo;
    public ConfirmInfo confirmInfo;
    public PriceInfo priceInfo;
    public RedirectInfo redirectInfo;
    private String purchaseCopy;


    public String getPurchaseCopy() {
        return purchaseCopy;
    }

    public void setPurchaseCopy(String purchaseCopy) {
        this.purchaseCopy = purchaseCopy;
    }

    /**
     * TargetCustomers, ExtInfo, Button, Params, VchIssuer, Instalment and FailedOrders are inner
     * (non-static) classes. Each instance needs an enclosing OrderConfirmData, as in data.new
     * Button(), and serializing one also serializes that enclosing object.
     */
    public class TargetCustomers implements Serializable {
        public String id;
        public String name;
        public String type;
    }

    public class ExtInfo implements Serializable {
        public List<TargetCustomers> targetCustomers;
    }

    public class Button implements Serializable {

        public String text;
        public String target;

    }

    /**
     * RedirectInfo is static, but its Button elements are inner classes, so building its buttons
     * still needs an OrderConfirmData instance.
     */
    public static class RedirectInfo implements Serializable {

        public String message;
        public List<Button> buttons;
    }

    public class Params implements Serializable {
        public String orderId;
    }

    public class VchIssuer implements Serializable {
        public String realName;
        public String id;
        public String obtVchCode;
        public String organization;//签发机构
        public String obtVchKey;
        public String obtVchAmt;//领取优惠券金额
    }

    public static class DefaultPaymode implements Serializable {
        public String value;
        public String label;
    }

    public class Instalment implements Serializable {
        public String instalmentId;
        public String instalmentName;
    }

    public class FailedOrders implements Serializable {
        public String productUuid;
        public String status;
        public String price;
        public String productNum;
        public String label;
        public String errorMsg;
        public String productImg;
        public String description;
        public String productName;
    }

    /**
     * Each Store has a single ProductInfo rather than a list, so its productList shares one
     * delivery setup, one remark and one invoiceInfo.
     */
    public static class Store implements Serializable {
        public String storeName;
        public String sellerId;
        public String storeIcon;
        public String storeUuid;
        //商户级别
        public ProductInfo productInfo;

        public static class ProductInfo implements Serializable {

            public InvoiceInfo invoiceInfo;
            public ArrayList<Product> productList;//订单中的商品
            //物流 客户自提
            public ArrayList<Self> selfList;
            public String remark;
            /**
             * orderDelivery and deliveryMethod are independent fields; setting one does not change
             * the other.
             */
            public OrderDelivery orderDelivery;
            /**
             * This freight is a String, while DeliveryMethodNew and LogisCompanyFreight keep
             * freight as double, so combining them means parsing this one first.
             */
            public String freight;//邮费
            public DeliveryMethod deliveryMethod;
            public ArrayList<Subjoin> subjoinList;//附表

            public static class Subjoin implements Serializable {
                public String itemName;
                public String itemNum;
            }


            public static class Product implements Serializable {
                public String productUuid;
                public String productNum;
                public String productName;
                public String productImg;
                public String description;
                public String price;
                public String label;
                /**
                 * specifications and tags hold inner classes of Product, so each element is
                 * created through a Product instance, as in product.new TAG().
                 */
                public ArrayList<Specifications> specifications;
                public ServerItem serverItem;
                public ArrayList<TAG> tags;

                public static class ServerItem implements Serializable {
                    public String id;
                    public String name;
                }

                public class Specifications implements Serializable {
                    public String name;
                    public String uuid;
                }

                public class TAG implements Serializable {
                    public String id;
                    public String name;
                }
            }

            public static class Self implements Serializable {
                public String address;
                public String code;//自提id
                public String latitude;
                public String name;
                public String longitude;
                public String phone;
            }

            public static class OrderDelivery implements Serializable {
                /**
                 * defaultDeliveryMethod is a separate reference from the deliveryMethods list;
                 * nothing here keeps it equal to a list element or in step with their isSelect
                 * flags.
                 */
                public DeliveryMethodNew defaultDeliveryMethod;
                public List<DeliveryMethodNew> deliveryMethods;
            }

            public static class DeliveryMethod implements Serializable {
                public String label;
                public String value;
            }

            public static class DeliveryMethodNew implements Serializable {
                public String companyId;
                public String companyName;
                public String deliveryType;
                public String deliveryTypeName;//是否代表快递与自提
                public String freeTypeName;
                public String shipMethodName;//代表快递公司与线下自提
                public String freeType;
                public String remark;
                public List<LogisCompanyFreight> logisCompanyFreights;
                public String shipMethod;
                /**
                 * freight is a primitive double, so an absent value reads as 0.0 rather than null,
                 * and binary doubles cannot hold amounts such as 0.1 exactly.
                 */
                public double freight;
                /**
                 * Explicitly false, which matches the boolean default, so a new option starts
                 * unselected.
                 */
                public boolean isSelect = false;
            }

            //描述主表下包含的物流和对应的运费
            public class LogisCompanyFreight implements Serializable {
                /**
                 * LogisCompanyFreight is an inner class of ProductInfo, not of DeliveryMethodNew,
                 * so each element of logisCompanyFreights needs a ProductInfo instance to be
                 * created.
                 */
                public String companyId;
                public String companyName;
                public double freight;
                public String predictTime;
                public boolean isSelect = false;
            }
        }

    }

    /**
     * All quantities and amounts here, including totalNum and payAmt, are Strings that need
     * parsing before any arithmetic.
     */
    public static class ConfirmInfo implements Serializable {
        public String needAddress;//收货人地址
        public String totalNum;
        public String orderCategory;
        public String fixedQuantity;
        public String payAmt;
        public String canNotUseVoucherPrice;//不能使用优惠券的商品总价
    }


    /**
     * Every value is a String, including enableModifyVoucher, so callers compare text rather than
     * test a boolean.
     */
    public static class PriceInfo implements Serializable {
        public String enableModifyVoucher;
        public String voucher;
        public String voucherTotal;
        public String productPrice;
        public String freight;
        public String coupon;
        public String cutPrice;
    }

}
