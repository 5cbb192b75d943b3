/*
 * Typed handle for view_turning_page_new whose single public field is the PageWidget handed in by
 * the concrete subclass. The inflate overloads create the views from the layout, and the bind
 * overloads wrap a root that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which do the work.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.turning.PageWidget;
import com.netease.nim.yunduo.R;

/**
 * Base type for view_turning_page_new, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class ViewTurningPageNewBinding extends ViewDataBinding {
    @NonNull
    public final PageWidget pageWidget;

    protected ViewTurningPageNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageWidget pageWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageWidget = pageWidget;
    }

    @NonNull
    public static ViewTurningPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTurningPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to root. With false it only borrows root's
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_turning_page_new, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTurningPageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTurningPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached and
        // without layout parameters from a parent.
        return ViewDataBinding.<ViewTurningPageNewBinding>inflateInternal(inflater, R.layout.view_turning_page_new, null, false, component);
    }
    /**
     * Delegates with the default component. The view must be the root of a view_turning_page_new
     * inflation for the cast below to hold.
     */
    public static ViewTurningPageNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTurningPageNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_turning_page_new.
        return (ViewTurningPageNewBinding)bind(component, view, R.layout.view_turning_page_new);
    }
}
