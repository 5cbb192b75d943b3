/*
 * Exposes the video library layout's title include, a menu RecyclerView and a ViewPager, along
 * with factories that inflate that layout or bind to a view inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_lib (with its include).
 */
public abstract class ActivityVideoLibBinding extends ViewDataBinding {
  /**
   * This is the included title's binding, so its own views are reached through it.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views it found by slot, plus the count of observed fields, which is 1
   * for the include.
   */
  protected ActivityVideoLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseVideoTitleBinding include, RecyclerView rvMenu, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvMenu = rvMenu;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVideoLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters to the new root view.
    return ViewDataBinding.<ActivityVideoLibBinding>inflateInternal(inflater, R.layout.activity_video_lib, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityVideoLibBinding>inflateInternal(inflater, R.layout.activity_video_lib, null, false, component);
  }

  public static ActivityVideoLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoLibBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_lib.
    return (ActivityVideoLibBinding)bind(component, view, R.layout.activity_video_lib);
  }
}
