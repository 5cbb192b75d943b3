package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * A delivery address of the user: receiver, phone, the full address, its label, whether it is the
 * default ("1") and whether it is the one chosen.
 */
public class AddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String uuid;
    public String receiverName;
    public String receiverTel;
    public String fullAddress;
    public String label;
    public String isDefault;
    public boolean isSelect;
}
