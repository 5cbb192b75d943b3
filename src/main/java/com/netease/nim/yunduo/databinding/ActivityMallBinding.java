/*
 * Gives the activity_mall layout a typed handle that exposes its FrameLayout content area as
 * flContent. The inflate overloads create the view tree through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that already exists. Both return a concrete subclass whose
 * constructor supplies the field. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_mall, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class ActivityMallBinding extends ViewDataBinding {
    /**
     * Container that the mall screen's content is shown in.
     */
    @NonNull
    public final FrameLayout flContent;

    /**
     * _localFieldCount is the number of observable fields the base class watches.
     */
    protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root. If it is false, root only shapes
        // its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes have nothing to resolve against
        // and are dropped.
        return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
    }
    public static ActivityMallBinding bind(@NonNull View view) {
        // The view passed in must be the root of an activity_mall inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_mall.
        return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
    }
}
