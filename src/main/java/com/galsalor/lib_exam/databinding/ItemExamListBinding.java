/*
 * Exposes the four views of the item_exam_list layout, rlFraction and the TextViews tvFraction,
 * tvName and tvPractice, as final fields. The inflate and bind overloads without a component
 * argument take DataBindingUtil's default and pass it on; the ones with a component argument give
 * the item_exam_list layout id to ViewDataBinding, which returns the matching concrete binding.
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
 * Views of item_exam_list.
 */
public abstract class ItemExamListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFraction;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPractice;

  /**
   * Views arrive in alphabetical field-name order and are stored only after the base class is set
   * up by the super call.
   */
  protected ItemExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFraction, TextView tvFraction, TextView tvName, TextView tvPractice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFraction = rlFraction;
    this.tvFraction = tvFraction;
    this.tvName = tvName;
    this.tvPractice = tvPractice;
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the new
    // view is added to it.
    return ViewDataBinding.<ItemExamListBinding>inflateInternal(inflater, R.layout.item_exam_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view: there is no parent and nothing is attached.
    return ViewDataBinding.<ItemExamListBinding>inflateInternal(inflater, R.layout.item_exam_list, null, false, component);
  }

  public static ItemExamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create; the cast assumes the view came
    // from item_exam_list.
    return (ItemExamListBinding)bind(component, view, R.layout.item_exam_list);
  }
}
