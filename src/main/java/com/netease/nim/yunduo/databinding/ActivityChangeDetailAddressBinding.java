/*
 * Exposes the eleven views and one included-layout binding of activity_change_detail_address, plus
 * static factories that inflate that layout or bind a tree already inflated from it. Every inflate
 * or bind call resolves through ViewDataBinding to the generated Impl for the layout id, and the
 * Impl's constructor fills each field. header is a LayoutOrderHeaderBinding, so the views of the
 * included layout are reached through header instead of as fields here. Three of the fields are
 * EditTexts and the rest are TextViews, which the casts in the Impl must respect.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_change_detail_address, holding its twelve fields; header is the binding of an included layout.
 */
public abstract class ActivityChangeDetailAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText address;
    @NonNull
    public final TextView commitBtn;
    @NonNull
    public final EditText contactPerson;
    @NonNull
    public final EditText contactTel;
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final TextView tvAddressDetail;
    @NonNull
    public final TextView tvAddressEditTip;
    @NonNull
    public final TextView tvContactPerson;
    @NonNull
    public final TextView tvContactPhone;

    protected ActivityChangeDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText address, TextView commitBtn, EditText contactPerson, EditText contactTel
        , LayoutOrderHeaderBinding header, TextView label, TextView name, TextView phoneNumber
        , TextView tvAddressDetail, TextView tvAddressEditTip, TextView tvContactPerson, TextView tvContactPhone
    ) {
        // Parameters follow the alphabetical order of the field names, the same order the Impl
        // uses when it casts its bindings array entries.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.commitBtn = commitBtn;
        this.contactPerson = contactPerson;
        this.contactTel = contactTel;
        this.header = header;
        this.label = label;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressEditTip = tvAddressEditTip;
        this.tvContactPerson = tvContactPerson;
        this.tvContactPhone = tvContactPhone;
    }

    @NonNull
    public static ActivityChangeDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been set,
        // then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The return type fixes the type argument. With attachToRoot false, root only lends layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_detail_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the same default-component step for callers that have no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned tree is detached and without
        // parent layout parameters.
        return ViewDataBinding.<ActivityChangeDetailAddressBinding>inflateInternal(inflater, R.layout.activity_change_detail_address, null, false, component);
    }
    public static ActivityChangeDetailAddressBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeDetailAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_change_detail_address.
        return (ActivityChangeDetailAddressBinding)bind(component, view, R.layout.activity_change_detail_address);
    }
}
