/*
 * Offers typed access to the desText TextView and the img and imgDelete ImageViews of
 * item_picture_img_new. It also offers static methods that inflate that layout or wrap an already
 * inflated instance. The component-free overloads pull DataBindingUtil's default component and
 * route through deprecated overloads, which pass R.layout.item_picture_img_new to inflateInternal
 * or bind. A subclass hands over the three views through the protected constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_picture_img_new.
 */
public abstract class ItemPictureImgNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView desText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Views are taken in the order desText, img, imgDelete. A subclass that passes them in a
   * different order puts the wrong view behind each field.
   */
  protected ItemPictureImgNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desText, ImageView img, ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desText = desText;
    this.img = img;
    this.imgDelete = imgDelete;
  }

  @NonNull
  public static ItemPictureImgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in, and the parent and attach flag pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureImgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and attachToRoot controls whether the inflated
    // tree is added under it.
    return ViewDataBinding.<ItemPictureImgNewBinding>inflateInternal(inflater, R.layout.item_picture_img_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureImgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureImgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is not attached and its layout_* attributes are dropped.
    return ViewDataBinding.<ItemPictureImgNewBinding>inflateInternal(inflater, R.layout.item_picture_img_new, null, false, component);
  }

  public static ItemPictureImgNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureImgNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_picture_img_new.
    return (ItemPictureImgNewBinding)bind(component, view, R.layout.item_picture_img_new);
  }
}
