/*
 * Exposes the add-report-type layout as public final fields: the binding of an included header2
 * layout, a save TextView and seven LinearLayouts. Static factories inflate or bind
 * R.layout.activity_add_report_type. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. A subclass casts the mapped views and passes them to
 * the protected constructor.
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

import com.netease.nim.yunduo.R;

public abstract class ActivityAddReportTypeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final TextView tvAddReportSave;
    @NonNull
    public final LinearLayout viewBrand;
    @NonNull
    public final LinearLayout viewContent;
    @NonNull
    public final LinearLayout viewReportCard;
    @NonNull
    public final LinearLayout viewReportDirection;
    @NonNull
    public final LinearLayout viewReportGoodsPic;
    @NonNull
    public final LinearLayout viewType;

    /**
     * Only stores the given references; the local field count is handed to the base class for
     * change tracking.
     */
    protected ActivityAddReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, LinearLayout llName, TextView tvAddReportSave, LinearLayout viewBrand
        , LinearLayout viewContent, LinearLayout viewReportCard, LinearLayout viewReportDirection
        , LinearLayout viewReportGoodsPic, LinearLayout viewType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llName = llName;
        this.tvAddReportSave = tvAddReportSave;
        this.viewBrand = viewBrand;
        this.viewContent = viewContent;
        this.viewReportCard = viewReportCard;
        this.viewReportDirection = viewReportDirection;
        this.viewReportGoodsPic = viewReportGoodsPic;
        this.viewType = viewType;
    }

    @NonNull
    public static ActivityAddReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters to the inflated root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result of inflateInternal is inferred from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_report_type, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddReportTypeBinding>inflateInternal(inflater, R.layout.activity_add_report_type, null, false, component);
    }
    public static ActivityAddReportTypeBinding bind(@NonNull View view) {
        // Pass the root view of a layout inflated from activity_add_report_type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_add_report_type.
        return (ActivityAddReportTypeBinding)bind(component, view, R.layout.activity_add_report_type);
    }
}
