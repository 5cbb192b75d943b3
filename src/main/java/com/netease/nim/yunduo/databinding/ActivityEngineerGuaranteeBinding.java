/*
 * Declares the view fields of activity_engineer_guarantee and the static factories that return a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. The shorter overloads fill in the default binding component, and the one-argument
 * form also uses no parent and no attaching. The bind overloads wrap a view that is already
 * inflated. A subclass looks the views up and passes them to the constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_engineer_guarantee, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class ActivityEngineerGuaranteeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEngineerBack;
    @NonNull
    public final ImageView ivEngineerMessage;
    @NonNull
    public final TextView tvEngineerPay;
    @NonNull
    public final TextView tvEngineerPrice;
    @NonNull
    public final View viewCollect;
    @NonNull
    public final View viewShare;

    /**
     * _localFieldCount goes to the superclass, which sizes its table of observed fields with it.
     * ActivityEngineerGuaranteeBindingImpl passes 0 because this layout observes nothing.
     */
    protected ActivityEngineerGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEngineerBack, ImageView ivEngineerMessage, TextView tvEngineerPay, TextView tvEngineerPrice
        , View viewCollect, View viewShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEngineerBack = ivEngineerBack;
        this.ivEngineerMessage = ivEngineerMessage;
        this.tvEngineerPay = tvEngineerPay;
        this.tvEngineerPrice = tvEngineerPrice;
        this.viewCollect = viewCollect;
        this.viewShare = viewShare;
    }

    @NonNull
    public static ActivityEngineerGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component currently held as the default by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever binding inflateInternal creates for this layout id, typed to this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_engineer_guarantee, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEngineerGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated tree stands alone and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ActivityEngineerGuaranteeBinding>inflateInternal(inflater, R.layout.activity_engineer_guarantee, null, false, component);
    }
    public static ActivityEngineerGuaranteeBinding bind(@NonNull View view) {
        // Goes through the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEngineerGuaranteeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_engineer_guarantee.
        return (ActivityEngineerGuaranteeBinding)bind(component, view, R.layout.activity_engineer_guarantee);
    }
}
