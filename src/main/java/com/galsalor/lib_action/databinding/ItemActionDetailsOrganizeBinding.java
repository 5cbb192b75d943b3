/*
 * Exposes the one RecyclerView of the item_action_details_organize layout and gives callers static
 * factories for the binding. The inflate overloads build new views from the layout resource, and
 * the bind overloads wrap a view that was already inflated. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one.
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
 * Views of item_action_details_organize.
 */
public abstract class ItemActionDetailsOrganizeBinding extends ViewDataBinding {
  /**
   * The only view this binding names; it is assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rvOrganize;

  protected ItemActionDetailsOrganizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrganize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrganize = rvOrganize;
  }

  @NonNull
  public static ItemActionDetailsOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id to the library inflater together with the caller's
    // arguments.
    return ViewDataBinding.<ItemActionDetailsOrganizeBinding>inflateInternal(inflater, R.layout.item_action_details_organize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching return a view that has no container yet.
    return ViewDataBinding.<ItemActionDetailsOrganizeBinding>inflateInternal(inflater, R.layout.item_action_details_organize, null, false, component);
  }

  public static ItemActionDetailsOrganizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsOrganizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_action_details_organize.
    return (ItemActionDetailsOrganizeBinding)bind(component, view, R.layout.item_action_details_organize);
  }
}
