/*
 * Holds typed references to the included order-header binding and the licence text view of
 * R.layout.activity_order_licence, with static factories that inflate that layout or bind a view
 * already inflated from it. The non-deprecated factories pass DataBindingUtil's default component
 * to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the
 * layout id and return a concrete subclass, which fills the two final fields through the protected
 * constructor.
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

public abstract class ActivityOrderLicenceBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the header's views are reached through its own fields.
   */
  public final LayoutOrderHeaderBinding header;

  public final TextView licenceText;

  protected ActivityOrderLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOrderHeaderBinding header, TextView licenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.licenceText = licenceText;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds
   * getRoot() itself.
   */
  @NonNull
  public static ActivityOrderLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLicenceBinding>inflateInternal(inflater, R.layout.activity_order_licence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLicenceBinding>inflateInternal(inflater, R.layout.activity_order_licence, null, false, component);
  }

  public static ActivityOrderLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderLicenceBinding)bind(component, view, R.layout.activity_order_licence);
  }
}
