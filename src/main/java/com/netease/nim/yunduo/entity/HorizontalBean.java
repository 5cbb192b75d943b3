/*
 * Plain data holder for one selectable option in a horizontal list: a status string, an id, an
 * image, content text, a price-difference count, and three flags for the initial checked state,
 * visibility and editability, plus pOrc. All fields are public and are filled by one constructor
 * in declaration order.
 */
package com.netease.nim.yunduo.entity;

public class HorizontalBean{
    public String check;//选中状态

    public String id;//数据id

    public boolean isShowPlus;//是否显示加号

    public String img;//图片

    public String content;//内容

    public String count;//差价数字

    public boolean check_init;

    public boolean check_visiable;

    public boolean check_editable;

    public int pOrc;

    public HorizontalBean(String check, String id, boolean isShowPlus, String img, String content, String count, boolean check_init, boolean check_visiable, boolean check_editable, int pOrc) {
        this.check = check;
        this.id = id;
        this.isShowPlus = isShowPlus;
        this.img = img;
        this.content = content;
        this.count = count;
        this.check_init = check_init;
        this.check_visiable = check_visiable;
        this.check_editable = check_editable;
        this.pOrc = pOrc;
    }
}
