/*
 * Holds one entry of a pick-one list and can be passed both as a Parcelable in Android bundles and
 * as a Serializable.
 */
package com.netease.nim.yunduo.author.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * An entry of a pick-one list (a province, city, county ...): its id (the index in its list, or a
 * code), uuid and name.
 */
public class DialogListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String uuid;
    private String name;

    public DialogListBean() {
    }

    /**
     * This constructor leaves uuid null; only the setter or a parcel fills it.
     */
    public DialogListBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The fields are read in the same order writeToParcel writes them (id, uuid, name). Changing
     * one order without the other mixes up the values.
     */
    protected DialogListBean(Parcel in) {
        id = in.readString();
        uuid = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild entries, and arrays of
     * entries, from a parcel.
     */
    public static final Creator<DialogListBean> CREATOR = new Creator<DialogListBean>() {
        @Override
        public DialogListBean createFromParcel(Parcel in) {
            return new DialogListBean(in);
        }

        @Override
        public DialogListBean[] newArray(int size) {
            return new DialogListBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
