/*
 * Declares the base binding type for fragment_store_all, exposing two images, two LinearLayouts, a
 * plain View, one RecyclerView and four TextViews as public fields. The constructor takes them in
 * field order after the base arguments, so a subclass must pass them in exactly that order. The
 * static inflate and bind overloads create an instance, the component-less ones supplying
 * DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_store_all, holding its ten views. Every field is final and set once by the constructor.
 */
public abstract class FragmentStoreAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStoreAll;
    @NonNull
    public final ImageView ivStoreAllPrice;
    @NonNull
    public final LinearLayout llStoreAll;
    @NonNull
    public final LinearLayout llStorePrice;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View maskStore;
    @NonNull
    public final RecyclerView rvStoreAll;
    @NonNull
    public final TextView tvComprehensive;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStoreAmount;
    @NonNull
    public final TextView tvStoreCondition;

    /**
     * Arguments follow field order, not the slot order of the Impl's id table; for example
     * ivStoreAll arrives first but sits in slot 8.
     */
    protected FragmentStoreAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStoreAll, ImageView ivStoreAllPrice, LinearLayout llStoreAll, LinearLayout llStorePrice
        , View maskStore, RecyclerView rvStoreAll, TextView tvComprehensive, TextView tvPrice
        , TextView tvStoreAmount, TextView tvStoreCondition
    ) {
        // _localFieldCount is handed to ViewDataBinding; the Impl passes 0 since nothing here is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStoreAll = ivStoreAll;
        this.ivStoreAllPrice = ivStoreAllPrice;
        this.llStoreAll = llStoreAll;
        this.llStorePrice = llStorePrice;
        this.maskStore = maskStore;
        this.rvStoreAll = rvStoreAll;
        this.tvComprehensive = tvComprehensive;
        this.tvPrice = tvPrice;
        this.tvStoreAmount = tvStoreAmount;
        this.tvStoreCondition = tvStoreCondition;
    }

    @NonNull
    public static FragmentStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_all, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStoreAllBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root is unattached and its XML layout params are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoreAllBinding>inflateInternal(inflater, R.layout.fragment_store_all, null, false, component);
    }
    public static FragmentStoreAllBinding bind(@NonNull View view) {
        // Looks up the default component and delegates to the deprecated bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoreAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_store_all.
        return (FragmentStoreAllBinding)bind(component, view, R.layout.fragment_store_all);
    }
}
