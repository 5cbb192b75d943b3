/*
 * Gives activity_success a typed binding with no view fields, so getRoot() is its only handle on
 * the tree. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads wrap an existing view. DataBindingUtil's default component fills in
 * wherever none is given.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_success, holding its no views. Every field is final and set once by the constructor.
 */
public abstract class ActivitySuccessBinding extends ViewDataBinding {

    /**
     * There are no views to store, so only the base class state is set; _localFieldCount passes
     * straight through.
     */
    protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the returned root view to root itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params stay unapplied until the view is added
        // to a container.
        return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, component);
    }
    public static ActivitySuccessBinding bind(@NonNull View view) {
        // This wraps a view already inflated from activity_success through the deprecated
        // overload, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_success.
        return (ActivitySuccessBinding)bind(component, view, R.layout.activity_success);
    }
}
