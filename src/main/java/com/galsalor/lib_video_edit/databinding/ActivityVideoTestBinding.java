/*
 * Exposes the one TagFrameView of activity_video_test and the ways to obtain this binding:
 * inflating the layout, with or without a parent, or binding a view inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.frank.ffmpeg.view.TagFrameView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_test.
 */
public abstract class ActivityVideoTestBinding extends ViewDataBinding {
  /**
   * The layout must declare this exact view class at that id, or the subclass's cast fails with a
   * ClassCastException.
   */
  @NonNull
  public final TagFrameView tag;

  protected ActivityVideoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFrameView tag) {
    // The subclass passes 0 for _localFieldCount, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  @NonNull
  public static ActivityVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoTestBinding>inflateInternal(inflater, R.layout.activity_video_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTestBinding>inflateInternal(inflater, R.layout.activity_video_test, null, false, component);
  }

  public static ActivityVideoTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns a general ViewDataBinding.
    return (ActivityVideoTestBinding)bind(component, view, R.layout.activity_video_test);
  }
}
