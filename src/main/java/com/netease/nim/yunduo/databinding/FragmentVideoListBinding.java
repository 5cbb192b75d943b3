/*
 * Gives typed, non-null access to the two views of fragment_video_list, a SmartRefreshLayout and a
 * RecyclerView. The inflate overloads build a new tree from that layout, and the bind overloads
 * wrap a tree that is already built. ViewDataBinding then creates the concrete subclass, which
 * finds the views and passes them to the protected constructor. The overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_video_list, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class FragmentVideoListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvVideoList;

    /**
     * The subclass passes 0 as _localFieldCount, so nothing here is observed for changes.
     */
    protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView rvVideoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvVideoList = rvVideoList;
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Names R.layout.fragment_video_list as the layout to inflate, and passes root and
        // attachToRoot on unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the tree detached.
        return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
    }
    public static FragmentVideoListBinding bind(@NonNull View view) {
        // Fetches the default component, then calls the overload that takes one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_video_list.
        return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
    }
}
