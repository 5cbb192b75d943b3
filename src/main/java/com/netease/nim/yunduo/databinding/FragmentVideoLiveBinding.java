/*
 * Gives typed, non-null access to eight views of fragment_video_live. Among them are an
 * AppBarLayout, a Banner with a CircleIndicator, a MagicIndicator, a SmartRefreshLayout, a
 * RecyclerView and a ViewPager. The inflate overloads build a new tree from that layout, and the
 * bind overloads wrap one that is already built. Both end in ViewDataBinding, which creates the
 * concrete subclass that finds the views and passes them to the protected constructor. The
 * overloads without a component fetch DataBindingUtil's default component and forward it, so each
 * pair shares one body.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner2.Banner;
import com.youth.banner2.indicator.CircleIndicator;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_video_live, holding its eight views. Every field is final and set once by the constructor.
 */
public abstract class FragmentVideoLiveBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CircleIndicator indicator;
    /**
     * Banner and CircleIndicator are separate fields; this binding only holds them and does not
     * link one to the other.
     */
    @NonNull
    public final Banner liveBanner;
    @NonNull
    public final RelativeLayout liveBannerRl;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvTab1;
    @NonNull
    public final ViewPager vpList;

    /**
     * Parameters follow field-name order; a subclass maps its lookup slots onto this order, and
     * the field assignments below keep it.
     */
    protected FragmentVideoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CircleIndicator indicator, Banner liveBanner, RelativeLayout liveBannerRl
        , MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout, RecyclerView rvTab1, ViewPager vpList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.indicator = indicator;
        this.liveBanner = liveBanner;
        this.liveBannerRl = liveBannerRl;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.rvTab1 = rvTab1;
        this.vpList = vpList;
    }

    @NonNull
    public static FragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Names R.layout.fragment_video_live as the layout, and passes root and attachToRoot
        // through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_live, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless form uses a null root and attachToRoot false, so the tree comes back
        // detached.
        return ViewDataBinding.<FragmentVideoLiveBinding>inflateInternal(inflater, R.layout.fragment_video_live, null, false, component);
    }
    public static FragmentVideoLiveBinding bind(@NonNull View view) {
        // Fetches the default component before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_video_live.
        return (FragmentVideoLiveBinding)bind(component, view, R.layout.fragment_video_live);
    }
}
