/*
 * Exposes the image and the line view of item_image_list as public final fields, plus static
 * inflate and bind entry points. Each entry point ends in ViewDataBinding with
 * R.layout.item_image_list. The non-deprecated overloads use DataBindingUtil's default component,
 * and the deprecated ones take it as an argument.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

/**
 * Views of item_image_list.
 */
public abstract class ItemImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Typed as a plain View, so any view class in the layout under this id satisfies the cast.
   */
  @NonNull
  public final View line;

  /**
   * Stores the two views as passed; subclasses must supply them from the right mapped slots.
   */
  protected ItemImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.line = line;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ItemImageListBinding>inflateInternal(inflater, R.layout.item_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemImageListBinding>inflateInternal(inflater, R.layout.item_image_list, null, false, component);
  }

  public static ItemImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_image_list.
    return (ItemImageListBinding)bind(component, view, R.layout.item_image_list);
  }
}
