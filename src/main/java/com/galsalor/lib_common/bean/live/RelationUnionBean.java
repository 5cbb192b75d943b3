/*
 * Describes one related item of a live room with the same fourteen fields as LiveUnionBean: type
 * codes, a custom link, a nested LiveUnionProductBean, sort key, state, file id and
 * function-button data. Its field comments document the funButtonType and haveCar codes. Every
 * member is a plain getter or setter with no validation, so the bean stores whatever the
 * deserializer or caller sets.
 */
package com.galsalor.lib_common.bean.live;

public class RelationUnionBean {
    /*视频直播间流水号*/
    private String uuid;

    /*详情类型*/
    private String detailType;
    /**
     * No codes are documented here; LiveUnionBean documents 2 and 1 for its objectType field.
     */
    private String objectType;
    /*排序*/
    private String sortNo;
    /*联合直播间类型 110视频回放 19关联文章 20关联H5页面 21关联课件 22下载 */
    private String proType;

    /**
     * Null until set; check it before reading product fields such as the price or the purchase
     * flag.
     */
    private LiveUnionProductBean product;
    /**
     * A state code as text; stateName holds its label and the two are set separately.
     */
    private String state;
    private String stateName;
    //文件资料ID
    private String fileId;
    //功能按钮标识 -1 显示提示小字 0 直接购买 1 直接观看
    private int funButtonType;

    // 显示提示小字 -1 否 1 是
    private int haveCar;
    // 辅助小字 如:免费
    private String funButtonTypeName;
    //链接类型：0、自定义
    private int linkType;
    //自定义链接
    private String linkPath;


    public String getFunButtonTypeName() {
        return funButtonTypeName;
    }

    public void setFunButtonTypeName(String funButtonTypeName) {
        this.funButtonTypeName = funButtonTypeName;
    }

    public int getHaveCar() {
        return haveCar;
    }

    public void setHaveCar(int haveCar) {
        this.haveCar = haveCar;
    }

    public int getFunButtonType() {
        return funButtonType;
    }

    public void setFunButtonType(int funButtonType) {
        this.funButtonType = funButtonType;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }


    public LiveUnionProductBean getProduct() {
        return product;
    }

    public void setProduct(LiveUnionProductBean product) {
        this.product = product;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * String sort key: sorting with String.compareTo puts "10" before "9", so parse it for numeric
     * order.
     */
    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }


}
