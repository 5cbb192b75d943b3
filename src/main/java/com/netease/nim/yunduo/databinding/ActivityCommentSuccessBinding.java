/*
 * Gives activity_comment_success code typed access to its six views: back image, title, a comment
 * button, a recommendation tip, a submit toast text and the recommended-product list. Inflate and
 * bind overloads lacking a component argument pass DataBindingUtil's default component to their
 * deprecated partners. Those partners call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the activity_comment_success layout, and that call returns the concrete binding. The
 * protected constructor only stores the views it is handed.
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
 * Base type for activity_comment_success, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class ActivityCommentSuccessBinding extends ViewDataBinding {
    /**
     * Typed as a TextView, and no listener or text is set on it here.
     */
    @NonNull
    public final TextView btnComment;
    @NonNull
    public final ImageView imgHeadLeft;
    /**
     * The list is stored as is, and no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recommendProductRecycler;
    @NonNull
    public final TextView titleCenterText;
    @NonNull
    public final TextView tvPfSubmitToast;
    @NonNull
    public final TextView tvRecommendTip;

    /**
     * Parameter order is alphabetical, btnComment first and tvRecommendTip last, and subclasses
     * must keep it because four parameters share the TextView type.
     */
    protected ActivityCommentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnComment, ImageView imgHeadLeft, RecyclerView recommendProductRecycler, TextView titleCenterText
        , TextView tvPfSubmitToast, TextView tvRecommendTip
    ) {
        // Fields are assigned only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = btnComment;
        this.imgHeadLeft = imgHeadLeft;
        this.recommendProductRecycler = recommendProductRecycler;
        this.titleCenterText = titleCenterText;
        this.tvPfSubmitToast = tvPfSubmitToast;
        this.tvRecommendTip = tvRecommendTip;
    }

    @NonNull
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight to inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the root unattached.
        return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_comment_success.
     */
    public static ActivityCommentSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_comment_success.
        return (ActivityCommentSuccessBinding)bind(component, view, R.layout.activity_comment_success);
    }
}
