/*
 * Declares the typed references for the after-sale logistics edit layout and the static methods
 * that create or attach the binding. The references cover an included order header, two edit
 * fields, images, row layouts and text views for the receiver and courier details. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_edit_after_logistics.
 * The concrete subclass comes back through this abstract type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_edit_after_logistics, holding its 19 fields; header is the binding of an included layout.
 */
public abstract class ActivityEditAfterLogisticsBinding extends ViewDataBinding {
    /**
     * A nested binding for the included header, not a view.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    /**
     * Declared as EditText, so text input methods are available directly; myPhoneEdit below is the
     * same.
     */
    @NonNull
    public final EditText logisticsCodeEdit;
    @NonNull
    public final LinearLayout logisticsNameLl;
    @NonNull
    public final TextView logisticsNameText;
    @NonNull
    public final ImageView logisticsScanImg;
    @NonNull
    public final LinearLayout mainLl;
    @NonNull
    public final EditText myPhoneEdit;
    @NonNull
    public final TextView okText;
    /**
     * Declared as ImageView, so only ImageView and View methods apply to it without a cast.
     */
    @NonNull
    public final ImageView picRecognitionLl;
    @NonNull
    public final TextView picRecognitionText;
    @NonNull
    public final TextView receiveAddressText;
    @NonNull
    public final TextView receiveCopyText;
    @NonNull
    public final TextView receiveNameText;
    @NonNull
    public final TextView receivePhoneText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final TextView tvCourier;
    @NonNull
    public final TextView tvMapRcv;
    @NonNull
    public final TextView tvTrackingNumber;

    /**
     * The parameters run in alphabetical order of field name, and the subclass must pass its casts
     * in exactly this order. Many parameters share the TextView type, so two swapped arguments
     * would compile and bind the wrong views.
     */
    protected ActivityEditAfterLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOrderHeaderBinding header, EditText logisticsCodeEdit, LinearLayout logisticsNameLl, TextView logisticsNameText
        , ImageView logisticsScanImg, LinearLayout mainLl, EditText myPhoneEdit, TextView okText
        , ImageView picRecognitionLl, TextView picRecognitionText, TextView receiveAddressText, TextView receiveCopyText
        , TextView receiveNameText, TextView receivePhoneText, TextView tipsText, TextView tvContactPhone
        , TextView tvCourier, TextView tvMapRcv, TextView tvTrackingNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.logisticsCodeEdit = logisticsCodeEdit;
        this.logisticsNameLl = logisticsNameLl;
        this.logisticsNameText = logisticsNameText;
        this.logisticsScanImg = logisticsScanImg;
        this.mainLl = mainLl;
        this.myPhoneEdit = myPhoneEdit;
        this.okText = okText;
        this.picRecognitionLl = picRecognitionLl;
        this.picRecognitionText = picRecognitionText;
        this.receiveAddressText = receiveAddressText;
        this.receiveCopyText = receiveCopyText;
        this.receiveNameText = receiveNameText;
        this.receivePhoneText = receivePhoneText;
        this.tipsText = tipsText;
        this.tvContactPhone = tvContactPhone;
        this.tvCourier = tvCourier;
        this.tvMapRcv = tvMapRcv;
        this.tvTrackingNumber = tvTrackingNumber;
    }

    @NonNull
    public static ActivityEditAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_after_logistics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditAfterLogisticsBinding>inflateInternal(inflater, R.layout.activity_edit_after_logistics, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static ActivityEditAfterLogisticsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditAfterLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_edit_after_logistics.
        return (ActivityEditAfterLogisticsBinding)bind(component, view, R.layout.activity_edit_after_logistics);
    }
}
