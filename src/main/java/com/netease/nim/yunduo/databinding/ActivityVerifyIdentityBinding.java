/*
 * Abstract binding for the activity_verify_identity layout: nine of its views are public final
 * fields, and static factories either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fetches DataBindingUtil's default component
 * and hands off to its deprecated twin. The deprecated twins pass
 * R.layout.activity_verify_identity to ViewDataBinding. The view objects themselves come from a
 * subclass through the protected constructor.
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

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_verify_identity, holding its nine fields; header is the binding of an included layout.
 */
public abstract class ActivityVerifyIdentityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnVidCommit;
    /**
     * A binding object for the included header layout, not a View; the header's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final ImageView imgvVidPersonPicture;
    @NonNull
    public final View pbVidLoading;
    @NonNull
    public final TextView tvSmrzTip4;
    @NonNull
    public final TextView tvSmrzTip5;
    @NonNull
    public final TextView tvVidIdInfoHint;
    @NonNull
    public final TextView tvVidIdInfoIdNumber;
    @NonNull
    public final TextView tvVidIdInfoName;

    /**
     * Parameters come in alphabetical order of field name, so a subclass must match them by name,
     * not by layout order; _localFieldCount is forwarded for the base class to size its observed
     * fields.
     */
    protected ActivityVerifyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnVidCommit, LayoutHeader2Binding header, ImageView imgvVidPersonPicture, View pbVidLoading
        , TextView tvSmrzTip4, TextView tvSmrzTip5, TextView tvVidIdInfoHint, TextView tvVidIdInfoIdNumber
        , TextView tvVidIdInfoName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVidCommit = btnVidCommit;
        this.header = header;
        this.imgvVidPersonPicture = imgvVidPersonPicture;
        this.pbVidLoading = pbVidLoading;
        this.tvSmrzTip4 = tvSmrzTip4;
        this.tvSmrzTip5 = tvSmrzTip5;
        this.tvVidIdInfoHint = tvVidIdInfoHint;
        this.tvVidIdInfoIdNumber = tvVidIdInfoIdNumber;
        this.tvVidIdInfoName = tvVidIdInfoName;
    }

    @NonNull
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag pass through unchanged; with attachToRoot true the new tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_identity, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the returned root has no container layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<ActivityVerifyIdentityBinding>inflateInternal(inflater, R.layout.activity_verify_identity, null, false, component);
    }
    public static ActivityVerifyIdentityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyIdentityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_verify_identity.
        return (ActivityVerifyIdentityBinding)bind(component, view, R.layout.activity_verify_identity);
    }
}
