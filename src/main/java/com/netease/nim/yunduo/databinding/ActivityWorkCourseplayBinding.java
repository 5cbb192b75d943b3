/*
 * Exposes the views of activity_work_courseplay: a JCVideoPlayerStandard, three TextViews and the
 * included LayoutHeader2Binding. It also provides static inflate and bind methods that create this
 * type. Every path ends in ViewDataBinding with R.layout.activity_work_courseplay, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_work_courseplay, holding its five fields; header is the binding of an included layout.
 */
public abstract class ActivityWorkCourseplayBinding extends ViewDataBinding {
    /**
     * This is the binding of the included header layout, not a View; its views are reached through
     * it.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final JCVideoPlayerStandard mvideoPlayer;
    @NonNull
    public final TextView tvVideoDate;
    @NonNull
    public final TextView tvVideoDesc;
    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Parameters follow the fields' alphabetical order, so a subclass must pass tvVideoDesc before
     * tvVideoTitle whatever slots they hold.
     */
    protected ActivityWorkCourseplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, JCVideoPlayerStandard mvideoPlayer, TextView tvVideoDate, TextView tvVideoDesc
        , TextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.mvideoPlayer = mvideoPlayer;
        this.tvVideoDate = tvVideoDate;
        this.tvVideoDesc = tvVideoDesc;
        this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * Inflates under root for its layout params and attaches only when attachToRoot is true.
     */
    @NonNull
    public static ActivityWorkCourseplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkCourseplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_courseplay, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivityWorkCourseplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkCourseplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkCourseplayBinding>inflateInternal(inflater, R.layout.activity_work_courseplay, null, false, component);
    }
    /**
     * Binds with the default component; the view must come from activity_work_courseplay.
     */
    public static ActivityWorkCourseplayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkCourseplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_work_courseplay.
        return (ActivityWorkCourseplayBinding)bind(component, view, R.layout.activity_work_courseplay);
    }
}
