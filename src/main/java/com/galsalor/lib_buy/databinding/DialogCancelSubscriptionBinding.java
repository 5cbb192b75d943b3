/*
 * Typed access to the dialog_cancel_subscription layout: its four TextViews are exposed as final
 * fields, plus static factories that inflate the layout or bind an existing view of it. Each
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class DialogCancelSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  /**
   * Views arrive in field-name order; the subclass supplies them from array slots 3, 1, 4 and 2
   * respectively.
   */
  protected DialogCancelSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvCancelTip, TextView tvConfirm,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCancelTip = tvCancelTip;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the application-wide default component, which is null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_cancel_subscription, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is not attached, and the caller places it, for
    // example into a dialog.
    return ViewDataBinding.<DialogCancelSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_cancel_subscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_cancel_subscription instead of inflating again.
   */
  public static DialogCancelSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCancelSubscriptionBinding)bind(component, view, R.layout.dialog_cancel_subscription);
  }
}
