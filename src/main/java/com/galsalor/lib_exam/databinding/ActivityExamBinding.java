/*
 * Declares the eight views of the activity_exam layout as public final fields, so callers reach
 * them without findViewById. A subclass passes the views to the protected constructor. Each
 * overload of inflate and bind that takes no component fetches DataBindingUtil's default component
 * and hands off to a deprecated twin. That twin calls ViewDataBinding with R.layout.activity_exam
 * and casts the result to this type.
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
 * Views of activity_exam.
 */
public abstract class ActivityExamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * Typed as this module's CustomViewPager, so the view in the layout must be of that class or a
   * subclass.
   */
  @NonNull
  public final com.galsalor.lib_exam.view.CustomViewPager examPager;

  @NonNull
  public final android.widget.ImageView ivMenu2;

  @NonNull
  public final android.widget.LinearLayout llMenu;

  @NonNull
  public final android.widget.LinearLayout llMenu2;

  @NonNull
  public final android.widget.TextView tvMenu;

  @NonNull
  public final android.widget.TextView tvMenu2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is how many observable slots the base class reserves. The views are stored as
   * passed, so callers must keep this parameter order.
   */
  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      com.galsalor.lib_exam.view.CustomViewPager examPager,
      android.widget.ImageView ivMenu2,
      android.widget.LinearLayout llMenu,
      android.widget.LinearLayout llMenu2,
      android.widget.TextView tvMenu,
      android.widget.TextView tvMenu2,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.examPager = examPager;
    this.ivMenu2 = ivMenu2;
    this.llMenu = llMenu;
    this.llMenu2 = llMenu2;
    this.tvMenu = tvMenu;
    this.tvMenu2 = tvMenu2;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_exam layout.
   */
  public static ActivityExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamBinding)bind(component, view, R.layout.activity_exam);
  }
}
