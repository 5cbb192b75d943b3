/*
 * Gives typed access to the itemLl view of the item_action_deatils_awards_show_filtrate layout.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and passes it to the overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with this layout's resource id.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_awards_show_filtrate.
 */
public abstract class ItemActionDeatilsAwardsShowFiltrateBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it points at the same view for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout itemLl;

  /**
   * The local field count tells ViewDataBinding how many observable fields to track, and the Impl
   * subclass passes 0.
   */
  protected ItemActionDeatilsAwardsShowFiltrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
  }

  @NonNull
  public static ItemActionDeatilsAwardsShowFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and it becomes the inflated view's parent only when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsShowFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsAwardsShowFiltrateBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_show_filtrate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsAwardsShowFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsShowFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsAwardsShowFiltrateBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_show_filtrate, null, false, component);
  }

  public static ItemActionDeatilsAwardsShowFiltrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of this layout, and the plain ViewDataBinding that bind returns is
   * cast to this type.
   */
  @Deprecated
  public static ItemActionDeatilsAwardsShowFiltrateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionDeatilsAwardsShowFiltrateBinding)bind(component, view, R.layout.item_action_deatils_awards_show_filtrate);
  }
}
