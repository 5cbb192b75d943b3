/*
 * Inflates or attaches the item_union_account_title layout and returns its binding. The layout
 * exposes no views as fields, so callers reach only the root through the base class. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * matching overload that takes one. That overload calls the library with the layout id.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_union_account_title.
 */
public abstract class ItemUnionAccountTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0.
   */
  protected ItemUnionAccountTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnionAccountTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnionAccountTitleBinding>inflateInternal(inflater, R.layout.item_union_account_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnionAccountTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is inflated detached, with no layout
    // params from a parent.
    return ViewDataBinding.<ItemUnionAccountTitleBinding>inflateInternal(inflater, R.layout.item_union_account_title, null, false, component);
  }

  public static ItemUnionAccountTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnionAccountTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_union_account_title.
    return (ItemUnionAccountTitleBinding)bind(component, view, R.layout.item_union_account_title);
  }
}
