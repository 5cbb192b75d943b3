/*
 * Exposes six views of item_question_option_answer: three LinearLayouts and three TextViews. The
 * binding is created by inflating that layout or by binding an already inflated view. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones. The deprecated ones call inflateInternal or bind with
 * R.layout.item_question_option_answer.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_question_option_answer.
 */
public abstract class ItemQuestionOptionAnswerBinding extends ViewDataBinding {
  /**
   * Mapped from id ll_fill_empty_answer; like every field here it is final and set once in the
   * constructor.
   */
  @NonNull
  public final LinearLayout llFillEmptyAnswer;

  @NonNull
  public final LinearLayout llOptionAnswer;

  /**
   * Mapped from id ll_root, which is a view of its own and not the binding's root; getRoot returns
   * the outer layout instead.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field order, not slot order, so a subclass must pass each view in the
   * position of its matching field.
   */
  protected ItemQuestionOptionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFillEmptyAnswer, LinearLayout llOptionAnswer, LinearLayout llRoot,
      TextView tvAnswer, TextView tvMineAnswer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFillEmptyAnswer = llFillEmptyAnswer;
    this.llOptionAnswer = llOptionAnswer;
    this.llRoot = llRoot;
    this.tvAnswer = tvAnswer;
    this.tvMineAnswer = tvMineAnswer;
    this.tvName = tvName;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true; a null root returns it
   * unattached.
   */
  @NonNull
  public static ItemQuestionOptionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionOptionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionOptionAnswerBinding>inflateInternal(inflater, R.layout.item_question_option_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionOptionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Never attaches, so the caller owns placing the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionOptionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionOptionAnswerBinding>inflateInternal(inflater, R.layout.item_question_option_answer, null, false, component);
  }

  /**
   * The view must be the root of an item_question_option_answer layout for the layout-keyed lookup
   * to succeed.
   */
  public static ItemQuestionOptionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionOptionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionOptionAnswerBinding)bind(component, view, R.layout.item_question_option_answer);
  }
}
