/*
 * Exposes the views of the add-report layout as public final fields, together with the binding of
 * its included header, and provides static factories for R.layout.activity_add_report. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones. The deprecated overloads call ViewDataBinding.inflateInternal or bind. A
 * subclass maps the view tree and hands the views to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityAddReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView addName;
    /**
     * This is a binding for an included layout, not a view, and the subclass registers it as a
     * child.
     */
    @NonNull
    public final LayoutHeaderBinding header;
    @NonNull
    public final RelativeLayout layoutAdd;
    @NonNull
    public final ImageView picAdd;

    /**
     * Stores the references as given; the local field count goes to the base for change tracking.
     */
    protected ActivityAddReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addName, LayoutHeaderBinding header, RelativeLayout layoutAdd, ImageView picAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addName = addName;
        this.header = header;
        this.layoutAdd = layoutAdd;
        this.picAdd = picAdd;
    }

    @NonNull
    public static ActivityAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddReportBinding>inflateInternal(inflater, R.layout.activity_add_report, null, false, component);
    }
    public static ActivityAddReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_add_report.
        return (ActivityAddReportBinding)bind(component, view, R.layout.activity_add_report);
    }
}
