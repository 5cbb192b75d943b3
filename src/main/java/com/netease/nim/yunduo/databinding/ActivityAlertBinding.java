/*
 * Declares the typed handle to the activity_alert layout and the static inflate and bind entry
 * points that create it. Six views are held as final fields that the constructor sets once.
 * Nothing is observable, and this class sets no text or listeners on any view. The inflate
 * overloads use R.layout.activity_alert through ViewDataBinding.inflateInternal, and the bind
 * overloads go through the library bind lookup.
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
 * Base type for activity_alert: the pushed title and content, the view and close buttons with
 * their labels.
 */
public abstract class ActivityAlertBinding extends ViewDataBinding {
    /**
     * Found by the alert_content id, which the subclass maps to slot 2.
     */
    @NonNull
    public final TextView alertContent;
    @NonNull
    public final TextView alertTitle;
    /**
     * noBtn and okBtn are RelativeLayouts held apart from the TextViews tvClose and tvGotoView.
     * The four are distinct views, so setting something on one field leaves the others unchanged.
     */
    @NonNull
    public final RelativeLayout noBtn;
    @NonNull
    public final RelativeLayout okBtn;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvGotoView;

    /**
     * The parameters follow the field order, alphabetical by name, so alertContent comes first
     * even though the title sits in an earlier slot.
     */
    protected ActivityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertContent, TextView alertTitle, RelativeLayout noBtn, RelativeLayout okBtn, TextView tvClose, TextView tvGotoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertContent = alertContent;
        this.alertTitle = alertTitle;
        this.noBtn = noBtn;
        this.okBtn = okBtn;
        this.tvClose = tvClose;
        this.tvGotoView = tvGotoView;
    }

    @NonNull
    public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none was registered, on to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAlertBinding>inflateInternal(inflater, R.layout.activity_alert, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root still has to be
        // added by the caller.
        return ViewDataBinding.<ActivityAlertBinding>inflateInternal(inflater, R.layout.activity_alert, null, false, component);
    }
    public static ActivityAlertBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the view's binding belongs to another layout.
        return (ActivityAlertBinding)bind(component, view, R.layout.activity_alert);
    }
}
