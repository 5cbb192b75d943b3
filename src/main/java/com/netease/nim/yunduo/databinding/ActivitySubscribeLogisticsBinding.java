/*
 * Declares the typed handles for activity_subscribe_logistics and the static factories to inflate
 * or wrap it. The twenty-two final fields are filled once by the subclass through the protected
 * constructor. All of them are views except header, which is the nested order header binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and every
 * bind overload wraps an existing view. Each uses DataBindingUtil's default component when none is
 * passed.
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
 * Base type for activity_subscribe_logistics, holding its 22 fields; header is the binding of an included layout.
 */
public abstract class ActivitySubscribeLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView freightText;
    /**
     * header is a binding object, not a View, so the included layout's own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final LinearLayout mainLl;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final RecyclerView payMethodRv;
    @NonNull
    public final TextView receiveAddressText;
    @NonNull
    public final TextView receiveCopyText;
    @NonNull
    public final TextView receiveNameText;
    @NonNull
    public final TextView receivePhoneText;
    @NonNull
    public final TextView sendAddressText;
    @NonNull
    public final LinearLayout sendLl;
    @NonNull
    public final TextView sendNameText;
    @NonNull
    public final TextView sendPhoneText;
    @NonNull
    public final LinearLayout timeLl;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView tvEstimatedShipping;
    @NonNull
    public final TextView tvMapRcv;
    @NonNull
    public final TextView tvOrderShipping;
    @NonNull
    public final TextView tvPickupSend;
    @NonNull
    public final TextView tvPreferredTime;

    /**
     * The twenty-two view parameters are sorted by field name, from freightText to
     * tvPreferredTime, and stored unchanged. A subclass passing them out of order would put views
     * in the wrong fields, and the compiler only catches this where the types differ.
     */
    protected ActivitySubscribeLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView freightText, LayoutOrderHeaderBinding header, LinearLayout mainLl, TextView moneyText
        , TextView okText, RecyclerView payMethodRv, TextView receiveAddressText, TextView receiveCopyText
        , TextView receiveNameText, TextView receivePhoneText, TextView sendAddressText, LinearLayout sendLl
        , TextView sendNameText, TextView sendPhoneText, LinearLayout timeLl, TextView timeText
        , TextView tipsText, TextView tvEstimatedShipping, TextView tvMapRcv, TextView tvOrderShipping
        , TextView tvPickupSend, TextView tvPreferredTime
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of
        // observable local fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.freightText = freightText;
        this.header = header;
        this.mainLl = mainLl;
        this.moneyText = moneyText;
        this.okText = okText;
        this.payMethodRv = payMethodRv;
        this.receiveAddressText = receiveAddressText;
        this.receiveCopyText = receiveCopyText;
        this.receiveNameText = receiveNameText;
        this.receivePhoneText = receivePhoneText;
        this.sendAddressText = sendAddressText;
        this.sendLl = sendLl;
        this.sendNameText = sendNameText;
        this.sendPhoneText = sendPhoneText;
        this.timeLl = timeLl;
        this.timeText = timeText;
        this.tipsText = tipsText;
        this.tvEstimatedShipping = tvEstimatedShipping;
        this.tvMapRcv = tvMapRcv;
        this.tvOrderShipping = tvOrderShipping;
        this.tvPickupSend = tvPickupSend;
        this.tvPreferredTime = tvPreferredTime;
    }

    @NonNull
    public static ActivitySubscribeLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here. With attachToRoot false, the caller must add the
        // returned root to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscribeLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which tree is inflated and so which subclass inflateInternal
        // returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe_logistics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubscribeLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscribeLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the root element's layout params are not applied
        // until the view is added to a container.
        return ViewDataBinding.<ActivitySubscribeLogisticsBinding>inflateInternal(inflater, R.layout.activity_subscribe_logistics, null, false, component);
    }
    public static ActivitySubscribeLogisticsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it calls the deprecated overload with the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubscribeLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_subscribe_logistics.
        return (ActivitySubscribeLogisticsBinding)bind(component, view, R.layout.activity_subscribe_logistics);
    }
}
