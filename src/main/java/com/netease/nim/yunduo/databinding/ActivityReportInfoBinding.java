/*
 * Declares the typed view handles for the report-info layout and the static ways to obtain them.
 * Callers either inflate the layout with one of the inflate overloads or attach to an already
 * inflated view with bind. Both routes go through ViewDataBinding, which creates the concrete
 * subclass and passes each view into the protected constructor. The overloads without a component
 * argument add DataBindingUtil's default component and forward to the deprecated ones, so every
 * inflate path ends in inflateInternal with R.layout.activity_report_info.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_report_info, holding its 13 fields; header, requestBindBottom are the binding of an included layout.
 */
public abstract class ActivityReportInfoBinding extends ViewDataBinding {
    /**
     * A typed binding of the included header layout, not a View; the header's own views and
     * pending bindings are reached through this object.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final TextView reportBindBirthday;
    @NonNull
    public final TextView reportBindGroup;
    @NonNull
    public final ImageView reportBindHead;
    @NonNull
    public final TextView reportBindId;
    @NonNull
    public final TextView reportBindIdcard;
    @NonNull
    public final TextView reportBindName;
    /**
     * The only EditText among the fields; the other text fields are plain TextViews.
     */
    @NonNull
    public final EditText reportBindNickname;
    @NonNull
    public final TextView reportBindPhone;
    @NonNull
    public final TextView reportBindRelation;
    @NonNull
    public final TextView reportBindSex;
    /**
     * A binding of the second include, handled like header; the concrete subclass tracks each
     * include as its own observed local field.
     */
    @NonNull
    public final RequestBindBottomBinding requestBindBottom;
    @NonNull
    public final TextView tvIdNum;

    /**
     * Views arrive in the order the concrete subclass passes them. _localFieldCount goes straight
     * to ViewDataBinding, and the subclass passes 2, one for each include.
     */
    protected ActivityReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, TextView reportBindBirthday, TextView reportBindGroup, ImageView reportBindHead
        , TextView reportBindId, TextView reportBindIdcard, TextView reportBindName, EditText reportBindNickname
        , TextView reportBindPhone, TextView reportBindRelation, TextView reportBindSex, RequestBindBottomBinding requestBindBottom
        , TextView tvIdNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.reportBindBirthday = reportBindBirthday;
        this.reportBindGroup = reportBindGroup;
        this.reportBindHead = reportBindHead;
        this.reportBindId = reportBindId;
        this.reportBindIdcard = reportBindIdcard;
        this.reportBindName = reportBindName;
        this.reportBindNickname = reportBindNickname;
        this.reportBindPhone = reportBindPhone;
        this.reportBindRelation = reportBindRelation;
        this.reportBindSex = reportBindSex;
        this.requestBindBottom = requestBindBottom;
        this.tvIdNum = tvIdNum;
    }

    @NonNull
    public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportInfoBinding>inflateInternal(inflater, R.layout.activity_report_info, null, false, component);
    }
    public static ActivityReportInfoBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; it uses the default component and returns the binding for
        // that view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_report_info.
        return (ActivityReportInfoBinding)bind(component, view, R.layout.activity_report_info);
    }
}
