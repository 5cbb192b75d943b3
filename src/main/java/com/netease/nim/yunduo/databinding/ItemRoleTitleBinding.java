/*
 * Provides the typed entry points for the item_role_title binding, which exposes no view fields.
 * Overloads lacking a component pass DataBindingUtil's default component on to the deprecated
 * ones. Those call inflateInternal or the base bind with R.layout.item_role_title.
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
 * Base type for item_role_title, holding its no views. Every field is final and set once by the constructor.
 */
public abstract class ItemRoleTitleBinding extends ViewDataBinding {

    protected ItemRoleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count from the subclass is 0, so the base observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRoleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only if attachToRoot is true, and returns the binding tied to this
        // layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_role_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRoleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for detached inflation with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no parent layout params apply.
        return ViewDataBinding.<ItemRoleTitleBinding>inflateInternal(inflater, R.layout.item_role_title, null, false, component);
    }
    public static ItemRoleTitleBinding bind(@NonNull View view) {
        // Default-component shortcut to the deprecated bind below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRoleTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_role_title.
        return (ItemRoleTitleBinding)bind(component, view, R.layout.item_role_title);
    }
}
