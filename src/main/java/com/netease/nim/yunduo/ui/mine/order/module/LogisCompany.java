/*
 * Represents one delivery company option that can travel both by Java serialization and as an
 * Android Parcelable. writeToParcel writes the five strings and then the check flag as one byte.
 * The protected constructor reads them back in the same order, and CREATOR calls it to rebuild
 * instances or to allocate arrays of them. The public no-argument constructor leaves every field
 * null or false for setters to fill.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * A delivery company to choose: id, code, name, when it delivers, its forecast, and whether it is
 * chosen.
 */
public class LogisCompany implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String code;
    private String name;
    private String deliveryTime;
    private String forecast;
    /**
     * The selection flag is written into the parcel too, so the choice survives a parcel round
     * trip.
     */
    private boolean check;

    public LogisCompany() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field in
     * one place without the other shifts every later value.
     */
    protected LogisCompany(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        deliveryTime = in.readString();
        forecast = in.readString();
        // The parcel carries the flag as a byte: writing gives 1 for true and 0 for false, and
        // reading treats any non-zero byte as true.
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(deliveryTime);
        dest.writeString(forecast);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<LogisCompany> CREATOR = new Creator<LogisCompany>() {
        @Override
        public LogisCompany createFromParcel(Parcel in) {
            return new LogisCompany(in);
        }

        @Override
        public LogisCompany[] newArray(int size) {
            return new LogisCompany[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
