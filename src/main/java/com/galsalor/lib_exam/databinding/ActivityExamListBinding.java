/*
 * Exposes the RecyclerView, SmartRefreshLayout and included title binding of activity_exam_list as
 * public final fields. A subclass supplies them to the protected constructor. The inflate and bind
 * overloads without a component take DataBindingUtil's default one and delegate to deprecated
 * overloads. Those pass R.layout.activity_exam_list to ViewDataBinding and cast the result.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_exam_list (with its include).
 */
public abstract class ActivityExamListBinding extends ViewDataBinding {
  /**
   * Shows no rows until the caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView examList;

  /**
   * A nested binding for the included layout rather than a View.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  protected ActivityExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView examList, BaseTitleBinding include, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examList = examList;
    this.include = include;
    this.srlLayout = srlLayout;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, and false uses root
   * only for layout params.
   */
  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamListBinding>inflateInternal(inflater, R.layout.activity_exam_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamListBinding>inflateInternal(inflater, R.layout.activity_exam_list, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_exam_list layout.
   */
  public static ActivityExamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamListBinding)bind(component, view, R.layout.activity_exam_list);
  }
}
