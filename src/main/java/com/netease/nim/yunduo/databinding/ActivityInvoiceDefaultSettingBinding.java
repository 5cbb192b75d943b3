/*
 * Declares the typed view fields of the invoice default-setting layout and the static entry points
 * that inflate or bind it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_invoice_default_setting, and each bind overload ends in the base bind with the
 * same id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the fields through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.widget.SlideRecyclerView;

public abstract class ActivityInvoiceDefaultSettingBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout, not a view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutOrderHeaderBinding header;

  @NonNull
  public final SlideRecyclerView historyRecycler;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvTips;

  protected ActivityInvoiceDefaultSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderHeaderBinding header, SlideRecyclerView historyRecycler,
      ImageView icon, RelativeLayout listLayout, RelativeLayout noData,
      LinearLayout nodataLayout, TextView okBtn, TextView tvTips) {
    // _localFieldCount is the number of observed fields the subclass tracks; the base class sizes
    // its per-field listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.historyRecycler = historyRecycler;
    this.icon = icon;
    this.listLayout = listLayout;
    this.noData = noData;
    this.nodataLayout = nodataLayout;
    this.okBtn = okBtn;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityInvoiceDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDefaultSettingBinding>inflateInternal(inflater, R.layout.activity_invoice_default_setting, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, but the returned binding still describes
    // the layout's own root view, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDefaultSettingBinding>inflateInternal(inflater, R.layout.activity_invoice_default_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDefaultSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDefaultSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_invoice_default_setting; the base call picks the
    // binding from the layout id, and the cast narrows it.
    return (ActivityInvoiceDefaultSettingBinding)bind(component, view, R.layout.activity_invoice_default_setting);
  }
}
