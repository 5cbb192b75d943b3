/*
 * Holds the views of activity_logistics_detail: a MapView, a MapRecyclerView named timeLine, a
 * back image, a title row and the binding of the included order header. Static factories inflate
 * that layout or wrap an existing hierarchy. Those without a component use DataBindingUtil's
 * default and defer to the deprecated overloads that call ViewDataBinding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.logistics.MapRecyclerView;

public abstract class ActivityLogisticsDetailBinding extends ViewDataBinding {
  /**
   * Typed as a nested binding rather than a view, so the header's views are reached through it.
   */
  @NonNull
  public final LayoutOrderHeaderBinding include;

  @NonNull
  public final ImageView mapBackImg;

  /**
   * Only held here; nothing in this class drives the map's lifecycle.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapRecyclerView timeLine;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Assigns each supplied view unchanged, in argument order.
   */
  protected ActivityLogisticsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderHeaderBinding include, ImageView mapBackImg, MapView mapView,
      MapRecyclerView timeLine, LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mapBackImg = mapBackImg;
    this.mapView = mapView;
    this.timeLine = timeLine;
    this.titleLl = titleLl;
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, and the cast narrows the generic result.
    return (ActivityLogisticsDetailBinding)ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_logistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return (ActivityLogisticsDetailBinding)ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_logistics_detail, null, false, component);
  }

  public static ActivityLogisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return (ActivityLogisticsDetailBinding)bind(component, view, R.layout.activity_logistics_detail);
  }
}
