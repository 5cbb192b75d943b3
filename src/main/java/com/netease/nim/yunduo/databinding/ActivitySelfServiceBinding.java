/*
 * Declares typed handles for the activity_self_service layout and the static entry points that
 * create them. The inflate overloads that take no component fill in DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. bind follows the same route for a view that already exists. A
 * subclass hands the views it finds to the protected constructor, and the fields keep those values
 * for the binding's whole lifetime.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_self_service, holding its two fields; lySelfServiceHeader is the binding of an included layout.
 */
public abstract class ActivitySelfServiceBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding lySelfServiceHeader;
    @NonNull
    public final TabLayout tlSelfServiceTitleContainer;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of watched local
     * fields. The subclass passes 1 here, so the included header binding can report its changes.
     */
    protected ActivitySelfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding lySelfServiceHeader, TabLayout tlSelfServiceTitleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lySelfServiceHeader = lySelfServiceHeader;
        this.tlSelfServiceTitleContainer = tlSelfServiceTitleContainer;
    }

    @NonNull
    public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload never supplies a component of its own, so the caller cannot pass a
        // DataBindingComponent through it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new views are added to root. When it is false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view belongs to no
        // container until the caller adds it, for example through setContentView.
        return ViewDataBinding.<ActivitySelfServiceBinding>inflateInternal(inflater, R.layout.activity_self_service, null, false, component);
    }
    public static ActivitySelfServiceBinding bind(@NonNull View view) {
        // Nothing is inflated here; the existing view tree is searched for the views this layout
        // declares.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelfServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_self_service.
        return (ActivitySelfServiceBinding)bind(component, view, R.layout.activity_self_service);
    }
}
