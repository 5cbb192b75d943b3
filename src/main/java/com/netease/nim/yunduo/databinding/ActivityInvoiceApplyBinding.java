/*
 * Declares non-null references to 13 parts of activity_invoice_apply: text views, linear layouts,
 * a RecyclerView, a plain View and the binding of an included order header, together with static
 * factories for that layout. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads taking one. Those pass the
 * layout id to ViewDataBinding so the matching concrete subclass is built and fills every field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_invoice_apply, holding its 13 fields; header is the binding of an included layout.
 */
public abstract class ActivityInvoiceApplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkBtn;
    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View closeWindow;
    @NonNull
    public final TextView companyBtn;
    @NonNull
    public final LinearLayout companyContainer;
    @NonNull
    public final RecyclerView companyList;
    @NonNull
    public final TextView electronicsBtn;
    @NonNull
    public final LinearLayout electronicsLayout;
    /**
     * A binding, not a view; the header's views are reached through its own fields.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final LinearLayout invoiceApplyContainer;
    @NonNull
    public final TextView personalBtn;
    @NonNull
    public final TextView specialBtn;
    @NonNull
    public final TextView tvInvoiceTitle;

    /**
     * The 13 parts follow the three base arguments in alphabetical field order, and the subclass's
     * casts must match them one for one; a swap between two fields of the same type would compile
     * yet wire the wrong view.
     */
    protected ActivityInvoiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkBtn, View closeWindow, TextView companyBtn, LinearLayout companyContainer
        , RecyclerView companyList, TextView electronicsBtn, LinearLayout electronicsLayout, LayoutOrderHeaderBinding header
        , LinearLayout inputContainer, LinearLayout invoiceApplyContainer, TextView personalBtn, TextView specialBtn
        , TextView tvInvoiceTitle
    ) {
        // The superclass is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBtn = checkBtn;
        this.closeWindow = closeWindow;
        this.companyBtn = companyBtn;
        this.companyContainer = companyContainer;
        this.companyList = companyList;
        this.electronicsBtn = electronicsBtn;
        this.electronicsLayout = electronicsLayout;
        this.header = header;
        this.inputContainer = inputContainer;
        this.invoiceApplyContainer = invoiceApplyContainer;
        this.personalBtn = personalBtn;
        this.specialBtn = specialBtn;
        this.tvInvoiceTitle = tvInvoiceTitle;
    }

    @NonNull
    public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null and goes to the new binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_apply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the result is detached and has no parent layout parameters until the
        // caller adds it.
        return ViewDataBinding.<ActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_apply, null, false, component);
    }
    public static ActivityInvoiceApplyBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of an activity_invoice_apply tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_invoice_apply.
        return (ActivityInvoiceApplyBinding)bind(component, view, R.layout.activity_invoice_apply);
    }
}
