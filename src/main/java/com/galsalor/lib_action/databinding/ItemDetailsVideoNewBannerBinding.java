/*
 * Exposes the liveBanner Banner view of the item_details_video_new_banner layout as a non-null
 * field, typed as the banner class from com.youth.banner2. The static factories either inflate
 * that layout or bind an already inflated tree. Each path reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component first.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner2.Banner;

import com.galsalor.lib_action.R;

/**
 * Views of item_details_video_new_banner.
 */
public abstract class ItemDetailsVideoNewBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner liveBanner;

  protected ItemDetailsVideoNewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner liveBanner) {
    // The base class is initialised before the banner reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBanner = liveBanner;
  }

  @NonNull
  public static ItemDetailsVideoNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsVideoNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree becomes a child of root. Either way, root informs the
    // layout parameters.
    return ViewDataBinding.<ItemDetailsVideoNewBannerBinding>inflateInternal(inflater, R.layout.item_details_video_new_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsVideoNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsVideoNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false for attaching, the tree comes back standalone.
    return ViewDataBinding.<ItemDetailsVideoNewBannerBinding>inflateInternal(inflater, R.layout.item_details_video_new_banner, null, false, component);
  }

  public static ItemDetailsVideoNewBannerBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsVideoNewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // This narrows the base class result to the banner binding type.
    return (ItemDetailsVideoNewBannerBinding)bind(component, view, R.layout.item_details_video_new_banner);
  }
}
