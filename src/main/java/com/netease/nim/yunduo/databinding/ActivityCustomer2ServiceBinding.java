/*
 * Declares the three views of layout activity_customer2_service, an ImageView, a WebView and a
 * TextView. It also gives the inflate and bind entry points that create or attach a binding for
 * that layout. Non-deprecated overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_customer2_service, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ActivityCustomer2ServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final WebView detailContent;
    @NonNull
    public final TextView title;

    /**
     * The parameters have three unrelated view types, so a misordered call fails to compile rather
     * than swapping views.
     */
    protected ActivityCustomer2ServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn, WebView detailContent, TextView title
    ) {
        // The subclass passes 0 here, since this layout observes no child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.detailContent = detailContent;
        this.title = title;
    }

    @NonNull
    public static ActivityCustomer2ServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomer2ServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer2_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomer2ServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the overload below passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomer2ServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomer2ServiceBinding>inflateInternal(inflater, R.layout.activity_customer2_service, null, false, component);
    }
    public static ActivityCustomer2ServiceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_customer2_service, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomer2ServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_customer2_service.
        return (ActivityCustomer2ServiceBinding)bind(component, view, R.layout.activity_customer2_service);
    }
}
