/*
 * Exposes the tab layout, view pager and included header binding of activity_check_after_sale,
 * with static factories that inflate that layout or bind a tree already inflated from it. Each
 * factory resolves through ViewDataBinding to the generated Impl for the layout id, and the Impl
 * constructor fills the three fields. tabLayout is an XTabLayout from lib_common. header is a
 * LayoutOrderHeaderBinding, which gives access to the included layout's views.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.view.widget.XTabLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_check_after_sale, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivityCheckAfterSaleBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager afterSaleViewpager;
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final XTabLayout tabLayout;

    protected ActivityCheckAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager afterSaleViewpager, LayoutOrderHeaderBinding header, XTabLayout tabLayout
    ) {
        // Fields are taken in alphabetical order (afterSaleViewpager, header, tabLayout), which is
        // also the order the Impl casts its bindings array entries.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterSaleViewpager = afterSaleViewpager;
        this.header = header;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityCheckAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set, then
        // calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument is inferred. Whether the tree joins root depends on attachToRoot.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_after_sale, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the same default-component step for callers without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree with no parent layout
        // parameters.
        return ViewDataBinding.<ActivityCheckAfterSaleBinding>inflateInternal(inflater, R.layout.activity_check_after_sale, null, false, component);
    }
    public static ActivityCheckAfterSaleBinding bind(@NonNull View view) {
        // Binds an existing tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_check_after_sale.
        return (ActivityCheckAfterSaleBinding)bind(component, view, R.layout.activity_check_after_sale);
    }
}
