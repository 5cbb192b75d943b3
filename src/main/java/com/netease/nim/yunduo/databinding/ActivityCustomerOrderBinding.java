/*
 * Gives typed access to the customer-order screen: the included order header, a SmartRefreshLayout
 * around a RecyclerView of orders, and an empty-state block with its text. The protected
 * constructor sets all five references once, and they are final. The inflate methods create the
 * view tree from activity_customer_order, and the bind methods wrap one that already exists. Each
 * method without a component argument supplies DataBindingUtil's default component.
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
 * Base type for activity_customer_order, holding its five fields; header is the binding of an included layout.
 */
public abstract class ActivityCustomerOrderBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOrderHeaderBinding header;
    /**
     * Empty-state container; nothing in this class switches between it and the order list.
     */
    @NonNull
    public final LinearLayout nodataLayout;
    @NonNull
    public final RecyclerView orderList;
    /**
     * Typed as the library's refresh layout, so callers need no cast to reach its own API.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvNoOrders;

    /**
     * Parameters follow the alphabetical field order, not the view indices; the implementing class
     * maps each index to its parameter.
     */
    protected ActivityCustomerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOrderHeaderBinding header, LinearLayout nodataLayout, RecyclerView orderList, SmartRefreshLayout refreshLayout
        , TextView tvNoOrders
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.nodataLayout = nodataLayout;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
        this.tvNoOrders = tvNoOrders;
    }

    @NonNull
    public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both three-argument methods inflate the same
        // way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that the data binding library creates for
        // R.layout.activity_customer_order, already typed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no parent layout
        // params applied.
        return ViewDataBinding.<ActivityCustomerOrderBinding>inflateInternal(inflater, R.layout.activity_customer_order, null, false, component);
    }
    public static ActivityCustomerOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_customer_order.
        return (ActivityCustomerOrderBinding)bind(component, view, R.layout.activity_customer_order);
    }
}
