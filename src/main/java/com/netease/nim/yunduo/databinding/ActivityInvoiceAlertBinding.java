/*
 * Declares non-null references to activity_invoice_alert's three text views and the static
 * factories for that layout. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the versions that take one, which pass
 * R.layout.activity_invoice_alert to ViewDataBinding so the concrete subclass fills the fields.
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
 * Base type for activity_invoice_alert, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ActivityInvoiceAlertBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView okBtn;

    /**
     * The three views follow the base arguments in alphabetical field order, cancelBtn, content,
     * okBtn, which the subclass's casts rely on.
     */
    protected ActivityInvoiceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelBtn, TextView content, TextView okBtn
    ) {
        // The superclass is set up before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.content = content;
        this.okBtn = okBtn;
    }

    @NonNull
    public static ActivityInvoiceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; it is passed on to the new binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_alert, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvoiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the returned root is detached and must be added by the caller.
        return ViewDataBinding.<ActivityInvoiceAlertBinding>inflateInternal(inflater, R.layout.activity_invoice_alert, null, false, component);
    }
    public static ActivityInvoiceAlertBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of an activity_invoice_alert tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_invoice_alert.
        return (ActivityInvoiceAlertBinding)bind(component, view, R.layout.activity_invoice_alert);
    }
}
