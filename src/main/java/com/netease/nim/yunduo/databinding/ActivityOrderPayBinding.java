/*
 * Declares the binding type for the activity_order_pay layout. Each view given an ID is exposed as
 * a public final field, together with the binding of the included navigation layout. The
 * constructor only stores references that the generated subclass reads out of its mapped binding
 * array. The way* fields come in repeated groups of a LinearLayout row, a TextView label and a
 * CheckBox, and the wallet group also has a tip TextView. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_pay.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountsNumText;

  @NonNull
  public final TextView goPayText;

  /**
   * A binding of the included navigation layout, not a plain view; the subclass registers it as a
   * contained binding so it rebinds along with this one.
   */
  @NonNull
  public final LayoutNavigationBinding layTopNav;

  @NonNull
  public final TextView payNumText;

  @NonNull
  public final CheckBox wayAliCb;

  @NonNull
  public final LinearLayout wayAliLl;

  @NonNull
  public final TextView wayAliText;

  @NonNull
  public final CheckBox wayBankCb;

  @NonNull
  public final LinearLayout wayBankLl;

  @NonNull
  public final TextView wayBankText;

  @NonNull
  public final CheckBox wayHelpCb;

  @NonNull
  public final LinearLayout wayHelpLl;

  @NonNull
  public final TextView wayHelpText;

  @NonNull
  public final CheckBox wayIosCb;

  @NonNull
  public final LinearLayout wayIosLl;

  @NonNull
  public final TextView wayIosText;

  @NonNull
  public final CheckBox waySkipCb;

  @NonNull
  public final LinearLayout waySkipLl;

  @NonNull
  public final TextView waySkipText;

  @NonNull
  public final CheckBox wayVoucherCb;

  @NonNull
  public final LinearLayout wayVoucherLl;

  @NonNull
  public final TextView wayVoucherText;

  @NonNull
  public final CheckBox wayWalletCb;

  @NonNull
  public final LinearLayout wayWalletLl;

  @NonNull
  public final TextView wayWalletText;

  @NonNull
  public final TextView wayWalletTip;

  @NonNull
  public final CheckBox wayWxCb;

  @NonNull
  public final LinearLayout wayWxLl;

  @NonNull
  public final TextView wayWxText;

  /**
   * _localFieldCount tells the base how many observable local fields to track; the view parameters
   * run in alphabetical field order, which is why the subclass reorders array slots when calling
   * here.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountsNumText, TextView goPayText, LayoutNavigationBinding layTopNav,
      TextView payNumText, CheckBox wayAliCb, LinearLayout wayAliLl, TextView wayAliText,
      CheckBox wayBankCb, LinearLayout wayBankLl, TextView wayBankText, CheckBox wayHelpCb,
      LinearLayout wayHelpLl, TextView wayHelpText, CheckBox wayIosCb, LinearLayout wayIosLl,
      TextView wayIosText, CheckBox waySkipCb, LinearLayout waySkipLl, TextView waySkipText,
      CheckBox wayVoucherCb, LinearLayout wayVoucherLl, TextView wayVoucherText,
      CheckBox wayWalletCb, LinearLayout wayWalletLl, TextView wayWalletText,
      TextView wayWalletTip, CheckBox wayWxCb, LinearLayout wayWxLl, TextView wayWxText) {
    // The base must be set up first; the final fields are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountsNumText = discountsNumText;
    this.goPayText = goPayText;
    this.layTopNav = layTopNav;
    this.payNumText = payNumText;
    this.wayAliCb = wayAliCb;
    this.wayAliLl = wayAliLl;
    this.wayAliText = wayAliText;
    this.wayBankCb = wayBankCb;
    this.wayBankLl = wayBankLl;
    this.wayBankText = wayBankText;
    this.wayHelpCb = wayHelpCb;
    this.wayHelpLl = wayHelpLl;
    this.wayHelpText = wayHelpText;
    this.wayIosCb = wayIosCb;
    this.wayIosLl = wayIosLl;
    this.wayIosText = wayIosText;
    this.waySkipCb = waySkipCb;
    this.waySkipLl = waySkipLl;
    this.waySkipText = waySkipText;
    this.wayVoucherCb = wayVoucherCb;
    this.wayVoucherLl = wayVoucherLl;
    this.wayVoucherText = wayVoucherText;
    this.wayWalletCb = wayWalletCb;
    this.wayWalletLl = wayWalletLl;
    this.wayWalletText = wayWalletText;
    this.wayWalletTip = wayWalletTip;
    this.wayWxCb = wayWxCb;
    this.wayWxLl = wayWxLl;
    this.wayWxText = wayWxText;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false; the caller attaches
    // the returned root view itself.
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  public static ActivityOrderPayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding to build; the cast assumes the view really came
    // from activity_order_pay.
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
