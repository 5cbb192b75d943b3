/*
 * Gives typed access to three id'd views of the item_special_column layout. The field root is the
 * child view whose id is root, which is a different view from the binding's own root returned by
 * getRoot. Instances are made by the inflate overloads, or by bind on a view already inflated from
 * this layout, all through ViewDataBinding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_special_column, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ItemSpecialColumnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icHead;
    @NonNull
    public final View root;
    @NonNull
    public final TextView tvName;

    /**
     * _root is the layout's root view, passed to ViewDataBinding. root is the child with id root,
     * and it is stored in the field.
     */
    protected ItemSpecialColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icHead, View root, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icHead = icHead;
        this.root = root;
        this.tvName = tvName;
    }

    /**
     * The root parameter here is the parent ViewGroup, not the root field.
     */
    @NonNull
    public static ItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_special_column, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, passing the component through.
     */
    @NonNull
    @Deprecated
    public static ItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialColumnBinding>inflateInternal(inflater, R.layout.item_special_column, null, false, component);
    }
    /**
     * Wraps an existing view, using the default component.
     */
    public static ItemSpecialColumnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpecialColumnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_special_column.
        return (ItemSpecialColumnBinding)bind(component, view, R.layout.item_special_column);
    }
}
