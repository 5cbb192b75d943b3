/*
 * Exposes the userRoleRlv RecyclerView from the role_list_fragment layout and provides the static
 * inflate and bind entry points. Overloads without a component argument take DataBindingUtil's
 * default and forward to those that take one. Those call inflateInternal or bind with
 * R.layout.role_list_fragment. The subclass mapped to the layout by the data binding library
 * passes the RecyclerView into the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for role_list_fragment, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class RoleListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView userRoleRlv;

    /**
     * The RecyclerView given by the subclass is stored as is; the adapter and layout manager are
     * left for callers to set.
     */
    protected RoleListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView userRoleRlv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userRoleRlv = userRoleRlv;
    }

    @NonNull
    public static RoleListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot are passed through, so a fragment can inflate into its container
        // with attachToRoot false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoleListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.role_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RoleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoleListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller must add the returned root view.
        return ViewDataBinding.<RoleListFragmentBinding>inflateInternal(inflater, R.layout.role_list_fragment, null, false, component);
    }
    public static RoleListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for a view inflated from role_list_fragment.
     */
    @Deprecated
    public static RoleListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from role_list_fragment.
        return (RoleListFragmentBinding)bind(component, view, R.layout.role_list_fragment);
    }
}
