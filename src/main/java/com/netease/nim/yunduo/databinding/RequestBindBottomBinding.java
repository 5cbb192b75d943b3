/*
 * Exposes the single TextView of the request_bind_bottom layout and provides static ways to create
 * or attach the binding. Each overload that lacks a component argument takes DataBindingUtil's
 * default and forwards to the one that accepts it. That overload calls inflateInternal or bind
 * with R.layout.request_bind_bottom. The subclass the data binding library maps to this layout
 * supplies the TextView through the protected constructor.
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

/**
 * Base type for request_bind_bottom, holding its views. Every field is final and set once by the constructor.
 */
public abstract class RequestBindBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView reportPersionBind;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected RequestBindBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView reportPersionBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportPersionBind = reportPersionBind;
  }

  @NonNull
  public static RequestBindBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, so a null root with false inflates the view
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestBindBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestBindBottomBinding>inflateInternal(inflater, R.layout.request_bind_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static RequestBindBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestBindBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must place the returned root view
    // itself.
    return ViewDataBinding.<RequestBindBottomBinding>inflateInternal(inflater, R.layout.request_bind_bottom, null, false, component);
  }

  public static RequestBindBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestBindBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from request_bind_bottom.
    return (RequestBindBottomBinding)bind(component, view, R.layout.request_bind_bottom);
  }
}
