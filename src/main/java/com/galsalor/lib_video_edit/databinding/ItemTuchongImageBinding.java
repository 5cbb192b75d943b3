/*
 * Gives typed access to the image view and the tvPurchased text view of item_tuchong_image, plus
 * static factories that inflate that layout or attach to an existing root. Both paths end in
 * ViewDataBinding helpers keyed by R.layout.item_tuchong_image. Those helpers yield the concrete
 * subclass, which sets the two fields.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_tuchong_image.
 */
public abstract class ItemTuchongImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPurchased;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes 0.
   */
  protected ItemTuchongImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvPurchased) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPurchased = tvPurchased;
  }

  @NonNull
  public static ItemTuchongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result matches the four-argument
    // call given that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTuchongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is non-null; otherwise
    // root at most supplies layout params.
    return ViewDataBinding.<ItemTuchongImageBinding>inflateInternal(inflater, R.layout.item_tuchong_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTuchongImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTuchongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemTuchongImageBinding>inflateInternal(inflater, R.layout.item_tuchong_image, null, false, component);
  }

  public static ItemTuchongImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTuchongImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view to this type; view must be the root of an
    // item_tuchong_image layout.
    return (ItemTuchongImageBinding)bind(component, view, R.layout.item_tuchong_image);
  }
}
