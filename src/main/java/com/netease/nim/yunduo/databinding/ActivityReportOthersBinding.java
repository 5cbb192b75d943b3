/*
 * Declares the activity_report_others binding, whose four public fields are all bindings of
 * included layouts: an account row, a header, a list and a health report block. The constructor
 * only stores the references and passes the local field count up. Every static inflate and bind
 * overload resolves to ViewDataBinding with R.layout.activity_report_others and an optional
 * component.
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

public abstract class ActivityReportOthersBinding extends ViewDataBinding {
  /**
   * Each field here is a child binding; its views are reached through that binding's own fields,
   * not as Views on this class.
   */
  @NonNull
  public final AddOtherAccountBinding addOtherAccount;

  @NonNull
  public final LayoutHeader4Binding header;

  @NonNull
  public final IncludeRecycleviewNoloadBinding includeRecycleviewNoload;

  @NonNull
  public final TextHealthReportBinding layoutHealthReport;

  /**
   * The parameter order is alphabetical by field, which differs from the slot order the
   * implementation reads from the mapped array.
   */
  protected ActivityReportOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddOtherAccountBinding addOtherAccount, LayoutHeader4Binding header,
      IncludeRecycleviewNoloadBinding includeRecycleviewNoload,
      TextHealthReportBinding layoutHealthReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOtherAccount = addOtherAccount;
    this.header = header;
    this.includeRecycleviewNoload = includeRecycleviewNoload;
    this.layoutHealthReport = layoutHealthReport;
  }

  @NonNull
  public static ActivityReportOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true, the new tree is added
    // to root.
    return ViewDataBinding.<ActivityReportOthersBinding>inflateInternal(inflater, R.layout.activity_report_others, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityReportOthersBinding>inflateInternal(inflater, R.layout.activity_report_others, null, false, component);
  }

  @NonNull
  public static ActivityReportOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_report_others for the layout lookup to yield this
    // type.
    return (ActivityReportOthersBinding)bind(component, view, R.layout.activity_report_others);
  }
}
