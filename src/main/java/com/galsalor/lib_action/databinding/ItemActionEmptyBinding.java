/*
 * Holds the icon ImageView and the tvTips TextView of the item_action_empty layout as final
 * fields. Static methods inflate that layout or bind to a tree already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which name R.layout.item_action_empty and cast the library's result.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_empty.
 */
public abstract class ItemActionEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTips;

  protected ItemActionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvTips) {
    // The local field count goes to the parent. The two views are then stored for good.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemActionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionEmptyBinding>inflateInternal(inflater, R.layout.item_action_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ItemActionEmptyBinding>inflateInternal(inflater, R.layout.item_action_empty, null, false, component);
  }

  public static ItemActionEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_action_empty tree, so that the binding found for it has
    // this type.
    return (ItemActionEmptyBinding)bind(component, view, R.layout.item_action_empty);
  }
}
