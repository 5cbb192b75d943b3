/*
 * A mutable node whose children and operation lists hold more instances of the same type, so one
 * instance can root a nested tree of entries. Each node carries strings, an icon id, and integer
 * state fields with preset defaults. The constructors fill progressively more fields, and getters
 * and setters expose everything directly.
 */
package com.cyleto.video.timeline.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoFunctionBean {

    private String name;
    private String des;
    private String code;
    private String disableColor;

    /**
     * The int state fields start at 0, except editState, which starts at 1. The constructors never
     * touch isSelect or editState, so these values hold until a setter changes them.
     */
    private int level = 0;
    private int viewType = 0;
    private int isSelect = 0;
    private int iconId;
    private int editState = 1;

    private int disableIconId = 0;
    /**
     * This string has a default, but disableColor has none and stays null until setDisableColor is
     * called.
     */
    private String defColor = "#ffffff";

    /**
     * Both lists start empty rather than null, so code that walks a tree built only through the
     * constructors can iterate them without null checks.
     */
    private List<VideoFunctionBean> children = new ArrayList<>();
    private List<VideoFunctionBean> operation = new ArrayList<>();

    public VideoFunctionBean() {
    }

    /**
     * No constructor calls another; each assigns its own fields. A field a constructor does not
     * take keeps its declared default, for example level 0 here.
     */
    public VideoFunctionBean(String name, String des, String code, int iconId) {
        this.name = name;
        this.des = des;
        this.code = code;
        this.iconId = iconId;
    }

    public VideoFunctionBean(String name, String des, String code, int iconId, int level) {
        this.name = name;
        this.des = des;
        this.code = code;
        this.iconId = iconId;
        this.level = level;
    }

    /**
     * This constructor is the only one that sets viewType; with the other constructors it stays 0.
     */
    public VideoFunctionBean(String name, String des, String code,
                             int iconId, int level, int viewType) {
        this.name = name;
        this.des = des;
        this.code = code;
        this.iconId = iconId;
        this.level = level;
        this.viewType = viewType;
    }

    public int getDisableIconId() {
        return disableIconId;
    }

    public void setDisableIconId(int disableIconId) {
        this.disableIconId = disableIconId;
    }

    public String getDisableColor() {
        return disableColor;
    }

    public void setDisableColor(String disableColor) {
        this.disableColor = disableColor;
    }

    public String getDefColor() {
        return defColor;
    }

    public void setDefColor(String defColor) {
        this.defColor = defColor;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this node.
     */
    public List<VideoFunctionBean> getOperation() {
        return operation;
    }

    /**
     * Stores the reference as given. Passing null replaces the empty default, and later
     * getOperation callers would then receive null.
     */
    public void setOperation(List<VideoFunctionBean> operation) {
        this.operation = operation;
    }

    public int getEditState() {
        return editState;
    }

    public void setEditState(int editState) {
        this.editState = editState;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public List<VideoFunctionBean> getChildren() {
        return children;
    }

    /**
     * As with setOperation, the list is stored by reference, so the caller and this node share
     * later changes.
     */
    public void setChildren(List<VideoFunctionBean> children) {
        this.children = children;
    }

}
