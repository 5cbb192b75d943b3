/*
 * Exposes the activity_report_center layout's container LinearLayout and its included header
 * binding as typed final fields. It provides static inflate and bind factories keyed to
 * R.layout.activity_report_center. The overloads without a component substitute DataBindingUtil's
 * default component. Callers receive whichever concrete binding the library maps to that layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_report_center, holding its two fields; header is the binding of an included layout.
 */
public abstract class ActivityReportCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * This field holds the binding of the included layout_header2, not a View.
     */
    @NonNull
    public final LayoutHeader2Binding header;

    /**
     * The subclass passes a _localFieldCount of 1, which gives the header binding observed slot 0.
     */
    protected ActivityReportCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, LayoutHeader2Binding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
    }

    @NonNull
    public static ActivityReportCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates detached, because the overload it calls passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportCenterBinding>inflateInternal(inflater, R.layout.activity_report_center, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_report_center.
     */
    public static ActivityReportCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_report_center.
        return (ActivityReportCenterBinding)bind(component, view, R.layout.activity_report_center);
    }
}
