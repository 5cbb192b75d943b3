/*
 * Gives typed access to the eleven views of fragment_product_category, along with the static entry
 * points that create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_product_category. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated,
 * and a subclass finds the views and passes them to the protected constructor.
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

import com.galsalor.lib_common.view.SlideMonitorNestedScrollView;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.listview.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_product_category, holding its eleven views. Every field is final and set once by the constructor.
 */
public abstract class FragmentProductCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout allProductsLl;
    @NonNull
    public final CycleViewPager bannerProdCat;
    @NonNull
    public final LinearLayout imageTextLayout;
    @NonNull
    public final LinearLayout llProdCatClassifyContainer;
    @NonNull
    public final MyGridView mgvProdCatProdRecommend;
    @NonNull
    public final RecyclerView rlvSearchProdList;
    @NonNull
    public final SmartRefreshLayout srlSearchProdListContainer;
    @NonNull
    public final SlideMonitorNestedScrollView svProdCatContainer;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final TextView tvProdCatAllProductsTitle;
    /**
     * Typed as plain View, so the layout element may be of any view class without the cast
     * failing.
     */
    @NonNull
    public final View vDataEmpty;

    /**
     * Views arrive in field-name order, not slot order. For example, the subclass passes slot 7 as
     * allProductsLl and slot 1 as srlSearchProdListContainer, and it passes 0 local fields since
     * nothing is observed.
     */
    protected FragmentProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout allProductsLl, CycleViewPager bannerProdCat, LinearLayout imageTextLayout, LinearLayout llProdCatClassifyContainer
        , MyGridView mgvProdCatProdRecommend, RecyclerView rlvSearchProdList, SmartRefreshLayout srlSearchProdListContainer, SlideMonitorNestedScrollView svProdCatContainer
        , LinearLayout textLayout, TextView tvProdCatAllProductsTitle, View vDataEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allProductsLl = allProductsLl;
        this.bannerProdCat = bannerProdCat;
        this.imageTextLayout = imageTextLayout;
        this.llProdCatClassifyContainer = llProdCatClassifyContainer;
        this.mgvProdCatProdRecommend = mgvProdCatProdRecommend;
        this.rlvSearchProdList = rlvSearchProdList;
        this.srlSearchProdListContainer = srlSearchProdListContainer;
        this.svProdCatContainer = svProdCatContainer;
        this.textLayout = textLayout;
        this.tvProdCatAllProductsTitle = tvProdCatAllProductsTitle;
        this.vDataEmpty = vDataEmpty;
    }

    @NonNull
    public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the tree stays unattached and no parent layout parameters apply to its root.
        return ViewDataBinding.<FragmentProductCategoryBinding>inflateInternal(inflater, R.layout.fragment_product_category, null, false, component);
    }
    public static FragmentProductCategoryBinding bind(@NonNull View view) {
        // Supplies the default component; the overload below builds the binding from view by
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_product_category.
        return (FragmentProductCategoryBinding)bind(component, view, R.layout.fragment_product_category);
    }
}
