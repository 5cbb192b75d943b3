/*
 * Gives typed, non-null access to the two views of fragment_store_new, a RecyclerView and a
 * MultiStatusLayout, so callers need no per-view lookups. The inflate overloads build a new view
 * tree from that layout, and the bind overloads wrap a tree that is already built. Both paths go
 * through ViewDataBinding, which creates the concrete subclass; that subclass finds the views and
 * passes them to the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward it to the overload that takes one.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.view.MultiStatusLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_store_new, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class FragmentStoreNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStoreNew;
    @NonNull
    public final MultiStatusLayout statusStoreNew;

    /**
     * Takes views the subclass has already found, and passes _localFieldCount to ViewDataBinding
     * as the number of observed fields.
     */
    protected FragmentStoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvStoreNew, MultiStatusLayout statusStoreNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStoreNew = rvStoreNew;
        this.statusStoreNew = statusStoreNew;
    }

    @NonNull
    public static FragmentStoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStoreNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the tree detached, and the root's layout_
        // attributes are not turned into layout params.
        return ViewDataBinding.<FragmentStoreNewBinding>inflateInternal(inflater, R.layout.fragment_store_new, null, false, component);
    }
    public static FragmentStoreNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoreNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_store_new.
        return (FragmentStoreNewBinding)bind(component, view, R.layout.fragment_store_new);
    }
}
