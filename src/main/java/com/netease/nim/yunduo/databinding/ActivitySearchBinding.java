/*
 * Abstract binding for activity_search that exposes the included search bar's binding and the tip
 * container LinearLayout as final public fields. Callers get an instance from the static
 * factories. inflate builds the view tree from R.layout.activity_search through inflateInternal,
 * while bind maps a tree that already exists. Each form without a component uses DataBindingUtil's
 * default component. The protected constructor is how the concrete subclass supplies both fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_search, holding its two fields; layoutSearchProdTitle2 is the binding of an included layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSearchBarBinding layoutSearchProdTitle2;
    @NonNull
    public final LinearLayout llSearchProdSearchTipContainer;

    /**
     * The two trailing arguments become the final fields. _localFieldCount goes to the base class,
     * and the subclass passes 1 so the include has one observed slot.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutSearchBarBinding layoutSearchProdTitle2, LinearLayout llSearchProdSearchTipContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSearchProdTitle2 = layoutSearchProdTitle2;
        this.llSearchProdSearchTipContainer = llSearchProdSearchTipContainer;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false it stays detached, and
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form called with a null root and attachToRoot false.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Uses the default component, so this is the non-deprecated way to map an existing
        // activity_search tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_search.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
