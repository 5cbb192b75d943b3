/*
 * Declares the base binding type for fragment_report_list, exposing the bindings of its two
 * included layouts as final fields, along with the static entry points that create it. The inflate
 * overloads with no component argument supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which inflate R.layout.fragment_report_list through inflateInternal; bind
 * does the same for a view that is already inflated.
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
 * Base type for fragment_report_list, holding its two fields; header, includeRecycleviewNoload are the binding of an included layout.
 */
public abstract class FragmentReportListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final IncludeRecycleviewNoloadBinding includeRecycleviewNoload;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; FragmentReportListBindingImpl passes
     * 2, one per include.
     */
    protected FragmentReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, IncludeRecycleviewNoloadBinding includeRecycleviewNoload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.includeRecycleviewNoload = includeRecycleviewNoload;
    }

    @NonNull
    public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is only used to build the layout params of the inflated
        // root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the inflated view has no parent and the layout params on
        // its XML root are not applied.
        return ViewDataBinding.<FragmentReportListBinding>inflateInternal(inflater, R.layout.fragment_report_list, null, false, component);
    }
    public static FragmentReportListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReportListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_report_list.
        return (FragmentReportListBinding)bind(component, view, R.layout.fragment_report_list);
    }
}
