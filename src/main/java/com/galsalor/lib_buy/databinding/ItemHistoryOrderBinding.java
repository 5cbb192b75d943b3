/*
 * Exposes the four text views of item_history_order as public final fields. It also offers static
 * ways to inflate that layout or to bind a view that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_history_order. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.galsalor.lib_buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_buy.R;

/**
 * Views of item_history_order.
 */
public abstract class ItemHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvTitle;

  protected ItemHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelOrder, TextView tvEffectiveTime, TextView tvOpenTime, TextView tvTitle) {
    // The local field count is forwarded to ViewDataBinding, which sizes its table of observed
    // fields from it. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelOrder = tvCancelOrder;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvOpenTime = tvOpenTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and root may be null.
    return ViewDataBinding.<ItemHistoryOrderBinding>inflateInternal(inflater, R.layout.item_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemHistoryOrderBinding>inflateInternal(inflater, R.layout.item_history_order, null, false, component);
  }

  public static ItemHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view. The cast assumes the view really
    // was inflated from item_history_order.
    return (ItemHistoryOrderBinding)bind(component, view, R.layout.item_history_order);
  }
}
