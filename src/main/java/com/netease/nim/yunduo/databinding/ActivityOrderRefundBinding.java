/*
 * Declares the binding type for activity_order_refund. Public final fields hold each view given an
 * ID and the binding of the included order header layout, and static factories either inflate the
 * layout or attach to an existing view. The generated subclass supplies the references from its
 * mapped array, and this class only stores them. freightL and vchAmtL are typed as plain View, and
 * refundProductList is a NestedRecyclerView from lib_common.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.listview.NestedRecyclerView;
import com.netease.nim.yunduo.R;

public abstract class ActivityOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView commitBtn;

  /**
   * An EditText, the only input view among these fields.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final TextView freight;

  @NonNull
  public final View freightL;

  @NonNull
  public final RelativeLayout freightRl;

  /**
   * The included layout's binding rather than a view; the subclass makes it a contained binding so
   * it rebinds along with this one.
   */
  @NonNull
  public final LayoutOrderHeaderBinding header;

  @NonNull
  public final TextView reason;

  @NonNull
  public final NestedRecyclerView refundProductList;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundReson;

  @NonNull
  public final TextView tvShippingRefund;

  @NonNull
  public final TextView tvTipDetails;

  @NonNull
  public final TextView tvVoucherRefund;

  @NonNull
  public final TextView vchAmt;

  @NonNull
  public final View vchAmtL;

  @NonNull
  public final RelativeLayout vchAmtRl;

  /**
   * Parameters run in alphabetical field order, not layout order, so the subclass must match each
   * array slot to its parameter.
   */
  protected ActivityOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amt, TextView commitBtn, EditText description, TextView freight, View freightL,
      RelativeLayout freightRl, LayoutOrderHeaderBinding header, TextView reason,
      NestedRecyclerView refundProductList, TextView storeName, TextView totalMoney,
      TextView totalNum, TextView tvRefundAmount, TextView tvRefundReson, TextView tvShippingRefund,
      TextView tvTipDetails, TextView tvVoucherRefund, TextView vchAmt, View vchAmtL,
      RelativeLayout vchAmtRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amt = amt;
    this.commitBtn = commitBtn;
    this.description = description;
    this.freight = freight;
    this.freightL = freightL;
    this.freightRl = freightRl;
    this.header = header;
    this.reason = reason;
    this.refundProductList = refundProductList;
    this.storeName = storeName;
    this.totalMoney = totalMoney;
    this.totalNum = totalNum;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundReson = tvRefundReson;
    this.tvShippingRefund = tvShippingRefund;
    this.tvTipDetails = tvTipDetails;
    this.tvVoucherRefund = tvVoucherRefund;
    this.vchAmt = vchAmt;
    this.vchAmtL = vchAmtL;
    this.vchAmtRl = vchAmtRl;
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_refund and builds its binding; attachToRoot decides whether the new
    // views are added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityOrderRefundBinding>inflateInternal(inflater, R.layout.activity_order_refund, null, false, component);
  }

  public static ActivityOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_order_refund; the layout id selects
    // which generated binding is built.
    return (ActivityOrderRefundBinding)bind(component, view, R.layout.activity_order_refund);
  }
}
