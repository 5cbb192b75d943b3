/*
 * Declares the typed handle for the activity_healthjiancha_list layout, exposing its two included
 * sub-layout bindings as fields. Static inflate and bind entry points all resolve to
 * inflateInternal or ViewDataBinding.bind with this layout's resource id, using the default
 * component when none is given.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityHealthjianchaListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final IncludeRecycleviewNoloadBinding includeRecycleviewNoload;

  /**
   * Only subclasses construct it; the local field count is how many child objects the subclass
   * observes.
   */
  protected ActivityHealthjianchaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBinding header,
      IncludeRecycleviewNoloadBinding includeRecycleviewNoload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.includeRecycleviewNoload = includeRecycleviewNoload;
  }

  @NonNull
  public static ActivityHealthjianchaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthjianchaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthjianchaListBinding>inflateInternal(inflater, R.layout.activity_healthjiancha_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthjianchaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthjianchaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthjianchaListBinding>inflateInternal(inflater, R.layout.activity_healthjiancha_list, null, false, component);
  }

  public static ActivityHealthjianchaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthjianchaListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view was inflated from activity_healthjiancha_list, because bind looks
    // up the binding class by that resource id.
    return (ActivityHealthjianchaListBinding)bind(component, view, R.layout.activity_healthjiancha_list);
  }
}
