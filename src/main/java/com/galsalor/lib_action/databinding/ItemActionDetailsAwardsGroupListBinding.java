/*
 * Declares the typed handle for the item_action_details_awards_group_list layout: two
 * RecyclerViews and a plain View field named line. Static inflate overloads build the views from
 * the layout, and the bind overloads wrap an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call inflateInternal or
 * the parent's bind with this layout id.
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
 * Views of item_action_details_awards_group_list.
 */
public abstract class ItemActionDetailsAwardsGroupListBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  /**
   * The subclass supplies the three views already cast, in the order line, rv1, rv2.
   */
  protected ItemActionDetailsAwardsGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView rv1, RecyclerView rv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rv1 = rv1;
    this.rv2 = rv2;
  }

  @NonNull
  public static ItemActionDetailsAwardsGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsAwardsGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsAwardsGroupListBinding>inflateInternal(inflater, R.layout.item_action_details_awards_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsAwardsGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsAwardsGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ItemActionDetailsAwardsGroupListBinding>inflateInternal(inflater, R.layout.item_action_details_awards_group_list, null, false, component);
  }

  public static ItemActionDetailsAwardsGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsAwardsGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this view under the group-list layout id, then narrows it to this type.
    return (ItemActionDetailsAwardsGroupListBinding)bind(component, view, R.layout.item_action_details_awards_group_list);
  }
}
