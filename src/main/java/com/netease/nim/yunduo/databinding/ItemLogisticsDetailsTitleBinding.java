/*
 * Declares the binding type for item_logistics_details_title, exposing two LinearLayouts and three
 * TextViews. Instances come from the static inflate or bind factories, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_logistics_details_title. Overloads
 * without a component pass DataBindingUtil's default component first. The generated subclass hands
 * the looked-up views to the protected constructor, which stores them in the final fields.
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
 * Base type for item_logistics_details_title, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class ItemLogisticsDetailsTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout courierLl;
    @NonNull
    public final TextView courierNameText;
    @NonNull
    public final TextView phoneBtn;
    @NonNull
    public final LinearLayout topLl;
    @NonNull
    public final TextView tvWlKdy;

    /**
     * The views come in the order courierLl, courierNameText, phoneBtn, topLl, tvWlKdy.
     * _localFieldCount goes to the base for field tracking.
     */
    protected ItemLogisticsDetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout courierLl, TextView courierNameText, TextView phoneBtn, LinearLayout topLl
        , TextView tvWlKdy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courierLl = courierLl;
        this.courierNameText = courierNameText;
        this.phoneBtn = phoneBtn;
        this.topLl = topLl;
        this.tvWlKdy = tvWlKdy;
    }

    /**
     * Uses the parent only for layout params unless attachToRoot is true, which also adds the root
     * to it.
     */
    @NonNull
    public static ItemLogisticsDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogisticsDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_details_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is not attached.
     */
    @NonNull
    public static ItemLogisticsDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogisticsDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLogisticsDetailsTitleBinding>inflateInternal(inflater, R.layout.item_logistics_details_title, null, false, component);
    }
    /**
     * Binds a root view already inflated from this layout, using the default component.
     */
    public static ItemLogisticsDetailsTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogisticsDetailsTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_logistics_details_title.
        return (ItemLogisticsDetailsTitleBinding)bind(component, view, R.layout.item_logistics_details_title);
    }
}
