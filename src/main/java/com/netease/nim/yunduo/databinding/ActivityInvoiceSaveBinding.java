/*
 * Declares typed references to the views of the invoice-save layout, including the included header
 * as a nested LayoutOrderHeaderBinding, plus static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those hand the layout id to ViewDataBinding, and the concrete binding fills the fields through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityInvoiceSaveBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeWindow;
  @NonNull
  public final TextView commitBtn;
  @NonNull
  public final RelativeLayout companyContainer;
  @NonNull
  public final RecyclerView companyList;
  /**
   * This field holds the binding of the included layout rather than a View.
   */
  @NonNull
  public final LayoutOrderHeaderBinding header;
  @NonNull
  public final LinearLayout inputContainer;
  @NonNull
  public final TextView vatTip;
  /**
   * Each field is final and set once here. _localFieldCount goes to ViewDataBinding and tells it
   * how many fields the subclass observes.
   */
  protected ActivityInvoiceSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView closeWindow, @NonNull TextView commitBtn,
      @NonNull RelativeLayout companyContainer, @NonNull RecyclerView companyList,
      @NonNull LayoutOrderHeaderBinding header, @NonNull LinearLayout inputContainer,
      @NonNull TextView vatTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeWindow = closeWindow;
    this.commitBtn = commitBtn;
    this.companyContainer = companyContainer;
    this.companyList = companyList;
    this.header = header;
    this.inputContainer = inputContainer;
    this.vatTip = vatTip;
  }
  @NonNull
  public static ActivityInvoiceSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityInvoiceSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_invoice_save under the given parent with the given attach
    // flag and returns the binding for its root.
    return ViewDataBinding.<ActivityInvoiceSaveBinding>inflateInternal(inflater, R.layout.activity_invoice_save, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityInvoiceSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityInvoiceSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated view unattached.
    return ViewDataBinding.<ActivityInvoiceSaveBinding>inflateInternal(inflater, R.layout.activity_invoice_save, null, false, component);
  }
  @NonNull
  public static ActivityInvoiceSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityInvoiceSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_invoice_save layout.
    return (ActivityInvoiceSaveBinding)bind(component, view, R.layout.activity_invoice_save);
  }

}
