/*
 * Holds typed references into the activity_after_order_detail layout: five RecyclerViews, six
 * TextViews, three LinearLayouts, one plain View and the binding of an included header. The static
 * inflate and bind overloads all end in the library's inflateInternal or bind for this layout id,
 * and those build the concrete subclass that fills the fields. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_after_order_detail, holding its 16 fields; header is the binding of an included layout.
 */
public abstract class ActivityAfterOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final RecyclerView buttonRecycler;
    /**
     * This is the binding of the included layout_order_header, not a view; its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final RecyclerView nodeDetailsNrv;
    @NonNull
    public final LinearLayout nodesLl;
    @NonNull
    public final RecyclerView nodesNrv;
    @NonNull
    public final TextView nodesText;
    @NonNull
    public final RecyclerView nodesTextNrv;
    @NonNull
    public final TextView orderCode;
    @NonNull
    public final LinearLayout orderInfo;
    /**
     * Typed as a plain View, so only View methods such as setOnClickListener or setVisibility are
     * available without a cast.
     */
    @NonNull
    public final View orderToKefu;
    @NonNull
    public final RecyclerView productInfo;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView tvRefundTip;
    @NonNull
    public final TextView tvToKefu;
    @NonNull
    public final TextView typeLabel;

    /**
     * Parameters are in field-name order. With five RecyclerViews and six TextViews among them, a
     * swapped pair of the same type would still compile, so the subclass must keep its
     * slot-to-parameter order exact.
     */
    protected ActivityAfterOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonContainer, RecyclerView buttonRecycler, LayoutOrderHeaderBinding header, RecyclerView nodeDetailsNrv
        , LinearLayout nodesLl, RecyclerView nodesNrv, TextView nodesText, RecyclerView nodesTextNrv
        , TextView orderCode, LinearLayout orderInfo, View orderToKefu, RecyclerView productInfo
        , TextView statusLabel, TextView tvRefundTip, TextView tvToKefu, TextView typeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonRecycler = buttonRecycler;
        this.header = header;
        this.nodeDetailsNrv = nodeDetailsNrv;
        this.nodesLl = nodesLl;
        this.nodesNrv = nodesNrv;
        this.nodesText = nodesText;
        this.nodesTextNrv = nodesTextNrv;
        this.orderCode = orderCode;
        this.orderInfo = orderInfo;
        this.orderToKefu = orderToKefu;
        this.productInfo = productInfo;
        this.statusLabel = statusLabel;
        this.tvRefundTip = tvRefundTip;
        this.tvToKefu = tvToKefu;
        this.typeLabel = typeLabel;
    }

    @NonNull
    public static ActivityAfterOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAfterOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_after_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAfterOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAfterOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root carries no container layout parameters until it is added.
        return ViewDataBinding.<ActivityAfterOrderDetailBinding>inflateInternal(inflater, R.layout.activity_after_order_detail, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_after_order_detail layout; the default
     * component is used.
     */
    public static ActivityAfterOrderDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAfterOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_after_order_detail.
        return (ActivityAfterOrderDetailBinding)bind(component, view, R.layout.activity_after_order_detail);
    }
}
