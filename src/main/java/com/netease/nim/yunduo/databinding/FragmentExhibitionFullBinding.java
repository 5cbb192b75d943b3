/*
 * Exposes the two views of fragment_exhibition_full: a SmartRefreshLayout and a RecyclerView. Both
 * are public final fields, set once by the protected constructor. The static inflate overloads
 * hand R.layout.fragment_exhibition_full to ViewDataBinding.inflateInternal, and bind hands it to
 * ViewDataBinding.bind. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for fragment_exhibition_full, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class FragmentExhibitionFullBinding extends ViewDataBinding {
    /**
     * This field comes from the SmartRefreshLayout library, so the layout must declare that exact
     * class at this id or the subclass cast fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvHomeTab;

    /**
     * The arguments follow the field order: refreshLayout first, then rvHomeTab.
     */
    protected FragmentExhibitionFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView rvHomeTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvHomeTab = rvHomeTab;
    }

    @NonNull
    public static FragmentExhibitionFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExhibitionFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exhibition_full, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExhibitionFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExhibitionFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the result stands alone.
        return ViewDataBinding.<FragmentExhibitionFullBinding>inflateInternal(inflater, R.layout.fragment_exhibition_full, null, false, component);
    }
    public static FragmentExhibitionFullBinding bind(@NonNull View view) {
        // Wraps an existing view and keeps the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExhibitionFullBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_exhibition_full.
        return (FragmentExhibitionFullBinding)bind(component, view, R.layout.fragment_exhibition_full);
    }
}
