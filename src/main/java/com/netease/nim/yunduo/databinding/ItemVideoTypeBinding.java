/*
 * Gives callers typed handles to the twelve views of item_video_type, including one RecyclerView,
 * plus static factories that inflate the layout or wrap an existing view inflated from it.
 * Component-less factories fetch DataBindingUtil's default component and forward to their
 * deprecated counterparts. Those counterparts pass R.layout.item_video_type to ViewDataBinding.
 * ItemVideoTypeBindingImpl looks up the views and passes them to the protected constructor, which
 * stores each in a final field.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_video_type, holding its twelve views. Every field is final and set once by the constructor.
 */
public abstract class ItemVideoTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivCoverPlay;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final RecyclerView tagRv;
    @NonNull
    public final ImageView themeMask;
    @NonNull
    public final TextView tvAuthorFollow;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvVideoTitle;
    @NonNull
    public final TextView tvWatchAndTime;

    /**
     * The twelve view parameters come in alphabetical field order, from ivCover to tvWatchAndTime.
     * The subclass must cast its slots in this order; six of them are TextViews, so a swapped slot
     * would compile and run but fill the wrong field.
     */
    protected ItemVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, ImageView ivCoverPlay, ImageView ivHeader, RecyclerView tagRv
        , ImageView themeMask, TextView tvAuthorFollow, TextView tvComment, TextView tvLike
        , TextView tvName, TextView tvShare, TextView tvVideoTitle, TextView tvWatchAndTime
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged. ItemVideoTypeBindingImpl passes 0,
        // meaning no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivCoverPlay = ivCoverPlay;
        this.ivHeader = ivHeader;
        this.tagRv = tagRv;
        this.themeMask = themeMask;
        this.tvAuthorFollow = tvAuthorFollow;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvVideoTitle = tvVideoTitle;
        this.tvWatchAndTime = tvWatchAndTime;
    }

    /**
     * root provides layout parameters, and attachToRoot decides whether the inflated view is also
     * added to root.
     */
    @NonNull
    public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates item_video_type with the given component and returns the matching
     * binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_type, root, attachToRoot, component);
    }
    /**
     * Passes the default component, which may be null, to the overload below.
     */
    @NonNull
    public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is null and attachToRoot is false, so the caller attaches the returned root
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoTypeBinding>inflateInternal(inflater, R.layout.item_video_type, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_video_type, using the default component.
     */
    public static ItemVideoTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_video_type.
        return (ItemVideoTypeBinding)bind(component, view, R.layout.item_video_type);
    }
}
