/*
 * Gives typed access to the six views of the order_after_nodes_item layout and provides the static
 * entry points that create or attach such a binding. Each inflate or bind overload without a
 * component argument takes DataBindingUtil's default component and forwards to the overload that
 * accepts one. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.order_after_nodes_item. The object returned is the subclass the data binding library
 * maps to this layout, and that subclass passes the views into the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for order_after_nodes_item, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class OrderAfterNodesItemBinding extends ViewDataBinding {
    @NonNull
    public final View lineLeftV;
    @NonNull
    public final View lineRightV;
    @NonNull
    public final LinearLayout nodeLl;
    @NonNull
    public final TextView nodeName;
    @NonNull
    public final ImageView nodeStatusImg;
    @NonNull
    public final LinearLayout nodesStatusLl;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass them in
     * this order: left line, right line, node row, name, status image, status row.
     */
    protected OrderAfterNodesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View lineLeftV, View lineRightV, LinearLayout nodeLl, TextView nodeName
        , ImageView nodeStatusImg, LinearLayout nodesStatusLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineLeftV = lineLeftV;
        this.lineRightV = lineRightV;
        this.nodeLl = nodeLl;
        this.nodeName = nodeName;
        this.nodeStatusImg = nodeStatusImg;
        this.nodesStatusLl = nodesStatusLl;
    }

    @NonNull
    public static OrderAfterNodesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot flags are passed through unchanged, so a null root with
        // attachToRoot false inflates the item without a parent, as a list adapter would.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAfterNodesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_after_nodes_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderAfterNodesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAfterNodesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so no parent's layout params are applied to
        // the item's root.
        return ViewDataBinding.<OrderAfterNodesItemBinding>inflateInternal(inflater, R.layout.order_after_nodes_item, null, false, component);
    }
    /**
     * Attaches to a view that was already inflated from this layout, using the default component.
     */
    public static OrderAfterNodesItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderAfterNodesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from order_after_nodes_item.
        return (OrderAfterNodesItemBinding)bind(component, view, R.layout.order_after_nodes_item);
    }
}
