/*
 * Declares the typed view handles of a camera report screen and the static ways to create them.
 * Every inflate overload ends in the library's inflateInternal with activity_camera_report. bind
 * wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component. The concrete subclass sets every final field once through
 * the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityCameraReportBinding extends ViewDataBinding {
  /**
   * An included layout's binding rather than a plain view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView reportAddRv;

  @NonNull
  public final TextView reportAddSubmit;

  @NonNull
  public final LinearLayout reportCameraLayout;

  @NonNull
  public final TextView reportTestType;

  @NonNull
  public final LinearLayout testMechanism;

  @NonNull
  public final EditText testMechanismEdit;

  @NonNull
  public final LinearLayout testTime;

  @NonNull
  public final TextView testTimeReport;

  @NonNull
  public final LinearLayout testType;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches, and the
   * view arguments arrive in alphabetical field order, not layout order.
   */
  protected ActivityCameraReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBinding header, ImageView ivAdd,
      RecyclerView reportAddRv, TextView reportAddSubmit, LinearLayout reportCameraLayout,
      TextView reportTestType, LinearLayout testMechanism, EditText testMechanismEdit,
      LinearLayout testTime, TextView testTimeReport, LinearLayout testType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAdd = ivAdd;
    this.reportAddRv = reportAddRv;
    this.reportAddSubmit = reportAddSubmit;
    this.reportCameraLayout = reportCameraLayout;
    this.reportTestType = reportTestType;
    this.testMechanism = testMechanism;
    this.testMechanismEdit = testMechanismEdit;
    this.testTime = testTime;
    this.testTimeReport = testTimeReport;
    this.testType = testType;
  }

  @NonNull
  public static ActivityCameraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraReportBinding>inflateInternal(inflater, R.layout.activity_camera_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityCameraReportBinding>inflateInternal(inflater, R.layout.activity_camera_report, null, false, component);
  }

  public static ActivityCameraReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the view and the layout id; the cast matches only views
    // inflated from activity_camera_report.
    return (ActivityCameraReportBinding)bind(component, view, R.layout.activity_camera_report);
  }
}
