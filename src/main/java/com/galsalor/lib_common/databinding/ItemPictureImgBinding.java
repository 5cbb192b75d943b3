/*
 * Exposes the two ImageViews of item_picture_img, img and imgDelete, as final fields. The static
 * inflate and bind methods give typed access to that layout. Each overload without a component
 * argument reads DataBindingUtil's default component and defers to a deprecated overload that
 * passes R.layout.item_picture_img.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_picture_img.
 */
public abstract class ItemPictureImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  /**
   * A subclass supplies img first and then imgDelete, and both are fixed once assigned.
   */
  protected ItemPictureImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgDelete = imgDelete;
  }

  @NonNull
  public static ItemPictureImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards unchanged except for adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it shapes the inflated root's layout parameters. attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<ItemPictureImgBinding>inflateInternal(inflater, R.layout.item_picture_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and its layout_* attributes go
    // unresolved.
    return ViewDataBinding.<ItemPictureImgBinding>inflateInternal(inflater, R.layout.item_picture_img, null, false, component);
  }

  public static ItemPictureImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from item_picture_img, because the result is cast to this
    // type.
    return (ItemPictureImgBinding)bind(component, view, R.layout.item_picture_img);
  }
}
