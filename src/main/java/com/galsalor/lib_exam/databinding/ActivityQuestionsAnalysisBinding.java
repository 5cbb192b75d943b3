/*
 * Exposes the two parts of activity_questions_analysis: a CustomViewPager from this module's view
 * package and a BaseTitleBinding for the included title layout. The protected constructor stores
 * both once. Static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_questions_analysis. When no component is given, they
 * use DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_questions_analysis.
 */
public abstract class ActivityQuestionsAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_exam.view.CustomViewPager examPager;

  /**
   * A child binding rather than a view; the title's views are reached through its own fields.
   */
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  /**
   * examPager comes before include here, the reverse of their slots (2 and 1) in the subclass's
   * mapped array.
   */
  protected ActivityQuestionsAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_exam.view.CustomViewPager examPager,
      com.galsalor.lib_common.databinding.BaseTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examPager = examPager;
    this.include = include;
  }

  /**
   * attachToRoot true adds the tree under root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsAnalysisBinding>inflateInternal(inflater, R.layout.activity_questions_analysis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach it.
   */
  @NonNull
  public static ActivityQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsAnalysisBinding>inflateInternal(inflater, R.layout.activity_questions_analysis, null, false, component);
  }

  public static ActivityQuestionsAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_questions_analysis tree for the cast to hold.
   */
  @Deprecated
  public static ActivityQuestionsAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionsAnalysisBinding)bind(component, view, R.layout.activity_questions_analysis);
  }
}
