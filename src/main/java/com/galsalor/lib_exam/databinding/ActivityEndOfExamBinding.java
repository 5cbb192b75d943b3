/*
 * Holds typed references to the five views of activity_end_of_exam (back button, paper name, tip,
 * title and view-results link) and gives static factories that produce a binding by inflating that
 * layout or by attaching to an existing view from it. The overloads without a component pass
 * DataBindingUtil's default component on to those that take one. Those overloads call
 * ViewDataBinding with R.layout.activity_end_of_exam.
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
 * Views of activity_end_of_exam.
 */
public abstract class ActivityEndOfExamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView tvPaperName;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvViewResults;

  /**
   * The views arrive already found. The final fields keep the same instances for the binding's
   * whole life.
   */
  protected ActivityEndOfExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.TextView tvPaperName,
      android.widget.TextView tvTip,
      android.widget.TextView tvTitle,
      android.widget.TextView tvViewResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvPaperName = tvPaperName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvViewResults = tvViewResults;
  }

  @NonNull
  public static ActivityEndOfExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEndOfExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the optional parent; with attachToRoot false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityEndOfExamBinding>inflateInternal(inflater, R.layout.activity_end_of_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEndOfExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEndOfExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<ActivityEndOfExamBinding>inflateInternal(inflater, R.layout.activity_end_of_exam, null, false, component);
  }

  public static ActivityEndOfExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEndOfExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the activity_end_of_exam layout id and casts it to this
    // type.
    return (ActivityEndOfExamBinding)bind(component, view, R.layout.activity_end_of_exam);
  }
}
