/*
 * Declares the data-binding base type for activity_video_fragment, which exposes the binding of an
 * included title layout and a FrameLayout. Each inflate and bind overload routes to
 * ViewDataBinding with that layout id. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take the
 * component as Object. Because the class is abstract, the data-binding library supplies the
 * concrete subclass that fills both fields.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_video_edit.R;

public abstract class ActivityVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final FrameLayout tempFra;

  protected ActivityVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding include, FrameLayout tempFra) {
    // _localFieldCount is handed straight to ViewDataBinding, which uses it to size its tracking
    // of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tempFra = tempFra;
  }

  @NonNull
  public static ActivityVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_fragment into root only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityVideoFragmentBinding>inflateInternal(inflater, R.layout.activity_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityVideoFragmentBinding>inflateInternal(inflater, R.layout.activity_video_fragment, null, false, component);
  }

  @NonNull
  public static ActivityVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id on view, and the result is cast to this
    // base type.
    return (ActivityVideoFragmentBinding)bind(component, view, R.layout.activity_video_fragment);
  }
}
