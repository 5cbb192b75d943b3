/*
 * Exposes the report_add_account layout as two nested bindings, for the included
 * content_input_idcard and layout_header2 layouts, plus the reportRegister TextView. It also
 * offers static inflate and bind entry points. Overloads without a component use DataBindingUtil's
 * default and forward to those that take one. Those either inflate R.layout.report_add_account or
 * bind an existing view to it. The subclass the library maps to this layout builds the nested
 * bindings and passes them, with the TextView, into the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for report_add_account, holding its three fields; contentInputIdcard, header are the binding of an included layout.
 */
public abstract class ReportAddAccountBinding extends ViewDataBinding {
    /**
     * The included layout's own views are reached through this binding, not through fields here.
     */
    @NonNull
    public final ContentInputIdcardBinding contentInputIdcard;
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final TextView reportRegister;

    /**
     * The argument order is contentInputIdcard, header, then the TextView, and a subclass must
     * pass them in that order.
     */
    protected ReportAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentInputIdcardBinding contentInputIdcard, LayoutHeader2Binding header, TextView reportRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInputIdcard = contentInputIdcard;
        this.header = header;
        this.reportRegister = reportRegister;
    }

    @NonNull
    public static ReportAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating this layout also inflates both included layouts as part of the same view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.report_add_account, root, attachToRoot, component);
    }
    @NonNull
    public static ReportAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach; the caller adds the returned root itself.
        return ViewDataBinding.<ReportAddAccountBinding>inflateInternal(inflater, R.layout.report_add_account, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ReportAddAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from report_add_account.
        return (ReportAddAccountBinding)bind(component, view, R.layout.report_add_account);
    }
}
