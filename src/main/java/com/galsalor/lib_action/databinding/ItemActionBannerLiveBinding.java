/*
 * Declares the fourteen public view fields of the item_action_banner_live layout: a video view,
 * cover and status images, text views for timing, tips and status, and the containers that group
 * them. It also offers static factories to obtain the binding. The inflate overloads supply any
 * missing parent, attach flag or component and end in ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads wrap an already inflated view. The protected constructor stores
 * the views a subclass passes in.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_banner_live.
 */
public abstract class ItemActionBannerLiveBinding extends ViewDataBinding {
  /**
   * Like every field here, final and declared non-null, so the layout must contain this view and
   * it is set once.
   */
  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final LinearLayout beginTimeLl;

  @NonNull
  public final TextView beginTimeShowText;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llLiveTips;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageView tipsLiveing;

  @NonNull
  public final TextView tvLiveTips;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses must pass views in this exact order. Neighbouring parameters share types (for
   * example, three ImageViews in a row), so a swap would not fail a cast but would fill the wrong
   * fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemActionBannerLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TXCloudVideoView anchorVideoView, LinearLayout beginTimeLl, TextView beginTimeShowText,
      ImageView ivCover, ImageView ivLiveing, ImageView ivStart, LinearLayout llLiveTips,
      LinearLayout llLiveing, TextView replayText, TextView rightTv, ImageView tipsLiveing,
      TextView tvLiveTips, TextView tvStatus, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorVideoView = anchorVideoView;
    this.beginTimeLl = beginTimeLl;
    this.beginTimeShowText = beginTimeShowText;
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.ivStart = ivStart;
    this.llLiveTips = llLiveTips;
    this.llLiveing = llLiveing;
    this.replayText = replayText;
    this.rightTv = rightTv;
    this.tipsLiveing = tipsLiveing;
    this.tvLiveTips = tvLiveTips;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemActionBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the item is returned
    // unattached.
    return ViewDataBinding.<ItemActionBannerLiveBinding>inflateInternal(inflater, R.layout.item_action_banner_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionBannerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionBannerLiveBinding>inflateInternal(inflater, R.layout.item_action_banner_live, null, false, component);
  }

  public static ItemActionBannerLiveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionBannerLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (ItemActionBannerLiveBinding)bind(component, view, R.layout.item_action_banner_live);
  }
}
