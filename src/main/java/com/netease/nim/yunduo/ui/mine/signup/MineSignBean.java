package com.netease.nim.yunduo.ui.mine.signup;

import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;

import java.util.List;

/**
 * A sign-up of the user: its uuid, the organiser (supplierUuid, supplierName), what was signed up
 * for (objectName, objectImage), its state's name and the buttons it offers (Im, Cancel).
 */
public class MineSignBean {
    private String uuid;
    private String supplierUuid;
    private String supplierName;
    private String objectName;
    private String objectImage;
    private String signStatusName;
    private List<OrderButton> buttons;

    public String getUuid() {
        return uuid;
    }

    public String getSupplierUuid() {
        return supplierUuid;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public String getSignStatusName() {
        return signStatusName;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }
}
