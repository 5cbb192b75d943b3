/*
 * Exposes five views of activity_wrong_question_book as final public fields filled once in the
 * constructor. They are the included title binding, a RelativeLayout named noData, a RecyclerView,
 * a SmartRefreshLayout and a TextView. Instances come from the static inflate and bind methods.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which inflate or bind against R.layout.activity_wrong_question_book.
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
 * Views of activity_wrong_question_book (with its include).
 */
public abstract class ActivityWrongQuestionBookBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvToast;

  /**
   * Parameters come in field-name order, not layout order, so the subclass must match each slot of
   * its view array to the right parameter.
   */
  protected ActivityWrongQuestionBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RelativeLayout noData, RecyclerView rvList,
      SmartRefreshLayout srlLayout, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.noData = noData;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.tvToast = tvToast;
  }

  @NonNull
  public static ActivityWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongQuestionBookBinding>inflateInternal(inflater, R.layout.activity_wrong_question_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached.
    return ViewDataBinding.<ActivityWrongQuestionBookBinding>inflateInternal(inflater, R.layout.activity_wrong_question_book, null, false, component);
  }

  public static ActivityWrongQuestionBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrongQuestionBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_wrong_question_book, since
    // bind chooses the binding by that layout id.
    return (ActivityWrongQuestionBookBinding)bind(component, view, R.layout.activity_wrong_question_book);
  }
}
