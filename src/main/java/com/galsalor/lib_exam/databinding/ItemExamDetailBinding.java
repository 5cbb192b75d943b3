/*
 * Keeps typed references to the seven views of the item_exam_detail layout and gives static
 * factories that inflate that layout or bind to a view already inflated from it. Each overload
 * without a component argument gets the default component from DataBindingUtil and passes it to
 * its twin that takes one, and that twin gives the layout resource id to ViewDataBinding. The base
 * class then builds the concrete binding for the layout, so the instance a caller gets back
 * already has every view field filled.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_exam_detail.
 */
public abstract class ItemExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSubAverageScore;

  @NonNull
  public final TextView tvSubQuestionCount;

  @NonNull
  public final TextView tvSubTotalScore;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses must pass the
   * views in that order. The super call runs first, so ViewDataBinding is set up with the local
   * field count before any view field is assigned.
   */
  protected ItemExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvName, TextView tvPosition, TextView tvSchedule,
      TextView tvSubAverageScore, TextView tvSubQuestionCount, TextView tvSubTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSchedule = tvSchedule;
    this.tvSubAverageScore = tvSubAverageScore;
    this.tvSubQuestionCount = tvSubQuestionCount;
    this.tvSubTotalScore = tvSubTotalScore;
  }

  @NonNull
  public static ItemExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemExamDetailBinding>inflateInternal(inflater, R.layout.item_exam_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ItemExamDetailBinding>inflateInternal(inflater, R.layout.item_exam_detail, null, false, component);
  }

  public static ItemExamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast relies on the view
    // coming from item_exam_detail.
    return (ItemExamDetailBinding)bind(component, view, R.layout.item_exam_detail);
  }
}
