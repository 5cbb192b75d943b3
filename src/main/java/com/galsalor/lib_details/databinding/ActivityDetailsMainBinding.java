/*
 * Binding type for the activity_details_main layout: it exposes 36 final view references and
 * static factories that either inflate the layout or wrap a view already inflated from it. The
 * concrete subclass in this package finds the views and passes them to the protected constructor.
 * Every factory ends in ViewDataBinding, which creates the binding for this layout resource, and
 * the overloads without a component argument pass DataBindingUtil's process-wide default
 * component, which may be null.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsalor.lib_details.R;

/**
 * Abstract so that the subclass decides how views are located; callers need only the fields and
 * static methods declared here.
 */
public abstract class ActivityDetailsMainBinding extends ViewDataBinding {
    /**
     * Top view of the layout; the subclass fills it from slot 0 of its mapped views, the slot
     * holding the inflated root.
     */
    @NonNull
    public final RelativeLayout admParent;

    @NonNull
    public final LinearLayout applySaveLl;

    @NonNull
    public final LinearLayout bottomRl;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnCollection;

    @NonNull
    public final ImageView btnComment;

    @NonNull
    public final ImageView btnLike;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final TextView collectionNumberText;

    @NonNull
    public final LinearLayout commentLl;

    @NonNull
    public final TextView commentNumberText;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMenu2;

    @NonNull
    public final ImageView ivMenu3;

    @NonNull
    public final ImageView ivMenu4;

    @NonNull
    public final TextView likeNumberText;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBottomMenu;

    @NonNull
    public final LinearLayout llCv;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final RelativeLayout rlAuthor;

    @NonNull
    public final RelativeLayout rlInclude;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rvDetails;

    @NonNull
    public final TextView shareNumberText;

    /**
     * A SwipeRefreshLayout, unlike the SmartRefreshLayout kept under the same name in the
     * child-comment binding, so refresh handling written for one does not carry over to the other.
     */
    @NonNull
    public final SwipeRefreshLayout srlLayout;

    @NonNull
    public final CardView tittleCv;

    @NonNull
    public final ImageView tittleImg;

    @NonNull
    public final TextView tvAuthorFollow;

    @NonNull
    public final TextView tvHeadRight;

    @NonNull
    public final TextView tvHeadRight2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewMenu;

    /**
     * Receives every view already resolved from the inflated hierarchy and keeps each in a final
     * field, so a reference cannot change for the binding's lifetime; _localFieldCount goes to the
     * base class, which sizes its tracking of observed fields from it.
     */
    protected ActivityDetailsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout admParent, LinearLayout applySaveLl, LinearLayout bottomRl,
            ImageView btnBack, ImageView btnCollection, ImageView btnComment, ImageView btnLike,
            ImageView btnShare, TextView collectionNumberText, LinearLayout commentLl,
            TextView commentNumberText, EditText etInput, ImageView ivMenu, ImageView ivMenu2,
            ImageView ivMenu3, ImageView ivMenu4, TextView likeNumberText, View line,
            LinearLayout llBottomMenu, LinearLayout llCv, LinearLayout llLike, LinearLayout llMenu,
            RelativeLayout rlAuthor, RelativeLayout rlInclude, RelativeLayout rlLayout,
            RecyclerView rvDetails, TextView shareNumberText, SwipeRefreshLayout srlLayout,
            CardView tittleCv, ImageView tittleImg, TextView tvAuthorFollow, TextView tvHeadRight,
            TextView tvHeadRight2, TextView tvName, TextView tvTitle, View viewMenu) {
        // Must come first by Java's rules; the base class records the component, the root view and
        // the observed-field count that later rebind passes use.
        super(_bindingComponent, _root, _localFieldCount);
        this.admParent = admParent;
        this.applySaveLl = applySaveLl;
        this.bottomRl = bottomRl;
        this.btnBack = btnBack;
        this.btnCollection = btnCollection;
        this.btnComment = btnComment;
        this.btnLike = btnLike;
        this.btnShare = btnShare;
        this.collectionNumberText = collectionNumberText;
        this.commentLl = commentLl;
        this.commentNumberText = commentNumberText;
        this.etInput = etInput;
        this.ivMenu = ivMenu;
        this.ivMenu2 = ivMenu2;
        this.ivMenu3 = ivMenu3;
        this.ivMenu4 = ivMenu4;
        this.likeNumberText = likeNumberText;
        this.line = line;
        this.llBottomMenu = llBottomMenu;
        this.llCv = llCv;
        this.llLike = llLike;
        this.llMenu = llMenu;
        this.rlAuthor = rlAuthor;
        this.rlInclude = rlInclude;
        this.rlLayout = rlLayout;
        this.rvDetails = rvDetails;
        this.shareNumberText = shareNumberText;
        this.srlLayout = srlLayout;
        this.tittleCv = tittleCv;
        this.tittleImg = tittleImg;
        this.tvAuthorFollow = tvAuthorFollow;
        this.tvHeadRight = tvHeadRight;
        this.tvHeadRight2 = tvHeadRight2;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewMenu = viewMenu;
    }

    @NonNull
    public static ActivityDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil; when root is given,
        // LayoutInflater also takes layout parameters for the top view from it even if
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and creation of the binding both happen in inflateInternal; this overload only
        // fixes the layout resource, so a caller cannot pair this type with another layout.
        return (ActivityDetailsMainBinding)ViewDataBinding.<ActivityDetailsMainBinding>inflateInternal(inflater, R.layout.activity_details_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant without a parent: the layout is inflated detached, so the top view's layout
        // parameters are not resolved against any container until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, matching the parent-less overload above.
        return (ActivityDetailsMainBinding)ViewDataBinding.<ActivityDetailsMainBinding>inflateInternal(inflater, R.layout.activity_details_main, null, false, component);
    }

    public static ActivityDetailsMainBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one; the view should be
        // the root of activity_details_main, since the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailsMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind of ViewDataBinding, which hands the component, view and
        // layout id to DataBindingUtil, then narrows the result to this type.
        return (ActivityDetailsMainBinding)bind(component, view, R.layout.activity_details_main);
    }
}
