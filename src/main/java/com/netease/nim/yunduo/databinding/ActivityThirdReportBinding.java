/*
 * Holds typed references to the twelve members of the activity_third_report layout: an included
 * header binding, an ExpandableListView, a RecyclerView, four TextViews, two LinearLayouts, a
 * RelativeLayout, a FrameLayout and an ImageView. Static inflate overloads create the layout, and
 * bind overloads attach to a view already inflated from it. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(), and all of them end in the base class with
 * R.layout.activity_third_report.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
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

public abstract class ActivityThirdReportBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elList;

  /**
   * Binding of the included layout_header layout, not a plain view; the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView inAddReport;

  @NonNull
  public final TextView inHealthTest;

  @NonNull
  public final LinearLayout llNodata;

  /**
   * Filled from the view whose id is pic_; the field name drops the trailing underscore.
   */
  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout reportThirdEmpty;

  @NonNull
  public final RelativeLayout thirdList;

  @NonNull
  public final FrameLayout thirdReportFragment;

  @NonNull
  public final TextView thirdReportNum;

  @NonNull
  public final RecyclerView thirdReportRv;

  @NonNull
  public final TextView tvNodata;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
   * must pass its mapped views in exactly this order.
   */
  protected ActivityThirdReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elList, LayoutHeaderBinding header, TextView inAddReport,
      TextView inHealthTest, LinearLayout llNodata, ImageView pic, LinearLayout reportThirdEmpty,
      RelativeLayout thirdList, FrameLayout thirdReportFragment, TextView thirdReportNum,
      RecyclerView thirdReportRv, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elList = elList;
    this.header = header;
    this.inAddReport = inAddReport;
    this.inHealthTest = inHealthTest;
    this.llNodata = llNodata;
    this.pic = pic;
    this.reportThirdEmpty = reportThirdEmpty;
    this.thirdList = thirdList;
    this.thirdReportFragment = thirdReportFragment;
    this.thirdReportNum = thirdReportNum;
    this.thirdReportRv = thirdReportRv;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static ActivityThirdReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityThirdReportBinding>inflateInternal(inflater, R.layout.activity_third_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached, without parent layout parameters.
    return ViewDataBinding.<ActivityThirdReportBinding>inflateInternal(inflater, R.layout.activity_third_report, null, false, component);
  }

  public static ActivityThirdReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_third_report.
    return (ActivityThirdReportBinding)bind(component, view, R.layout.activity_third_report);
  }
}
