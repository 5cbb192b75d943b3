/*
 * Exposes the one Banner view (from com.youth.banner2) of layout item_image_community_banner as a
 * typed field, along with static factories. Every inflate overload finishes in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads look up the binding
 * already attached to a view from that layout. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(), and ItemImageCommunityBannerBindingImpl hands the view in
 * through the protected constructor.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner2.Banner;

import com.galsalor.lib_details.R;

/**
 * Views of item_image_community_banner.
 */
public abstract class ItemImageCommunityBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass gives 0.
   */
  protected ItemImageCommunityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemImageCommunityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only provides layout params, per
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageCommunityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the three-argument overload still delegates here.
    return ViewDataBinding.<ItemImageCommunityBannerBinding>inflateInternal(inflater, R.layout.item_image_community_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageCommunityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageCommunityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved.
    return ViewDataBinding.<ItemImageCommunityBannerBinding>inflateInternal(inflater, R.layout.item_image_community_banner, null, false, component);
  }

  public static ItemImageCommunityBannerBinding bind(@NonNull View view) {
    // Valid only for a view inflated from item_image_community_banner; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageCommunityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageCommunityBannerBinding)bind(component, view, R.layout.item_image_community_banner);
  }
}
