/*
 * Declares the activity_report_self_new binding: an included header binding, two RecyclerViews and
 * a LinearLayout, each held in a final field. The constructor only stores the references and
 * passes the local field count up. Every static inflate and bind overload resolves to
 * ViewDataBinding with R.layout.activity_report_self_new and an optional component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityReportSelfNewBinding extends ViewDataBinding {
  /**
   * This is the binding of an included header layout, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final LayoutHeader3Binding header;

  @NonNull
  public final RecyclerView leftListView;

  @NonNull
  public final LinearLayout noDataBg;

  @NonNull
  public final RecyclerView rightListView;

  /**
   * The argument order follows the field names alphabetically; the implementation maps these
   * fields to slots 1, 2, 4 and 3.
   */
  protected ActivityReportSelfNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeader3Binding header, RecyclerView leftListView,
      LinearLayout noDataBg, RecyclerView rightListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.leftListView = leftListView;
    this.noDataBg = noDataBg;
    this.rightListView = rightListView;
  }

  @NonNull
  public static ActivityReportSelfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportSelfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityReportSelfNewBinding>inflateInternal(inflater, R.layout.activity_report_self_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportSelfNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportSelfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<ActivityReportSelfNewBinding>inflateInternal(inflater, R.layout.activity_report_self_new, null, false, component);
  }

  @NonNull
  public static ActivityReportSelfNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportSelfNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_report_self_new for the lookup to produce this binding
    // type.
    return (ActivityReportSelfNewBinding)bind(component, view, R.layout.activity_report_self_new);
  }
}
