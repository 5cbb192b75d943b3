/*
 * Declares typed handles for the report-list layout: a header include, a refresh wrapper around a
 * RecyclerView, and an empty-state block with its text. Callers get an instance from one of the
 * inflate overloads or from bind on an inflated view. Each route reaches ViewDataBinding with
 * R.layout.activity_report_list2, and the non-deprecated overloads only add DataBindingUtil's
 * default component. ViewDataBinding creates the concrete subclass, which passes the views into
 * the protected constructor.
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
 * Base type for activity_report_list2, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ActivityReportList2Binding extends ViewDataBinding {
  @NonNull
  public final com.netease.nim.yunduo.databinding.LayoutHeader2Binding header;

  @NonNull
  public final android.widget.LinearLayout nodataLayout;

  /**
   * The SmartRefreshLayout from the smartrefresh library that wraps the list; the list itself is
   * the separate reportList field.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reportList;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ActivityReportList2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.netease.nim.yunduo.databinding.LayoutHeader2Binding header
      , android.widget.LinearLayout nodataLayout
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView reportList
      , android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nodataLayout = nodataLayout;
    this.refreshLayout = refreshLayout;
    this.reportList = reportList;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityReportList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<ActivityReportList2Binding>inflateInternal(inflater, R.layout.activity_report_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportList2Binding>inflateInternal(inflater, R.layout.activity_report_list2, null, false, component);
  }

  public static ActivityReportList2Binding bind(@NonNull View view) {
    // Binds a view already inflated from activity_report_list2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_report_list2.
    return (ActivityReportList2Binding)bind(component, view, R.layout.activity_report_list2);
  }
}
