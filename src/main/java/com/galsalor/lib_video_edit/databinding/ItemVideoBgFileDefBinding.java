/*
 * Inflates or attaches the item_video_bg_file_def layout and holds three of its views, bgRl, img
 * and line, in final fields. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to the overload that takes one. Those overloads call the library
 * with the layout id.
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
 * Views of item_video_bg_file_def.
 */
public abstract class ItemVideoBgFileDefBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  protected ItemVideoBgFileDefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgRl, ImageView img, View line) {
    // Assigned once here; the subclass supplies the views in the parameter order bgRl, img, line.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRl = bgRl;
    this.img = img;
    this.line = line;
  }

  @NonNull
  public static ItemVideoBgFileDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBgFileDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBgFileDefBinding>inflateInternal(inflater, R.layout.item_video_bg_file_def, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBgFileDefBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBgFileDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBgFileDefBinding>inflateInternal(inflater, R.layout.item_video_bg_file_def, null, false, component);
  }

  public static ItemVideoBgFileDefBinding bind(@NonNull View view) {
    // view must be the root of item_video_bg_file_def for the cast on the result to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBgFileDefBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoBgFileDefBinding)bind(component, view, R.layout.item_video_bg_file_def);
  }
}
