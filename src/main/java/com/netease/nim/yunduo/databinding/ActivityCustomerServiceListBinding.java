/*
 * Gives typed access to the customer-service list screen, whose only field is the binding of an
 * included layout_header2. The protected constructor sets the field once, and it is final. The
 * inflate methods create the view tree from activity_customer_service_list, and the bind methods
 * wrap one that already exists. Each method without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart.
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
 * Base type for activity_customer_service_list, holding its one fields; header is the binding of an included layout.
 */
public abstract class ActivityCustomerServiceListBinding extends ViewDataBinding {
    /**
     * A LayoutHeader2Binding, not the LayoutOrderHeaderBinding that the order, advice and delivery
     * screens hold.
     */
    @NonNull
    public final LayoutHeader2Binding header;

    /**
     * _localFieldCount is 1 in the implementing class, where the header is the one tracked field.
     */
    protected ActivityCustomerServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both three-argument methods inflate the same
        // way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that the data binding library creates for
        // R.layout.activity_customer_service_list.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not attached to any parent.
        return ViewDataBinding.<ActivityCustomerServiceListBinding>inflateInternal(inflater, R.layout.activity_customer_service_list, null, false, component);
    }
    public static ActivityCustomerServiceListBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerServiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_customer_service_list.
        return (ActivityCustomerServiceListBinding)bind(component, view, R.layout.activity_customer_service_list);
    }
}
