/*
 * Form field kinds, each pairing a numeric type code with a string name; valueOf(int) resolves a
 * code to its constant, and getType(String) resolves a name back to its code.
 */
package com.galsalor.lib_common.enums;

public enum FormTypeEnum {
    INPUT(0,"input"),
    RADIO(1,"radio"),
    CHECKBOX(2,"checkbox"),
    SELECT(3,"select"),//下拉框
    FILE(4,"file"),//文件
    TEXTAREA(5,"textarea"),//多行不可输入
    NOTE(6,"note"),//多行可输入
    GROUP(7,"group"),//表单分组
    TEXT(8,"text"),//单行文本
    SUB_TITLE(9,"subTitle"),//子标题
    LIST(10,"list"),//已参加的活动列表
    INPUT_SELECT(11,"input_select"),//输入可带规则
    CERTIFICATE(12,"certificate"),//证证书
    /**
     * The name here is "out_data", not the constant's name, so getType("out_data") returns 13.
     */
    SIGN_NOTICE(13,"out_data"),//外延数据:告示的外延数据项的实体
    SIGN_NOTICE_FILE(14,"Sign_Notice_File"),//告示的外延数据项的文件
    SIGN_GENERAL_NOTE(15,"general_note"),//非富文本框的大文本
    SIGN_RED_NOTE(16,"red_note"),//非富文本框的小文本
    SIGN_NOTICE_GROUP(17,"out_data_group"),//外延数据的分组
    APPLY_GROUP(18,"apply_group"),//报名
        TOPTIP(19,"toptip"),

    PHOTO(20,"photo"),//照片
    DOCUMENT(21,"document"),//证书
    AGREE_SENT_INFO(22,"agree_sent_info"),//同意发送个人信息给主办方
    AGREE_USE_CONCAT(23,"agree_use_concat"),//同意使用


            ;

    private int type;
    private String name;

    FormTypeEnum(int type,String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for an unknown code; codes run from 0 to 23 without gaps, so each code maps to
     * exactly one constant.
     */
    public static FormTypeEnum valueOf(int type){
        for (FormTypeEnum f : FormTypeEnum.values()) {
            if(f.getType() == type){
                return f;
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive match on name, e.g. getType("subTitle") is 9 but getType("subtitle")
     * is -1; it also returns -1 for null.
     */
    public static int getType(String name){
        for (FormTypeEnum f : FormTypeEnum.values()) {
            if(f.getName().equals(name)){
                return f.getType();
            }
        }
        return -1;
    }
}
