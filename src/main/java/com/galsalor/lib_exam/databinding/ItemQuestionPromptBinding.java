/*
 * Exposes the single prompt TextView of item_question_prompt and makes the binding by inflating
 * that layout or by binding an existing view of it. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those call inflateInternal
 * or bind with R.layout.item_question_prompt.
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
 * Views of item_question_prompt.
 */
public abstract class ItemQuestionPromptBinding extends ViewDataBinding {
  /**
   * Filled from id tv_prompt when the layout is mapped, and fixed from then on as a final field.
   */
  @NonNull
  public final TextView tvPrompt;

  /**
   * Receives the resolved TextView from the subclass and forwards root and field count to
   * ViewDataBinding.
   */
  protected ItemQuestionPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrompt = tvPrompt;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true; a null root is allowed.
   */
  @NonNull
  public static ItemQuestionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionPromptBinding>inflateInternal(inflater, R.layout.item_question_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionPromptBinding>inflateInternal(inflater, R.layout.item_question_prompt, null, false, component);
  }

  /**
   * The view must be the root of an item_question_prompt layout for the lookup by layout id.
   */
  public static ItemQuestionPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionPromptBinding)bind(component, view, R.layout.item_question_prompt);
  }
}
