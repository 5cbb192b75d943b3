/*
 * Declares the views of layout_collection_fragment that callers use, and the static ways to get a
 * binding for it. Each inflate overload that lacks a component fills in DataBindingUtil's default
 * component. It then forwards to an overload that calls inflateInternal with
 * R.layout.layout_collection_fragment. The bind pair does the same for a view that already exists.
 * The concrete subclass supplies the views through the constructor, so a caller reads the
 * empty-state text and layout, the list and the refresh layout straight off the returned object.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for layout_collection_fragment, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class LayoutCollectionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final LinearLayout nodataLayout;
    @NonNull
    public final SlideRecyclerView orderList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes the views in the order the subclass casts them from its bindings array: noDataText
     * from slot 2, nodataLayout from 4, orderList from 1 and refreshLayout from 3.
     * _localFieldCount goes to the base unchanged.
     */
    protected LayoutCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noDataText, LinearLayout nodataLayout, SlideRecyclerView orderList, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataText = noDataText;
        this.nodataLayout = nodataLayout;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static LayoutCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false gives the root layout params from that parent
        // without adding the root to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_collection_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is inflated detached and gets no parent
        // layout params. The caller must add getRoot() to a container itself.
        return ViewDataBinding.<LayoutCollectionFragmentBinding>inflateInternal(inflater, R.layout.layout_collection_fragment, null, false, component);
    }
    public static LayoutCollectionFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_collection_fragment.
        return (LayoutCollectionFragmentBinding)bind(component, view, R.layout.layout_collection_fragment);
    }
}
