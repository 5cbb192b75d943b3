/*
 * Exposes the activity_report_detail layout's Banner, its RecyclerView and its included header
 * binding as typed final fields. It provides static inflate and bind factories keyed to
 * R.layout.activity_report_detail. The component-less overloads fall back to DataBindingUtil's
 * default component. The returned object is the concrete binding the library maps to that layout
 * id.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_report_detail, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerReport;
    /**
     * This field holds the binding of the included layout_header2, through which the header's
     * views are reached.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final RecyclerView rvReportDetail;

    /**
     * The subclass passes a _localFieldCount of 1, which reserves observed slot 0 for the header
     * binding.
     */
    protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerReport, LayoutHeader2Binding header, RecyclerView rvReportDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerReport = bannerReport;
        this.header = header;
        this.rvReportDetail = rvReportDetail;
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates detached, because the overload it calls passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_report_detail, or the cast in the
     * overload it calls fails.
     */
    public static ActivityReportDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_report_detail.
        return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
    }
}
