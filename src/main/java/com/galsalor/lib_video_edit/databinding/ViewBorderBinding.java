/*
 * Gives typed access to the view_border layout through data binding. The static inflate methods
 * build a new view tree from R.layout.view_border, and the bind methods wrap a tree that is
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding. No view besides the root is exposed.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of view_border.
 */
public abstract class ViewBorderBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass in this package passes 0
   * because it observes nothing.
   */
  protected ViewBorderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; a null root means nothing is attached
    // and no parent layout params apply.
    return ViewDataBinding.<ViewBorderBinding>inflateInternal(inflater, R.layout.view_border, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ViewBorderBinding>inflateInternal(inflater, R.layout.view_border, null, false, component);
  }

  public static ViewBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_border tree.
    return (ViewBorderBinding)bind(component, view, R.layout.view_border);
  }
}
