/*
 * Declares typed references to the views of activity_poster_share, and the static entry points
 * that produce a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Each bind overload ends in
 * ViewDataBinding.bind. So every path goes through the data binding library, which returns the
 * concrete subclass that fills these fields. Callers then reach the share, save and cancel views
 * through the fields directly, with no findViewById lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_poster_share, holding its 24 views. Every field is final and set once by the constructor.
 */
public abstract class ActivityPosterShareBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This field is typed only as View, so a caller must cast it to use anything beyond View's own
     * methods.
     */
    @NonNull
    public final View bottomView;
    @NonNull
    public final LinearLayout llBo;
    @NonNull
    public final LinearLayout llDd;
    @NonNull
    public final LinearLayout llFriend;
    @NonNull
    public final LinearLayout llFriendcircle;
    @NonNull
    public final LinearLayout llLongImgSave;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final LinearLayout llShortImgSave;
    @NonNull
    public final LinearLayout llWb;
    @NonNull
    public final ImageView postImage;
    @NonNull
    public final RelativeLayout rlLayout;
    /**
     * This field is also typed only as View, like bottomView.
     */
    @NonNull
    public final View save;
    @NonNull
    public final TextView saveRemove;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDd;
    @NonNull
    public final TextView tvPyq;
    @NonNull
    public final TextView tvSaveImage;
    @NonNull
    public final TextView tvSaveLongPoster;
    @NonNull
    public final TextView tvSaveShortPoster;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvWb;
    @NonNull
    public final TextView tvWx;

    /**
     * The library receives _localFieldCount unchanged, and the subclass in this package passes 0.
     * The view arguments come in field-name order. Many of them share a type (eight LinearLayouts,
     * nine TextViews), so a subclass that passed two of them in swapped positions would still
     * compile but would wire the wrong views.
     */
    protected ActivityPosterShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, View bottomView, LinearLayout llBo, LinearLayout llDd
        , LinearLayout llFriend, LinearLayout llFriendcircle, LinearLayout llLongImgSave, LinearLayout llSave
        , LinearLayout llShortImgSave, LinearLayout llWb, ImageView postImage, RelativeLayout rlLayout
        , View save, TextView saveRemove, NestedScrollView scroll, TextView tvCancel
        , TextView tvDd, TextView tvPyq, TextView tvSaveImage, TextView tvSaveLongPoster
        , TextView tvSaveShortPoster, TextView tvShare, TextView tvWb, TextView tvWx
    ) {
        // The fields are final, so these assignments are their only writes. Each field holds
        // whatever the subclass passed, even if that is null.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomView = bottomView;
        this.llBo = llBo;
        this.llDd = llDd;
        this.llFriend = llFriend;
        this.llFriendcircle = llFriendcircle;
        this.llLongImgSave = llLongImgSave;
        this.llSave = llSave;
        this.llShortImgSave = llShortImgSave;
        this.llWb = llWb;
        this.postImage = postImage;
        this.rlLayout = rlLayout;
        this.save = save;
        this.saveRemove = saveRemove;
        this.scroll = scroll;
        this.tvCancel = tvCancel;
        this.tvDd = tvDd;
        this.tvPyq = tvPyq;
        this.tvSaveImage = tvSaveImage;
        this.tvSaveLongPoster = tvSaveLongPoster;
        this.tvSaveShortPoster = tvSaveShortPoster;
        this.tvShare = tvShare;
        this.tvWb = tvWb;
        this.tvWx = tvWx;
    }

    @NonNull
    public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers do not need one. The deprecated
        // four-argument form does the actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
        // supplies layout parameters. A null root supplies neither.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to the hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal, so no cast is
        // needed here.
        return ViewDataBinding.<ActivityPosterShareBinding>inflateInternal(inflater, R.layout.activity_poster_share, null, false, component);
    }
    public static ActivityPosterShareBinding bind(@NonNull View view) {
        // Works only on a view that was already inflated from this layout. The component defaults
        // the same way as in inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPosterShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_poster_share.
        return (ActivityPosterShareBinding)bind(component, view, R.layout.activity_poster_share);
    }
}
