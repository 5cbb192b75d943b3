/*
 * Declares the typed handle for activity_find_video: the included header binding, a RecyclerView,
 * a RelativeLayout and a SwipeRefreshLayout, each final and supplied by the subclass constructor.
 * Callers get an instance through the static inflate overloads, which create the view tree, or
 * through bind, which wraps a tree already inflated from R.layout.activity_find_video. The
 * overloads without a component use DataBindingUtil's default.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_find_video, holding its four fields; header is the binding of an included layout.
 */
public abstract class ActivityFindVideoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final RecyclerView rlFindVideoClassifyList;
    @NonNull
    public final RelativeLayout rlFindVideoSearch;
    @NonNull
    public final SwipeRefreshLayout sflFindVideoRefresh;

    /**
     * The subclass must pass views in this parameter order, which is alphabetical by field name
     * rather than by slot index.
     */
    protected ActivityFindVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, RecyclerView rlFindVideoClassifyList, RelativeLayout rlFindVideoSearch, SwipeRefreshLayout sflFindVideoRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlFindVideoClassifyList = rlFindVideoClassifyList;
        this.rlFindVideoSearch = rlFindVideoSearch;
        this.sflFindVideoRefresh = sflFindVideoRefresh;
    }

    @NonNull
    public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated four-argument overload, which does the
        // inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must place it in a hierarchy.
        return ViewDataBinding.<ActivityFindVideoBinding>inflateInternal(inflater, R.layout.activity_find_video, null, false, component);
    }
    public static ActivityFindVideoBinding bind(@NonNull View view) {
        // Wraps an existing view tree rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_find_video.
        return (ActivityFindVideoBinding)bind(component, view, R.layout.activity_find_video);
    }
}
