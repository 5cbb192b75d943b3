/*
 * Gives typed access to the view_video_function layout, which exposes no view besides the root.
 * The inflate methods create the tree from R.layout.view_video_function, and bind wraps a tree
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the layout id.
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
 * Views of view_video_function.
 */
public abstract class ViewVideoFunctionBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
   * observes nothing.
   */
  protected ViewVideoFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewVideoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; when root is null nothing is attached and no
    // parent layout params apply.
    return ViewDataBinding.<ViewVideoFunctionBinding>inflateInternal(inflater, R.layout.view_video_function, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add the returned root to a container.
    return ViewDataBinding.<ViewVideoFunctionBinding>inflateInternal(inflater, R.layout.view_video_function, null, false, component);
  }

  public static ViewVideoFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_video_function tree.
    return (ViewVideoFunctionBinding)bind(component, view, R.layout.view_video_function);
  }
}
