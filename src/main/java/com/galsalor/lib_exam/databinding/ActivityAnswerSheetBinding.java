/*
 * Holds typed references to the five views of activity_answer_sheet (back button, title, header
 * list, answer-sheet list and analysis link) and gives static factories that produce a binding by
 * inflating that layout or by attaching to an existing view from it. The overloads without a
 * component pass DataBindingUtil's default component on to those that take one. Those overloads
 * call ViewDataBinding with R.layout.activity_answer_sheet.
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
 * Views of activity_answer_sheet.
 */
public abstract class ActivityAnswerSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * The list of question-type rows, kept apart from rvHeader.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnswerSheet;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHeader;

  @NonNull
  public final android.widget.TextView tvAnalysis;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive already found. The fields are final, so they never point at another instance
   * afterwards.
   */
  protected ActivityAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      androidx.recyclerview.widget.RecyclerView rvAnswerSheet,
      androidx.recyclerview.widget.RecyclerView rvHeader,
      android.widget.TextView tvAnalysis,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvAnswerSheet = rvAnswerSheet;
    this.rvHeader = rvHeader;
    this.tvAnalysis = tvAnalysis;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the view.
    return ViewDataBinding.<ActivityAnswerSheetBinding>inflateInternal(inflater, R.layout.activity_answer_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet part of any
    // hierarchy.
    return ViewDataBinding.<ActivityAnswerSheetBinding>inflateInternal(inflater, R.layout.activity_answer_sheet, null, false, component);
  }

  public static ActivityAnswerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the activity_answer_sheet layout id and casts it to
    // this type.
    return (ActivityAnswerSheetBinding)bind(component, view, R.layout.activity_answer_sheet);
  }
}
