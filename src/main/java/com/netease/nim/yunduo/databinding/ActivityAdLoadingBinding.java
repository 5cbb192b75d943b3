/*
 * Exposes the views of the ad-loading layout as public final fields and provides static factories
 * that inflate or bind that layout. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ad_loading. A subclass maps the
 * view tree and passes the views to the protected constructor.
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
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityAdLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gotoDetailImg;
    @NonNull
    public final LinearLayout gotoDetailLl;
    @NonNull
    public final TextView gotoDetailText;
    @NonNull
    public final ImageView imgvSplAdvertisePiture;
    @NonNull
    public final LinearLayout llSplashAdLeftTime;
    @NonNull
    public final LinearLayout llWelcome;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final TextView tvSplashAdLeftTime;

    /**
     * Only stores references. The local field count goes to the base class, which tracks observed
     * fields, while the subclass does the casting and tag handling.
     */
    protected ActivityAdLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView gotoDetailImg, LinearLayout gotoDetailLl, TextView gotoDetailText, ImageView imgvSplAdvertisePiture
        , LinearLayout llSplashAdLeftTime, LinearLayout llWelcome, RelativeLayout rlLayout, TextView tvSplashAdLeftTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotoDetailImg = gotoDetailImg;
        this.gotoDetailLl = gotoDetailLl;
        this.gotoDetailText = gotoDetailText;
        this.imgvSplAdvertisePiture = imgvSplAdvertisePiture;
        this.llSplashAdLeftTime = llSplashAdLeftTime;
        this.llWelcome = llWelcome;
        this.rlLayout = rlLayout;
        this.tvSplashAdLeftTime = tvSplashAdLeftTime;
    }

    @NonNull
    public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's target type drives inferInternal's generic result here, so the cast is
        // implicit.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad_loading, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdLoadingBinding>inflateInternal(inflater, R.layout.activity_ad_loading, null, false, component);
    }
    /**
     * Use this for a view already inflated from activity_ad_loading, such as an activity's content
     * view.
     */
    public static ActivityAdLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAdLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_ad_loading, because the
        // binding created for it is then of this type.
        return (ActivityAdLoadingBinding)bind(component, view, R.layout.activity_ad_loading);
    }
}
