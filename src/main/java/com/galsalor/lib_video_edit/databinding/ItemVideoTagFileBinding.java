/*
 * Gives typed access to three views of the item_video_tag_file layout: the RelativeLayout bgRl and
 * the ImageViews img and imgDef. The static inflate and bind methods either create the layout or
 * wrap an existing view of it. Each method routes to ViewDataBinding with
 * R.layout.item_video_tag_file and casts the result to this type. The concrete subclass supplies
 * the views, in constructor-argument order, from the mapped view tree.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_tag_file.
 */
public abstract class ItemVideoTagFileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDef;

  protected ItemVideoTagFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgRl, ImageView img, ImageView imgDef) {
    // The fields become readable only after super returns and these assignments run.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRl = bgRl;
    this.img = img;
    this.imgDef = imgDef;
  }

  @NonNull
  public static ItemVideoTagFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overload fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTagFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False with a non-null root only borrows
    // its layout params.
    return ViewDataBinding.<ItemVideoTagFileBinding>inflateInternal(inflater, R.layout.item_video_tag_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTagFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTagFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTagFileBinding>inflateInternal(inflater, R.layout.item_video_tag_file, null, false, component);
  }

  public static ItemVideoTagFileBinding bind(@NonNull View view) {
    // The view must come from item_video_tag_file, since the returned binding is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTagFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTagFileBinding)bind(component, view, R.layout.item_video_tag_file);
  }
}
