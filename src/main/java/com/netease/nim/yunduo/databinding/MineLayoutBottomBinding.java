/*
 * Typed base for mine_layout_bottom, which has no views exposed as fields. It provides inflate and
 * bind factories that return this type. The plain overloads pick up the default binding component
 * and forward to the deprecated ones. Those call ViewDataBinding with the mine_layout_bottom id.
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
 * Base type for mine_layout_bottom, holding its no views. Every field is final and set once by the constructor.
 */
public abstract class MineLayoutBottomBinding extends ViewDataBinding {

    /**
     * Only the root and local field count are passed on. MineLayoutBottomBindingImpl supplies 0.
     */
    protected MineLayoutBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Root may be null. When it is given, attachToRoot decides whether the new tree joins it.
     */
    @NonNull
    public static MineLayoutBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineLayoutBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_bottom, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, through the default component.
     */
    @NonNull
    public static MineLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineLayoutBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached tree, so the caller is responsible for placing its root.
        return ViewDataBinding.<MineLayoutBottomBinding>inflateInternal(inflater, R.layout.mine_layout_bottom, null, false, component);
    }
    /**
     * Wraps a view inflated earlier from mine_layout_bottom, using the default component.
     */
    public static MineLayoutBottomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineLayoutBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from mine_layout_bottom.
        return (MineLayoutBottomBinding)bind(component, view, R.layout.mine_layout_bottom);
    }
}
