/*
 * Binds the item_video_button_video_release layout, exposing its single TextView as the public
 * field button, which the subclass constructor fills from the mapped view array. Static inflate
 * overloads create a new view tree, either under a given parent or detached, and route the default
 * component to the deprecated overloads that call ViewDataBinding.inflateInternal with this layout
 * id. bind instead wraps a view tree that already exists.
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
 * Views of item_video_button_video_release.
 */
public abstract class ItemVideoButtonVideoReleaseBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same TextView for the life of
   * the binding.
   */
  @NonNull
  public final TextView button;

  protected ItemVideoButtonVideoReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The parent may be null; when attachToRoot is true the inflated root is added to it.
   */
  @NonNull
  public static ItemVideoButtonVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoButtonVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoButtonVideoReleaseBinding>inflateInternal(inflater, R.layout.item_video_button_video_release, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemVideoButtonVideoReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoButtonVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoButtonVideoReleaseBinding>inflateInternal(inflater, R.layout.item_video_button_video_release, null, false, component);
  }

  public static ItemVideoButtonVideoReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoButtonVideoReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoButtonVideoReleaseBinding)bind(component, view, R.layout.item_video_button_video_release);
  }
}
