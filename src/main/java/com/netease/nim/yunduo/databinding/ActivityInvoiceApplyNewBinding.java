/*
 * Declares non-null references to activity_invoice_apply_new's FrameLayout and the binding of its
 * included order header, plus static factories for that layout. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and forward to the ones taking it,
 * which pass R.layout.activity_invoice_apply_new to ViewDataBinding so the matching concrete
 * subclass fills both fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_invoice_apply_new, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ActivityInvoiceApplyNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerLayout;

  /**
   * A binding, not a view; the header's views are reached through its own fields.
   */
  @NonNull
  public final com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding header;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ActivityInvoiceApplyNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout containerLayout
      , com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding header) {
    // The superclass is set up before either field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.header = header;
  }

  @NonNull
  public static ActivityInvoiceApplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceApplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed on to the new binding.
    return ViewDataBinding.<ActivityInvoiceApplyNewBinding>inflateInternal(inflater, R.layout.activity_invoice_apply_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceApplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceApplyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the result is detached until the caller adds it.
    return ViewDataBinding.<ActivityInvoiceApplyNewBinding>inflateInternal(inflater, R.layout.activity_invoice_apply_new, null, false, component);
  }

  public static ActivityInvoiceApplyNewBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an activity_invoice_apply_new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceApplyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_invoice_apply_new, since the layout id picks
    // the concrete binding.
    return (ActivityInvoiceApplyNewBinding)bind(component, view, R.layout.activity_invoice_apply_new);
  }
}
