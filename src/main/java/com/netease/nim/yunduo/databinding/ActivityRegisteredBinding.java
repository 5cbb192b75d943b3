/*
 * Exposes the views of the activity_registered layout as typed final fields and provides static
 * factories that either inflate that layout or wrap an already inflated view. Every inflate
 * overload ends in inflateInternal with R.layout.activity_registered, and every bind overload ends
 * in the base-class bind with that same layout id. The concrete subclass returned therefore comes
 * from the library's layout-to-binding lookup, not from this abstract type. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_registered, holding its six fields; include is the binding of an included layout.
 */
public abstract class ActivityRegisteredBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaName;
    @NonNull
    public final TextView areaTip;
    @NonNull
    public final TextView idcardNumber;
    /**
     * This field holds the binding of the nested title layout, not a View, so the title's own
     * views are reached through its fields.
     */
    @NonNull
    public final BaseTitleBinding include;
    @NonNull
    public final LinearLayout selectAreaLayout;
    @NonNull
    public final TextView tvIdNum;

    /**
     * ViewDataBinding sizes its table of observed fields from _localFieldCount. A subclass that
     * watches the included title binding passes 1.
     */
    protected ActivityRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView areaName, TextView areaTip, TextView idcardNumber, BaseTitleBinding include
        , LinearLayout selectAreaLayout, TextView tvIdNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaName = areaName;
        this.areaTip = areaTip;
        this.idcardNumber = idcardNumber;
        this.include = include;
        this.selectAreaLayout = selectAreaLayout;
        this.tvIdNum = tvIdNum;
    }

    @NonNull
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_registered, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
        // This form always inflates detached, because the overload it calls passes a null parent
        // and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, null, false, component);
    }
    /**
     * Use this on a view whose tree was inflated from activity_registered. The view is mapped to a
     * binding of this layout type.
     */
    public static ActivityRegisteredBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_registered.
        return (ActivityRegisteredBinding)bind(component, view, R.layout.activity_registered);
    }
}
