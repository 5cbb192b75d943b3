/*
 * Exposes five text views of item_subscription as public final fields. Static overloads inflate
 * the layout or bind an existing view. Those without a component pass
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or bind with
 * R.layout.item_subscription. The constructor only stores the views it is handed, in parameter
 * order.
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
 * Views of item_subscription.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPeriodicals;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTitle;

  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOriginalPrice, TextView tvPeriodicals, TextView tvPrice, TextView tvRecommended,
      TextView tvTitle) {
    // The count is passed to ViewDataBinding to size its table of observed fields. The subclass
    // gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPeriodicals = tvPeriodicals;
    this.tvPrice = tvPrice;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout joins root. If it is false, root only supplies
    // layout parameters, and root may be null.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not in any view group until the caller
    // adds it.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built. The cast assumes the view came from
    // item_subscription.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
