/*
 * Holds the one TextView of the item_vip_card_more layout and gives callers two ways to get it:
 * the inflate overloads build fresh views from the layout resource, and bind wraps a view tree
 * that already exists. Each overload without a component argument fills in the default component
 * and forwards to its deprecated twin, which hands the work to ViewDataBinding.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_vip_card_more.
 */
public abstract class ItemVipCardMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;

  /**
   * Called only from subclasses, which pass the TextView they already located; the field is final,
   * so it is set once here.
   */
  protected ItemVipCardMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
  }

  @NonNull
  public static ItemVipCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root; false uses root, when given, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipCardMoreBinding>inflateInternal(inflater, R.layout.item_vip_card_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned views are detached and get no parent layout
    // parameters.
    return ViewDataBinding.<ItemVipCardMoreBinding>inflateInternal(inflater, R.layout.item_vip_card_more, null, false, component);
  }

  public static ItemVipCardMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCardMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipCardMoreBinding)bind(component, view, R.layout.item_vip_card_more);
  }
}
