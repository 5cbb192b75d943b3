/*
 * Declares the typed references for the delivery exchange detail layout and the static methods
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_delivery_exchange_detail. The framework builds the concrete subclass and hands
 * it back through this abstract type. The bind overloads wrap a view that was already inflated
 * from that layout instead of inflating a new one. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one explicitly.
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
 * Base type for activity_delivery_exchange_detail, holding its seven fields; header is the binding of an included layout.
 */
public abstract class ActivityDeliveryExchangeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView commitBtn;
    @NonNull
    public final EditText description;
    @NonNull
    public final TextView exchangeReason;
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final RecyclerView refundProductList;
    @NonNull
    public final TextView totalNum;
    @NonNull
    public final TextView tvTipDetails;

    /**
     * Arguments arrive in the order the subclass passes them, and each view is cast from the
     * framework's mapping array before it gets here. Two arguments of the same type passed in
     * swapped order would compile and bind the wrong views without any error.
     */
    protected ActivityDeliveryExchangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commitBtn, EditText description, TextView exchangeReason, LayoutOrderHeaderBinding header
        , RecyclerView refundProductList, TextView totalNum, TextView tvTipDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitBtn = commitBtn;
        this.description = description;
        this.exchangeReason = exchangeReason;
        this.header = header;
        this.refundProductList = refundProductList;
        this.totalNum = totalNum;
        this.tvTipDetails = tvTipDetails;
    }

    @NonNull
    public static ActivityDeliveryExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_exchange_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeliveryExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeliveryExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_delivery_exchange_detail, null, false, component);
    }
    /**
     * Use this for a view inflated from this layout by other means; the binding is looked up or
     * created for that view.
     */
    public static ActivityDeliveryExchangeDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeliveryExchangeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_delivery_exchange_detail.
        return (ActivityDeliveryExchangeDetailBinding)bind(component, view, R.layout.activity_delivery_exchange_detail);
    }
}
