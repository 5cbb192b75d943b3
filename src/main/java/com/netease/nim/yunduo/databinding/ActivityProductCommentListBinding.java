/*
 * Exposes the eleven views of activity_product_comment_list as public final fields: the title bar,
 * the comment count and sort controls, and a SmartRefreshLayout wrapping the comment RecyclerView.
 * Its static entry points either inflate the layout or bind a view that is already inflated. The
 * inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind. Both use this layout's id, and the subclass in this package fills the
 * fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_product_comment_list, holding its eleven views. Every field is final and set once by the constructor.
 */
public abstract class ActivityProductCommentListBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView commentOrderby;
    @NonNull
    public final ImageView commentOrderbyIndicator;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView titleCenterText;
    /**
     * titleRightCart, titleRightMore and titleRightShare are typed only as View. A caller who
     * needs a narrower type must cast them.
     */
    @NonNull
    public final View titleRightCart;
    @NonNull
    public final View titleRightMore;
    @NonNull
    public final View titleRightShare;

    /**
     * The parameters follow field-name order. There are three Views, three TextViews and two
     * ImageViews, so if a subclass swaps two of the same type it still compiles but the fields
     * point at the wrong views.
     */
    protected ActivityProductCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentCount, RecyclerView commentList, TextView commentOrderby, ImageView commentOrderbyIndicator
        , ImageView imgHeadLeft, LinearLayout parentLayout, SmartRefreshLayout smartRefresh, TextView titleCenterText
        , View titleRightCart, View titleRightMore, View titleRightShare
    ) {
        // The library receives _localFieldCount as given. The fields are final, so the assignments
        // below are their only writes.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCount = commentCount;
        this.commentList = commentList;
        this.commentOrderby = commentOrderby;
        this.commentOrderbyIndicator = commentOrderbyIndicator;
        this.imgHeadLeft = imgHeadLeft;
        this.parentLayout = parentLayout;
        this.smartRefresh = smartRefresh;
        this.titleCenterText = titleCenterText;
        this.titleRightCart = titleRightCart;
        this.titleRightMore = titleRightMore;
        this.titleRightShare = titleRightShare;
    }

    @NonNull
    public static ActivityProductCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, and the deprecated four-argument form does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. A null root supplies
        // none.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_comment_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductCommentListBinding>inflateInternal(inflater, R.layout.activity_product_comment_list, null, false, component);
    }
    public static ActivityProductCommentListBinding bind(@NonNull View view) {
        // The view must come from this layout, because the two-argument form casts the result.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_product_comment_list.
        return (ActivityProductCommentListBinding)bind(component, view, R.layout.activity_product_comment_list);
    }
}
