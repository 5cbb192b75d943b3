/*
 * Declares the binding type for R.layout.fragment_new_report_list. It holds the included header
 * binding, a LinearLayout, two RecyclerViews, a MultiStatusLayout and a TextView, each stored once
 * by the protected constructor. The static inflate overloads create the layout by its fixed id
 * through ViewDataBinding.inflateInternal, and bind wraps a root view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * forms that take a component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.MultiStatusLayout;

public abstract class FragmentNewReportListBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included header layout, not a View, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutHeader3Binding header;

  @NonNull
  public final LinearLayout healthReport;

  /**
   * rvNewMessage and rvNewReport share the RecyclerView type. Only their constructor position
   * keeps them apart, so swapping them still compiles but binds the lists the wrong way round.
   */
  @NonNull
  public final RecyclerView rvNewMessage;

  @NonNull
  public final RecyclerView rvNewReport;

  /**
   * This field is typed as the app's own MultiStatusLayout, so a subclass must pass a view of that
   * exact class.
   */
  @NonNull
  public final MultiStatusLayout statusNewReport;

  @NonNull
  public final TextView tvShare;

  protected FragmentNewReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeader3Binding header, LinearLayout healthReport, RecyclerView rvNewMessage,
      RecyclerView rvNewReport, MultiStatusLayout statusNewReport, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.healthReport = healthReport;
    this.rvNewMessage = rvNewMessage;
    this.rvNewReport = rvNewReport;
    this.statusNewReport = statusNewReport;
    this.tvShare = tvShare;
  }

  @NonNull
  public static FragmentNewReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload ends in fragment_new_report_list.
    return ViewDataBinding.<FragmentNewReportListBinding>inflateInternal(inflater, R.layout.fragment_new_report_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false for attaching, so the root's layout params are
    // not resolved against any container.
    return ViewDataBinding.<FragmentNewReportListBinding>inflateInternal(inflater, R.layout.fragment_new_report_list, null, false, component);
  }

  public static FragmentNewReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the inherited result. It succeeds only if the view's layout produced a
   * FragmentNewReportListBinding.
   */
  @Deprecated
  public static FragmentNewReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewReportListBinding)bind(component, view, R.layout.fragment_new_report_list);
  }
}
