/*
 * Exposes the included title binding, a LinearLayout and a ViewPager of activity_exam_manage as
 * public final fields. A subclass supplies them to the protected constructor. Overloads of inflate
 * and bind without a component fetch DataBindingUtil's default one and delegate to deprecated
 * overloads. Those pass R.layout.activity_exam_manage to ViewDataBinding and cast the result to
 * this type.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_exam_manage (with its include).
 */
public abstract class ActivityExamManageBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout, not a View.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llTab;

  /**
   * An androidx ViewPager, which shows no pages until the caller sets an adapter.
   */
  @NonNull
  public final ViewPager vpExam;

  /**
   * Stores each argument unchanged, so a subclass must pass them in this order.
   */
  protected ActivityExamManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, LinearLayout llTab, ViewPager vpExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llTab = llTab;
    this.vpExam = vpExam;
  }

  @NonNull
  public static ActivityExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamManageBinding>inflateInternal(inflater, R.layout.activity_exam_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamManageBinding>inflateInternal(inflater, R.layout.activity_exam_manage, null, false, component);
  }

  public static ActivityExamManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamManageBinding)bind(component, view, R.layout.activity_exam_manage);
  }
}
