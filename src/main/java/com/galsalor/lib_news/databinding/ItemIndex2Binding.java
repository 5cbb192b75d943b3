/*
 * Exposes the single ImageView ivCover of the item_index2 layout, which the concrete subclass
 * hands to the protected constructor. The static inflate overloads create the layout through
 * inflateInternal with R.layout.item_index2. The bind overloads wrap a view that was already
 * inflated, under the same id. Overloads without a component argument use DataBindingUtil's
 * default component and forward to the deprecated ones that accept it.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_index2.
 */
public abstract class ItemIndex2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0.
   */
  protected ItemIndex2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the inflated layout only when attachToRoot is true. Otherwise it just supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.item_index2 and returns the binding registered for
    // it.
    return ViewDataBinding.<ItemIndex2Binding>inflateInternal(inflater, R.layout.item_index2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached.
    return ViewDataBinding.<ItemIndex2Binding>inflateInternal(inflater, R.layout.item_index2, null, false, component);
  }

  public static ItemIndex2Binding bind(@NonNull View view) {
    // view is expected to be the root of an item_index2 layout, because that id selects the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndex2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class built an ItemIndex2Binding for this layout id.
    return (ItemIndex2Binding)bind(component, view, R.layout.item_index2);
  }
}
