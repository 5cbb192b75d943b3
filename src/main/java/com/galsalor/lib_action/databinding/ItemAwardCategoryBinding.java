/*
 * Holds the category name text view of the item_award_category layout and provides static
 * factories for the binding. Callers can inflate the layout fresh or attach to a view already
 * inflated from it. Each overload delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The non-deprecated overloads first resolve
 * DataBindingUtil's default component.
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
 * Views of item_award_category.
 */
public abstract class ItemAwardCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemAwardCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // super must run first, then the looked-up name view is kept in tvName.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAwardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the deprecated variant with the same root and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the tree is not added to root, though root still shapes its layout
    // parameters.
    return ViewDataBinding.<ItemAwardCategoryBinding>inflateInternal(inflater, R.layout.item_award_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAwardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent, so the tree is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemAwardCategoryBinding>inflateInternal(inflater, R.layout.item_award_category, null, false, component);
  }

  public static ItemAwardCategoryBinding bind(@NonNull View view) {
    // Reuses a view inflated earlier from this layout, using the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to the category binding type.
    return (ItemAwardCategoryBinding)bind(component, view, R.layout.item_award_category);
  }
}
