/*
 * Provides typed access to activity_action_list: the included base_title binding, the action
 * RecyclerView and a SmartRefreshLayout. Factories for inflating or binding the layout pass its id
 * to the library. ActivityActionListBindingImpl then fills the three final fields through the
 * protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_action.R;

/**
 * Views of activity_action_list (with its include).
 */
public abstract class ActivityActionListBinding extends ViewDataBinding {
  /**
   * A nested binding object for the included title layout, not a View; the title's views are
   * reached through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rvActionList;

  /**
   * Only referenced here; this class sets no refresh or load listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  protected ActivityActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView rvActionList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvActionList = rvActionList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false is allowed, and the view is then returned unattached.
    return ViewDataBinding.<ActivityActionListBinding>inflateInternal(inflater, R.layout.activity_action_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionListBinding>inflateInternal(inflater, R.layout.activity_action_list, null, false, component);
  }

  public static ActivityActionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View), but with a caller-given component in place of the default one.
   */
  @Deprecated
  public static ActivityActionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionListBinding)bind(component, view, R.layout.activity_action_list);
  }
}
