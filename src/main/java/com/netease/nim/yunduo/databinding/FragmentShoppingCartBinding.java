/*
 * Declares the typed fields for the shopping cart layout, including two nested bindings for
 * included layouts, and static factories that inflate or attach it. Every factory ends in
 * inflateInternal or bind with R.layout.fragment_shopping_cart, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass supplies all 34 views and
 * nested bindings once through the protected constructor; every field is final and annotated
 * non-null.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.SlideMonitorNestedScrollView;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final CycleViewPager banner;

  @NonNull
  public final Button btnCartGotoShoping;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox chbCartOrderSplit;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Nested binding of the included product split layout, not a view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutProductSplitBinding icSplit;

  @NonNull
  public final ImageView imgvCartNodata;

  /**
   * Nested binding for the included header layout; the implementation forwards invalidation, the
   * lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutHeader3Binding layTopNav;

  @NonNull
  public final RelativeLayout llAccount;

  @NonNull
  public final LinearLayout llCartBottomContainer;

  @NonNull
  public final LinearLayout llCartMainContainer;

  /**
   * A separate field from llCartSplitOrderContianer below; the implementation fills this one from
   * a view found by id and the other from the container that holds the split include.
   */
  @NonNull
  public final LinearLayout llCartSplitOrderContainer;

  /**
   * Its view holds the included split layout that icSplit binds.
   */
  @NonNull
  public final LinearLayout llCartSplitOrderContianer;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final SlideMonitorNestedScrollView nsvNodataContainer;

  /**
   * A SwipeRecyclerView from an external library, unlike the plain RecyclerView used for
   * rvCartRecommendData.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * The implementation passes the layout root into this field.
   */
  @NonNull
  public final RelativeLayout rlCartAllViewContainer;

  @NonNull
  public final RecyclerView rvCartRecommendData;

  @NonNull
  public final SmartRefreshLayout srlContentContainer;

  @NonNull
  public final TextView tvCartAlreadyYouhui;

  @NonNull
  public final TextView tvCartDiscount;

  @NonNull
  public final TextView tvCartNodate;

  @NonNull
  public final TextView tvCartRecommendTitle;

  @NonNull
  public final TextView tvCartSplitOrder;

  @NonNull
  public final TextView tvCartSumPrice;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSettleaccounts;

  @NonNull
  public final TextView tvTotalmoney;

  @NonNull
  public final View vCartEmptyTitle;

  @NonNull
  public final LinearLayout vsLoad;

  @NonNull
  public final LinearLayout vsNodata;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order used in the
   * implementation; each argument must match its field's type.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CycleViewPager banner, Button btnCartGotoShoping, CheckBox cbAll, CheckBox chbCartOrderSplit,
      ClassicsHeader classicsHeader, LayoutProductSplitBinding icSplit, ImageView imgvCartNodata,
      LayoutHeader3Binding layTopNav, RelativeLayout llAccount, LinearLayout llCartBottomContainer,
      LinearLayout llCartMainContainer, LinearLayout llCartSplitOrderContainer,
      LinearLayout llCartSplitOrderContianer, LinearLayout llTotal,
      SlideMonitorNestedScrollView nsvNodataContainer, SwipeRecyclerView recyclerView,
      RelativeLayout rlCartAllViewContainer, RecyclerView rvCartRecommendData,
      SmartRefreshLayout srlContentContainer, TextView tvCartAlreadyYouhui, TextView tvCartDiscount,
      TextView tvCartNodate, TextView tvCartRecommendTitle, TextView tvCartSplitOrder,
      TextView tvCartSumPrice, TextView tvCollect, TextView tvDelete, TextView tvNew,
      TextView tvSelectAll, TextView tvSettleaccounts, TextView tvTotalmoney, View vCartEmptyTitle,
      LinearLayout vsLoad, LinearLayout vsNodata) {
    // _localFieldCount sizes the base class's observed-field tracking; the implementation passes
    // 2, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnCartGotoShoping = btnCartGotoShoping;
    this.cbAll = cbAll;
    this.chbCartOrderSplit = chbCartOrderSplit;
    this.classicsHeader = classicsHeader;
    this.icSplit = icSplit;
    this.imgvCartNodata = imgvCartNodata;
    this.layTopNav = layTopNav;
    this.llAccount = llAccount;
    this.llCartBottomContainer = llCartBottomContainer;
    this.llCartMainContainer = llCartMainContainer;
    this.llCartSplitOrderContainer = llCartSplitOrderContainer;
    this.llCartSplitOrderContianer = llCartSplitOrderContianer;
    this.llTotal = llTotal;
    this.nsvNodataContainer = nsvNodataContainer;
    this.recyclerView = recyclerView;
    this.rlCartAllViewContainer = rlCartAllViewContainer;
    this.rvCartRecommendData = rvCartRecommendData;
    this.srlContentContainer = srlContentContainer;
    this.tvCartAlreadyYouhui = tvCartAlreadyYouhui;
    this.tvCartDiscount = tvCartDiscount;
    this.tvCartNodate = tvCartNodate;
    this.tvCartRecommendTitle = tvCartRecommendTitle;
    this.tvCartSplitOrder = tvCartSplitOrder;
    this.tvCartSumPrice = tvCartSumPrice;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvNew = tvNew;
    this.tvSelectAll = tvSelectAll;
    this.tvSettleaccounts = tvSettleaccounts;
    this.tvTotalmoney = tvTotalmoney;
    this.vCartEmptyTitle = vCartEmptyTitle;
    this.vsLoad = vsLoad;
    this.vsNodata = vsNodata;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding; component may be null.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so container layout parameters are not applied.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  /**
   * Attaches to a view that already holds the inflated cart layout instead of inflating a new one.
   */
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a FragmentShoppingCartBinding.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
