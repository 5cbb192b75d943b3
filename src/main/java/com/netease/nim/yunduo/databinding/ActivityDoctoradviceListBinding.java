/*
 * Declares the binding type for the doctor advice list layout, whose content comes entirely from
 * two included layouts: a header and a recycler view section. It exposes their nested bindings and
 * the static entry points that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_doctoradvice_list. The component-free
 * forms pass DataBindingUtil.getDefaultComponent() on to the forms that take a component.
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
 * Base type for activity_doctoradvice_list, holding its two fields; header, includeRecycleviewNoload are the binding of an included layout.
 */
public abstract class ActivityDoctoradviceListBinding extends ViewDataBinding {
    /**
     * Typed as LayoutHeader2Binding, so it exposes the views of layout_header2 rather than those
     * of the order header used by other screens.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    /**
     * Also a nested binding; reach the included layout's views through its own fields.
     */
    @NonNull
    public final IncludeRecycleviewNoloadBinding includeRecycleviewNoload;

    /**
     * The subclass passes both includes in this order after casting them from its mapping array.
     */
    protected ActivityDoctoradviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, IncludeRecycleviewNoloadBinding includeRecycleviewNoload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.includeRecycleviewNoload = includeRecycleviewNoload;
    }

    @NonNull
    public static ActivityDoctoradviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDoctoradviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctoradvice_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDoctoradviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDoctoradviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDoctoradviceListBinding>inflateInternal(inflater, R.layout.activity_doctoradvice_list, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static ActivityDoctoradviceListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDoctoradviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_doctoradvice_list.
        return (ActivityDoctoradviceListBinding)bind(component, view, R.layout.activity_doctoradvice_list);
    }
}
