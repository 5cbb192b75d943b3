/*
 * Exposes the six views of the activity_exam_submit layout as public final fields: a back
 * ImageView, an answer-sheet RecyclerView and four TextViews. It also offers static entry points
 * that inflate that layout or wrap an already inflated view. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_exam_submit, and every bind path ends in
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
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
 * Views of activity_exam_submit.
 */
public abstract class ActivityExamSubmitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnswerSheet;

  @NonNull
  public final android.widget.TextView tvNextStep;

  @NonNull
  public final android.widget.TextView tvPrompt;

  @NonNull
  public final android.widget.TextView tvSelfRating;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives views already found in the inflated tree and stores each once; _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected ActivityExamSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      androidx.recyclerview.widget.RecyclerView rvAnswerSheet,
      android.widget.TextView tvNextStep,
      android.widget.TextView tvPrompt,
      android.widget.TextView tvSelfRating,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvAnswerSheet = rvAnswerSheet;
    this.tvNextStep = tvNextStep;
    this.tvPrompt = tvPrompt;
    this.tvSelfRating = tvSelfRating;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added under root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityExamSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamSubmitBinding>inflateInternal(inflater, R.layout.activity_exam_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityExamSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamSubmitBinding>inflateInternal(inflater, R.layout.activity_exam_submit, null, false, component);
  }

  public static ActivityExamSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_exam_submit tree.
   */
  @Deprecated
  public static ActivityExamSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamSubmitBinding)bind(component, view, R.layout.activity_exam_submit);
  }
}
