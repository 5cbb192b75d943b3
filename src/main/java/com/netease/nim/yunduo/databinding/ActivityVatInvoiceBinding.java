/*
 * Declares the binding type for activity_vat_invoice, exposing the header child binding of an
 * included layout and a ViewPager, both set once by the protected constructor. The inflate
 * overloads inflate the layout and return its binding, while bind wraps a view already inflated
 * from it. Overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent()
 * and call their deprecated twins.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_vat_invoice, holding its two fields; header is the binding of an included layout.
 */
public abstract class ActivityVatInvoiceBinding extends ViewDataBinding {
    /**
     * header is a binding object for the included layout, not a view. Its views are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final ViewPager vatViewpager;

    /**
     * The subclass passes bindings[1] as header and bindings[2] as vatViewpager, in this parameter
     * order.
     */
    protected ActivityVatInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOrderHeaderBinding header, ViewPager vatViewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.vatViewpager = vatViewpager;
    }

    @NonNull
    public static ActivityVatInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVatInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vat_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVatInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVatInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the result detached, with its root's layout
        // parameters unresolved.
        return ViewDataBinding.<ActivityVatInvoiceBinding>inflateInternal(inflater, R.layout.activity_vat_invoice, null, false, component);
    }
    public static ActivityVatInvoiceBinding bind(@NonNull View view) {
        // Use this only on a view inflated from activity_vat_invoice, since the overload below
        // casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVatInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_vat_invoice.
        return (ActivityVatInvoiceBinding)bind(component, view, R.layout.activity_vat_invoice);
    }
}
