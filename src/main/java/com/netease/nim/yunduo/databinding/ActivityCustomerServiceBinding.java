/*
 * Gives typed access to the customer-service screen: a LinearLayout container and a back
 * ImageView, with no included layout. The protected constructor sets both fields, and they are
 * final. The inflate methods create a new view tree from activity_customer_service, and the bind
 * methods wrap an existing one. The methods without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated versions.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_customer_service, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout, so callers can add or remove children without a cast.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivCsBack;

    /**
     * Parameter order is container then ivCsBack, which is the reverse of their view indices in
     * the implementing class.
     */
    protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ImageView ivCsBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCsBack = ivCsBack;
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both three-argument methods inflate the same
        // way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that the data binding library creates for
        // R.layout.activity_customer_service.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached.
        return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
    }
    public static ActivityCustomerServiceBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_customer_service.
        return (ActivityCustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
    }
}
