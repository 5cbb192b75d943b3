/*
 * Binds item_union_account_all_channel, whose single exposed view is the RecyclerView field rv,
 * and offers static factories that inflate the layout or bind an existing root. Each factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_union_account_all_channel. The concrete subclass created there assigns rv from its
 * mapped slot.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_union_account_all_channel.
 */
public abstract class ItemUnionAccountAllChannelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes the view found in slot 1 of its bindings array; the field is assigned once
   * and stays fixed.
   */
  protected ItemUnionAccountAllChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ItemUnionAccountAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view; the view is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemUnionAccountAllChannelBinding>inflateInternal(inflater, R.layout.item_union_account_all_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnionAccountAllChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemUnionAccountAllChannelBinding>inflateInternal(inflater, R.layout.item_union_account_all_channel, null, false, component);
  }

  public static ItemUnionAccountAllChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnionAccountAllChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (ItemUnionAccountAllChannelBinding)bind(component, view, R.layout.item_union_account_all_channel);
  }
}
