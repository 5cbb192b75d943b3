/*
 * Exposes three TextViews of the item_answer_sheet_total_score layout as public final fields, with
 * static helpers to inflate the layout or bind to an existing view. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding with
 * R.layout.item_answer_sheet_total_score. The subclass in ItemAnswerSheetTotalScoreBindingImpl
 * supplies the views through the protected constructor.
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
 * Views of item_answer_sheet_total_score.
 */
public abstract class ItemAnswerSheetTotalScoreBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. Non-null only while the layout keeps each id.
   */
  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * The arguments are in field-name order, and the subclass must pass its slots in the same order.
   */
  protected ItemAnswerSheetTotalScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestionType, TextView tvScore, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionType = tvQuestionType;
    this.tvScore = tvScore;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static ItemAnswerSheetTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot means root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSheetTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for this layout id.
    return ViewDataBinding.<ItemAnswerSheetTotalScoreBinding>inflateInternal(inflater, R.layout.item_answer_sheet_total_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerSheetTotalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, matching the parented overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSheetTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemAnswerSheetTotalScoreBinding>inflateInternal(inflater, R.layout.item_answer_sheet_total_score, null, false, component);
  }

  public static ItemAnswerSheetTotalScoreBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerSheetTotalScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class, which keeps the cast valid.
    return (ItemAnswerSheetTotalScoreBinding)bind(component, view, R.layout.item_answer_sheet_total_score);
  }
}
