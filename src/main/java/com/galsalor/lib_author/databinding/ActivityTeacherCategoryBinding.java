/*
 * Declares the binding type for activity_teacher_category, exposing its RecyclerView authorRv and
 * the BaseTitleBinding of its included title layout. The static inflate overloads inflate that
 * layout with or without a parent, and the bind overloads wrap an already inflated root view. Each
 * path that gets no component uses DataBindingUtil's default component.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_author.R;

/**
 * Views of activity_teacher_category (with its include).
 */
public abstract class ActivityTeacherCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authorRv;

  /**
   * The include is a full binding of its own, so its views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final BaseTitleBinding include;

  protected ActivityTeacherCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authorRv, BaseTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRv = authorRv;
    // Both fields are final and set once here from the slots the subclass maps.
    this.include = include;
  }

  @NonNull
  public static ActivityTeacherCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTeacherCategoryBinding>inflateInternal(inflater, R.layout.activity_teacher_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherCategoryBinding>inflateInternal(inflater, R.layout.activity_teacher_category, null, false, component);
  }

  public static ActivityTeacherCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherCategoryBinding)bind(component, view, R.layout.activity_teacher_category);
  }
}
