/*
 * Declares typed references to the views of the invoice-manager layout. The protected constructor
 * sets them once into final fields. Every static inflate and bind overload goes through the data
 * binding library with R.layout.activity_invoice_manager. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

public abstract class ActivityInvoiceManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout general;

  @NonNull
  public final TextView generalTitle;

  /**
   * Binding of the included base_title layout rather than a View; its views are reached through
   * this object.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RelativeLayout vat;

  @NonNull
  public final TextView vatTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass supplies it, for example 1 for
   * the included title binding.
   */
  protected ActivityInvoiceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout general, TextView generalTitle, BaseTitleBinding include, RelativeLayout vat,
      TextView vatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.general = general;
    this.generalTitle = generalTitle;
    this.include = include;
    this.vat = vat;
    this.vatTitle = vatTitle;
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceManagerBinding>inflateInternal(inflater, R.layout.activity_invoice_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityInvoiceManagerBinding>inflateInternal(inflater, R.layout.activity_invoice_manager, null, false, component);
  }

  public static ActivityInvoiceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_invoice_manager.
    return (ActivityInvoiceManagerBinding)bind(component, view, R.layout.activity_invoice_manager);
  }
}
