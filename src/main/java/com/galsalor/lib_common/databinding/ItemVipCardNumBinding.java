/*
 * Holds two views of the item_vip_card_num layout, the numLl container and the numText label, and
 * provides inflate overloads that create them from the layout resource plus bind overloads that
 * wrap an existing view tree. Overloads without a component fill in the default one and forward to
 * the deprecated variants that call into ViewDataBinding.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_vip_card_num.
 */
public abstract class ItemVipCardNumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final TextView numText;

  /**
   * Subclasses supply both views already found in the tree; _localFieldCount is the number of
   * observed fields the parent tracks.
   */
  protected ItemVipCardNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout numLl, TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numLl = numLl;
    this.numText = numText;
  }

  @NonNull
  public static ItemVipCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemVipCardNumBinding>inflateInternal(inflater, R.layout.item_vip_card_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipCardNumBinding>inflateInternal(inflater, R.layout.item_vip_card_num, null, false, component);
  }

  public static ItemVipCardNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCardNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipCardNumBinding)bind(component, view, R.layout.item_vip_card_num);
  }
}
