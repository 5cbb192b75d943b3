/*
 * Gives typed access to the views of the activity_video_edit_main layout: two TextViews and a
 * FrameLayout, with no includes. The static inflate and bind entry points all resolve to
 * R.layout.activity_video_edit_main. The library returns the concrete subclass, which passes the
 * looked-up views into the protected constructor, and the final fields then keep those references
 * for the binding's lifetime.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_edit_main.
 */
public abstract class ActivityVideoEditMainBinding extends ViewDataBinding {
  /**
   * The three view fields are set once by the constructor and are never null.
   */
  @NonNull
  public final TextView tabMyVideo;

  @NonNull
  public final TextView tabVideoHome;

  /**
   * FrameLayout with id video_edit_main_fra; nothing here puts content into it.
   */
  @NonNull
  public final FrameLayout videoEditMainFra;

  /**
   * Parameters follow alphabetical field order, and the two TextViews share a type, so swapping
   * them in a subclass still compiles.
   */
  protected ActivityVideoEditMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabMyVideo, TextView tabVideoHome, FrameLayout videoEditMainFra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMyVideo = tabMyVideo;
    this.tabVideoHome = tabVideoHome;
    this.videoEditMainFra = videoEditMainFra;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityVideoEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEditMainBinding>inflateInternal(inflater, R.layout.activity_video_edit_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, like the overload below with a null root and
   * false.
   */
  @NonNull
  public static ActivityVideoEditMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEditMainBinding>inflateInternal(inflater, R.layout.activity_video_edit_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_video_edit_main hierarchy, because the
   * overload below binds against that layout id and casts the result.
   */
  public static ActivityVideoEditMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoEditMainBinding)bind(component, view, R.layout.activity_video_edit_main);
  }
}
