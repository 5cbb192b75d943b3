/*
 * Bean that can be passed both as a Parcelable and through Java serialization. The Parcel form
 * writes code, name and check in that order, the Parcel constructor reads them back in the same
 * order, and CREATOR rebuilds single instances and arrays.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * An option of a bottom sheet (a reason, a way to pay ...): its code and name, and whether it is
 * chosen.
 */
public class ActionSheet implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private boolean check;

    public ActionSheet() {
    }

    public ActionSheet(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping the first two reads would not fail
     * but would silently exchange code and name.
     */
    protected ActionSheet(Parcel in) {
        code = in.readString();
        name = in.readString();
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        // The boolean is stored as one byte, true as 1 and false as 0, and the reader maps any
        // non-zero byte back to true.
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActionSheet> CREATOR = new Creator<ActionSheet>() {
        @Override
        public ActionSheet createFromParcel(Parcel in) {
            return new ActionSheet(in);
        }

        @Override
        public ActionSheet[] newArray(int size) {
            return new ActionSheet[size];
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
