/*
 * Gives typed access to the nine views of fragment_health_examination2: a Banner, a PageIndicator,
 * two LinearLayouts, three RecyclerViews, a TextView and a ViewPager. A caller gets an instance by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to the library. The concrete subclass looks up each
 * view and hands all nine, in field order, to the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.view.PageIndicator;
import com.youth.banner.Banner;
import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_health_examination2, holding its nine views. Every field is final and set once by the constructor.
 */
public abstract class FragmentHealthExamination2Binding extends ViewDataBinding {
    /**
     * Each of these nine final fields is filled once from the subclass's slot array and stays the
     * same for the binding's life.
     */
    @NonNull
    public final Banner bannerHealth;
    @NonNull
    public final PageIndicator indicator;
    @NonNull
    public final LinearLayout llBrand;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final RecyclerView recyclerViewLeft;
    @NonNull
    public final RecyclerView rvCateRight;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final TextView tvTrendingRec;
    @NonNull
    public final ViewPager vpHealth;

    /**
     * Arguments come in field-name order, which differs from the slot order the subclass uses.
     * Swapping two arguments of the same type, such as the three RecyclerViews or the two
     * LinearLayouts, would still compile but would bind the wrong view.
     */
    protected FragmentHealthExamination2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerHealth, PageIndicator indicator, LinearLayout llBrand, LinearLayout llRecommend
        , RecyclerView recyclerViewLeft, RecyclerView rvCateRight, RecyclerView rvRecommend, TextView tvTrendingRec
        , ViewPager vpHealth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerHealth = bannerHealth;
        this.indicator = indicator;
        this.llBrand = llBrand;
        this.llRecommend = llRecommend;
        this.recyclerViewLeft = recyclerViewLeft;
        this.rvCateRight = rvCateRight;
        this.rvRecommend = rvRecommend;
        this.tvTrendingRec = tvTrendingRec;
        this.vpHealth = vpHealth;
    }

    @NonNull
    public static FragmentHealthExamination2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only contributes layout params and the
        // view is not attached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthExamination2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_examination2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHealthExamination2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied to the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthExamination2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHealthExamination2Binding>inflateInternal(inflater, R.layout.fragment_health_examination2, null, false, component);
    }
    public static FragmentHealthExamination2Binding bind(@NonNull View view) {
        // The view must have been inflated from fragment_health_examination2, whose layout id
        // picks this binding class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHealthExamination2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_health_examination2.
        return (FragmentHealthExamination2Binding)bind(component, view, R.layout.fragment_health_examination2);
    }
}
