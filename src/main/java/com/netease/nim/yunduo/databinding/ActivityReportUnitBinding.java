/*
 * Declares the handle for the report-unit layout, where the included header binding is the only
 * tracked member. The inflate overloads and bind all reach ViewDataBinding with
 * R.layout.activity_report_unit. The versions without a component argument pass DataBindingUtil's
 * default. The concrete subclass chosen by ViewDataBinding hands header to the protected
 * constructor.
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
 * Base type for activity_report_unit, holding its one fields; header is the binding of an included layout.
 */
public abstract class ActivityReportUnitBinding extends ViewDataBinding {
    /**
     * Binding of the included header, not a View; the header's views are read through it.
     */
    @NonNull
    public final LayoutHeader2Binding header;

    /**
     * The subclass passes 1 as _localFieldCount, for its single include.
     */
    protected ActivityReportUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static ActivityReportUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout params and the view stays detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_unit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must attach getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportUnitBinding>inflateInternal(inflater, R.layout.activity_report_unit, null, false, component);
    }
    public static ActivityReportUnitBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_report_unit.
        return (ActivityReportUnitBinding)bind(component, view, R.layout.activity_report_unit);
    }
}
