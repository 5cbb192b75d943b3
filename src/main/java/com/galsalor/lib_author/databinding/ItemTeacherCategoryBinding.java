/*
 * Holds the RecyclerView and name TextView of the item_teacher_category layout, with static entry
 * points to inflate that layout or wrap a view already inflated from it. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.item_teacher_category, and both bind overloads
 * end in ViewDataBinding.bind with the same id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. Subclasses pass the views in through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_author.R;

/**
 * Views of item_teacher_category.
 */
public abstract class ItemTeacherCategoryBinding extends ViewDataBinding {
  /**
   * List inside the item; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rcyclerView;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field order, rcyclerView before tvName, and the subclass must pass them that
   * way.
   */
  protected ItemTeacherCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyclerView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyclerView = rcyclerView;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTeacherCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemTeacherCategoryBinding>inflateInternal(inflater, R.layout.item_teacher_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the view.
    return ViewDataBinding.<ItemTeacherCategoryBinding>inflateInternal(inflater, R.layout.item_teacher_category, null, false, component);
  }

  public static ItemTeacherCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_teacher_category layout.
    return (ItemTeacherCategoryBinding)bind(component, view, R.layout.item_teacher_category);
  }
}
