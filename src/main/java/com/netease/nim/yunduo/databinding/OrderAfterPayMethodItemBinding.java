/*
 * Gives typed access to the refund deduction CheckBox and the refund name TextView of
 * order_after_pay_method_item. It also provides the static ways to create or attach this binding.
 * Overloads without a component argument take DataBindingUtil's default and forward to the ones
 * that accept it. Those call inflateInternal or bind with R.layout.order_after_pay_method_item. A
 * subclass mapped to the layout by the data binding library supplies both views through the
 * protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for order_after_pay_method_item, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class OrderAfterPayMethodItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox refundDeductCb;
    @NonNull
    public final TextView refundNameText;

    /**
     * The CheckBox comes before the TextView; a subclass's argument list follows this order.
     */
    protected OrderAfterPayMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox refundDeductCb, TextView refundNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundDeductCb = refundDeductCb;
        this.refundNameText = refundNameText;
    }

    @NonNull
    public static OrderAfterPayMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot flags are passed through unchanged, so this overload suits
        // both adapter rows (null or non-attached parent) and direct insertion.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAfterPayMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_after_pay_method_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderAfterPayMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAfterPayMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root view
        // somewhere itself.
        return ViewDataBinding.<OrderAfterPayMethodItemBinding>inflateInternal(inflater, R.layout.order_after_pay_method_item, null, false, component);
    }
    /**
     * For a view already inflated from this layout, this finds its views without inflating again.
     */
    public static OrderAfterPayMethodItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderAfterPayMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from order_after_pay_method_item.
        return (OrderAfterPayMethodItemBinding)bind(component, view, R.layout.order_after_pay_method_item);
    }
}
