/*
 * Holds typed references to the views of R.layout.activity_order_list, among them the included
 * order-header binding, a SmartRefreshLayout, a RecyclerView, a ViewPager and a ClearEditText
 * search field. It offers static factories that inflate that layout or bind a view already
 * inflated from it. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with the layout id. The
 * result is a concrete subclass that fills the final fields through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  public final LayoutOrderHeaderBinding header;

  public final LinearLayout nodataLayout;

  public final RecyclerView orderList;

  public final LinearLayout orderModuleTab;

  public final LinearLayout orderSearchLayout;

  public final ViewPager orderViewpager;

  /**
   * Typed as the SmartRefreshLayout library class, so the layout element with this id must be that
   * class, or the cast that fills this field fails.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the app's ClearEditText rather than a plain EditText, so the layout element for this
   * id must be that class.
   */
  public final ClearEditText searchKey;

  public final TextView tvNoOrders;

  /**
   * Each argument is stored once into a final field; a slot the subclass could not find arrives as
   * null and leaves that field null.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOrderHeaderBinding header, LinearLayout nodataLayout, RecyclerView orderList,
      LinearLayout orderModuleTab, LinearLayout orderSearchLayout, ViewPager orderViewpager,
      SmartRefreshLayout refreshLayout, ClearEditText searchKey, TextView tvNoOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nodataLayout = nodataLayout;
    this.orderList = orderList;
    this.orderModuleTab = orderModuleTab;
    this.orderSearchLayout = orderSearchLayout;
    this.orderViewpager = orderViewpager;
    this.refreshLayout = refreshLayout;
    this.searchKey = searchKey;
    this.tvNoOrders = tvNoOrders;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds
   * getRoot() itself.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout parameters resolve only once getRoot() is added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  /**
   * Wraps an already inflated activity_order_list view using the default component; the layout id
   * passed on decides which binding class is built.
   */
  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
