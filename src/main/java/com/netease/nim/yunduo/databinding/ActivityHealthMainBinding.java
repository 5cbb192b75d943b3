/*
 * Declares the view fields of the activity_health_main layout (a FrameLayout container, a
 * TabLayout and an included SearchHeaderBinding) and the static entry points that create the
 * binding. Each inflate overload ends in inflateInternal with that layout id, each bind overload
 * casts the binding of an existing view, and the concrete subclass supplies the located views
 * through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

public abstract class ActivityHealthMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerHealth;

  @NonNull
  public final SearchHeaderBinding header;

  @NonNull
  public final TabLayout tabHealth;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields, 1 in ActivityHealthMainBindingImpl, for the header.
   */
  protected ActivityHealthMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerHealth, SearchHeaderBinding header, TabLayout tabHealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHealth = containerHealth;
    this.header = header;
    this.tabHealth = tabHealth;
  }

  @NonNull
  public static ActivityHealthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, a given parent only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthMainBinding>inflateInternal(inflater, R.layout.activity_health_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthMainBinding>inflateInternal(inflater, R.layout.activity_health_main, null, false, component);
  }

  public static ActivityHealthMainBinding bind(@NonNull View view) {
    // The view must be the root of an activity_health_main inflation, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthMainBinding)bind(component, view, R.layout.activity_health_main);
  }
}
