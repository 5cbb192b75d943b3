/*
 * Gives typed access to the views of the activity_union_account layout: a nested binding for the
 * included title layout and a RecyclerView. Every static inflate and bind entry point resolves to
 * R.layout.activity_union_account. The data binding library then returns the concrete subclass,
 * which fills these fields through the protected constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_union_account (with its include).
 */
public abstract class ActivityUnionAccountBinding extends ViewDataBinding {
  /**
   * Nested binding for the included base_video_title layout; that layout's views are reached
   * through this object, not as fields here.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final RecyclerView rv;

  /**
   * Subclasses pass in views they have already looked up. The fields are final and set only here,
   * so they stay fixed for the life of the binding.
   */
  protected ActivityUnionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseVideoTitleBinding include, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rv = rv;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the new hierarchy is not added to it.
   */
  @NonNull
  public static ActivityUnionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnionAccountBinding>inflateInternal(inflater, R.layout.activity_union_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which is the same as the overload below with
    // a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnionAccountBinding>inflateInternal(inflater, R.layout.activity_union_account, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_union_account hierarchy, because the
   * overload below binds against that layout id and casts the result.
   */
  public static ActivityUnionAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnionAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnionAccountBinding)bind(component, view, R.layout.activity_union_account);
  }
}
