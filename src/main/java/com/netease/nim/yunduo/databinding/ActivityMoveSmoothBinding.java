/*
 * Holds typed references to the activity_move_smooth layout, a LinearLayout, a SmartRefreshLayout
 * and a ViewPager2. Static factories inflate or bind that layout through the data binding library.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoveSmoothBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Views arrive already cast and are stored once; the concrete subclass passes 0 local fields
   * since nothing is observed.
   */
  protected ActivityMoveSmoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout, SmartRefreshLayout refreshLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.refreshLayout = refreshLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityMoveSmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoveSmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveSmoothBinding>inflateInternal(inflater, R.layout.activity_move_smooth, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMoveSmoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoveSmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveSmoothBinding>inflateInternal(inflater, R.layout.activity_move_smooth, null, false, component);
  }

  /**
   * The view must be the root of an activity_move_smooth layout, because the lookup is keyed by
   * that layout id.
   */
  public static ActivityMoveSmoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoveSmoothBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is allowed and is handed to the library unchanged.
    return (ActivityMoveSmoothBinding)bind(component, view, R.layout.activity_move_smooth);
  }
}
