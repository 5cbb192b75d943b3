/*
 * Gives typed access to the item_video_button_video layout through one public TextView field, set
 * once by the constructor, plus static factories that create the binding. The inflate overloads
 * either take a parent and an attach flag or inflate detached. The short forms pass the library
 * default component on to the deprecated forms, which call ViewDataBinding.inflateInternal with
 * the layout id. bind wraps a view tree that is already inflated from this layout instead of
 * building a new one.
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
 * Views of item_video_button_video.
 */
public abstract class ItemVideoButtonVideoBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view array by the subclass constructor and never reassigned.
   */
  @NonNull
  public final TextView button;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected ItemVideoButtonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ItemVideoButtonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoButtonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoButtonVideoBinding>inflateInternal(inflater, R.layout.item_video_button_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoButtonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoButtonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoButtonVideoBinding>inflateInternal(inflater, R.layout.item_video_button_video, null, false, component);
  }

  /**
   * Delegates with the default component, so callers need not supply one; the result is cast to
   * this type.
   */
  public static ItemVideoButtonVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoButtonVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoButtonVideoBinding)bind(component, view, R.layout.item_video_button_video);
  }
}
