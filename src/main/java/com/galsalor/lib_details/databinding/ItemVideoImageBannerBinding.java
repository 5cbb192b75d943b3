/*
 * Declares the binding type for item_video_image_banner together with static factories that
 * inflate the layout or wrap an existing view. No views are exposed as fields, so only a
 * pass-through constructor is added. The non-deprecated overloads hand DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_video_image_banner.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_video_image_banner.
 */
public abstract class ItemVideoImageBannerBinding extends ViewDataBinding {
  protected ItemVideoImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root, and a non-null root also supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoImageBannerBinding>inflateInternal(inflater, R.layout.item_video_image_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ItemVideoImageBannerBinding>inflateInternal(inflater, R.layout.item_video_image_banner, null, false, component);
  }

  public static ItemVideoImageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding registered for this layout id.
    return (ItemVideoImageBannerBinding)bind(component, view, R.layout.item_video_image_banner);
  }
}
