/*
 * Exposes the fourteen views of activity_exam_detail as public final fields: three ImageViews, a
 * LinearLayout, three RelativeLayouts, a RecyclerView and six TextViews. A subclass hands the
 * views to the protected constructor in alphabetical field order. Overloads without a component
 * read DataBindingUtil's default component and delegate to deprecated ones. Those pass
 * R.layout.activity_exam_detail to ViewDataBinding and cast the result to this type.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_exam_detail.
 */
public abstract class ActivityExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCollection;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTotalSumScore;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPaperscore;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvQuestionTypeList;

  @NonNull
  public final TextView tvExamZf;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPaperscore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSumScore;

  /**
   * Parameters run in alphabetical field order and are stored unchanged. A subclass must match
   * that order, or views land in the wrong fields.
   */
  protected ActivityExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnCollection, ImageView ivCover, LinearLayout llTotalSumScore,
      RelativeLayout rlBottom, RelativeLayout rlPaperscore, RelativeLayout rlTitle,
      RecyclerView rvQuestionTypeList, TextView tvExamZf, TextView tvF, TextView tvNextStep,
      TextView tvPaperscore, TextView tvTitle, TextView tvTotalSumScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCollection = btnCollection;
    this.ivCover = ivCover;
    this.llTotalSumScore = llTotalSumScore;
    this.rlBottom = rlBottom;
    this.rlPaperscore = rlPaperscore;
    this.rlTitle = rlTitle;
    this.rvQuestionTypeList = rvQuestionTypeList;
    this.tvExamZf = tvExamZf;
    this.tvF = tvF;
    this.tvNextStep = tvNextStep;
    this.tvPaperscore = tvPaperscore;
    this.tvTitle = tvTitle;
    this.tvTotalSumScore = tvTotalSumScore;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, and false uses root
   * only for layout params.
   */
  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamDetailBinding>inflateInternal(inflater, R.layout.activity_exam_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller must add the root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamDetailBinding>inflateInternal(inflater, R.layout.activity_exam_detail, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_exam_detail layout.
   */
  public static ActivityExamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamDetailBinding)bind(component, view, R.layout.activity_exam_detail);
  }
}
