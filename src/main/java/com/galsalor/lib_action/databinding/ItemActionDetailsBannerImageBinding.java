/*
 * Gives typed access to the cover image, the select image and the name text of the
 * item_action_details_banner_image layout, and creates bindings for that layout. Callers either
 * inflate a fresh layout or bind a view that already exists. Each path without a component fetches
 * DataBindingUtil's default component and hands over to the deprecated overload, which passes this
 * layout's id to inflateInternal or to the base class bind. The fields are final and set only
 * through the protected constructor that a subclass calls.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_banner_image.
 */
public abstract class ItemActionDetailsBannerImageBinding extends ViewDataBinding {
  /**
   * Cover image; the implementation class fills it from the slot for iv_cover.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Select image, filled from the slot for select_img.
   */
  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView tvName;

  /**
   * The order of the view parameters is the order in which the implementation must pass the views.
   */
  protected ItemActionDetailsBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView selectImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.selectImg = selectImg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemActionDetailsBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be a parent able to receive the new view; otherwise root
    // may be null.
    return ViewDataBinding.<ItemActionDetailsBannerImageBinding>inflateInternal(inflater, R.layout.item_action_details_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view returned is unattached.
    return ViewDataBinding.<ItemActionDetailsBannerImageBinding>inflateInternal(inflater, R.layout.item_action_details_banner_image, null, false, component);
  }

  public static ItemActionDetailsBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of this layout; the cast assumes the binder returned is of
    // this type.
    return (ItemActionDetailsBannerImageBinding)bind(component, view, R.layout.item_action_details_banner_image);
  }
}
