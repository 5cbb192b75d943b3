/*
 * Exposes the views of the add/edit placerelpt form as public final fields, including the binding
 * of an included header layout, and provides static factories for
 * R.layout.activity_add_edit_placerelpt. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads go
 * through ViewDataBinding.inflateInternal or bind. A subclass casts the mapped views and passes
 * them to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityAddEditPlacerelptBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSub;
    @NonNull
    public final CheckBox cbNotice;
    @NonNull
    public final EditText etAddress;
    /**
     * This field is typed as a TextView, not an EditText, even though its name matches the input
     * fields around it.
     */
    @NonNull
    public final TextView etArea;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * Holds the included header's own binding rather than a view; the subclass registers it as a
     * contained binding.
     */
    @NonNull
    public final LayoutHeaderBinding header;
    @NonNull
    public final TextView tvMobile;

    /**
     * Only stores the given references; the local field count is passed to the base class for
     * change tracking.
     */
    protected ActivityAddEditPlacerelptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSub, CheckBox cbNotice, EditText etAddress, TextView etArea, EditText etName, EditText etPhone
        , LayoutHeaderBinding header, TextView tvMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSub = btnSub;
        this.cbNotice = cbNotice;
        this.etAddress = etAddress;
        this.etArea = etArea;
        this.etName = etName;
        this.etPhone = etPhone;
        this.header = header;
        this.tvMobile = tvMobile;
    }

    @NonNull
    public static ActivityAddEditPlacerelptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated root is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEditPlacerelptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_placerelpt, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddEditPlacerelptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEditPlacerelptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddEditPlacerelptBinding>inflateInternal(inflater, R.layout.activity_add_edit_placerelpt, null, false, component);
    }
    public static ActivityAddEditPlacerelptBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddEditPlacerelptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_edit_placerelpt.
        return (ActivityAddEditPlacerelptBinding)bind(component, view, R.layout.activity_add_edit_placerelpt);
    }
}
