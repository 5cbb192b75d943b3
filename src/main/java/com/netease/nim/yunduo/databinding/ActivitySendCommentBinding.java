/*
 * Holds direct handles to the activity_send_comment views, together with the inflate and bind
 * entry points that produce them. Three RatingBar fields, commentRating, serviceRating and
 * wuliuRating, each come with a matching ...RatingText and ...Text TextView. Next to them sit one
 * EditText, two title TextViews, a left ImageView, a logo ImageView, three input hints and
 * tvPjTip1. A caller that passes no component gets DataBindingUtil's default one. Every path ends
 * in ViewDataBinding.inflateInternal or bind with the activity_send_comment layout id, so each one
 * yields a binding for that same layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_send_comment, holding its 18 views. Every field is final and set once by the constructor.
 */
public abstract class ActivitySendCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commentOrderLogo;
    /**
     * The three ratings are separate RatingBar views; nothing here links their values to the
     * ...RatingText labels, so code that shows a score next to a bar must set the text itself.
     */
    @NonNull
    public final RatingBar commentRating;
    @NonNull
    public final TextView commentRatingText;
    @NonNull
    public final TextView commentText;
    /**
     * This is the only editable field in the layout; the text the user types is read from here.
     */
    @NonNull
    public final EditText etCommentContent;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final TextView inputHint1;
    @NonNull
    public final TextView inputHint2;
    @NonNull
    public final TextView inputHint3;
    @NonNull
    public final RatingBar serviceRating;
    @NonNull
    public final TextView serviceRatingText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView titleCenterText;
    @NonNull
    public final TextView titleRightText;
    @NonNull
    public final TextView tvPjTip1;
    @NonNull
    public final RatingBar wuliuRating;
    @NonNull
    public final TextView wuliuRatingText;
    @NonNull
    public final TextView wuliuText;

    /**
     * Parameters arrive in alphabetical field order, not layout order. The subclass picks each
     * value from its own slot of the binding array, so adding or renaming a view means changing
     * this signature and that call together.
     */
    protected ActivitySendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView commentOrderLogo, RatingBar commentRating, TextView commentRatingText, TextView commentText
        , EditText etCommentContent, ImageView imgHeadLeft, TextView inputHint1, TextView inputHint2
        , TextView inputHint3, RatingBar serviceRating, TextView serviceRatingText, TextView serviceText
        , TextView titleCenterText, TextView titleRightText, TextView tvPjTip1, RatingBar wuliuRating
        , TextView wuliuRatingText, TextView wuliuText
    ) {
        // The subclass passes 0 for _localFieldCount because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentOrderLogo = commentOrderLogo;
        this.commentRating = commentRating;
        this.commentRatingText = commentRatingText;
        this.commentText = commentText;
        this.etCommentContent = etCommentContent;
        this.imgHeadLeft = imgHeadLeft;
        this.inputHint1 = inputHint1;
        this.inputHint2 = inputHint2;
        this.inputHint3 = inputHint3;
        this.serviceRating = serviceRating;
        this.serviceRatingText = serviceRatingText;
        this.serviceText = serviceText;
        this.titleCenterText = titleCenterText;
        this.titleRightText = titleRightText;
        this.tvPjTip1 = tvPjTip1;
        this.wuliuRating = wuliuRating;
        this.wuliuRatingText = wuliuRatingText;
        this.wuliuText = wuliuText;
    }

    @NonNull
    public static ActivitySendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This route uses the default component, so any binding adapters from a custom component
        // are left out.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters, and
        // the caller still has to add the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySendCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument on inflateInternal fixes the return type when no ViewGroup is
        // passed.
        return ViewDataBinding.<ActivitySendCommentBinding>inflateInternal(inflater, R.layout.activity_send_comment, null, false, component);
    }
    public static ActivitySendCommentBinding bind(@NonNull View view) {
        // Nothing is inflated here: the views already under the given view are looked up and
        // wrapped.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySendCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_send_comment.
        return (ActivitySendCommentBinding)bind(component, view, R.layout.activity_send_comment);
    }
}
