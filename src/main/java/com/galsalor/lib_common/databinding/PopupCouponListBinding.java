/*
 * Exposes the views of popup_coupon_list as five public final fields: a close icon, a coupon list,
 * two text views and the popup container. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, with or without a parent, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take one. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of popup_coupon_list.
 */
public abstract class PopupCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView goBuyText;

  @NonNull
  public final ImageView liveCouponCloseImg;

  @NonNull
  public final RecyclerView liveCouponRv;

  @NonNull
  public final TextView liveNoCouponText;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * Parameters follow field name order: goBuyText, liveCouponCloseImg, liveCouponRv,
   * liveNoCouponText, popupLayout. Callers must keep the two TextViews in that order, because
   * swapping them still compiles.
   */
  protected PopupCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goBuyText, ImageView liveCouponCloseImg, RecyclerView liveCouponRv, TextView liveNoCouponText, LinearLayout popupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBuyText = goBuyText;
    this.liveCouponCloseImg = liveCouponCloseImg;
    this.liveCouponRv = liveCouponRv;
    this.liveNoCouponText = liveNoCouponText;
    this.popupLayout = popupLayout;
  }

  /**
   * Inflates into root; attachToRoot false only borrows its layout parameters.
   */
  @NonNull
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCouponListBinding>inflateInternal(inflater, R.layout.popup_coupon_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached with default layout parameters.
   */
  @NonNull
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCouponListBinding>inflateInternal(inflater, R.layout.popup_coupon_list, null, false, component);
  }

  /**
   * Wraps an existing popup_coupon_list view using whatever default component DataBindingUtil
   * holds.
   */
  public static PopupCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to this layout, which lets the result be cast to this binding
    // type.
    return (PopupCouponListBinding)bind(component, view, R.layout.popup_coupon_list);
  }
}
