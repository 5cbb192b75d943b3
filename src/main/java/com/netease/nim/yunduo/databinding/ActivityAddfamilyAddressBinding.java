/*
 * Exposes the views of the activity_addfamily_address layout as typed fields and offers static
 * factories that inflate the layout or attach to a view already inflated from it. Every factory
 * ends in the library's inflateInternal or bind, and those build the concrete subclass that fills
 * the fields. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * callers rarely need the deprecated forms.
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
 * Base type for activity_addfamily_address, holding its four fields; header is the binding of an included layout.
 */
public abstract class ActivityAddfamilyAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSub;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etArea;
    @NonNull
    public final LayoutHeader2Binding header;

    /**
     * Only stores what the subclass has already looked up; _localFieldCount goes unchanged to
     * ViewDataBinding. header is a binding for the included layout, not a view.
     */
    protected ActivityAddfamilyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSub, EditText etAddress, EditText etArea, LayoutHeader2Binding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSub = btnSub;
        this.etAddress = etAddress;
        this.etArea = etArea;
        this.header = header;
    }

    @NonNull
    public static ActivityAddfamilyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddfamilyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_addfamily_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddfamilyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddfamilyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters from a container until
        // it is added somewhere.
        return ViewDataBinding.<ActivityAddfamilyAddressBinding>inflateInternal(inflater, R.layout.activity_addfamily_address, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_addfamily_address layout; the default
     * component is supplied here.
     */
    public static ActivityAddfamilyAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddfamilyAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_addfamily_address.
        return (ActivityAddfamilyAddressBinding)bind(component, view, R.layout.activity_addfamily_address);
    }
}
