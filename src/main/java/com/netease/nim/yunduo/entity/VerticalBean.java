/*
 * Data holder for one option in a BenefitVerticalEntity list, with the fields of
 * SpecHorizontalBean plus price, which is sixth in the constructor. SpecTextEntity sets check_init
 * on beans that are editable or whose check is "4", and collects the ids of beans that are both
 * checked and editable.
 */
package com.netease.nim.yunduo.entity;

public class VerticalBean {
    public String check;//选中状态

    public String id;//数据id

    public boolean isShowPlus;//是否显示加号

    public String img;//图片

    public String content;//内容

    public String price;//价格

    public String count;//差价数字

    public boolean check_init;

    public boolean check_visiable;

    public boolean check_editable;

    public int pOrc;

    public VerticalBean(String check, String id, boolean isShowPlus, String img, String content, String price, String count, boolean check_init, boolean check_visiable, boolean check_editable, int pOrc) {
        this.check = check;
        this.id = id;
        this.isShowPlus = isShowPlus;
        this.img = img;
        this.content = content;
        this.price = price;
        this.count = count;
        this.check_init = check_init;
        this.check_visiable = check_visiable;
        this.check_editable = check_editable;
        this.pOrc = pOrc;
    }
}
