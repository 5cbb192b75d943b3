/*
 * Gives typed access to the views of the fragment_health_insurance layout, along with the static
 * entry points that create such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_health_insurance. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * that is already inflated, and a concrete subclass passes the looked-up views to the protected
 * constructor.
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
 * Base type for fragment_health_insurance, holding its three fields; banner is the binding of an included layout.
 */
public abstract class FragmentHealthInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final IncludeBaseBannerBinding banner;
    @NonNull
    public final TabLayout tabInsurance;
    @NonNull
    public final ViewPager viewpagerInsurance;

    /**
     * _localFieldCount sizes the base class's table of observed local fields; the subclass for
     * this layout passes 1, reserving slot 0 for the included banner.
     */
    protected FragmentHealthInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeBaseBannerBinding banner, TabLayout tabInsurance, ViewPager viewpagerInsurance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tabInsurance = tabInsurance;
        this.viewpagerInsurance = viewpagerInsurance;
    }

    @NonNull
    public static FragmentHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, so this overload and the deprecated one below inflate
        // the same way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only lends layout
        // parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_insurance, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned unattached and no parent layout parameters
        // are applied to its root.
        return ViewDataBinding.<FragmentHealthInsuranceBinding>inflateInternal(inflater, R.layout.fragment_health_insurance, null, false, component);
    }
    public static FragmentHealthInsuranceBinding bind(@NonNull View view) {
        // Supplies the default component; the overload below builds the binding from view by
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHealthInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_health_insurance.
        return (FragmentHealthInsuranceBinding)bind(component, view, R.layout.fragment_health_insurance);
    }
}
