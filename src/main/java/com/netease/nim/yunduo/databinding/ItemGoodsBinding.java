/*
 * Gives typed access to the container, picture, name and price views of the item_goods layout,
 * plus the factory methods for that binding. Component-less overloads fetch DataBindingUtil's
 * default component and forward to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal with R.layout.item_goods, or bind for an existing view. The
 * subclass constructor sets each final field once, before any factory method returns.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_goods, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class ItemGoodsBinding extends ViewDataBinding {
    /**
     * A RelativeLayout field, so the layout must declare goods_layout with that type or the
     * subclass cast fails.
     */
    @NonNull
    public final RelativeLayout goodsLayout;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final TextView goodsPrice;

    /**
     * goodsName and goodsPrice are both TextViews, so swapping them in a subclass call compiles
     * yet shows each in the other's field.
     */
    protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout goodsLayout, TextView goodsName, ImageView goodsPic, TextView goodsPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsLayout = goodsLayout;
        this.goodsName = goodsName;
        this.goodsPic = goodsPic;
        this.goodsPrice = goodsPrice;
    }

    /**
     * attachToRoot false means root only lends layout params and the view is not added to it.
     */
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view has no layout params from a container.
     */
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, null, false, component);
    }
    /**
     * Uses the default component to return the binding for a view inflated from item_goods.
     */
    public static ItemGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_goods.
        return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
    }
}
