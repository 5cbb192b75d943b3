/*
 * Holds the single id-bearing view of item_search_no_data, a TextView, and supplies static inflate
 * and bind entry points for it. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.item_search_no_data. Every bind overload reaches ViewDataBinding.bind with the
 * same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Views of item_search_no_data.
 */
public abstract class ItemSearchNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchProdNodataHint;

  /**
   * A subclass supplies the TextView it found in the inflated tree; the field is final, so it
   * stays the same for the whole life of the binding.
   */
  protected ItemSearchNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSearchProdNodataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchProdNodataHint = tvSearchProdNodataHint;
  }

  @NonNull
  public static ItemSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; when false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchNoDataBinding>inflateInternal(inflater, R.layout.item_search_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemSearchNoDataBinding>inflateInternal(inflater, R.layout.item_search_no_data, null, false, component);
  }

  public static ItemSearchNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds because the layout id makes the base class build this layout's
    // implementation.
    return (ItemSearchNoDataBinding)bind(component, view, R.layout.item_search_no_data);
  }
}
