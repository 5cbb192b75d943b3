/*
 * Declares the typed view handles for the activity_report_list layout and the static entry points
 * that inflate or bind it. Each field is a final reference set once by the constructor. Two fields
 * are bindings of included layouts rather than plain views. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_report_list and an
 * optional binding component, which picks the concrete implementation.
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

public abstract class ActivityReportListBinding extends ViewDataBinding {
  /**
   * This is the binding of an included header layout, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView inAddReport;

  @NonNull
  public final TextView inHealthTest;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout reportEmpty;

  /**
   * Despite its name, this is a RelativeLayout container; the list itself is reportListRv.
   */
  @NonNull
  public final RelativeLayout reportList;

  @NonNull
  public final RecyclerView reportListRv;

  /**
   * This is also an included layout's binding, so its views are reached through that binding's
   * fields.
   */
  @NonNull
  public final RequestBindBottomBinding requestBindBottom;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it sizes the
   * superclass's listener table.
   */
  protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding header, TextView inAddReport, TextView inHealthTest, ImageView pic,
      LinearLayout reportEmpty, RelativeLayout reportList, RecyclerView reportListRv,
      RequestBindBottomBinding requestBindBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.inAddReport = inAddReport;
    this.inHealthTest = inHealthTest;
    this.pic = pic;
    this.reportEmpty = reportEmpty;
    this.reportList = reportList;
    this.reportListRv = reportListRv;
    this.requestBindBottom = requestBindBottom;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, null, false, component);
  }

  @NonNull
  public static ActivityReportListBinding bind(@NonNull View view) {
    // Binds an already inflated view; the view must be the root of activity_report_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup create the matching implementation before the cast.
    return (ActivityReportListBinding)bind(component, view, R.layout.activity_report_list);
  }
}
