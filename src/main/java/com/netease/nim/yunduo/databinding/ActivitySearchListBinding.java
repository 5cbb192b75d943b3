/*
 * Abstract binding for activity_search_list whose only field is the binding of the included top
 * navigation layout. The static inflate overloads create the tree from
 * R.layout.activity_search_list through inflateInternal. The bind overloads map an existing tree.
 * The forms without a component fill in DataBindingUtil's default component. The concrete subclass
 * passes the navigation binding in through the protected constructor.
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
 * Base type for activity_search_list, holding its one fields; layTopNav is the binding of an included layout.
 */
public abstract class ActivitySearchListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNavigationBinding layTopNav;

    /**
     * layTopNav is a binding, not a view; _localFieldCount is 1 in the subclass, for that include.
     */
    protected ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutNavigationBinding layTopNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layTopNav = layTopNav;
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed. With attachToRoot false the tree is returned detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, using the given component.
        return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, null, false, component);
    }
    public static ActivitySearchListBinding bind(@NonNull View view) {
        // Maps an existing activity_search_list tree with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_search_list.
        return (ActivitySearchListBinding)bind(component, view, R.layout.activity_search_list);
    }
}
