/*
 * Declares typed handles for the views of activity_play_back, two ImageViews and five TextViews,
 * plus the static factories that create them. inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's id, and bind overloads go through
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is substituted when no component is
 * passed. A subclass constructor does the view lookup and supplies the views in parameter order.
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
 * Base type for activity_play_back, holding its seven views. Every field is final and set once by the constructor.
 */
public abstract class ActivityPlayBackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView liveCancelImg;
    @NonNull
    public final TextView liveDeleteText;
    @NonNull
    public final TextView liveProductText;
    @NonNull
    public final TextView liveSettingText;
    @NonNull
    public final TextView liveShareText;
    @NonNull
    public final ImageView liveStartBgImg;
    @NonNull
    public final TextView startPlayText;

    /**
     * Parameters are sorted by name, so a subclass must pass its views in that order. The five
     * TextViews share a type, so a mix-up among them would still compile.
     */
    protected ActivityPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView liveCancelImg, TextView liveDeleteText, TextView liveProductText, TextView liveSettingText
        , TextView liveShareText, ImageView liveStartBgImg, TextView startPlayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveCancelImg = liveCancelImg;
        this.liveDeleteText = liveDeleteText;
        this.liveProductText = liveProductText;
        this.liveSettingText = liveSettingText;
        this.liveShareText = liveShareText;
        this.liveStartBgImg = liveStartBgImg;
        this.startPlayText = startPlayText;
    }

    @NonNull
    public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated layout its parent's layout params even when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_back, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is returned detached and without parent layout params.
        return ViewDataBinding.<ActivityPlayBackBinding>inflateInternal(inflater, R.layout.activity_play_back, null, false, component);
    }
    public static ActivityPlayBackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlayBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_play_back.
        return (ActivityPlayBackBinding)bind(component, view, R.layout.activity_play_back);
    }
}
