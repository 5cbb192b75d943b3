/*
 * Declares the typed handle to the activity_agreement layout: the binding of its included base
 * title and its WebView, both fixed at construction. The static inflate and bind overloads resolve
 * to ViewDataBinding.inflateInternal or the library bind lookup with R.layout.activity_agreement.
 * When no component is passed, they use the default DataBindingComponent.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_agreement, holding its two fields; include is the binding of an included layout.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
    /**
     * Typed as BaseTitleBinding from the lib_common package. The subclass registers it as a
     * contained binding, so its changes reach this one.
     */
    @NonNull
    public final BaseTitleBinding include;
    /**
     * Found by the web_view id. This binding sets nothing on it, so its content and settings are
     * up to the code that holds the binding.
     */
    @NonNull
    public final WebView webView;

    protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleBinding include, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.webView = webView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, so the four-argument form, which accepts any component,
        // does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }
    public static ActivityAgreementBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. The cast in the two-argument form fails for a
        // view from another layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_agreement.
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
