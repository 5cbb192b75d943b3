/*
 * Gives typed access to the four views of the item_exam_history layout: a RelativeLayout and three
 * TextViews. The static inflate and bind overloads fill in the default component when none is
 * given, then hand the item_exam_history layout id to ViewDataBinding, which creates the concrete
 * binding with these fields already set.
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

import com.galsalor.lib_exam.R;

/**
 * Views of item_exam_history.
 */
public abstract class ItemExamHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvPaperscore;

  @NonNull
  public final TextView tvSpecificDate;

  /**
   * The base constructor runs before the views are stored, and subclasses must pass the views in
   * alphabetical field-name order: rlRoot first, then tvExamCount, tvPaperscore and
   * tvSpecificDate.
   */
  protected ItemExamHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvExamCount, TextView tvPaperscore, TextView tvSpecificDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvExamCount = tvExamCount;
    this.tvPaperscore = tvPaperscore;
    this.tvSpecificDate = tvSpecificDate;
  }

  @NonNull
  public static ItemExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new view is added to root or root only supplies
    // its layout parameters.
    return ViewDataBinding.<ItemExamHistoryBinding>inflateInternal(inflater, R.layout.item_exam_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, because root is null and attachToRoot is false.
    return ViewDataBinding.<ItemExamHistoryBinding>inflateInternal(inflater, R.layout.item_exam_history, null, false, component);
  }

  public static ItemExamHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_exam_history, because that layout
    // id picks the binding type.
    return (ItemExamHistoryBinding)bind(component, view, R.layout.item_exam_history);
  }
}
