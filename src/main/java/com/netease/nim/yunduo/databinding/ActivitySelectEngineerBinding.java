/*
 * Gives typed access to activity_select_engineer: its included header binding, two RecyclerViews,
 * a TextView and a plain View. All are assigned once in the constructor and exposed as public
 * final fields. The static inflate overloads create the view tree for that layout, and the bind
 * overloads attach to one already inflated. Both paths end in ViewDataBinding and return an
 * instance of the concrete subclass.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_select_engineer, holding its five fields; header is the binding of an included layout.
 */
public abstract class ActivitySelectEngineerBinding extends ViewDataBinding {
    /**
     * This is the binding of the included layout_header, not a View. The subclass ties its
     * invalidation, lifecycle owner and rebinding to this binding's own.
     */
    @NonNull
    public final LayoutHeaderBinding header;
    @NonNull
    public final RecyclerView rvSelectEngineerNearby;
    @NonNull
    public final RecyclerView rvSelectEngineerZd;
    @NonNull
    public final TextView tvSelectAddress;
    /**
     * Typed only as View, so code that needs a specific widget type must cast it itself.
     */
    @NonNull
    public final View viewSelectAddress;

    /**
     * Arguments follow field order. rvSelectEngineerNearby and rvSelectEngineerZd share a type, so
     * a swap in the caller would go unnoticed by the compiler.
     */
    protected ActivitySelectEngineerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeaderBinding header, RecyclerView rvSelectEngineerNearby, RecyclerView rvSelectEngineerZd, TextView tvSelectAddress
        , View viewSelectAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvSelectEngineerNearby = rvSelectEngineerNearby;
        this.rvSelectEngineerZd = rvSelectEngineerZd;
        this.tvSelectAddress = tvSelectAddress;
        this.viewSelectAddress = viewSelectAddress;
    }

    @NonNull
    public static ActivitySelectEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_select_engineer under the given parent. With attachToRoot true, the
        // returned binding's root is already a child of root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_engineer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectEngineerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the inflated root without a parent, for the caller to attach.
        return ViewDataBinding.<ActivitySelectEngineerBinding>inflateInternal(inflater, R.layout.activity_select_engineer, null, false, component);
    }
    /**
     * Valid only for a view inflated from activity_select_engineer. It returns the binding tied to
     * that view, creating one if needed.
     */
    public static ActivitySelectEngineerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectEngineerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_select_engineer.
        return (ActivitySelectEngineerBinding)bind(component, view, R.layout.activity_select_engineer);
    }
}
