/*
 * Bean that can be passed both as a Parcelable and through Java serialization. writeToParcel
 * writes code, name and letter, the Parcel constructor reads them in that order, and CREATOR
 * rebuilds single instances and arrays.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * A place of the address picker (province, city, region or street; its level is the length of its
 * code): code, name and initial letter.
 */
public class Area implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private String letter;

    public Area() {
    }

    public Area(String code, String name, String letter) {
        this.code = code;
        this.name = name;
        this.letter = letter;
    }

    /**
     * All three fields are strings, so a change in read order would not fail but would put name
     * into code and so on; keep this order in step with writeToParcel.
     */
    protected Area(Parcel in) {
        code = in.readString();
        name = in.readString();
        letter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(letter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            // Returns an array of nulls sized for the Parcel framework to fill.
            return new Area[size];
        }
    };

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

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
