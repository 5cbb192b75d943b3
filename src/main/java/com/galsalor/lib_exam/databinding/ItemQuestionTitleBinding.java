/*
 * Exposes the tvQuestionType TextView of item_question_title and builds the binding by inflating
 * that layout or by binding an existing view of it. Overloads without a component delegate with
 * DataBindingUtil's default component to the deprecated ones. The deprecated ones call
 * inflateInternal or bind with R.layout.item_question_title.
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
 * Views of item_question_title.
 */
public abstract class ItemQuestionTitleBinding extends ViewDataBinding {
  /**
   * Mapped from id tv_question_type; final, so it always points to that view.
   */
  @NonNull
  public final TextView tvQuestionType;

  /**
   * Takes the resolved TextView and hands root and local field count to ViewDataBinding.
   */
  protected ItemQuestionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionType = tvQuestionType;
  }

  /**
   * Attaches the inflated view to root only if attachToRoot is true; root may be null.
   */
  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTitleBinding>inflateInternal(inflater, R.layout.item_question_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTitleBinding>inflateInternal(inflater, R.layout.item_question_title, null, false, component);
  }

  /**
   * Expects the root of an item_question_title layout, since bind looks up by that layout id.
   */
  public static ItemQuestionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionTitleBinding)bind(component, view, R.layout.item_question_title);
  }
}
