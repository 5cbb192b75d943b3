/*
 * Exposes the back button, SmartRefreshLayout and ViewPager2 of R.layout.activity_video_smooth as
 * final fields, along with static inflate and bind methods that build the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and the bind overloads resolve a binding for a
 * view that already exists. Overloads without a component argument take DataBindingUtil's default.
 * The protected constructor receives the three views from a concrete subclass.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoSmoothBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Passes the observed-field count to ViewDataBinding, then stores the three views exactly as
   * given.
   */
  protected ActivityVideoSmoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, SmartRefreshLayout refreshLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.refreshLayout = refreshLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityVideoSmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityVideoSmoothBinding>inflateInternal(inflater, R.layout.activity_video_smooth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSmoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityVideoSmoothBinding>inflateInternal(inflater, R.layout.activity_video_smooth, null, false, component);
  }

  public static ActivityVideoSmoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSmoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, and the result is cast to this type.
    return (ActivityVideoSmoothBinding)bind(component, view, R.layout.activity_video_smooth);
  }
}
