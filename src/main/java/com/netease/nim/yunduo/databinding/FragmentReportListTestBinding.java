/*
 * Declares the base binding type for fragment_report_list_test: five public final views, one of
 * them the binding of an included header layout, stored by the constructor in the order its
 * arguments arrive. Static inflate overloads create the layout, with the component-less ones
 * filling in DataBindingUtil's default component; bind wraps a view that was already inflated from
 * this layout.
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
 * Base type for fragment_report_list_test, holding its views. Every field is final and set once by the constructor.
 */
public abstract class FragmentReportListTestBinding extends ViewDataBinding {
  /**
   * The header include's binding object, not a View; its own views are reached through it.
   */
  @NonNull
  public final com.netease.nim.yunduo.databinding.LayoutHeader3Binding header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewReportHealth;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewReportOther;

  @NonNull
  public final com.netease.nim.yunduo.view.MultiStatusLayout statusReport;

  @NonNull
  public final android.widget.TextView tvShare;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected FragmentReportListTestBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.netease.nim.yunduo.databinding.LayoutHeader3Binding header
      , androidx.recyclerview.widget.RecyclerView rvNewReportHealth
      , androidx.recyclerview.widget.RecyclerView rvNewReportOther
      , com.netease.nim.yunduo.view.MultiStatusLayout statusReport
      , android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvNewReportHealth = rvNewReportHealth;
    this.rvNewReportOther = rvNewReportOther;
    this.statusReport = statusReport;
    this.tvShare = tvShare;
  }

  @NonNull
  public static FragmentReportListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the three-argument call ends in the same inflateInternal as
    // the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the result to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentReportListTestBinding>inflateInternal(inflater, R.layout.fragment_report_list_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportListTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the inflated root is unattached and XML layout params on it are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportListTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportListTestBinding>inflateInternal(inflater, R.layout.fragment_report_list_test, null, false, component);
  }

  public static FragmentReportListTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportListTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_report_list_test.
    return (FragmentReportListTestBinding)bind(component, view, R.layout.fragment_report_list_test);
  }
}
