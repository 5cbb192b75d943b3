/*
 * Gives typed access to seven views of item_list_mine_sign: four texts, a product image, a
 * container and a RecyclerView, together with the ways to inflate or bind that layout.
 * Component-less overloads fetch DataBindingUtil's default component and forward to deprecated
 * variants. Those variants call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_list_mine_sign. The subclass constructor sets every field once, so callers can use
 * them right after a factory method returns, for example to give buttonRecycler an adapter.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_list_mine_sign, holding its seven views. Every field is final and set once by the constructor.
 */
public abstract class ItemListMineSignBinding extends ViewDataBinding {
    @NonNull
    public final TextView awardStatusText;
    @NonNull
    public final LinearLayout buttonContainer;
    /**
     * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter; this
     * binding sets neither.
     */
    @NonNull
    public final RecyclerView buttonRecycler;
    @NonNull
    public final ImageView productImg;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView signImg;
    @NonNull
    public final TextView titleText;

    /**
     * The seven views come in alphabetical field order. Four of them are TextViews, so passing two
     * of those swapped compiles but wires each field to the other view.
     */
    protected ItemListMineSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView awardStatusText, LinearLayout buttonContainer, RecyclerView buttonRecycler, ImageView productImg
        , TextView productNameText, TextView signImg, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardStatusText = awardStatusText;
        this.buttonContainer = buttonContainer;
        this.buttonRecycler = buttonRecycler;
        this.productImg = productImg;
        this.productNameText = productNameText;
        this.signImg = signImg;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot false, root only lends layout params, and the view is left for the caller
     * to attach.
     */
    @NonNull
    public static ItemListMineSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMineSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_mine_sign, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent, so no container layout params are applied to the root view.
     */
    @NonNull
    public static ItemListMineSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMineSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListMineSignBinding>inflateInternal(inflater, R.layout.item_list_mine_sign, null, false, component);
    }
    /**
     * Returns the binding for a view inflated from item_list_mine_sign, using the default
     * component.
     */
    public static ItemListMineSignBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListMineSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_list_mine_sign.
        return (ItemListMineSignBinding)bind(component, view, R.layout.item_list_mine_sign);
    }
}
