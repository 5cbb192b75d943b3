/*
 * Declares the base binding type for fragment_store_brand, holding a left and a right RecyclerView
 * as public fields. Static inflate overloads create it from R.layout.fragment_store_brand, and
 * bind wraps a view already inflated from that layout; the overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated forms.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_store_brand, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class FragmentStoreBrandBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStoreLeft;
    @NonNull
    public final RecyclerView rvStoreRight;

    /**
     * The lists arrive left then right; a subclass must pass them in that order, as the Impl does
     * with slots 1 and 2.
     */
    protected FragmentStoreBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvStoreLeft, RecyclerView rvStoreRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStoreLeft = rvStoreLeft;
        this.rvStoreRight = rvStoreRight;
    }

    @NonNull
    public static FragmentStoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_brand, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStoreBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent given, so the inflated root is unattached and its XML layout params are
        // dropped.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoreBrandBinding>inflateInternal(inflater, R.layout.fragment_store_brand, null, false, component);
    }
    public static FragmentStoreBrandBinding bind(@NonNull View view) {
        // Same chain for bind: default component, then the deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoreBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_store_brand.
        return (FragmentStoreBrandBinding)bind(component, view, R.layout.fragment_store_brand);
    }
}
