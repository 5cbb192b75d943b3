/*
 * Holds the views of a question analysis row: a LinearLayout and two TextViews. The inflate
 * overloads inflate R.layout.item_question_analysis through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view from that layout. Calls that omit the component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overload. The subclass
 * constructor sets the final fields once.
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
 * Views of item_question_analysis.
 */
public abstract class ItemQuestionAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments follow the order of the fields. The subclass decides which mapped slot feeds each
   * one.
   */
  protected ItemQuestionAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionAnalysisBinding>inflateInternal(inflater, R.layout.item_question_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so layout parameters come only from the layout file's own root.
    return ViewDataBinding.<ItemQuestionAnalysisBinding>inflateInternal(inflater, R.layout.item_question_analysis, null, false, component);
  }

  public static ItemQuestionAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout id, so the cast holds only for views inflated from
    // item_question_analysis.
    return (ItemQuestionAnalysisBinding)bind(component, view, R.layout.item_question_analysis);
  }
}
