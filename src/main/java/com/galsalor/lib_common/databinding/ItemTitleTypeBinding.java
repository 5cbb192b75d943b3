/*
 * Holds the plain View named line and the TextView tvWorksTitle of item_title_type, with static
 * helpers that inflate or bind that layout. All inflate overloads reach
 * ViewDataBinding.inflateInternal and all bind overloads reach ViewDataBinding.bind, both with
 * R.layout.item_title_type. Those without a component use DataBindingUtil.getDefaultComponent().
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
 * Views of item_title_type.
 */
public abstract class ItemTitleTypeBinding extends ViewDataBinding {
  /**
   * Typed as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvWorksTitle;

  /**
   * line comes before tvWorksTitle, the reverse of their slots in the implementation, which must
   * pass them in this order.
   */
  protected ItemTitleTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView tvWorksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvWorksTitle = tvWorksTitle;
  }

  @NonNull
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleTypeBinding>inflateInternal(inflater, R.layout.item_title_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no parent layout parameters.
    return ViewDataBinding.<ItemTitleTypeBinding>inflateInternal(inflater, R.layout.item_title_type, null, false, component);
  }

  public static ItemTitleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from item_title_type, since that id selects this layout's
    // implementation.
    return (ItemTitleTypeBinding)bind(component, view, R.layout.item_title_type);
  }
}
