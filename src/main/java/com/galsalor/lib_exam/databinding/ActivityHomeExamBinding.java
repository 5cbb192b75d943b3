/*
 * Declares the binding type for activity_home_exam, which exposes no view fields, and gives static
 * factories that inflate that layout or wrap an existing view. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_home_exam, and bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_home_exam.
 */
public abstract class ActivityHomeExamBinding extends ViewDataBinding {
  /**
   * Only the base-class setup runs, because this type adds no fields.
   */
  protected ActivityHomeExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHomeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeExamBinding>inflateInternal(inflater, R.layout.activity_home_exam, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityHomeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeExamBinding>inflateInternal(inflater, R.layout.activity_home_exam, null, false, component);
  }

  public static ActivityHomeExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so view must be the root of an activity_home_exam tree.
   */
  @Deprecated
  public static ActivityHomeExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeExamBinding)bind(component, view, R.layout.activity_home_exam);
  }
}
