/*
 * Exposes a RecyclerView and a title TextView of the item_action_details_organize1 layout, along
 * with static factories for the binding. The inflate overloads create the views from the layout
 * resource, and the bind overloads wrap views that already exist. Each overload without a
 * component argument resolves DataBindingUtil's default component and delegates to the deprecated
 * overload that accepts one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_organize1.
 */
public abstract class ItemActionDetailsOrganize1Binding extends ViewDataBinding {
  /**
   * The list view from id rv_organize; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvOrganize;

  @NonNull
  public final TextView tvTitle;

  protected ItemActionDetailsOrganize1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrganize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrganize = rvOrganize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsOrganize1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsOrganize1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsOrganize1Binding>inflateInternal(inflater, R.layout.item_action_details_organize1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsOrganize1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsOrganize1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemActionDetailsOrganize1Binding>inflateInternal(inflater, R.layout.item_action_details_organize1, null, false, component);
  }

  public static ItemActionDetailsOrganize1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsOrganize1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_action_details_organize1.
    return (ItemActionDetailsOrganize1Binding)bind(component, view, R.layout.item_action_details_organize1);
  }
}
