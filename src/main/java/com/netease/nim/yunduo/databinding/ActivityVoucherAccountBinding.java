/*
 * Gives typed references to activity_voucher_account: two text views, two row containers, the root
 * layout, and an included title exposed as a BaseTitleBinding from the common library package. The
 * inflate and bind overloads go through ViewDataBinding with R.layout.activity_voucher_account.
 * Those without a component argument pass DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

public abstract class ActivityVoucherAccountBinding extends ViewDataBinding {
  /**
   * Child binding for the included title. The subclass forwards invalidation, lifecycle owner and
   * rebinding to it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llVoucherTotal;

  /**
   * The root view is exposed here, so the subclass needs no copy of its own.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVoucherBalance;

  /**
   * Subclasses pass the views in this parameter order; _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  protected ActivityVoucherAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding include, LinearLayout llSetting,
      LinearLayout llVoucherTotal, RelativeLayout root, TextView tvVoucher,
      TextView tvVoucherBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llSetting = llSetting;
    this.llVoucherTotal = llVoucherTotal;
    this.root = root;
    this.tvVoucher = tvVoucher;
    this.tvVoucherBalance = tvVoucherBalance;
  }

  @NonNull
  public static ActivityVoucherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding built for this
    // layout id.
    return ViewDataBinding.<ActivityVoucherAccountBinding>inflateInternal(inflater, R.layout.activity_voucher_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the caller must add the returned root itself.
    return ViewDataBinding.<ActivityVoucherAccountBinding>inflateInternal(inflater, R.layout.activity_voucher_account, null, false, component);
  }

  public static ActivityVoucherAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_voucher_account.
    return (ActivityVoucherAccountBinding)bind(component, view, R.layout.activity_voucher_account);
  }
}
