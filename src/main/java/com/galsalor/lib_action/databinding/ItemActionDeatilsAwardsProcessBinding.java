/*
 * Gives typed access to the RecyclerView of item_action_deatils_awards_process and static
 * factories to inflate or bind that layout. A factory without a component uses DataBindingUtil's
 * default one and forwards to a deprecated overload. That overload calls ViewDataBinding with the
 * process layout id and returns the subclass instance that filled the field.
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

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_awards_process.
 */
public abstract class ItemActionDeatilsAwardsProcessBinding extends ViewDataBinding {
  /**
   * Filled once from the view with id process_rv. The binding does not set its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView processRv;

  /**
   * Keeps the view handed over by the subclass; mapping and casting happen there.
   */
  protected ItemActionDeatilsAwardsProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView processRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processRv = processRv;
  }

  @NonNull
  public static ItemActionDeatilsAwardsProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new view joins root; if false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The process layout id decides which tree is inflated and which subclass binds it.
    return ViewDataBinding.<ItemActionDeatilsAwardsProcessBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsAwardsProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached, with no parent layout parameters.
    return ViewDataBinding.<ItemActionDeatilsAwardsProcessBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_process, null, false, component);
  }

  public static ItemActionDeatilsAwardsProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsAwardsProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_action_deatils_awards_process layout; the cast depends on
    // it.
    return (ItemActionDeatilsAwardsProcessBinding)bind(component, view, R.layout.item_action_deatils_awards_process);
  }
}
