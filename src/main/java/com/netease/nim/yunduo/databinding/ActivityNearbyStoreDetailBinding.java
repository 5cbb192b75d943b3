/*
 * Exposes typed, final references to the fourteen id-bearing views of the
 * activity_nearby_store_detail layout, among them an EditText, a FrameLayout and a material
 * TabLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind. The component-free versions fill in
 * DataBindingUtil.getDefaultComponent(). ActivityNearbyStoreDetailBindingImpl looks the views up
 * and hands them to the constructor, and this class only keeps them.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

public abstract class ActivityNearbyStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerStore;

  @NonNull
  public final EditText etSearchStore;

  @NonNull
  public final ImageView ivSearchLeft;

  @NonNull
  public final ImageView ivSearchRight;

  @NonNull
  public final ImageView ivStoreNearbyCategory;

  @NonNull
  public final ImageView ivStoreNearbyCollect;

  @NonNull
  public final ImageView ivStoreNearbyLeft;

  @NonNull
  public final ImageView ivStoreNearbyLogo;

  @NonNull
  public final ImageView ivStoreNearbyMore;

  @NonNull
  public final TabLayout tabStoreDetail;

  @NonNull
  public final TextView tvStoreNearbyCount;

  @NonNull
  public final TextView tvStoreNearbyName;

  @NonNull
  public final LinearLayout viewLocation;

  @NonNull
  public final LinearLayout viewStoreDetailSearch;

  /**
   * Each argument is assigned to the field of the same name. Several arguments share a type, such
   * as the seven ImageViews, so a swapped order still compiles but binds the wrong view.
   * _localFieldCount is passed to ViewDataBinding to size its observed fields.
   */
  protected ActivityNearbyStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerStore, EditText etSearchStore,
      ImageView ivSearchLeft, ImageView ivSearchRight, ImageView ivStoreNearbyCategory,
      ImageView ivStoreNearbyCollect, ImageView ivStoreNearbyLeft, ImageView ivStoreNearbyLogo,
      ImageView ivStoreNearbyMore, TabLayout tabStoreDetail, TextView tvStoreNearbyCount,
      TextView tvStoreNearbyName, LinearLayout viewLocation, LinearLayout viewStoreDetailSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerStore = containerStore;
    this.etSearchStore = etSearchStore;
    this.ivSearchLeft = ivSearchLeft;
    this.ivSearchRight = ivSearchRight;
    this.ivStoreNearbyCategory = ivStoreNearbyCategory;
    this.ivStoreNearbyCollect = ivStoreNearbyCollect;
    this.ivStoreNearbyLeft = ivStoreNearbyLeft;
    this.ivStoreNearbyLogo = ivStoreNearbyLogo;
    this.ivStoreNearbyMore = ivStoreNearbyMore;
    this.tabStoreDetail = tabStoreDetail;
    this.tvStoreNearbyCount = tvStoreNearbyCount;
    this.tvStoreNearbyName = tvStoreNearbyName;
    this.viewLocation = viewLocation;
    this.viewStoreDetailSearch = viewStoreDetailSearch;
  }

  @NonNull
  public static ActivityNearbyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root, when non-null, lends layout parameters, and attachToRoot
    // decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbyStoreDetailBinding>inflateInternal(inflater, R.layout.activity_nearby_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes on the layout's root have no container
    // to produce LayoutParams and are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbyStoreDetailBinding>inflateInternal(inflater, R.layout.activity_nearby_store_detail, null, false, component);
  }

  public static ActivityNearbyStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from activity_nearby_store_detail, because the result is cast
    // to this type.
    return (ActivityNearbyStoreDetailBinding)bind(component, view, R.layout.activity_nearby_store_detail);
  }
}
