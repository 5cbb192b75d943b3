/*
 * Exposes the two views of the item_issues layout, the outer RelativeLayout named root and the
 * tvSubject TextView. The factory overloads add the default component where none is given and pass
 * the item_issues layout id to ViewDataBinding, which creates the concrete binding with both
 * fields set.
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
 * Views of item_issues.
 */
public abstract class ItemIssuesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvSubject;

  /**
   * The field named root is set from the RelativeLayout argument, while _root is the view handed
   * to the base class; the super call runs before either field is assigned.
   */
  protected ItemIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static ItemIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters; with true, the new view is
    // added to it.
    return ViewDataBinding.<ItemIssuesBinding>inflateInternal(inflater, R.layout.item_issues, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemIssuesBinding>inflateInternal(inflater, R.layout.item_issues, null, false, component);
  }

  public static ItemIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIssuesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_issues, whose layout id selects
    // the binding.
    return (ItemIssuesBinding)bind(component, view, R.layout.item_issues);
  }
}
