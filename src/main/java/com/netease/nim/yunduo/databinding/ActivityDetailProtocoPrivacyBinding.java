/*
 * Declares typed view references for the activity_detail_protoco_privacy layout, a back button
 * ImageView, a title TextView and a WebView for the content, plus static factories that inflate
 * the layout or bind to a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * the ViewDataBinding helper with this layout id.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityDetailProtocoPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final WebView detailContent;
    @NonNull
    public final TextView title;
    /**
     * Stores views that the subclass has already found. _localFieldCount sets how many observed
     * slots the base class tracks; the Impl passes 0.
     */
    protected ActivityDetailProtocoPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , WebView detailContent
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.detailContent = detailContent;
        this.title = title;
    }
    @NonNull
    public static ActivityDetailProtocoPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailProtocoPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivityDetailProtocoPrivacyBinding>inflateInternal(inflater, R.layout.activity_detail_protoco_privacy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailProtocoPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailProtocoPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no layout params from a container and stays
        // detached.
        return ViewDataBinding.<ActivityDetailProtocoPrivacyBinding>inflateInternal(inflater, R.layout.activity_detail_protoco_privacy, null, false, component);
    }
    public static ActivityDetailProtocoPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailProtocoPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_detail_protoco_privacy, since the cast relies on the
        // binding looked up for that layout id.
        return (ActivityDetailProtocoPrivacyBinding)bind(component, view, R.layout.activity_detail_protoco_privacy);
    }
}
