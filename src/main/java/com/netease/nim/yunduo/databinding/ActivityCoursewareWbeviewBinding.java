/*
 * Declares the two handles of layout activity_courseware_wbeview, the included navigation binding
 * and a WebView, plus inflate and bind entry points. Non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or the base bind with this layout id.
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
 * Base type for activity_courseware_wbeview, holding its two fields; layoutCoursewareBar is the binding of an included layout.
 */
public abstract class ActivityCoursewareWbeviewBinding extends ViewDataBinding {
    /**
     * A binding, not a View; the subclass registers it as a child so that its rebinds follow this
     * one.
     */
    @NonNull
    public final LayoutNavigationBinding layoutCoursewareBar;
    @NonNull
    public final WebView webview;

    /**
     * The subclass passes 1 as _localFieldCount, for the observed bar.
     */
    protected ActivityCoursewareWbeviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutNavigationBinding layoutCoursewareBar, WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCoursewareBar = layoutCoursewareBar;
        this.webview = webview;
    }

    @NonNull
    public static ActivityCoursewareWbeviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoursewareWbeviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_courseware_wbeview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCoursewareWbeviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the next overload passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoursewareWbeviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursewareWbeviewBinding>inflateInternal(inflater, R.layout.activity_courseware_wbeview, null, false, component);
    }
    public static ActivityCoursewareWbeviewBinding bind(@NonNull View view) {
        // The view must come from activity_courseware_wbeview, as the cast below needs.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoursewareWbeviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_courseware_wbeview.
        return (ActivityCoursewareWbeviewBinding)bind(component, view, R.layout.activity_courseware_wbeview);
    }
}
