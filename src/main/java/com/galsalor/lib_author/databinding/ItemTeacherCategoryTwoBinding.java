/*
 * Exposes item_teacher_category_two's ImageView and TextView and builds this binding either by
 * inflating that layout or by wrapping a view inflated from it. Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_teacher_category_two, and the
 * overloads lacking a component pass DataBindingUtil's default.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of item_teacher_category_two.
 */
public abstract class ItemTeacherCategoryTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already found and cast; the Impl pulls img from slot 1 and tvName from slot 2
   * of its bindings array.
   */
  protected ItemTeacherCategoryTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTeacherCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding wraps
    // the layout's own root view either way.
    return ViewDataBinding.<ItemTeacherCategoryTwoBinding>inflateInternal(inflater, R.layout.item_teacher_category_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherCategoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherCategoryTwoBinding>inflateInternal(inflater, R.layout.item_teacher_category_two, null, false, component);
  }

  public static ItemTeacherCategoryTwoBinding bind(@NonNull View view) {
    // Works on a view that was inflated without data binding, as long as it carries the layout's
    // root tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherCategoryTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherCategoryTwoBinding)bind(component, view, R.layout.item_teacher_category_two);
  }
}
