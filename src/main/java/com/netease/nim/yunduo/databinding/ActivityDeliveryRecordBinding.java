/*
 * Exposes the typed views of the delivery record layout together with the factory methods that
 * produce the binding. These are an included order header, a no-data layout and its message, an
 * order list and a SmartRefreshLayout. All the inflate overloads end in
 * ViewDataBinding.inflateInternal for R.layout.activity_delivery_record, while bind wraps a view
 * that was already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for activity_delivery_record, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ActivityDeliveryRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding header;

  @NonNull
  public final android.widget.LinearLayout nodataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderList;

  /**
   * Typed as the SmartRefreshLayout class itself, so its refresh methods are usable without a
   * cast.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvNoOrders;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ActivityDeliveryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding header
      , android.widget.LinearLayout nodataLayout
      , androidx.recyclerview.widget.RecyclerView orderList
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      , android.widget.TextView tvNoOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nodataLayout = nodataLayout;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.tvNoOrders = tvNoOrders;
  }

  @NonNull
  public static ActivityDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryRecordBinding>inflateInternal(inflater, R.layout.activity_delivery_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryRecordBinding>inflateInternal(inflater, R.layout.activity_delivery_record, null, false, component);
  }

  /**
   * For a view already inflated from activity_delivery_record, this returns its binding instead of
   * inflating a new one.
   */
  public static ActivityDeliveryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_delivery_record.
    return (ActivityDeliveryRecordBinding)bind(component, view, R.layout.activity_delivery_record);
  }
}
