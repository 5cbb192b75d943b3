/*
 * An abstract binding for the location-select layout that exposes fifteen id-bearing views: a
 * title bar, a search bar, an AMap MapView, a detail panel, and a RecyclerView of nearby
 * addresses. The static inflate and bind overloads pass R.layout.activity_location_select to
 * ViewDataBinding helpers, which create the concrete subclass. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.netease.nim.yunduo.R;

public abstract class ActivityLocationSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cityTag;

  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final TextView locCity;

  @NonNull
  public final TextView locDetail;

  @NonNull
  public final TextView locEnsure;

  @NonNull
  public final ConstraintLayout locLayout;

  @NonNull
  public final TextView locName;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final ConstraintLayout searchTitleLayout;

  @NonNull
  public final RecyclerView surroundAddress;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvAddressLocation2;

  /**
   * The subclass passes views positionally in this parameter order. Because many parameters share
   * a type, for example seven TextViews, swapping two of them still compiles but binds the wrong
   * view to the field.
   */
  protected ActivityLocationSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cityTag, ImageView imgHeadLeft, TextView locCity,
      TextView locDetail, TextView locEnsure, ConstraintLayout locLayout, TextView locName,
      MapView mapView, EditText searchContent, ConstraintLayout searchTitleLayout,
      RecyclerView surroundAddress, TextView titleCenterText, ConstraintLayout titleLayout,
      TextView tvAddressLocation, TextView tvAddressLocation2) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTag = cityTag;
    this.imgHeadLeft = imgHeadLeft;
    this.locCity = locCity;
    this.locDetail = locDetail;
    this.locEnsure = locEnsure;
    this.locLayout = locLayout;
    this.locName = locName;
    this.mapView = mapView;
    this.searchContent = searchContent;
    this.searchTitleLayout = searchTitleLayout;
    this.surroundAddress = surroundAddress;
    this.titleCenterText = titleCenterText;
    this.titleLayout = titleLayout;
    this.tvAddressLocation = tvAddressLocation;
    this.tvAddressLocation2 = tvAddressLocation2;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. The root is used as parent, or only for
    // layout parameters when attachToRoot is false.
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, null, false, component);
  }

  public static ActivityLocationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_location_select, because bind resolves the
    // binding by that layout id.
    return (ActivityLocationSelectBinding)bind(component, view, R.layout.activity_location_select);
  }
}
