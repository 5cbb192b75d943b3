/*
 * Declares the base binding type for fragment_store_home: two RecyclerViews, a TextView and a
 * plain View, exposed as public fields and set by the constructor in argument order. Static
 * inflate overloads build the layout from R.layout.fragment_store_home, and bind wraps an existing
 * view of that layout; the overloads without a component fill in DataBindingUtil's default one.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_store_home, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class FragmentStoreHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStoreCate;
    @NonNull
    public final RecyclerView rvStoreDetail;
    @NonNull
    public final TextView tvTrendingRec;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewStoreDetail;

    /**
     * Argument order is cate, detail, text, view; the Impl passes slot 2 first and slot 1 second
     * to match.
     */
    protected FragmentStoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvStoreCate, RecyclerView rvStoreDetail, TextView tvTrendingRec, View viewStoreDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStoreCate = rvStoreCate;
        this.rvStoreDetail = rvStoreDetail;
        this.tvTrendingRec = tvTrendingRec;
        this.viewStoreDetail = viewStoreDetail;
    }

    @NonNull
    public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root is unattached and its XML layout params are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoreHomeBinding>inflateInternal(inflater, R.layout.fragment_store_home, null, false, component);
    }
    public static FragmentStoreHomeBinding bind(@NonNull View view) {
        // Looks up the default component, then delegates to the deprecated bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoreHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_store_home.
        return (FragmentStoreHomeBinding)bind(component, view, R.layout.fragment_store_home);
    }
}
