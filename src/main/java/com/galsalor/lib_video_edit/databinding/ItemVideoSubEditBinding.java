/*
 * Holds the two TextViews of the item_video_sub_edit layout, text and time, and the static
 * factories that produce them. inflate builds the layout through ViewDataBinding.inflateInternal,
 * and bind wraps an existing view through ViewDataBinding.bind. Both yield the concrete subclass
 * that fills the fields. The shorter overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_sub_edit.
 */
public abstract class ItemVideoSubEditBinding extends ViewDataBinding {
  /**
   * The fields are final and non-null, and each is set once in the constructor.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * The order is text then time, which is alphabetical. It is not the slot order used by the
   * subclass.
   */
  protected ItemVideoSubEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.time = time;
  }

  @NonNull
  public static ItemVideoSubEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSubEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSubEditBinding>inflateInternal(inflater, R.layout.item_video_sub_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSubEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSubEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemVideoSubEditBinding>inflateInternal(inflater, R.layout.item_video_sub_edit, null, false, component);
  }

  public static ItemVideoSubEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSubEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build. The cast narrows the result.
    return (ItemVideoSubEditBinding)bind(component, view, R.layout.item_video_sub_edit);
  }
}
