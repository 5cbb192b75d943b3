/*
 * Gives typed access to the customer-advice screen: an editable text field and the binding of its
 * included order header, both fixed at construction. The static inflate methods build a new view
 * tree from activity_customer_advice, and the bind methods wrap a view tree that already exists.
 * The methods without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated versions. Callers get back the concrete binding that the data binding library
 * creates for this layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_customer_advice, holding its two fields; header is the binding of an included layout.
 */
public abstract class ActivityCustomerAdviceBinding extends ViewDataBinding {
    @NonNull
    public final EditText content;
    @NonNull
    public final LayoutOrderHeaderBinding header;

    /**
     * Only subclasses call this; _localFieldCount tells the base class how many observed fields to
     * track, and the implementing class passes 1 for the header.
     */
    protected ActivityCustomerAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText content, LayoutOrderHeaderBinding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.header = header;
    }

    @NonNull
    public static ActivityCustomerAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both three-argument methods inflate the same
        // way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_advice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // parent, and no parent layout params are applied to it.
        return ViewDataBinding.<ActivityCustomerAdviceBinding>inflateInternal(inflater, R.layout.activity_customer_advice, null, false, component);
    }
    public static ActivityCustomerAdviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerAdviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_customer_advice.
        return (ActivityCustomerAdviceBinding)bind(component, view, R.layout.activity_customer_advice);
    }
}
