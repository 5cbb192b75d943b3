/*
 * Declares the binding type for item_logistics_details_main, exposing five views, one of them a
 * RecyclerView. Code outside gets an instance from the static inflate or bind factories, never
 * from the protected constructor. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_logistics_details_main. The subclass resolves the views from the tree and sets the
 * final fields once.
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
 * Base type for item_logistics_details_main, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class ItemLogisticsDetailsMainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView oneRv;
    @NonNull
    public final TextView progressName;
    @NonNull
    public final LinearLayout topLl;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvTopLine;

    /**
     * Subclasses pass the views in the order oneRv, progressName, topLl, tvDot, tvTopLine.
     * _localFieldCount sets how many observable fields the base may track.
     */
    protected ItemLogisticsDetailsMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView oneRv, TextView progressName, LinearLayout topLl, TextView tvDot
        , TextView tvTopLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneRv = oneRv;
        this.progressName = progressName;
        this.topLl = topLl;
        this.tvDot = tvDot;
        this.tvTopLine = tvTopLine;
    }

    /**
     * Inflates under an optional parent. If root is null, attachToRoot has no effect and no parent
     * layout params are applied.
     */
    @NonNull
    public static ItemLogisticsDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogisticsDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_details_main, root, attachToRoot, component);
    }
    /**
     * Always inflates detached: the parent is null and attachToRoot is false.
     */
    @NonNull
    public static ItemLogisticsDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogisticsDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLogisticsDetailsMainBinding>inflateInternal(inflater, R.layout.item_logistics_details_main, null, false, component);
    }
    /**
     * Binds a view that is already on screen, using the default component. The view must be the
     * root inflated from this layout.
     */
    public static ItemLogisticsDetailsMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogisticsDetailsMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_logistics_details_main.
        return (ItemLogisticsDetailsMainBinding)bind(component, view, R.layout.item_logistics_details_main);
    }
}
