/*
 * Declares the typed view handles of an order cancellation screen and its static creation methods.
 * Every inflate overload ends in the library's inflateInternal with activity_cancel_order. bind
 * wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component. The generated subclass fills each final field once through
 * the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.listview.NestedRecyclerView;
import com.netease.nim.yunduo.R;

public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView exchangeReason;

  /**
   * Binding object of an included order header layout, not a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutOrderHeaderBinding header;

  @NonNull
  public final NestedScrollView nsvView;

  /**
   * NestedRecyclerView comes from com.galsalor.lib_common, not the platform.
   */
  @NonNull
  public final NestedRecyclerView refundProductList;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvCancellationReason;

  @NonNull
  public final TextView tvTipDetails;

  /**
   * Arguments come in alphabetical field order; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitBtn, EditText description, TextView exchangeReason,
      LayoutOrderHeaderBinding header, NestedScrollView nsvView,
      NestedRecyclerView refundProductList, TextView storeName, TextView totalNum,
      TextView tvCancellationReason, TextView tvTipDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.description = description;
    this.exchangeReason = exchangeReason;
    this.header = header;
    this.nsvView = nsvView;
    this.refundProductList = refundProductList;
    this.storeName = storeName;
    this.totalNum = totalNum;
    this.tvCancellationReason = tvCancellationReason;
    this.tvTipDetails = tvTipDetails;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the parent only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root view is returned without parent layout params.
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
  }

  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from the view plus the layout id; the cast fits only views inflated from
    // activity_cancel_order.
    return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
  }
}
