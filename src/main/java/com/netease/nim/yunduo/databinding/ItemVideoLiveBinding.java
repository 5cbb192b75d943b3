/*
 * Gives callers typed handles to the eleven views of item_video_live, plus static factories that
 * inflate the layout or wrap an existing view inflated from it. Each factory without a component
 * argument looks up DataBindingUtil's default component and forwards to its deprecated overload.
 * That overload passes R.layout.item_video_live to ViewDataBinding. ItemVideoLiveBindingImpl fills
 * the fields by passing looked-up views to the protected constructor. No data variables are held,
 * so the binding serves only for view access.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_video_live, holding its eleven views. Every field is final and set once by the constructor.
 */
public abstract class ItemVideoLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivLiveing;
    @NonNull
    public final LinearLayout llLiveing;
    @NonNull
    public final TextView partNameText;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvVideoTitle;
    @NonNull
    public final TextView tvWatchCount;

    /**
     * The eleven views come in alphabetical field order, from ivCover to tvWatchCount. The
     * subclass's casts must match this order exactly, since several views share the TextView type
     * and a swap would not fail at runtime.
     */
    protected ItemVideoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, ImageView ivHeader, ImageView ivLiveing, LinearLayout llLiveing
        , TextView partNameText, RelativeLayout rlRoot, TextView tvName, TextView tvStatus
        , TextView tvTips, TextView tvVideoTitle, TextView tvWatchCount
    ) {
        // _localFieldCount is forwarded unchanged; ItemVideoLiveBindingImpl passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivHeader = ivHeader;
        this.ivLiveing = ivLiveing;
        this.llLiveing = llLiveing;
        this.partNameText = partNameText;
        this.rlRoot = rlRoot;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTips = tvTips;
        this.tvVideoTitle = tvVideoTitle;
        this.tvWatchCount = tvWatchCount;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to root.
     */
    @NonNull
    public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates item_video_live with the given component and returns the matching
     * binding as this type.
     */
    @NonNull
    @Deprecated
    public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_live, root, attachToRoot, component);
    }
    /**
     * Uses the default component, which is null unless one has been set on DataBindingUtil.
     */
    @NonNull
    public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root has no parent layout parameters and
     * must be attached by the caller.
     */
    @NonNull
    @Deprecated
    public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoLiveBinding>inflateInternal(inflater, R.layout.item_video_live, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_video_live, using the default component.
     */
    public static ItemVideoLiveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_video_live.
        return (ItemVideoLiveBinding)bind(component, view, R.layout.item_video_live);
    }
}
