/*
 * Base binding type for activity_family_earning. It holds the header include binding, a TabLayout
 * and a ViewPager as final fields, set once by the subclass constructor. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_family_earning, and
 * the bind overloads reach the library bind with the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_family_earning, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivityFamilyEarningBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final TabLayout tabEarning;
    @NonNull
    public final ViewPager viewpagerEarning;

    /**
     * The subclass supplies these from its mapped slot array. The int is the observed local field
     * count and is handed straight to ViewDataBinding.
     */
    protected ActivityFamilyEarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, TabLayout tabEarning, ViewPager viewpagerEarning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tabEarning = tabEarning;
        this.viewpagerEarning = viewpagerEarning;
    }

    @NonNull
    public static ActivityFamilyEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated tree is
        // added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is done by the library for this layout id, and the resulting binding is
        // returned as this base type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_earning, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFamilyEarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the returned root view has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument fixes the generic return of inflateInternal to this binding
        // type.
        return ViewDataBinding.<ActivityFamilyEarningBinding>inflateInternal(inflater, R.layout.activity_family_earning, null, false, component);
    }
    public static ActivityFamilyEarningBinding bind(@NonNull View view) {
        // The default component is supplied here. The view must come from activity_family_earning
        // or the cast below fails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamilyEarningBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_family_earning.
        return (ActivityFamilyEarningBinding)bind(component, view, R.layout.activity_family_earning);
    }
}
