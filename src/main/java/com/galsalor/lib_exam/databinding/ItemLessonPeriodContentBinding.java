/*
 * Holds the four TextViews of the item_lesson_period_content layout, tvIndex, tvName, tvTeacher
 * and tvTime, and gives static factories to inflate that layout or bind an existing view of it.
 * The overloads without a component fetch DataBindingUtil's default and delegate to the variants
 * that pass the item_lesson_period_content layout id to ViewDataBinding. ViewDataBinding returns
 * the concrete binding with all four fields set.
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
 * Views of item_lesson_period_content.
 */
public abstract class ItemLessonPeriodContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass the four TextViews in alphabetical field-name order. Because all four share
   * one type, passing them in the wrong order would still compile but would put each view in the
   * wrong field.
   */
  protected ItemLessonPeriodContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex, TextView tvName, TextView tvTeacher, TextView tvTime) {
    // The base class is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLessonPeriodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonPeriodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; otherwise root only gives layout
    // parameters and may be null.
    return ViewDataBinding.<ItemLessonPeriodContentBinding>inflateInternal(inflater, R.layout.item_lesson_period_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessonPeriodContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonPeriodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent, because root is null and attachToRoot is false.
    return ViewDataBinding.<ItemLessonPeriodContentBinding>inflateInternal(inflater, R.layout.item_lesson_period_content, null, false, component);
  }

  public static ItemLessonPeriodContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonPeriodContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create, and the cast expects a view inflated from
    // item_lesson_period_content.
    return (ItemLessonPeriodContentBinding)bind(component, view, R.layout.item_lesson_period_content);
  }
}
