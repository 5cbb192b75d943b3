/*
 * Exposes six id-bearing views of the item_answer_issues_list layout, a LinearLayout, a
 * RelativeLayout, a RecyclerView and three TextViews, as final fields. Instances come from the
 * static inflate overloads, which build the tree with or without a parent, or from bind, which
 * wraps an existing root. Overloads that omit a component take
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated versions. Every route
 * therefore ends in one ViewDataBinding call keyed by R.layout.item_answer_issues_list.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of item_answer_issues_list.
 */
public abstract class ItemAnswerIssuesListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFraction;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvIssuesList;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Parameters arrive in alphabetical field order. Each view is stored once, and because the
   * fields are final none can be reassigned.
   */
  protected ItemAnswerIssuesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFraction, RelativeLayout rlRoot, RecyclerView rvIssuesList,
      TextView tvQuestionType, TextView tvScore, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFraction = llFraction;
    this.rlRoot = rlRoot;
    this.rvIssuesList = rvIssuesList;
    this.tvQuestionType = tvQuestionType;
    this.tvScore = tvScore;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static ItemAnswerIssuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only in supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerIssuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is also
    // added to it.
    return ViewDataBinding.<ItemAnswerIssuesListBinding>inflateInternal(inflater, R.layout.item_answer_issues_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerIssuesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerIssuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemAnswerIssuesListBinding>inflateInternal(inflater, R.layout.item_answer_issues_list, null, false, component);
  }

  public static ItemAnswerIssuesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerIssuesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id; the view should be the root of an
    // item_answer_issues_list tree.
    return (ItemAnswerIssuesListBinding)bind(component, view, R.layout.item_answer_issues_list);
  }
}
