/*
 * Exposes the nine views of activity_lesson_period as public final fields: a plain View app bar, a
 * RelativeLayout bar, a RecyclerView, three ImageViews and three TextViews. The protected
 * constructor receives them already found. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_lesson_period.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_lesson_period.
 */
public abstract class ActivityLessonPeriodBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a specific widget, so callers get only View methods without a cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvLessonPeriod;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters bind by position, and several share a type (three ImageViews, three TextViews), so
   * a subclass passing two same-typed views in swapped order would still compile.
   */
  protected ActivityLessonPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView barTitle, ImageView btnBack, ImageView ivBtn, ImageView ivCover,
      RelativeLayout rlBar, RecyclerView rvLessonPeriod, TextView tvIntroduction,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barTitle = barTitle;
    this.btnBack = btnBack;
    this.ivBtn = ivBtn;
    this.ivCover = ivCover;
    this.rlBar = rlBar;
    this.rvLessonPeriod = rvLessonPeriod;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the new tree under root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityLessonPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLessonPeriodBinding>inflateInternal(inflater, R.layout.activity_lesson_period, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityLessonPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLessonPeriodBinding>inflateInternal(inflater, R.layout.activity_lesson_period, null, false, component);
  }

  public static ActivityLessonPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast presumes view is the root of an activity_lesson_period tree.
   */
  @Deprecated
  public static ActivityLessonPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLessonPeriodBinding)bind(component, view, R.layout.activity_lesson_period);
  }
}
