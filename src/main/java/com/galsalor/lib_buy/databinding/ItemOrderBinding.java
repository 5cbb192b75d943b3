/*
 * Holds the four views of item_order: three text views and a plain View named checked. It builds
 * them either by inflating the layout or by binding an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.item_order.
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
 * Views of item_order.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers can use View methods on it but must cast it for
   * anything more specific.
   */
  @NonNull
  public final View checked;

  @NonNull
  public final TextView tvPeriodical;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View checked, TextView tvPeriodical, TextView tvPrice, TextView tvTime) {
    // The count given by the subclass is 0, since no fields of this layout are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.tvPeriodical = tvPeriodical;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new root is added to root. If it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_order. The layout id passed on selects the binding type
    // that this cast relies on.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
