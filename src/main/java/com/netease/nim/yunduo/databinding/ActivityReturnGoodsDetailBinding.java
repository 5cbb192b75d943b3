/*
 * Declares typed handles for the return-goods detail layout: an order header include, a product
 * list, an editable description, and text views for amounts, counts, state, reason and tips.
 * Instances come from the inflate overloads or from bind on an inflated view, all ending in
 * ViewDataBinding with R.layout.activity_return_goods_detail. The overloads without a component
 * pass DataBindingUtil's default one. ViewDataBinding creates the concrete subclass, which hands
 * every view into the protected constructor in parameter order.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_return_goods_detail, holding its 14 fields; header is the binding of an included layout.
 */
public abstract class ActivityReturnGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView amt;
    @NonNull
    public final TextView commitBtn;
    /**
     * The only EditText here, so it is the one field whose text the user can change.
     */
    @NonNull
    public final EditText description;
    /**
     * A binding of the included order header, not a View, and of a different type from the header
     * used by the report screens.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView reason;
    /**
     * A RecyclerView; its adapter and layout manager are not set by this binding.
     */
    @NonNull
    public final RecyclerView refundProductList;
    @NonNull
    public final TextView totalMoney;
    @NonNull
    public final TextView totalNum;
    @NonNull
    public final TextView tvRefundAmount;
    @NonNull
    public final TextView tvRefundReson;
    @NonNull
    public final TextView tvTipDetails;
    @NonNull
    public final TextView tvVoucherRefund;
    @NonNull
    public final TextView vchAmt;

    /**
     * Views arrive in the order the subclass passes them, and the subclass passes 1 as
     * _localFieldCount for the single include. For example, amt comes from bindings[13].
     */
    protected ActivityReturnGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amt, TextView commitBtn, EditText description, LayoutOrderHeaderBinding header
        , TextView orderState, TextView reason, RecyclerView refundProductList, TextView totalMoney
        , TextView totalNum, TextView tvRefundAmount, TextView tvRefundReson, TextView tvTipDetails
        , TextView tvVoucherRefund, TextView vchAmt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amt = amt;
        this.commitBtn = commitBtn;
        this.description = description;
        this.header = header;
        this.orderState = orderState;
        this.reason = reason;
        this.refundProductList = refundProductList;
        this.totalMoney = totalMoney;
        this.totalNum = totalNum;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundReson = tvRefundReson;
        this.tvTipDetails = tvTipDetails;
        this.tvVoucherRefund = tvVoucherRefund;
        this.vchAmt = vchAmt;
    }

    @NonNull
    public static ActivityReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_return_goods_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReturnGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_return_goods_detail, null, false, component);
    }
    public static ActivityReturnGoodsDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReturnGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_return_goods_detail.
        return (ActivityReturnGoodsDetailBinding)bind(component, view, R.layout.activity_return_goods_detail);
    }
}
