/*
 * Gives typed access to the views of the activity_out_bound layout. The constructor stores each
 * view a subclass hands in as a public final field, and the static inflate and bind methods create
 * or attach an instance for that layout id. The short overloads look up DataBindingUtil's default
 * component and pass it to the deprecated overloads that take an explicit component, which call
 * into ViewDataBinding. Nothing here reads or sets data, so callers fill the text views and lists
 * through the fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityOutBoundBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final RecyclerView buttonRecycler;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView dealQty;

  @NonNull
  public final TextView fromWarehouseAddress;

  @NonNull
  public final TextView fromWarehouseAddressTip;

  @NonNull
  public final TextView fromWarehouseContactPerson;

  @NonNull
  public final TextView fromWarehouseContactPersonTip;

  /**
   * Binding of the included order header layout rather than a plain view, so its views are reached
   * through it. Its lifecycle and rebinds are driven by the subclass that owns this binding.
   */
  @NonNull
  public final LayoutOrderHeaderBinding header;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final TextView logisticsAddress;

  @NonNull
  public final RelativeLayout logisticsViewBtn;

  @NonNull
  public final ImageView orderDetailLocation;

  @NonNull
  public final ImageView orderDetailLogistics;

  @NonNull
  public final RecyclerView productInfo;

  @NonNull
  public final TextView productState;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView toAddress;

  @NonNull
  public final TextView toContactPerson;

  @NonNull
  public final TextView toWarehouseAddress;

  @NonNull
  public final TextView toWarehouseAddressTip;

  @NonNull
  public final TextView toWarehouseContactPerson;

  @NonNull
  public final TextView toWarehouseContactPersonTip;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView typeLabel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed local fields, and the
   * subclass passes 1 for header. Every view argument is stored as given, so the parameter order
   * must match the order of the casts in the subclass.
   */
  protected ActivityOutBoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonContainer, RecyclerView buttonRecycler, TextView codeLabel,
      TextView dealQty, TextView fromWarehouseAddress, TextView fromWarehouseAddressTip,
      TextView fromWarehouseContactPerson, TextView fromWarehouseContactPersonTip,
      LayoutOrderHeaderBinding header, TextView logistics, TextView logisticsAddress,
      RelativeLayout logisticsViewBtn, ImageView orderDetailLocation,
      ImageView orderDetailLogistics, RecyclerView productInfo, TextView productState,
      TextView statusLabel, TextView time, TextView toAddress, TextView toContactPerson,
      TextView toWarehouseAddress, TextView toWarehouseAddressTip, TextView toWarehouseContactPerson,
      TextView toWarehouseContactPersonTip, TextView tvQuantity, TextView typeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.buttonRecycler = buttonRecycler;
    this.codeLabel = codeLabel;
    this.dealQty = dealQty;
    this.fromWarehouseAddress = fromWarehouseAddress;
    this.fromWarehouseAddressTip = fromWarehouseAddressTip;
    this.fromWarehouseContactPerson = fromWarehouseContactPerson;
    this.fromWarehouseContactPersonTip = fromWarehouseContactPersonTip;
    this.header = header;
    this.logistics = logistics;
    this.logisticsAddress = logisticsAddress;
    this.logisticsViewBtn = logisticsViewBtn;
    this.orderDetailLocation = orderDetailLocation;
    this.orderDetailLogistics = orderDetailLogistics;
    this.productInfo = productInfo;
    this.productState = productState;
    this.statusLabel = statusLabel;
    this.time = time;
    this.toAddress = toAddress;
    this.toContactPerson = toContactPerson;
    this.toWarehouseAddress = toWarehouseAddress;
    this.toWarehouseAddressTip = toWarehouseAddressTip;
    this.toWarehouseContactPerson = toWarehouseContactPerson;
    this.toWarehouseContactPersonTip = toWarehouseContactPersonTip;
    this.tvQuantity = tvQuantity;
    this.typeLabel = typeLabel;
  }

  /**
   * Inflates with an optional parent. When attachToRoot is true the inflated tree is added to
   * root; otherwise root only supplies layout parameters, which is LayoutInflater's usual
   * contract.
   */
  @NonNull
  public static ActivityOutBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutBoundBinding>inflateInternal(inflater, R.layout.activity_out_bound, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root view is
   * detached. The caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityOutBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutBoundBinding>inflateInternal(inflater, R.layout.activity_out_bound, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_out_bound, for example by setContentView,
   * instead of inflating a new tree.
   */
  @NonNull
  public static ActivityOutBoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutBoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed in naming activity_out_bound.
    return (ActivityOutBoundBinding)bind(component, view, R.layout.activity_out_bound);
  }
}
