/*
 * Gives typed access to the views of a banner image row: two ImageViews and one TextView, set once
 * by the subclass. Static factories inflate item_banner_image, with or without a parent, or bind a
 * view already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default before delegating to inflateInternal or the base bind.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_banner_image.
 */
public abstract class ItemBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView rightTv;

  /**
   * The local field count is handed to the base class. The three views are kept exactly as the
   * subclass passes them.
   */
  protected ItemBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivDetails, TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivDetails = ivDetails;
    this.rightTv = rightTv;
  }

  /**
   * attachToRoot decides whether the new row is added to root; a non-null root also supplies its
   * layout parameters.
   */
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerImageBinding>inflateInternal(inflater, R.layout.item_banner_image, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row is not attached anywhere.
   */
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerImageBinding>inflateInternal(inflater, R.layout.item_banner_image, null, false, component);
  }

  /**
   * Binds an existing view by looking it up under the item_banner_image layout id.
   */
  public static ItemBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general result to this row's type.
    return (ItemBannerImageBinding)bind(component, view, R.layout.item_banner_image);
  }
}
