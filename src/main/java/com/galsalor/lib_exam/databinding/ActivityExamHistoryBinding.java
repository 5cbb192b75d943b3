/*
 * Exposes the views of activity_exam_history as public final fields, with the included title
 * layout held as a nested BaseTitleBinding rather than a view. A subclass supplies them to the
 * protected constructor. The inflate and bind overloads without a component take DataBindingUtil's
 * default one and delegate to deprecated overloads. Those pass R.layout.activity_exam_history to
 * ViewDataBinding and cast the result.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_exam_history (with its include).
 */
public abstract class ActivityExamHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView examHistoryList;

  /**
   * A binding object for the included layout. Its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvToast;

  /**
   * Views are stored as passed, so a subclass must keep this parameter order.
   */
  protected ActivityExamHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView examHistoryList, BaseTitleBinding include, RelativeLayout noData,
      SmartRefreshLayout srlLayout, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examHistoryList = examHistoryList;
    this.include = include;
    this.noData = noData;
    this.srlLayout = srlLayout;
    this.tvToast = tvToast;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, and false uses root
   * only for layout params.
   */
  @NonNull
  public static ActivityExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamHistoryBinding>inflateInternal(inflater, R.layout.activity_exam_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamHistoryBinding>inflateInternal(inflater, R.layout.activity_exam_history, null, false, component);
  }

  public static ActivityExamHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamHistoryBinding)bind(component, view, R.layout.activity_exam_history);
  }
}
