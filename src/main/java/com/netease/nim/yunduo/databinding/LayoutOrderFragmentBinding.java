/*
 * Declares the binding type that exposes the refresh container, order list and empty-state views
 * of layout_order_fragment as public fields. Callers get an instance from an inflate overload,
 * which inflates the layout and builds the binding in one step, or from bind, which wraps a view
 * already inflated from that layout. Each public overload without a component argument fills in
 * the library's default component and forwards to a deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for layout_order_fragment, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class LayoutOrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nodataLayout;
    @NonNull
    public final RecyclerView orderListFra;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvNodata;

    /**
     * Subclasses pass views already found in the inflated tree. Because the fields are final, a
     * binding keeps pointing at the views it was built with.
     */
    protected LayoutOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout nodataLayout, RecyclerView orderListFra, SmartRefreshLayout refreshLayout, TextView tvNodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodataLayout = nodataLayout;
        this.orderListFra = orderListFra;
        this.refreshLayout = refreshLayout;
        this.tvNodata = tvNodata;
    }

    @NonNull
    public static LayoutOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters and the caller adds the
        // root later.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding the library builds
        // for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and is never attached here.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderFragmentBinding>inflateInternal(inflater, R.layout.layout_order_fragment, null, false, component);
    }
    public static LayoutOrderFragmentBinding bind(@NonNull View view) {
        // Wraps a view created elsewhere, using the default component as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_order_fragment.
        return (LayoutOrderFragmentBinding)bind(component, view, R.layout.layout_order_fragment);
    }
}
