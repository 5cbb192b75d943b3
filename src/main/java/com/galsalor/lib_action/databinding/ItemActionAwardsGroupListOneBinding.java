/*
 * Declares the public view fields of the item_action_awards_group_list_one layout and the static
 * ways to obtain them. Each inflate overload fills in whatever the caller leaves out (parent,
 * attach flag, component) and ends in ViewDataBinding.inflateInternal with this layout's id. Each
 * bind overload wraps a view that is already inflated, using the same id. A subclass looks up the
 * views and hands them to the protected constructor, which only stores them.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_awards_group_list_one.
 */
public abstract class ItemActionAwardsGroupListOneBinding extends ViewDataBinding {
  /**
   * Declared non-null; a subclass must pass a view that exists in the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding. The views arrive
   * already looked up and are kept in the order given.
   */
  protected ItemActionAwardsGroupListOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static ItemActionAwardsGroupListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and returns
    // the item unattached.
    return ViewDataBinding.<ItemActionAwardsGroupListOneBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionAwardsGroupListOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionAwardsGroupListOneBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_one, null, false, component);
  }

  public static ItemActionAwardsGroupListOneBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionAwardsGroupListOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed by this layout id, so the result is narrowed
    // to this type.
    return (ItemActionAwardsGroupListOneBinding)bind(component, view, R.layout.item_action_awards_group_list_one);
  }
}
