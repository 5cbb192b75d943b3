/*
 * Gives typed access to the activity_action_award_user layout: a nested BaseTitleBinding for the
 * included title layout and a RecyclerView for the works list. Static factories inflate that
 * layout or bind an existing view, each passing the layout id to the library.
 * ActivityActionAwardUserBindingImpl hands the mapped list and the child binding to the protected
 * constructor.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_action.R;

/**
 * Views of activity_action_award_user (with its include).
 */
public abstract class ActivityActionAwardUserBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a view. Its root sits inside this layout, and its bindings run
   * during this binding's own executeBindings pass.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView worksList;

  protected ActivityActionAwardUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView worksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.worksList = worksList;
  }

  @NonNull
  public static ActivityActionAwardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionAwardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionAwardUserBinding>inflateInternal(inflater, R.layout.activity_action_award_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionAwardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionAwardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionAwardUserBinding>inflateInternal(inflater, R.layout.activity_action_award_user, null, false, component);
  }

  public static ActivityActionAwardUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionAwardUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionAwardUserBinding)bind(component, view, R.layout.activity_action_award_user);
  }
}
