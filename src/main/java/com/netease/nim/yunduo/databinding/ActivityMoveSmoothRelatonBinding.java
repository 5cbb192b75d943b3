/*
 * Gives the activity_move_smooth_relaton layout a typed handle that exposes a LinearLayout named
 * parentLayout and a ViewPager2. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Both return a
 * concrete subclass that hands both views to the constructor. Each overload without a component
 * argument forwards with DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_move_smooth_relaton, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class ActivityMoveSmoothRelatonBinding extends ViewDataBinding {
    /**
     * LinearLayout bound to the parent_layout id. It is a separate view from the layout's root.
     */
    @NonNull
    public final LinearLayout parentLayout;
    /**
     * Pager bound to the view_pager2 id.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Views arrive in alphabetical field order. _localFieldCount gives the number of observed
     * fields.
     */
    protected ActivityMoveSmoothRelatonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout parentLayout, ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityMoveSmoothRelatonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoveSmoothRelatonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the view is added to root. If it is false, root only informs
        // the layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_move_smooth_relaton, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoveSmoothRelatonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoveSmoothRelatonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the view detached and drops the root's layout_ attributes.
        return ViewDataBinding.<ActivityMoveSmoothRelatonBinding>inflateInternal(inflater, R.layout.activity_move_smooth_relaton, null, false, component);
    }
    public static ActivityMoveSmoothRelatonBinding bind(@NonNull View view) {
        // The view must be the root of an activity_move_smooth_relaton inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMoveSmoothRelatonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_move_smooth_relaton.
        return (ActivityMoveSmoothRelatonBinding)bind(component, view, R.layout.activity_move_smooth_relaton);
    }
}
