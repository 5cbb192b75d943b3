/*
 * Declares the four views of activity_base_recycleview as public final fields, set once by a
 * subclass constructor. It also offers static factories that either inflate the layout or wrap a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload beside it, which hands the
 * layout id to the ViewDataBinding runtime.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_base_recycleview: the pull-to-refresh frame around the list, and the
 * empty and loading views over it.
 */
public abstract class ActivityBaseRecycleviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PtrClassicFrameLayout recyclerViewFrame;
    @NonNull
    public final ProgressBar viewLoading;
    @NonNull
    public final TextView vsNodata;

    /**
     * The subclass passes the views in this parameter order, taken from its bindings array;
     * _localFieldCount is the number of observed fields it needs.
     */
    protected ActivityBaseRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, PtrClassicFrameLayout recyclerViewFrame, ProgressBar viewLoading, TextView vsNodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerViewFrame = recyclerViewFrame;
        this.viewLoading = viewLoading;
        this.vsNodata = vsNodata;
    }

    @NonNull
    public static ActivityBaseRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseRecycleviewBinding>inflateInternal(inflater, R.layout.activity_base_recycleview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout parameters of the layout's root are not resolved against
        // any parent, and the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<ActivityBaseRecycleviewBinding>inflateInternal(inflater, R.layout.activity_base_recycleview, null, false, component);
    }
    public static ActivityBaseRecycleviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build for view; the cast presumes that
        // view's tree comes from activity_base_recycleview.
        return (ActivityBaseRecycleviewBinding)bind(component, view, R.layout.activity_base_recycleview);
    }
}
