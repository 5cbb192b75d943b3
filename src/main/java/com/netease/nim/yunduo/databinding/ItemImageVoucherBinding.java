/*
 * Gives typed access to the single cover image of item_image_voucher and to the factory methods
 * that create or look up that binding. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal with R.layout.item_image_voucher, or bind for a view already
 * inflated. The subclass constructor sets ivCover before any of these return.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_image_voucher, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class ItemImageVoucherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    /**
     * Subclasses pass the cover ImageView after the local field count, which they give as 0.
     */
    protected ItemImageVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }

    /**
     * With attachToRoot false, root only provides layout params; the view is not added to it.
     */
    @NonNull
    public static ItemImageVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_voucher, root, attachToRoot, component);
    }
    /**
     * Uses a null parent, so the inflated view carries no container layout params.
     */
    @NonNull
    public static ItemImageVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemImageVoucherBinding>inflateInternal(inflater, R.layout.item_image_voucher, null, false, component);
    }
    /**
     * Returns the binding for a view inflated from item_image_voucher, using the default
     * component.
     */
    public static ItemImageVoucherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_image_voucher.
        return (ItemImageVoucherBinding)bind(component, view, R.layout.item_image_voucher);
    }
}
