/*
 * Gives typed access to the RecyclerView of item_action_deatils_awards_list and static factories
 * to inflate or bind that layout. Factories without a component argument pass DataBindingUtil's
 * default component to a deprecated overload. That overload asks ViewDataBinding for a binding of
 * this layout id; the concrete subclass it builds fills the field.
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
 * Views of item_action_deatils_awards_list.
 */
public abstract class ItemActionDeatilsAwardsListBinding extends ViewDataBinding {
  /**
   * Set once from the view with id awards_rv. Its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView awardsRv;

  /**
   * Stores the view passed by the subclass without checking it.
   */
  protected ItemActionDeatilsAwardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView awardsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardsRv = awardsRv;
  }

  @NonNull
  public static ItemActionDeatilsAwardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the awards list layout id, so the returned binding's field refers to that layout's
    // RecyclerView.
    return ViewDataBinding.<ItemActionDeatilsAwardsListBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsAwardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ItemActionDeatilsAwardsListBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_list, null, false, component);
  }

  public static ItemActionDeatilsAwardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsAwardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_action_deatils_awards_list layout for this cast to
    // hold.
    return (ItemActionDeatilsAwardsListBinding)bind(component, view, R.layout.item_action_deatils_awards_list);
  }
}
