/*
 * Exposes typed, final references to the nine id-bearing views of the activity_nearby_store
 * layout, along with the static entry points that create this binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class only keeps the views handed to its constructor;
 * ActivityNearbyStoreBindingImpl finds them in the inflated tree and passes them in.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNearbyStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressBtn;

  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final ImageView logoTipImage;

  @NonNull
  public final LinearLayout noStore;

  @NonNull
  public final TextView noStoreTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNearbyStore;

  @NonNull
  public final TextView tvHeadCenter;

  @NonNull
  public final TextView tvNearby;

  /**
   * Each view is stored exactly as given, so a subclass must pass them in this parameter order.
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * watch.
   */
  protected ActivityNearbyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressBtn, ImageView imgHeadLeft, ImageView logoTipImage, LinearLayout noStore,
      TextView noStoreTv, SmartRefreshLayout refreshLayout, RecyclerView rvNearbyStore,
      TextView tvHeadCenter, TextView tvNearby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBtn = addressBtn;
    this.imgHeadLeft = imgHeadLeft;
    this.logoTipImage = logoTipImage;
    this.noStore = noStore;
    this.noStoreTv = noStoreTv;
    this.refreshLayout = refreshLayout;
    this.rvNearbyStore = rvNearbyStore;
    this.tvHeadCenter = tvHeadCenter;
    this.tvNearby = tvNearby;
  }

  @NonNull
  public static ActivityNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root, if
    // non-null, only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbyStoreBinding>inflateInternal(inflater, R.layout.activity_nearby_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view is detached, so the caller must
    // add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityNearbyStoreBinding>inflateInternal(inflater, R.layout.activity_nearby_store, null, false, component);
  }

  public static ActivityNearbyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from activity_nearby_store.
    return (ActivityNearbyStoreBinding)bind(component, view, R.layout.activity_nearby_store);
  }
}
