/*
 * Gives typed access to activity_select_detail: the binding of its included header and two
 * RecyclerViews. These are fixed once at construction and are never null. The static inflate and
 * bind overloads resolve the layout through ViewDataBinding, and the versions without a component
 * use DataBindingUtil's default component. The concrete subclass decides which collected view
 * feeds each field.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_select_detail, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivitySelectDetailBinding extends ViewDataBinding {
    /**
     * Holds a binding object rather than a View. The header's own views are reached through its
     * fields, and the subclass links it to this binding so that invalidation and rebinding reach
     * it.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final RecyclerView rvSelectAddress;
    @NonNull
    public final RecyclerView rvSelectAddressDetail;

    /**
     * Parameters arrive in field order. The two RecyclerView parameters share a type, so swapping
     * them would compile but hand each list the other's view.
     */
    protected ActivitySelectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, RecyclerView rvSelectAddress, RecyclerView rvSelectAddressDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvSelectAddress = rvSelectAddress;
        this.rvSelectAddressDetail = rvSelectAddressDetail;
    }

    @NonNull
    public static ActivitySelectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_select_detail and returns its binding. attachToRoot decides whether
        // the new view is added to root or only uses root for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view detached from any parent, so the caller is responsible for attaching
        // the root.
        return ViewDataBinding.<ActivitySelectDetailBinding>inflateInternal(inflater, R.layout.activity_select_detail, null, false, component);
    }
    /**
     * Looks up or creates the binding for a view that must come from activity_select_detail, using
     * the default component.
     */
    public static ActivitySelectDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_select_detail.
        return (ActivitySelectDetailBinding)bind(component, view, R.layout.activity_select_detail);
    }
}
