/*
 * Gives typed access to the item_video_tr layout through two fields: the ImageView img and the
 * LinearLayout item. The static factories either inflate R.layout.item_video_tr or bind to a view
 * already inflated from it, and each casts the ViewDataBinding result to this type. The concrete
 * subclass supplies both views, in constructor-argument order, from its mapped array.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_tr.
 */
public abstract class ItemVideoTrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * In the subclass this field is filled from slot 0, which holds the root view itself.
   */
  @NonNull
  public final LinearLayout item;

  protected ItemVideoTrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout item) {
    // The base state is set up first, and both fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.item = item;
  }

  @NonNull
  public static ItemVideoTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the view to root. With false, a non-null root only lends
    // layout params.
    return ViewDataBinding.<ItemVideoTrBinding>inflateInternal(inflater, R.layout.item_video_tr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTrBinding>inflateInternal(inflater, R.layout.item_video_tr, null, false, component);
  }

  public static ItemVideoTrBinding bind(@NonNull View view) {
    // Only valid for a view inflated from item_video_tr, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTrBinding)bind(component, view, R.layout.item_video_tr);
  }
}
