/*
 * Holds typed references to the seven views of activity_product_category: image buttons, a search
 * text view, a RecyclerView of categories and a NoScrollViewPager. Its static inflate and bind
 * methods return a binding for that layout. The inflate overloads without a component supply
 * DataBindingUtil's default one, and then go through ViewDataBinding.inflateInternal. The bind
 * overloads go through ViewDataBinding.bind, and the subclass in this package fills the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.view.NoScrollViewPager;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_product_category, holding its seven views. Every field is final and set once by the constructor.
 */
public abstract class ActivityProductCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgvProdCatBack;
    @NonNull
    public final ImageView imgvProdCatCart;
    @NonNull
    public final ImageView imgvProdCatMessageRing;
    @NonNull
    public final ImageView imgvProdCatNoData;
    @NonNull
    public final RecyclerView rlvProdCatCategoryContainer;
    @NonNull
    public final TextView tvProdCatSearchBar;
    /**
     * This field uses the project's own view type NoScrollViewPager. A layout element of any other
     * class here fails the cast in the subclass.
     */
    @NonNull
    public final NoScrollViewPager vvProdCatFragmentContainer;

    /**
     * The four ImageView parameters come first and share one type, so their order alone decides
     * which view each field gets. The subclass must match this order exactly.
     */
    protected ActivityProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgvProdCatBack, ImageView imgvProdCatCart, ImageView imgvProdCatMessageRing, ImageView imgvProdCatNoData
        , RecyclerView rlvProdCatCategoryContainer, TextView tvProdCatSearchBar, NoScrollViewPager vvProdCatFragmentContainer
    ) {
        // The fields are final, so these assignments are their only writes.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgvProdCatBack = imgvProdCatBack;
        this.imgvProdCatCart = imgvProdCatCart;
        this.imgvProdCatMessageRing = imgvProdCatMessageRing;
        this.imgvProdCatNoData = imgvProdCatNoData;
        this.rlvProdCatCategoryContainer = rlvProdCatCategoryContainer;
        this.tvProdCatSearchBar = tvProdCatSearchBar;
        this.vvProdCatFragmentContainer = vvProdCatFragmentContainer;
    }

    @NonNull
    public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the four-argument form
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, a non-null root still supplies layout parameters but does not
        // receive the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_category, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductCategoryBinding>inflateInternal(inflater, R.layout.activity_product_category, null, false, component);
    }
    public static ActivityProductCategoryBinding bind(@NonNull View view) {
        // The view must come from this layout, as the cast in the two-argument form requires.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_product_category.
        return (ActivityProductCategoryBinding)bind(component, view, R.layout.activity_product_category);
    }
}
