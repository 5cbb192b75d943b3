/*
 * Holds the eleven views of the news_live_banner layout, among them a LiveView from this module's
 * view.live package, two LinearLayouts, a RelativeLayout, three ImageViews and four TextViews, and
 * offers inflate and bind factories for them. Inflate builds a new tree from the layout resource;
 * bind wraps one that exists. The component-free overloads use DataBindingUtil's default component
 * and delegate to the deprecated variants, which call ViewDataBinding.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galsalor.lib_common.view.live.LiveView;

import com.galsalor.lib_common.R;

/**
 * Views of news_live_banner.
 */
public abstract class NewsLiveBannerBinding extends ViewDataBinding {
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

  /**
   * Typed as the module's own LiveView, not a platform widget.
   */
  @NonNull
  public final LiveView liveView;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView tvLiveTips;

  @NonNull
  public final TextView tvStatus;

  /**
   * Subclasses pass all eleven views in this fixed order, beginTimeLl first and tvStatus last;
   * each is assigned to its final field once.
   */
  protected NewsLiveBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout beginTimeLl, TextView beginTimeShowText, ImageView ivCover, ImageView ivLiveing, ImageView ivStart, LiveView liveView, LinearLayout llLiveing, RelativeLayout llVideo, TextView replayText, TextView tvLiveTips, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginTimeLl = beginTimeLl;
    this.beginTimeShowText = beginTimeShowText;
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.ivStart = ivStart;
    this.liveView = liveView;
    this.llLiveing = llLiveing;
    this.llVideo = llVideo;
    this.replayText = replayText;
    this.tvLiveTips = tvLiveTips;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static NewsLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's fields point at views inside the newly inflated tree; with
    // attachToRoot true and a non-null root, that tree is also added to root.
    return ViewDataBinding.<NewsLiveBannerBinding>inflateInternal(inflater, R.layout.news_live_banner, root, attachToRoot, component);
  }

  @NonNull
  public static NewsLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsLiveBannerBinding>inflateInternal(inflater, R.layout.news_live_banner, null, false, component);
  }

  public static NewsLiveBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLiveBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the news_live_banner layout id along with the view and casts the result to this
    // class.
    return (NewsLiveBannerBinding)bind(component, view, R.layout.news_live_banner);
  }
}
