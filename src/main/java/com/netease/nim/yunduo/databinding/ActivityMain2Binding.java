/*
 * Gives the activity_main2 layout a typed handle that exposes the tab page container and the
 * bottom tab bar as fields. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Both
 * routes return a concrete subclass whose constructor receives the two views it has already
 * located. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component, so every path ends in the same library call.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_main2: the container the tab pages are shown in and the bottom tab
 * bar.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
    /**
     * FrameLayout that page content is placed into at runtime.
     */
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final MainNavigateTabBar navigateTabBar;

    /**
     * Subclasses pass in views they have already resolved. _localFieldCount tells the base class
     * how many observable fields it must keep listeners for.
     */
    protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mainContainer, MainNavigateTabBar navigateTabBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.navigateTabBar = navigateTabBar;
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. If it is false, root only
        // supplies layout params for the new view.
        return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached, so LayoutInflater drops
        // the root element's layout_ attributes because there is no parent to resolve them
        // against.
        return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
    }
    public static ActivityMain2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from activity_main2 makes this cast succeed, because the returned
        // binding type follows the layout id.
        return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
    }
}
