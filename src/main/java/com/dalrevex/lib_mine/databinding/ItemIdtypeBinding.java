/*
 * Gives typed access to the single text view of the item_idtype layout. inflate builds a fresh
 * tree from that layout, and bind wraps an existing one. The concrete subclass finds the view and
 * passes it to the constructor here. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which pass
 * R.layout.item_idtype to ViewDataBinding.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

/**
 * Views of item_idtype.
 */
public abstract class ItemIdtypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Receives the one text view found by the subclass; _localFieldCount is the number of observed
   * fields.
   */
  protected ItemIdtypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemIdtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false lets root only supply layout params.
   */
  @NonNull
  @Deprecated
  public static ItemIdtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdtypeBinding>inflateInternal(inflater, R.layout.item_idtype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false, so the tree comes back detached with no container layout params.
   */
  @NonNull
  @Deprecated
  public static ItemIdtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIdtypeBinding>inflateInternal(inflater, R.layout.item_idtype, null, false, component);
  }

  public static ItemIdtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base-class result to this type; the view must come from item_idtype.
   */
  @Deprecated
  public static ItemIdtypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIdtypeBinding)bind(component, view, R.layout.item_idtype);
  }
}
