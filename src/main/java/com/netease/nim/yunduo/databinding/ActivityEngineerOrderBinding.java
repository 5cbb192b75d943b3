/*
 * Declares the three fields of activity_engineer_order, the included header binding among them,
 * and static factories for the layout. The inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id. The shorter ones fill in the default component, and the one-argument form
 * also uses no parent and no attaching. The bind overloads wrap an inflated view. The constructor
 * only stores views that a subclass has already looked up.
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
 * Base type for activity_engineer_order, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivityEngineerOrderBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final TextView tvEngineerOrderPay;
    @NonNull
    public final TextView tvPaymentMethod;

    /**
     * _localFieldCount is passed up to size the superclass's table of observed fields.
     */
    protected ActivityEngineerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, TextView tvEngineerOrderPay, TextView tvPaymentMethod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tvEngineerOrderPay = tvEngineerOrderPay;
        this.tvPaymentMethod = tvPaymentMethod;
    }

    @NonNull
    public static ActivityEngineerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_engineer_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEngineerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which has no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the returned root outside any hierarchy until the caller adds it.
        return ViewDataBinding.<ActivityEngineerOrderBinding>inflateInternal(inflater, R.layout.activity_engineer_order, null, false, component);
    }
    public static ActivityEngineerOrderBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEngineerOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_engineer_order.
        return (ActivityEngineerOrderBinding)bind(component, view, R.layout.activity_engineer_order);
    }
}
