/*
 * Describes one item attached to a live room: its type codes, an optional custom link, a nested
 * LiveUnionProductBean with the product details, a sort key, a state and the function-button data.
 * All fields are mutable values with no checks, and callers read the codes to decide what to show.
 * RelationUnionBean declares the same fourteen fields, but the two classes share no common type,
 * so a field added to one does not appear in the other.
 */
package com.galsalor.lib_common.bean.live;

public class LiveUnionBean  {
    /*详情类型*/
    private String detailType;
    /*联合直播间类型 110视频回放 19关联文章 20关联H5页面 21关联课件 22下载 */
    private String proType;

    /*视频直播间类型 2-单点视频 1-目录*/
    private String objectType;
    /*自定义链接*/
    private String linkPath;
    /*链接类型：0、自定义"*/
    private int linkType;
    /**
     * Null until set, so callers must check it before reading any product field.
     */
    private LiveUnionProductBean product;
    /*视频直播间流水号*/
    private String uuid;

    /*排序*/
    private String sortNo;
    /**
     * A state code, with stateName holding its display text; both are strings and nothing here
     * keeps them consistent.
     */
    private String state;
    private String stateName;
    //文件资料ID
    private String fileId;
    /**
     * Uses the same int codes that RelationUnionBean documents for its funButtonType field (-1, 0,
     * 1).
     */
    private int funButtonType;
    //是否有辅助小字 false 否 true 是
    private int haveCar;

    //辅助小字 如:免费
    private String funButtonTypeName;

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

    /**
     * An unset bean returns 0 here, which is the value the field comment gives for a custom link,
     * so a missing value reads as a custom link.
     */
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
     * Returns the sort key as text; a plain string comparison puts "10" before "9", so numeric
     * ordering needs a parse first.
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
