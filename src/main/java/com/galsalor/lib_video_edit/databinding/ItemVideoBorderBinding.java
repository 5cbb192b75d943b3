/*
 * Inflates or attaches the item_video_border layout and exposes five of its views as final fields:
 * bgRl, def, img, line and name, where def and line are plain Views. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the matching overload that
 * takes one. That overload hands the layout id to the library.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_border.
 */
public abstract class ItemVideoBorderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgRl;

  /**
   * A plain View, like line; only its id tells the two apart.
   */
  @NonNull
  public final View def;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * Fields are assigned in the parameter order bgRl, def, img, line, name, and the subclass must
   * pass views in that order.
   */
  protected ItemVideoBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgRl, View def, ImageView img, View line, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRl = bgRl;
    this.def = def;
    this.img = img;
    this.line = line;
    this.name = name;
  }

  @NonNull
  public static ItemVideoBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when a root is given.
    return ViewDataBinding.<ItemVideoBorderBinding>inflateInternal(inflater, R.layout.item_video_border, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBorderBinding>inflateInternal(inflater, R.layout.item_video_border, null, false, component);
  }

  public static ItemVideoBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_video_border.
    return (ItemVideoBorderBinding)bind(component, view, R.layout.item_video_border);
  }
}
