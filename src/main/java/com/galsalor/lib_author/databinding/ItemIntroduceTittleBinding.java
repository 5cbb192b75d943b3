/*
 * Binding base for the item_introduce_tittle layout, which exposes no view fields, only the root.
 * Its static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_introduce_tittle, and its bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of item_introduce_tittle.
 */
public abstract class ItemIntroduceTittleBinding extends ViewDataBinding {
  /**
   * Receives no views, because the layout has no mapped ids.
   */
  protected ItemIntroduceTittleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIntroduceTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemIntroduceTittleBinding>inflateInternal(inflater, R.layout.item_introduce_tittle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceTittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the new view detached for the caller to place.
    return ViewDataBinding.<ItemIntroduceTittleBinding>inflateInternal(inflater, R.layout.item_introduce_tittle, null, false, component);
  }

  public static ItemIntroduceTittleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceTittleBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_introduce_tittle layout; the cast fails otherwise.
    return (ItemIntroduceTittleBinding)bind(component, view, R.layout.item_introduce_tittle);
  }
}
