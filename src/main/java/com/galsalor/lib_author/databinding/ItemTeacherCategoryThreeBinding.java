/*
 * Exposes the one TextView of item_teacher_category_three and creates this binding either by
 * inflating the layout or by wrapping a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, and the overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of item_teacher_category_three.
 */
public abstract class ItemTeacherCategoryThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemTeacherCategoryThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // The local field count tells the base class how many observable fields it must track; the
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTeacherCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherCategoryThreeBinding>inflateInternal(inflater, R.layout.item_teacher_category_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherCategoryThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout parameters are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherCategoryThreeBinding>inflateInternal(inflater, R.layout.item_teacher_category_three, null, false, component);
  }

  public static ItemTeacherCategoryThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherCategoryThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_teacher_category_three layout for this cast to hold.
    return (ItemTeacherCategoryThreeBinding)bind(component, view, R.layout.item_teacher_category_three);
  }
}
