/*
 * Gives activity_work_path_detail its typed entry points. The inflate overloads inflate that
 * layout and return its binding, and bind wraps a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to the deprecated
 * one, which calls ViewDataBinding directly.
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
 * Base type for activity_work_path_detail, holding its no views. Every field is final and set once by the constructor.
 */
public abstract class ActivityWorkPathDetailBinding extends ViewDataBinding {

    /**
     * With no views to keep, the constructor only forwards the component, root and local field
     * count to ViewDataBinding.
     */
    protected ActivityWorkPathDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityWorkPathDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one last set through DataBindingUtil, or null if none was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkPathDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated tree
        // is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_path_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkPathDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the returned root outside any container until the
        // caller adds it.
        return ViewDataBinding.<ActivityWorkPathDetailBinding>inflateInternal(inflater, R.layout.activity_work_path_detail, null, false, component);
    }
    public static ActivityWorkPathDetailBinding bind(@NonNull View view) {
        // Takes the default component so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkPathDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_work_path_detail.
        return (ActivityWorkPathDetailBinding)bind(component, view, R.layout.activity_work_path_detail);
    }
}
