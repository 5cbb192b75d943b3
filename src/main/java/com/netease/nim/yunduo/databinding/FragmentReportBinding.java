/*
 * Gives typed access to fragment_report's RecyclerView and the binding of its included header
 * layout, along with the static entry points that create the binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_report. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the bind overloads wrap a view inflated
 * earlier.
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
 * Base type for fragment_report, holding its two fields; header is the binding of an included layout.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final RecyclerView reportTypeRv;

    /**
     * _localFieldCount sizes the base class's table of observed local fields, which a subclass can
     * use to watch a field such as header.
     */
    protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, RecyclerView reportTypeRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.reportTypeRv = reportTypeRv;
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: nothing is attached and no parent layout parameters apply.
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
    }
    public static FragmentReportBinding bind(@NonNull View view) {
        // Supplies the default component; the overload below builds the binding from view by
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_report.
        return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
    }
}
