/*
 * Typed access to the activity_account_manage layout: final fields for the included title binding,
 * the list and the submit row, plus static factories that return a concrete binding. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the matching overload
 * that takes one, so every path ends in inflateInternal or the protected bind. Subclasses assign
 * each field exactly once through the protected constructor.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.dalrevex.lib_mine.R;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout submitLl;

  @NonNull
  public final TextView submitText;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the views arrive
   * already found in the inflated tree, so this constructor only stores them.
   */
  protected ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView recyclerView, LinearLayout submitLl,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.submitLl = submitLl;
    this.submitText = submitText;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view that is not attached anywhere and has no
    // parent layout params.
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  public static ActivityAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast fits because the
    // layout id passed is this class's own.
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
