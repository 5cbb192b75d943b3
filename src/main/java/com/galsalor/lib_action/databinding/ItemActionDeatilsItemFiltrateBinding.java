/*
 * Exposes the line View and timeTv TextView of the item_action_deatils_item_filtrate layout as
 * final fields. The static factories load the layout by its resource id through
 * ViewDataBinding.inflateInternal, or wrap an inflated view through bind. Overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
 * Views of item_action_deatils_item_filtrate.
 */
public abstract class ItemActionDeatilsItemFiltrateBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView timeTv;

  /**
   * The Impl passes slot 2 as line and slot 1 as timeTv.
   */
  protected ItemActionDeatilsItemFiltrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemActionDeatilsItemFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsItemFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view joins it only if attachToRoot is true.
    return ViewDataBinding.<ItemActionDeatilsItemFiltrateBinding>inflateInternal(inflater, R.layout.item_action_deatils_item_filtrate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsItemFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsItemFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsItemFiltrateBinding>inflateInternal(inflater, R.layout.item_action_deatils_item_filtrate, null, false, component);
  }

  public static ItemActionDeatilsItemFiltrateBinding bind(@NonNull View view) {
    // Default-component shortcut for the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsItemFiltrateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionDeatilsItemFiltrateBinding)bind(component, view, R.layout.item_action_deatils_item_filtrate);
  }
}
