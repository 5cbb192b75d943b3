/*
 * Exposes the views of the activity_build_ing layout, an image and two text views, as public final
 * fields. Static inflate overloads build the layout from R.layout.activity_build_ing, and bind
 * overloads wrap a view that already holds it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so each path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of activity_build_ing.
 */
public abstract class ActivityBuildIngBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivBuild;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order image, tips, title; the subclass must pass them in that order.
   */
  protected ActivityBuildIngBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBuild, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuild = ivBuild;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityBuildIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here, with R.layout.activity_build_ing as the layout.
   */
  @Deprecated
  @NonNull
  public static ActivityBuildIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildIngBinding>inflateInternal(inflater, R.layout.activity_build_ing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached.
   */
  @NonNull
  public static ActivityBuildIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityBuildIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildIngBinding>inflateInternal(inflater, R.layout.activity_build_ing, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_build_ing.
   */
  public static ActivityBuildIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns to this type.
   */
  @Deprecated
  public static ActivityBuildIngBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuildIngBinding)bind(component, view, R.layout.activity_build_ing);
  }
}
