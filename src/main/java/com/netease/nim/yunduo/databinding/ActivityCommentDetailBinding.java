/*
 * Gives activity_comment_detail code typed handles on the seven views of a single comment page:
 * back image, title, user avatar, name, time, star rating and comment text. Two inflate paths and
 * a bind path are offered, and each overload lacking a component argument supplies
 * DataBindingUtil's default component and defers to its deprecated partner. Inflation goes through
 * ViewDataBinding.inflateInternal with the activity_comment_detail layout, and binding an existing
 * view goes through ViewDataBinding.bind. The concrete binding comes back from those calls,
 * because the constructor here is protected and the class is abstract.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_comment_detail, holding its seven views. Every field is final and set once by the constructor.
 */
public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentContent;
    /**
     * The RatingBar is stored as is, and this class sets no rating on it.
     */
    @NonNull
    public final RatingBar commentStar;
    @NonNull
    public final ImageView commentUserHead;
    @NonNull
    public final TextView commentUserName;
    @NonNull
    public final TextView commentUserTime;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final TextView titleCenterText;

    /**
     * Parameters follow the alphabetical order of the field names, commentContent first and
     * titleCenterText last, and subclasses must match that order because several share the
     * TextView type.
     */
    protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentContent, RatingBar commentStar, ImageView commentUserHead, TextView commentUserName
        , TextView commentUserTime, ImageView imgHeadLeft, TextView titleCenterText
    ) {
        // The views are stored only after ViewDataBinding has been set up with the component, root
        // and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContent = commentContent;
        this.commentStar = commentStar;
        this.commentUserHead = commentUserHead;
        this.commentUserName = commentUserName;
        this.commentUserTime = commentUserTime;
        this.imgHeadLeft = imgHeadLeft;
        this.titleCenterText = titleCenterText;
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged to inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller decides where the root goes.
        return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_comment_detail instead of inflating a new one.
     */
    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_comment_detail.
        return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
    }
}
