/*
 * Holds typed references to the seventeen views of the item_exam_manage layout: a plain View, two
 * LinearLayouts, a ProgressBar and thirteen TextViews. The static factories either inflate
 * item_exam_manage or bind an existing view from it. The overloads without a component supply
 * DataBindingUtil's default before passing the layout id to ViewDataBinding, which constructs the
 * concrete binding so that every field is set on return.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_exam_manage.
 */
public abstract class ItemExamManageBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llExamCountdown;

  @NonNull
  public final LinearLayout llPaperscore;

  @NonNull
  public final ProgressBar progressExamSchedule;

  @NonNull
  public final TextView textSeconds;

  @NonNull
  public final TextView tvExamH;

  @NonNull
  public final TextView tvExamMin;

  @NonNull
  public final TextView tvExamProgress;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotStartedTip;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTime;

  /**
   * All seventeen views must be passed in the alphabetical order of their field names, from line
   * through tvTime. A subclass that swaps two arguments of the same type, such as tvHour and
   * tvMinute, would still compile but would fill those fields with each other's views.
   */
  protected ItemExamManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llExamCountdown, LinearLayout llPaperscore,
      ProgressBar progressExamSchedule, TextView textSeconds, TextView tvExamH, TextView tvExamMin,
      TextView tvExamProgress, TextView tvExamType, TextView tvHour, TextView tvMinute,
      TextView tvName, TextView tvNotStartedTip, TextView tvPractice, TextView tvSchedule,
      TextView tvSecond, TextView tvTime) {
    // The base class is set up with the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llExamCountdown = llExamCountdown;
    this.llPaperscore = llPaperscore;
    this.progressExamSchedule = progressExamSchedule;
    this.textSeconds = textSeconds;
    this.tvExamH = tvExamH;
    this.tvExamMin = tvExamMin;
    this.tvExamProgress = tvExamProgress;
    this.tvExamType = tvExamType;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvNotStartedTip = tvNotStartedTip;
    this.tvPractice = tvPractice;
    this.tvSchedule = tvSchedule;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view becomes one of its children.
    return ViewDataBinding.<ItemExamManageBinding>inflateInternal(inflater, R.layout.item_exam_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned view stands alone.
    return ViewDataBinding.<ItemExamManageBinding>inflateInternal(inflater, R.layout.item_exam_manage, null, false, component);
  }

  public static ItemExamManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and the cast expects an item_exam_manage view.
    return (ItemExamManageBinding)bind(component, view, R.layout.item_exam_manage);
  }
}
