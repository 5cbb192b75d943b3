/*
 * Holds the six views of activity_protocol_privacy as public final fields, and offers static
 * methods that inflate the layout or bind a view that is already inflated. The inflate overloads
 * without a component pass DataBindingUtil's default one, and then call
 * ViewDataBinding.inflateInternal with this layout's id. The bind methods call
 * ViewDataBinding.bind with the same id.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_protocol_privacy: the title, the agreement text and the agree and
 * disagree buttons with their labels.
 */
public abstract class ActivityProtocolPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    /**
     * The buttons are RelativeLayouts, and tvAgree and tvDisagree are separate TextViews.
     */
    @NonNull
    public final RelativeLayout noBtn;
    @NonNull
    public final RelativeLayout okBtn;
    @NonNull
    public final TextView protocolTitle;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvDisagree;

    /**
     * The three TextView parameters share a type, so their order alone decides which view each
     * field receives.
     */
    protected ActivityProtocolPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, RelativeLayout noBtn, RelativeLayout okBtn, TextView protocolTitle, TextView tvAgree, TextView tvDisagree
    ) {
        // The fields are final, so these assignments are their only writes.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.noBtn = noBtn;
        this.okBtn = okBtn;
        this.protocolTitle = protocolTitle;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
    }

    @NonNull
    public static ActivityProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the layout is added to root. If it is false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityProtocolPrivacyBinding>inflateInternal(inflater, R.layout.activity_protocol_privacy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller attaches the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProtocolPrivacyBinding>inflateInternal(inflater, R.layout.activity_protocol_privacy, null, false, component);
    }
    public static ActivityProtocolPrivacyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProtocolPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_protocol_privacy.
        return (ActivityProtocolPrivacyBinding)bind(component, view, R.layout.activity_protocol_privacy);
    }
}
