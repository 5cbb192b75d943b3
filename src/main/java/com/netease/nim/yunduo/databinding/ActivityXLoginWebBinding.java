/*
 * Gives typed access to the activity_x_login_web layout, whose one named child is a WebView.
 * Inflate overloads either take a binding component or use the library default, and end in
 * ViewDataBinding.inflateInternal with this layout id. Bind overloads wrap a view that was already
 * inflated from that layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_x_login_web, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class ActivityXLoginWebBinding extends ViewDataBinding {
    /**
     * Set by the subclass from bindings[1], the view with id webview.
     */
    @NonNull
    public final WebView webview;

    protected ActivityXLoginWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webview
    ) {
        // The subclass passes 0, since no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static ActivityXLoginWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityXLoginWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root right away; with false, root only
        // lends its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_login_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityXLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityXLoginWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityXLoginWebBinding>inflateInternal(inflater, R.layout.activity_x_login_web, null, false, component);
    }
    public static ActivityXLoginWebBinding bind(@NonNull View view) {
        // Uses the library's default component, the same one the short inflate forms use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityXLoginWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_x_login_web.
        return (ActivityXLoginWebBinding)bind(component, view, R.layout.activity_x_login_web);
    }
}
