/*
 * Gives the activity_mall_category layout a typed handle that exposes its two RecyclerViews, one
 * for categories and one for items. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Both return
 * a concrete subclass that hands the two lists to the constructor. Each overload without a
 * component argument forwards to the same call with DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_mall_category, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class ActivityMallCategoryBinding extends ViewDataBinding {
    /**
     * List backed by the rv_mall_category id.
     */
    @NonNull
    public final RecyclerView rvMallCategory;
    /**
     * List backed by the rv_mall_item id.
     */
    @NonNull
    public final RecyclerView rvMallItem;

    /**
     * Both RecyclerViews arrive already resolved from the view tree. _localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected ActivityMallCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMallCategory, RecyclerView rvMallItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMallCategory = rvMallCategory;
        this.rvMallItem = rvMallItem;
    }

    @NonNull
    public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree joins root. When it is false, root is used
        // only to build layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mall_category, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent means the layout's root-level layout_ attributes are not applied.
        return ViewDataBinding.<ActivityMallCategoryBinding>inflateInternal(inflater, R.layout.activity_mall_category, null, false, component);
    }
    public static ActivityMallCategoryBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view that came from activity_mall_category.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMallCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_mall_category.
        return (ActivityMallCategoryBinding)bind(component, view, R.layout.activity_mall_category);
    }
}
