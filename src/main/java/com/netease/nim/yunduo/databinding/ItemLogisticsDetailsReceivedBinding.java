/*
 * Declares the binding type for item_logistics_details_received, exposing an address text view and
 * two LinearLayouts. The static factories either inflate R.layout.item_logistics_details_received
 * or bind a view that was inflated from it. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the actual inflateInternal or bind
 * call. The generated subclass calls the protected constructor with the views it finds.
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

import com.netease.nim.yunduo.R;

/**
 * Base type for item_logistics_details_received, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ItemLogisticsDetailsReceivedBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final LinearLayout topLl;

    /**
     * The views arrive in the order address, itemLl, topLl and are stored in the final fields
     * once.
     */
    protected ItemLogisticsDetailsReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address, LinearLayout itemLl, LinearLayout topLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.itemLl = itemLl;
        this.topLl = topLl;
    }

    /**
     * The parent, if given, supplies layout params. attachToRoot decides whether the inflated root
     * is also added to it.
     */
    @NonNull
    public static ItemLogisticsDetailsReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogisticsDetailsReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_details_received, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemLogisticsDetailsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogisticsDetailsReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLogisticsDetailsReceivedBinding>inflateInternal(inflater, R.layout.item_logistics_details_received, null, false, component);
    }
    /**
     * Uses the default component to bind a root view already inflated from this layout.
     */
    public static ItemLogisticsDetailsReceivedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogisticsDetailsReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_logistics_details_received.
        return (ItemLogisticsDetailsReceivedBinding)bind(component, view, R.layout.item_logistics_details_received);
    }
}
