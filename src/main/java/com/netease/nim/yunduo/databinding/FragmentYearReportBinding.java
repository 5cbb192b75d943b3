/*
 * Declares the binding base type for fragment_year_report, exposing its RecyclerView as
 * yearReportRv. Callers create it through inflate, with or without a parent and attach flag, or
 * wrap an existing view through bind. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones, which name R.layout.fragment_year_report.
 * The subclass finds the RecyclerView in the inflated tree and hands it to the protected
 * constructor.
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
 * Base type for fragment_year_report, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class FragmentYearReportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView yearReportRv;

    protected FragmentYearReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView yearReportRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The reference is stored as given. The NonNull annotation relies on the subclass finding
        // year_report_rv in the inflated tree.
        this.yearReportRv = yearReportRv;
    }

    @NonNull
    public static FragmentYearReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYearReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_year_report, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentYearReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false, reached through the
        // default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYearReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentYearReportBinding>inflateInternal(inflater, R.layout.fragment_year_report, null, false, component);
    }
    public static FragmentYearReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYearReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_year_report.
        return (FragmentYearReportBinding)bind(component, view, R.layout.fragment_year_report);
    }
}
