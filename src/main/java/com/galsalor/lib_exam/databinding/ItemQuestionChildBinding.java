/*
 * Holds the views of a child question row: an EditText for the answer, the row's LinearLayout, a
 * TextView and the RelativeLayout around the input. The inflate overloads inflate
 * R.layout.item_question_child through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view from that layout. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The subclass constructor sets the four final
 * fields once from mapped views.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_question_child.
 */
public abstract class ItemQuestionChildBinding extends ViewDataBinding {
  /**
   * The answer field is exposed for callers to read or edit; this class attaches no listener to
   * it.
   */
  @NonNull
  public final EditText etInputAnswer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final RelativeLayout rlInput;

  /**
   * Arguments follow field order: etInputAnswer, llRoot, maxText, rlInput.
   */
  protected ItemQuestionChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputAnswer, LinearLayout llRoot, TextView maxText, RelativeLayout rlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAnswer = etInputAnswer;
    this.llRoot = llRoot;
    this.maxText = maxText;
    this.rlInput = rlInput;
  }

  @NonNull
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionChildBinding>inflateInternal(inflater, R.layout.item_question_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller must add it to a parent.
    return ViewDataBinding.<ItemQuestionChildBinding>inflateInternal(inflater, R.layout.item_question_child, null, false, component);
  }

  public static ItemQuestionChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method chooses the binding class by layout id, so the cast holds only for
    // item_question_child views.
    return (ItemQuestionChildBinding)bind(component, view, R.layout.item_question_child);
  }
}
