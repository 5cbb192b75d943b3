package com.netease.nim.yunduo.ui.family_doctor;

/**
 * A service of the family doctor's service window: icon, name, unit price, whether it is opened
 * (ktService) and its uuid.
 */
public class ServiceWindowBean {
    private final int icon;
    private final String serviceName;
    private final String unitPrice;
    private final String ktService;
    private final String uuid;

    public ServiceWindowBean(int icon, String serviceName, String unitPrice, String ktService, String uuid) {
        this.icon = icon;
        this.serviceName = serviceName;
        this.unitPrice = unitPrice;
        this.ktService = ktService;
        this.uuid = uuid;
    }
}
