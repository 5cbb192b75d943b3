/*
 * Exposes the single FlowLayout of item_question_img and builds the binding by inflating that
 * layout or by binding an existing view of it. The overloads without a component delegate with
 * DataBindingUtil's default component to the deprecated versions. Those versions call
 * inflateInternal or bind with R.layout.item_question_img.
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
 * Views of item_question_img.
 */
public abstract class ItemQuestionImgBinding extends ViewDataBinding {
  /**
   * Set from the view with id flow_layout; a view of another class under that id makes the cast in
   * the subclass constructor throw ClassCastException.
   */
  @NonNull
  public final com.galsalor.lib_exam.view.FlowLayout flowLayout;

  /**
   * Receives the view already resolved by the subclass and hands the root and field count to
   * ViewDataBinding.
   */
  protected ItemQuestionImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_exam.view.FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  /**
   * Adds the inflated view to root only if attachToRoot is true; root may be null.
   */
  @NonNull
  public static ItemQuestionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionImgBinding>inflateInternal(inflater, R.layout.item_question_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves attaching the root view to the caller.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionImgBinding>inflateInternal(inflater, R.layout.item_question_img, null, false, component);
  }

  /**
   * Expects the root of an item_question_img layout, because the lookup is keyed by that layout
   * id.
   */
  public static ItemQuestionImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionImgBinding)bind(component, view, R.layout.item_question_img);
  }
}
