/*
 * Declares the binding base type for include_base_banner, exposing its com.youth.banner Banner as
 * homeBanner. Callers inflate it, optionally into a parent, or wrap an existing tree with bind.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * twin, which names R.layout.include_base_banner. The subclass finds the banner in the inflated
 * tree and hands it to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.netease.nim.yunduo.R;

/**
 * Base type for include_base_banner, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class IncludeBaseBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner homeBanner;

    protected IncludeBaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner homeBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given. The type is com.youth.banner.Banner, a different class from the banner2
        // Banner in FragmentVideoLiveBindingImpl, so the two are not interchangeable.
        this.homeBanner = homeBanner;
    }

    @NonNull
    public static IncludeBaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_base_banner, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeBaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and the caller decides where to add
        // it.
        return ViewDataBinding.<IncludeBaseBannerBinding>inflateInternal(inflater, R.layout.include_base_banner, null, false, component);
    }
    public static IncludeBaseBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeBaseBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from include_base_banner.
        return (IncludeBaseBannerBinding)bind(component, view, R.layout.include_base_banner);
    }
}
