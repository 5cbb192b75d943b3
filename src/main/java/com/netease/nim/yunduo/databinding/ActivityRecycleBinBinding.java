/*
 * Typed entry points and fields for activity_recycle_bin. The inflate overloads supply a default
 * component and parent settings, then call inflateInternal with this layout id. The bind overloads
 * cast the binding found for an existing view. The protected constructor receives the views, and
 * the binding of the included header, in alphabetical field order and stores them after the
 * superclass is set up. A subclass must supply every argument in exactly that order.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_recycle_bin, holding its six fields; header is the binding of an included layout.
 */
public abstract class ActivityRecycleBinBinding extends ViewDataBinding {
    /**
     * This is a binding object for the included layout, not a view. The header's own views are
     * reached through its fields.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final LinearLayout nodataLayout;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchKey;
    @NonNull
    public final TextView tvNodata;

    /**
     * The parameter order is fixed, and a subclass must map each of its slots onto this order. A
     * swapped pair of same-typed views would compile but put each view in the wrong field.
     */
    protected ActivityRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOrderHeaderBinding header, LinearLayout nodataLayout, RecyclerView orderList, SmartRefreshLayout refreshLayout
        , EditText searchKey, TextView tvNodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.nodataLayout = nodataLayout;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
        this.searchKey = searchKey;
        this.tvNodata = tvNodata;
    }

    @NonNull
    public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false resolves the root's layout params against the
        // parent without adding the view to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recycle_bin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout params are not resolved against one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The type witness lets inflateInternal's generic result come back as this type.
        return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, null, false, component);
    }
    public static ActivityRecycleBinBinding bind(@NonNull View view) {
        // Finds the binding for a view that has already been inflated, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument may be null. It is passed through to the lookup unchanged.
     */
    @Deprecated
    public static ActivityRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_recycle_bin.
        return (ActivityRecycleBinBinding)bind(component, view, R.layout.activity_recycle_bin);
    }
}
