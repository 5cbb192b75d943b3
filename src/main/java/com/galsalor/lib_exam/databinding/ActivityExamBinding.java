package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_exam.
 */
public abstract class ActivityExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ViewPager examPager;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvTitle;

  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ViewPager examPager, ImageView ivMenu2, LinearLayout llMenu,
      LinearLayout llMenu2, TextView tvMenu, TextView tvMenu2, TextView tvTitle) {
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
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, null, false, component);
  }

  public static ActivityExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamBinding)bind(component, view, R.layout.activity_exam);
  }
}
