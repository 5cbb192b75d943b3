/*
 * Gives typed access to the views of the activity_action_reward layout: the included title section
 * as its own binding, and the RecyclerView. Every static factory ends in the data binding library
 * with that layout id. A concrete subclass fills both final fields through the protected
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
 * Views of activity_action_reward (with its include).
 */
public abstract class ActivityActionRewardBinding extends ViewDataBinding {
  /**
   * This is a binding of the included base_title layout rather than a plain view, so its inner
   * views are reached through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rv;

  /**
   * Receives views already located in the inflated tree; the local field count tells the base
   * class how many observed slots to reserve.
   */
  protected ActivityActionRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rv = rv;
  }

  @NonNull
  public static ActivityActionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionRewardBinding>inflateInternal(inflater, R.layout.activity_action_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityActionRewardBinding>inflateInternal(inflater, R.layout.activity_action_reward, null, false, component);
  }

  public static ActivityActionRewardBinding bind(@NonNull View view) {
    // The view should be the root of an activity_action_reward tree, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionRewardBinding)bind(component, view, R.layout.activity_action_reward);
  }
}
