/*
 * Declares the fields of the activity_health_shop layout: a Banner, an ImageView, a
 * VerticalTextview, a ViewFlipper and two included bindings, SearchHeaderBinding and
 * IncludeRecycleviewNoloadBinding, under a root LinearLayout. The inflate overloads all end in
 * inflateInternal with that layout id, the bind overloads cast the binding of an existing view,
 * and ActivityHealthShopBindingImpl fills the fields through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.VerticalTextview;
import com.youth.banner.Banner;

public abstract class ActivityHealthShopBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper filpper;

  @NonNull
  public final SearchHeaderBinding header;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivImg;

  /**
   * Unlike the other views, this is the layout's root (slot 0 in the subclass), so it is the same
   * view the binding reports as its root.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final VerticalTextview mtvNotice;

  @NonNull
  public final IncludeRecycleviewNoloadBinding noload;

  /**
   * _localFieldCount is 2 in the subclass, one observed field for each included binding.
   */
  protected ActivityHealthShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper filpper, SearchHeaderBinding header, Banner homeBanner, ImageView ivImg,
      LinearLayout llParent, VerticalTextview mtvNotice, IncludeRecycleviewNoloadBinding noload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filpper = filpper;
    this.header = header;
    this.homeBanner = homeBanner;
    this.ivImg = ivImg;
    this.llParent = llParent;
    this.mtvNotice = mtvNotice;
    this.noload = noload;
  }

  @NonNull
  public static ActivityHealthShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Form that takes an explicit component; the other overloads pass DataBindingUtil's default.
    return ViewDataBinding.<ActivityHealthShopBinding>inflateInternal(inflater, R.layout.activity_health_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityHealthShopBinding>inflateInternal(inflater, R.layout.activity_health_shop, null, false, component);
  }

  public static ActivityHealthShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_health_shop inflation, since the result is cast to this
    // type.
    return (ActivityHealthShopBinding)bind(component, view, R.layout.activity_health_shop);
  }
}
