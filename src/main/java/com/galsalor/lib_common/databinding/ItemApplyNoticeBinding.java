/*
 * Wraps item_apply_notice, whose only referenced child is nameText. It provides the static
 * factories for getting a binding, either by inflating the layout or by binding a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.item_apply_notice.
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
 * Views of item_apply_notice.
 */
public abstract class ItemApplyNoticeBinding extends ViewDataBinding {
  /**
   * The single view reference, set once by the constructor. It is non-null as long as the layout
   * keeps the name_text id on a TextView.
   */
  @NonNull
  public final TextView nameText;

  protected ItemApplyNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @NonNull
  public static ItemApplyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyNoticeBinding>inflateInternal(inflater, R.layout.item_apply_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyNoticeBinding>inflateInternal(inflater, R.layout.item_apply_notice, null, false, component);
  }

  /**
   * Uses the default component. The view passed in should be the root of an item_apply_notice
   * tree, not one of its children.
   */
  public static ItemApplyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyNoticeBinding)bind(component, view, R.layout.item_apply_notice);
  }
}
