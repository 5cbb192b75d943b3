/*
 * Holds one sign-up form field as a mutable bean of getter and setter pairs that only store and
 * return values, with no validation or logic. The type is recursive: filedList, detailList and
 * select hold further SignUpFieldBean objects, so one instance can carry a field together with
 * nested fields or options. Because it implements Serializable, every object reachable from it
 * must also be serializable for the whole tree to serialize. Those objects are the FileUploadBean
 * entries, params, outData and the nested beans. Most int flags start at 0, modify starts at 1,
 * and inputListData starts as an empty list.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignUpFieldBean implements Serializable {
    private int requiredIcon;
    /**
     * Starts at 0 like selectFile, so a bean built with the no-argument constructor reads as 0
     * until a setter changes it.
     */
    private int preview = 0;
    private int selectFile = 0;
    private int count;
    private int limit;
    /**
     * Starts as an empty ArrayList rather than null, so callers can add to or iterate it right
     * away. setInputListData can still replace it with null.
     */
    private List<FileUploadBean> inputListData = new ArrayList<>();

    private int attendee = 0; //0(正常字段)，1（参会人），2（参会人选填字段或选项），3（其他）
    private int other = 0;    //0(正常字段)，1（其他1），2（其他2）

    /**
     * Declared as Object, so any value fits and readers must cast it themselves. Whatever is
     * stored here also has to be serializable when the bean is serialized.
     */
    private Object outData;
    private int signUpStatus = 0 ; //前端新增状态，验证逻辑  0(正常字段)，1（选项）

    private String fieldName;
    private String fieldVal;
    private int sort;
    private String placeholder;
    private String uuid;
    private String fieldType;
    private String inputData;
    private String template;
    private String showVal;
    /**
     * Defaults to 1, unlike the other int flags in this class, which start at 0.
     */
    private int modify = 1;

    public String getShowVal() {
        return showVal;
    }

    public void setShowVal(String showVal) {
        this.showVal = showVal;
    }

    public int getModify() {
        return modify;
    }

    public void setModify(int modify) {
        this.modify = modify;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public int getAttendee() {
        return attendee;
    }

    public void setAttendee(int attendee) {
        this.attendee = attendee;
    }
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getRequiredIcon() {
        return requiredIcon;
    }

    public void setRequiredIcon(int requiredIcon) {
        this.requiredIcon = requiredIcon;
    }

    public Object getOutData() {
        return outData;
    }

    public void setOutData(Object outData) {
        this.outData = outData;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public int getSelectFile() {
        return selectFile;
    }

    public void setSelectFile(int selectFile) {
        this.selectFile = selectFile;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<FileUploadBean> getInputListData() {
        return inputListData;
    }

    /**
     * Stores the given list reference itself, so the caller and this bean share one list and later
     * changes through either are seen by both.
     */
    public void setInputListData(List<FileUploadBean> inputListData) {
        this.inputListData = inputListData;
    }

    /**
     * These three lists have no initializer, so their getters return null until set. Walk them
     * with a null check, unlike inputListData.
     */
    private List<SignUpFieldBean> filedList;
    private List<SignUpFieldBean> detailList;
    private List<SignUpFieldBean> select;
    /**
     * Plain int with no range check. It defaults to 0, as does maxLength below, so any value the
     * caller sets is kept as given.
     */
    private int required;

    private int maxLength;

    public List<SignUpFieldBean> getFiledList() {
        return filedList;
    }

    public void setFiledList(List<SignUpFieldBean> filedList) {
        this.filedList = filedList;
    }


    public List<SignUpFieldBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<SignUpFieldBean> detailList) {
        this.detailList = detailList;
    }

    public List<SignUpFieldBean> getSelect() {
        return select;
    }

    public void setSelect(List<SignUpFieldBean> select) {
        this.select = select;
    }

    public String getInputData() {
        return inputData;
    }

    public void setInputData(String inputData) {
        this.inputData = inputData;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldVal() {
        return fieldVal;
    }

    public void setFieldVal(String fieldVal) {
        this.fieldVal = fieldVal;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
