/*
 * Exposes typed references to the views of the item_new_product_banner layout, two of them
 * CardView containers, plus static factories that create or attach the binding. The concrete
 * subclass fetches each view by id and passes it to the protected constructor. Inflate overloads
 * without a component supply DataBindingUtil's default one, and every inflate path ends in
 * inflateInternal.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_new_product_banner, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class ItemNewProductBannerBinding extends ViewDataBinding {
    /**
     * llNewProductImgContainer and productNowBuyCard are AndroidX CardView, so the views under
     * those ids must be CardView or the subclass's casts fail.
     */
    @NonNull
    public final CardView llNewProductImgContainer;
    @NonNull
    public final ImageView productGoodImg;
    @NonNull
    public final ImageView productImg;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final CardView productNowBuyCard;
    @NonNull
    public final TextView tvBuyNow;

    /**
     * Parameters are in alphabetical order by field name. The subclass passes slots 1, 3, 2, 4, 5,
     * 6 in that order, so productGoodImg comes from slot 3 and productImg from slot 2.
     */
    protected ItemNewProductBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView llNewProductImgContainer, ImageView productGoodImg, ImageView productImg, TextView productNameText
        , CardView productNowBuyCard, TextView tvBuyNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNewProductImgContainer = llNewProductImgContainer;
        this.productGoodImg = productGoodImg;
        this.productImg = productImg;
        this.productNameText = productNameText;
        this.productNowBuyCard = productNowBuyCard;
        this.tvBuyNow = tvBuyNow;
    }

    @NonNull
    public static ItemNewProductBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewProductBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching the tree when attachToRoot is true, and returns the
        // binding for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_product_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewProductBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemNewProductBannerBinding>inflateInternal(inflater, R.layout.item_new_product_banner, null, false, component);
    }
    public static ItemNewProductBannerBinding bind(@NonNull View view) {
        // Shortcut that supplies the default component to the deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewProductBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_new_product_banner.
        return (ItemNewProductBannerBinding)bind(component, view, R.layout.item_new_product_banner);
    }
}
