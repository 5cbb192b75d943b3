/*
 * Gives typed access to three views of the item_sign_up_channel_title layout: two text views, and
 * line, which is typed only as View. Instances are produced by the inflate overloads, or by bind
 * on an already inflated view. All of these go through ViewDataBinding with this layout's resource
 * id, using the default binding component when none is given.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_sign_up_channel_title, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ItemSignUpChannelTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView bvNum;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the three views exactly as given; the subclass must pass them in the declared order.
     */
    protected ItemSignUpChannelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bvNum, View line, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvNum = bvNum;
        this.line = line;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates to the component overload with DataBindingUtil's default component. The parent and
     * attach flag behave as they do in LayoutInflater.
     */
    @NonNull
    public static ItemSignUpChannelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSignUpChannelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_up_channel_title, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated root has no container layout parameters yet.
     */
    @NonNull
    public static ItemSignUpChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSignUpChannelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSignUpChannelTitleBinding>inflateInternal(inflater, R.layout.item_sign_up_channel_title, null, false, component);
    }
    public static ItemSignUpChannelTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding around the given view, using this layout's resource id.
     */
    @Deprecated
    public static ItemSignUpChannelTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_sign_up_channel_title.
        return (ItemSignUpChannelTitleBinding)bind(component, view, R.layout.item_sign_up_channel_title);
    }
}
