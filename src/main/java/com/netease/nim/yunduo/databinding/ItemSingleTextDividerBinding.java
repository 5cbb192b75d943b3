/*
 * Exposes the three id'd views of the item_single_text_divider layout: a RelativeLayout container,
 * the text view, and a divider typed as plain View. The static inflate overloads create the layout
 * and its binding, while bind attaches a binding to a view inflated earlier. Both use
 * ViewDataBinding with this layout's resource id and fall back to the default component when none
 * is passed.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_single_text_divider, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ItemSingleTextDividerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlSingleTextDividerContainer;
    @NonNull
    public final TextView tvSingleDividerText;
    @NonNull
    public final View viewDivider;

    /**
     * Assigns the three views as passed and forwards _localFieldCount to ViewDataBinding.
     */
    protected ItemSingleTextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlSingleTextDividerContainer, TextView tvSingleDividerText, View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSingleTextDividerContainer = rlSingleTextDividerContainer;
        this.tvSingleDividerText = tvSingleDividerText;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ItemSingleTextDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this layout by resource id and lets ViewDataBinding build the matching binding; the
     * component may be null.
     */
    @NonNull
    @Deprecated
    public static ItemSingleTextDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_single_text_divider, root, attachToRoot, component);
    }
    /**
     * Same as inflating with a null parent and without attaching.
     */
    @NonNull
    public static ItemSingleTextDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleTextDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleTextDividerBinding>inflateInternal(inflater, R.layout.item_single_text_divider, null, false, component);
    }
    /**
     * Uses the default component to bind a view that already exists.
     */
    public static ItemSingleTextDividerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSingleTextDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_single_text_divider.
        return (ItemSingleTextDividerBinding)bind(component, view, R.layout.item_single_text_divider);
    }
}
