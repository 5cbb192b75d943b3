/*
 * Binds item_union_account_channel, exposing its one text view as the final field button, with
 * static factories to inflate the layout or attach to an existing root. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.item_union_account_channel. That helper yields the
 * concrete subclass, which sets button.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_union_account_channel.
 */
public abstract class ItemUnionAccountChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  /**
   * The subclass hands in the view from slot 1 of its bindings array; the field is never
   * reassigned.
   */
  protected ItemUnionAccountChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemUnionAccountChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only if attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemUnionAccountChannelBinding>inflateInternal(inflater, R.layout.item_union_account_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnionAccountChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params and no attachment.
    return ViewDataBinding.<ItemUnionAccountChannelBinding>inflateInternal(inflater, R.layout.item_union_account_channel, null, false, component);
  }

  public static ItemUnionAccountChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnionAccountChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_union_account_channel layout; the result is cast to
    // this type.
    return (ItemUnionAccountChannelBinding)bind(component, view, R.layout.item_union_account_channel);
  }
}
