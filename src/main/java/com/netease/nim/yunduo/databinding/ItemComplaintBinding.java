/*
 * Gives typed access to the four text views of the item_complaint layout and provides the ways to
 * get a binding for it. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads hand R.layout.item_complaint
 * to ViewDataBinding.inflateInternal, or to bind for a view that already exists. Whichever entry
 * is used, the subclass constructor fills all four final fields before the binding is returned, so
 * callers can read them at once.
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
 * Base type for item_complaint, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class ItemComplaintBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * Subclasses must pass the views in the order name, result, time, type. All four are
     * TextViews, so swapping two arguments still compiles but leaves a field pointing at the wrong
     * view.
     */
    protected ItemComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName, TextView tvResult, TextView tvTime, TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot false, root only lends layout params, and the inflated view is not added
     * to it.
     */
    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_complaint, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no layout params until it is placed in a
     * container.
     */
    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemComplaintBinding>inflateInternal(inflater, R.layout.item_complaint, null, false, component);
    }
    /**
     * Finds or creates the binding for a view already inflated from item_complaint, using the
     * default component.
     */
    public static ItemComplaintBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_complaint.
        return (ItemComplaintBinding)bind(component, view, R.layout.item_complaint);
    }
}
