/*
 * Gives typed access to the item_add_account layout, whose binding exposes no child views and
 * keeps only the root held by the base class. inflate creates a fresh tree from that layout, and
 * bind attaches to one that is already inflated. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and calls the deprecated form, which passes
 * R.layout.item_add_account to ViewDataBinding.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

/**
 * Views of item_add_account.
 */
public abstract class ItemAddAccountBinding extends ViewDataBinding {
  /**
   * Receives no views beyond the root; _localFieldCount is the number of observed fields.
   */
  protected ItemAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new tree is added to root; otherwise root, if it is given, only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddAccountBinding>inflateInternal(inflater, R.layout.item_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree comes back detached and has no container layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddAccountBinding>inflateInternal(inflater, R.layout.item_add_account, null, false, component);
  }

  public static ItemAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base-class result to this type for a view inflated from item_add_account.
   */
  @Deprecated
  public static ItemAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddAccountBinding)bind(component, view, R.layout.item_add_account);
  }
}
