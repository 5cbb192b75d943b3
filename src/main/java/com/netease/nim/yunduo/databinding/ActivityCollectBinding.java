/*
 * Gives the activity_collect screen typed references to its tab strip, view pager and included
 * header, plus static factories that either inflate the layout or attach to a view that is already
 * inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated counterpart. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the activity_collect layout.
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
 * Base type for activity_collect, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
    @NonNull
    public final XTabLayout collectionTabLayout;
    @NonNull
    public final ViewPager collectionViewpager;
    /**
     * Holds the child binding for the included header rather than a view, and the header's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;

    /**
     * Subclasses pass in views they have already looked up, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XTabLayout collectionTabLayout, ViewPager collectionViewpager, LayoutOrderHeaderBinding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionTabLayout = collectionTabLayout;
        this.collectionViewpager = collectionViewpager;
        this.header = header;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through, so with attachToRoot false the
        // returned root is not yet added to the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is detached and no parent layout params are applied
        // to it.
        return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
    }
    /**
     * Use this overload for a view already inflated from activity_collect, instead of inflating a
     * new one.
     */
    public static ActivityCollectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_collect.
        return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
    }
}
