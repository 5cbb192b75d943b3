/*
 * Gives activity_comment_center code typed access to its comment list, refresh container, back
 * image and two title texts, and offers static ways to obtain the binding. Inflate overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins,
 * which call ViewDataBinding.inflateInternal with the activity_comment_center layout. The bind
 * pair does the same through ViewDataBinding.bind for a view that is already inflated. The
 * constructor only stores what the concrete subclass has looked up, so the fields are set before
 * any caller receives the binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_comment_center, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class ActivityCommentCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView titleCenterText;
    @NonNull
    public final TextView titleRightText;

    /**
     * Parameters follow the alphabetical order of the field names rather than layout order, so
     * subclasses must pass views in exactly this sequence; the two TextViews would compile if
     * swapped.
     */
    protected ActivityCommentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView commentList, ImageView imgHeadLeft, SmartRefreshLayout smartRefresh, TextView titleCenterText
        , TextView titleRightText
    ) {
        // Fields are assigned only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.imgHeadLeft = imgHeadLeft;
        this.smartRefresh = smartRefresh;
        this.titleCenterText = titleCenterText;
        this.titleRightText = titleRightText;
    }

    @NonNull
    public static ActivityCommentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged to inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommentCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and without parent layout params.
        return ViewDataBinding.<ActivityCommentCenterBinding>inflateInternal(inflater, R.layout.activity_comment_center, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_comment_center instead of inflating a new one.
     */
    public static ActivityCommentCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_comment_center.
        return (ActivityCommentCenterBinding)bind(component, view, R.layout.activity_comment_center);
    }
}
