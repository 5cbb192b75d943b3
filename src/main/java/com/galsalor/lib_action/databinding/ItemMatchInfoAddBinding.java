/*
 * Binds the item_match_info_add layout, which exposes no views of its own beyond the root, and
 * provides static factories to inflate that layout or wrap a view from it. The short overloads add
 * DataBindingUtil's default component and delegate to the component-taking ones. The protected
 * constructor takes only the component, root and local field count, so callers use the binding
 * mostly for its root view.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_match_info_add.
 */
public abstract class ItemMatchInfoAddBinding extends ViewDataBinding {
  /**
   * No view parameters, because the subclass maps no ids; only the root is available through the
   * base class.
   */
  protected ItemMatchInfoAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the parent only sets layout parameters and the caller attaches the
   * root.
   */
  @NonNull
  public static ItemMatchInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchInfoAddBinding>inflateInternal(inflater, R.layout.item_match_info_add, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root receives no container layout parameters.
   */
  @NonNull
  public static ItemMatchInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchInfoAddBinding>inflateInternal(inflater, R.layout.item_match_info_add, null, false, component);
  }

  /**
   * The view must come from item_match_info_add, since the overload below casts the result to this
   * type.
   */
  public static ItemMatchInfoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchInfoAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchInfoAddBinding)bind(component, view, R.layout.item_match_info_add);
  }
}
