/*
 * Typed view holder for dialog_effective_time_of_equity. It exposes two LinearLayout containers
 * and five TextViews: tip, valid time, opening time, cancel and confirm. The inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.dialog_effective_time_of_equity, adding
 * DataBindingUtil's default component when none is given. The bind overloads wrap a view inflated
 * from that layout. The concrete subclass resolves the views and passes them to the protected
 * constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of dialog_effective_time_of_equity.
 */
public abstract class DialogEffectiveTimeOfEquityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOpeningTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Five TextView parameters sit side by side, so their order must match what the subclass passes.
   * Otherwise fields such as tvValidTime and tvOpeningTime would be swapped without any compile
   * error.
   */
  protected DialogEffectiveTimeOfEquityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLl, LinearLayout cardLl, TextView tvCancel, TextView tvConfirm, TextView tvOpeningTime, TextView tvTip, TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLl = btnLl;
    this.cardLl = cardLl;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvOpeningTime = tvOpeningTime;
    this.tvTip = tvTip;
    this.tvValidTime = tvValidTime;
  }

  @NonNull
  public static DialogEffectiveTimeOfEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEffectiveTimeOfEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, the returned tree is
    // not added to root.
    return ViewDataBinding.<DialogEffectiveTimeOfEquityBinding>inflateInternal(inflater, R.layout.dialog_effective_time_of_equity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEffectiveTimeOfEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEffectiveTimeOfEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<DialogEffectiveTimeOfEquityBinding>inflateInternal(inflater, R.layout.dialog_effective_time_of_equity, null, false, component);
  }

  public static DialogEffectiveTimeOfEquityBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEffectiveTimeOfEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_effective_time_of_equity tree.
    return (DialogEffectiveTimeOfEquityBinding)bind(component, view, R.layout.dialog_effective_time_of_equity);
  }
}
