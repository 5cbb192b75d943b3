/*
 * Exposes the activity_pay_way layout as a binding with two fields, the included header's binding
 * and one text view, and offers inflate and bind factories keyed to that layout id.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityPayWayBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, so its views are reached through it. Its rebinds are
   * driven by the subclass.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView tvConsignee;

  /**
   * _localFieldCount sizes the superclass's observed-field table; the subclass passes 1, the slot
   * for header.
   */
  protected ActivityPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding header, TextView tvConsignee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvConsignee = tvConsignee;
  }

  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayWayBinding>inflateInternal(inflater, R.layout.activity_pay_way, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayWayBinding>inflateInternal(inflater, R.layout.activity_pay_way, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_pay_way instead of creating a new tree. The
   * default component is looked up here.
   */
  @NonNull
  public static ActivityPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayWayBinding)bind(component, view, R.layout.activity_pay_way);
  }
}
